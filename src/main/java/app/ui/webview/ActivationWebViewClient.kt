/*
 * Inspects each URL passed to openUrl: a URL holding a marker string counts as an activation
 * result when further markers match, otherwise as an error. Activation returns RESULT_OK when the
 * Upgrade argument is set, else asks the user to sign in; an error shows a dialog with the URL's
 * message parameter or a generic text. Every URL, matched or not, still goes on to the base
 * openUrl.
 */
package app.ui.webview

import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import app.di.viewmodel.WebPageViewModel
import app.ui.dialog.basic.BasicCallback
import app.ui.dialog.confirm.ConfirmCallback
import com.fendatia.bramemex.R
import com.fendatia.bramemex.ui.view.sign_in.SignInActivity
import util.text.SeededText

open class ActivationWebViewClient : WebPageViewModel() {

    override fun openUrl(view: WebView, url: String) {

        if (url.contains(SeededText.fromSeed(-51460805450238L))) {
            // Needs both of the first two markers and at least one of the last two.
            val activation=url.contains(SeededText.fromSeed(-51542409828862L))&&url.contains(SeededText.fromSeed(-51624014207486L))&&
                    (url.contains(SeededText.fromSeed(-51718503487998L))||url.contains(SeededText.fromSeed(-51774338062846L)))

            val uri = Uri.parse(url)

            // check activation
            if (activation) {

                // check if from upgrade account
                val args = arguments
                // Launched for an account upgrade, it returns to the caller with RESULT_OK and no
                // data.
                if (args != null && args.getBoolean("Upgrade")) deliverResult(Activity.RESULT_OK, null) else {

                    // ask the user to sign in
                    showConfirmDialog(getString(R.string.str_account_need_activation), false, object : ConfirmCallback {
                        // Confirming shows dialogTag through showMessage, while cancelling or
                        // dismissing restarts into SignInActivity.
                        override fun onConfirm() {
                            showMessage(dialogTag)
                        }

                        override fun onCancel() {
                            this@ActivationWebViewClient.view?.restartActivity(SignInActivity::class.java, null)
                        }

                        override fun onDismiss() {
                            this@ActivationWebViewClient.view?.restartActivity(SignInActivity::class.java, null)
                        }
                    })
                }
            } else {
                // show error
                val message = uri.getQueryParameter(SeededText.fromSeed(-51817287735806L)) ?: getString(R.string.something_went_wrong)

                // Confirm dismisses the dialog by stateKey and closes the screen; cancel only
                // dismisses it, leaving the page open.
                val callback=object : BasicCallback{
                    override fun onConfirm() {
                        this@ActivationWebViewClient.view?.dismissFragmentByTag(stateKey)
                        closeView()
                    }

                    override fun onCancel() {
                        this@ActivationWebViewClient.view?.dismissFragmentByTag(stateKey)
                    }
                }

                this@ActivationWebViewClient.view?.showSelectionDialog(getString(R.string.str_error), message, getString(R.string.str_ok), null, callback, stateKey,false)
            }
        }

        // Runs after either branch, so the base handling also sees the URL.
        super.openUrl(view, url)
    }

}
