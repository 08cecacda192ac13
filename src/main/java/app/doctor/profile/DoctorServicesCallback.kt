package app.doctor.profile

import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.Speciality
import com.fendatia.bramemex.data.model.response.BaseResponse

class DoctorServicesCallback(val viewModel: ProfileEditViewModel) : ResultCallback<Any?> {
    override fun onSuccess(mData: Any?) {
        val response = mData as BaseResponse<ArrayList<Speciality>>?
        viewModel.hideLoading()
        viewModel.specialities = response?.data!!

        // All three label lists are built from the same specialities, each with a different mode
        // argument.
        viewModel.specialityNames.addAll(viewModel.buildSpecialityLabels(1))
        viewModel.optionNames.addAll(viewModel.buildSpecialityLabels(2))
        viewModel.titleOptions.addAll(viewModel.buildSpecialityLabels(3))
        // DoctorProfileCallback also calls this, so preselection runs again after whichever
        // response arrives.
        viewModel.preselectSpecialities()
    }

    override fun onError(error: ApiError?) {
        viewModel.hideLoading()
    }
}
