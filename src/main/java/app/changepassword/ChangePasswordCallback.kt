/*
 * Receives the result of a password update and drives ChangePasswordViewModel: success shows a
 * confirmation banner and closes the view, and failure shows the error message.
 */
package app.changepassword

import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.User

class ChangePasswordCallback(private val viewModel: ChangePasswordViewModel) :
    ResultCallback<User> {
    override fun onSuccess(data: User?) {
        // A null result fails this non-null cast, so nothing after it runs.
        val user = data as User
        viewModel.loading.set(false)
        val message = viewModel.getString(R.string.str_updated_successfully)
        viewModel.view?.showSuccessBanner(message)
        viewModel.closeView()
    }

    override fun onError(error: ApiError?) {
        viewModel.showError(error?.message)
        viewModel.loading.set(false)
    }
}
