/*
 * Receives the loaded specialities for SignUpSecondViewModel, stores them, fills the three title
 * lists and hides the loading state whether loading succeeds or fails.
 */
package app.signup.speciality

import com.fendatia.bramemex.data.model.Speciality
import com.fendatia.bramemex.data.model.response.BaseResponse

import app.error.ApiError
import app.listener.ResultCallback

class SpecialitiesLoadCallback(private val viewModel: SignUpSecondViewModel) : ResultCallback<BaseResponse<List<Speciality>>> {

    override fun onSuccess(response: BaseResponse<List<Speciality>>?) {
        // The cast needs the data to be an ArrayList, so a null response or null data makes the
        // cast throw.
        val specialities = response?.data as ArrayList<Speciality>
        viewModel.specialities = specialities
        // specialities must be set first because buildTitles reads it. Titles are appended, not
        // replaced.
        viewModel.titles1.addAll(viewModel.buildTitles(1))
        viewModel.titles2.addAll(viewModel.buildTitles(2))
        viewModel.titles3.addAll(viewModel.buildTitles(3))
        viewModel.hideLoading()
    }

    override fun onError(error: ApiError?) {
        // On error the titles stay unchanged and no message is shown.
        viewModel.hideLoading()
    }

}
