/*
 * Signs the user out once a confirmation dialog is accepted. onConfirm builds a result listener
 * and wraps it, together with prefs and the lifecycle owner, in a LogoutCallback. It then
 * subscribes the signOut request through the api communicator, and the listener reports the
 * outcome with banners.
 */
package app.ui.drawer

import android.os.Handler
import android.os.Looper
import app.error.ApiError
import app.listener.ResultCallback
import app.di.LogoutCallback
import app.ui.dialog.confirm.ConfirmCallback
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.response.BaseResponse
import com.fendatia.bramemex.ui.view.sign_in.SignInActivity
import util.text.SeededText

class SignOutAction(val presenter: DrawerPresenter) : ConfirmCallback {

    override fun onConfirm() {
        val repository = presenter.prefs
        val owner = presenter.lifecycleOwner
        val listener = object : ResultCallback<BaseResponse<Any>> {
            override fun onSuccess(result: BaseResponse<Any>?) {
                presenter.showMessage(presenter.dialogTag)
                val string: String? = presenter.getString(R.string.str_log_out_success)
                presenter.view?.showSuccessBanner(string)
                // wait for the banner to show
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // After the 2000 ms delay, posted on the main thread, the view restarts at
                        // SignInActivity.
                        presenter.view?.restartActivity(SignInActivity::class.java, null)
                    }, 2000L
                )

            }

            override fun onError(error: ApiError?) {
                presenter.showMessage(presenter.dialogTag)
                val string: String = error?.message!!
                presenter.view?.showErrorBanner(string)
                // A status of 401 or 422 also clears the session and restarts through prefs; other
                // errors only show the banner.
                if (error.statusCode == 401 || error.statusCode == 422) {
                    presenter.prefs.logoutAndRestart()
                }
            }

        }
        val apiClient = repository.apiCommunicator
        val callback = LogoutCallback(repository, owner, listener, repository.getLiveData(owner, listener))
        apiClient.subscribe(apiClient.apiInterface.signOut(SeededText.fromSeed(-31257279289854L)), callback)
    }

    override fun onCancel() {
    }

    /**
     * Dismissing makes the same dialogTag call as both request results, while cancelling does
     * nothing.
     */
    override fun onDismiss() {
        presenter.showMessage(presenter.dialogTag)
    }
}
