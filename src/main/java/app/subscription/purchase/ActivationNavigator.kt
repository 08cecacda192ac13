/*
 * Handles the activation confirm dialog that PaymentResponseCallback opens for a free package.
 * Confirm shows the view model's dialogTag as a message. Cancel and dismiss both restart into
 * SignInActivity with no extras, so leaving the dialog in any way other than confirming ends at
 * sign-in.
 */
package app.subscription.purchase

import app.ui.dialog.confirm.ConfirmCallback
import com.fendatia.bramemex.ui.view.sign_in.SignInActivity

class ActivationNavigator(private val paymentCallback: PaymentResponseCallback) : ConfirmCallback {
    override fun onConfirm() {
        paymentCallback.viewModel.showMessage(paymentCallback.viewModel.dialogTag)
    }

    override fun onCancel() {
        paymentCallback.viewModel.view?.restartActivity(SignInActivity::class.java, null)
    }

    override fun onDismiss() {
        paymentCallback.viewModel.view?.restartActivity(SignInActivity::class.java, null)
    }
}
