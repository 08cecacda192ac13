/*
 * Handles a sign-up request's result for SignUpSecondViewModel: it always hides loading, then
 * opens SignUpThirdActivity on success or shows the error message on failure.
 */
package app.signup.speciality

import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.data.model.response.BaseResponse
import com.fendatia.bramemex.ui.view.sign_up.third_screen.SignUpThirdActivity

import app.error.ApiError
import app.listener.ResultCallback

class SignUpCallback(private val viewModel: SignUpSecondViewModel) : ResultCallback<BaseResponse<User>> {
    override fun onSuccess(data: BaseResponse<User>?) {
        viewModel.hideLoading()
        // Navigation is skipped while the view model is finishing or when its view is null.
        if (!viewModel.finishing) viewModel.view?.openActivity(SignUpThirdActivity::class.java, null)
    }

    override fun onError(error: ApiError?) {
        viewModel.hideLoading()
        viewModel.showError(error?.message)
    }
}
