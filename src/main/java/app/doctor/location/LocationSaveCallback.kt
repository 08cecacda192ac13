/*
 * Finishes a location save. On success it clears the loading and saving flags, shows a success
 * toast and returns the reloaded user and its locations to the caller with RESULT_OK. On error it
 * clears the same flags and shows the message.
 */
package app.doctor.location

import android.app.Activity
import android.os.Bundle
import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.data.model.response.BaseResponse
import util.text.SeededText

class LocationSaveCallback(
    private val viewModel: LocationEditViewModel
) : ResultCallback<BaseResponse<User>> {

    override fun onSuccess(result: BaseResponse<User>?) {
        val response = result as BaseResponse<User>
        viewModel.run {
            hideLoading()
            saving.set(false)
            view?.showToast(
                resourceProvider.getLocalizedString(R.string.str_doctor_location_successfuly)
            )
            val bundle = Bundle().apply {
                putSerializable(SeededText.fromSeed(-62559000943102L), response.data)
                // The user and its locations are stored under two separate keys; data must be
                // non-null, as !! throws otherwise.
                putSerializable(SeededText.fromSeed(-62606245583358L), response.data!!.locations)
            }
            deliverResult(Activity.RESULT_OK, bundle)
        }
    }

    override fun onError(error: ApiError?) {
        viewModel.run {
            hideLoading()
            saving.set(false)
            showError(error?.message)
        }
    }
}
