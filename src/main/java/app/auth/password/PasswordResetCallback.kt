/*
 * Ends a password reset request by hiding loading. On success it shows the server's text in a
 * success banner, or the rest_password_mail_sent resource when that text is null or empty. On
 * error it shows the error message.
 */
package app.auth.password

import android.text.TextUtils
import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.R

class PasswordResetCallback(private val viewModel: PasswordResetViewModel) : ResultCallback<String> {

    override fun onSuccess(data: String?) {
        viewModel.hideLoading()
        val message = if (TextUtils.isEmpty(data)) viewModel.getString(R.string.rest_password_mail_sent) else data
        viewModel.view?.showSuccessBanner(message)
    }

    override fun onError(error: ApiError?) {
        viewModel.hideLoading()
        viewModel.showError(error!!.message)
    }
}
