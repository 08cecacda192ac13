/*
 * Stores the loaded specialities on the view model and appends labels from buildSpecialityLabels
 * with arguments 1, 2 and 3 to the three speciality name lists, then runs preselectSpecialities. A
 * null response or null data throws at the !! assertion. On error it only hides loading.
 */
package app.doctor.profile

import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.Speciality
import com.fendatia.bramemex.data.model.response.BaseResponse

class DoctorServicesCallback(val viewModel: ProfileEditViewModel) : ResultCallback<BaseResponse<List<Speciality>>> {
    override fun onSuccess(mData: BaseResponse<List<Speciality>>?) {
        // The cast only changes the declared list type and is not checked at runtime.
        val response = mData as BaseResponse<ArrayList<Speciality>>?
        viewModel.hideLoading()
        viewModel.specialities = response?.data!!

        viewModel.firstSpecialityNames.addAll(viewModel.buildSpecialityLabels(1))
        viewModel.secondSpecialityNames.addAll(viewModel.buildSpecialityLabels(2))
        viewModel.thirdSpecialityNames.addAll(viewModel.buildSpecialityLabels(3))
        ProfileEditViewModel.preselectSpecialities(viewModel)
    }

    override fun onError(error: ApiError?) {
        viewModel.hideLoading()
    }
}
