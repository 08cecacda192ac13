/*
 * Handles the profile save response. On success it hides loading, shows the localized success
 * banner and closes the view without reading the returned user. On error it shows the error
 * message, and a null error throws at the !! assertion.
 */
package app.doctor.profile

import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.data.model.response.BaseResponse

class ProfileUpdateCallback(val viewModel: ProfileEditViewModel) : ResultCallback<BaseResponse<User>> {

    override fun onSuccess(mData: BaseResponse<User>?) {
        viewModel.hideLoading()
        viewModel.view?.showSuccessBanner(viewModel.resourceProvider.getLocalizedString(R.string.str_profile_doctor_updated_successfuly))
        viewModel.closeView()
    }
    override fun onError(error: ApiError?) {
        viewModel.hideLoading()
        viewModel.showError(error!!.message)
    }
}
