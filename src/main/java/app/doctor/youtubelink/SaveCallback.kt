/*
 * Finishes saving a YouTube link. On success it clears the loading and saving flags, shows a toast
 * and returns the user and its youtubeLinks to the caller with RESULT_OK. On error it clears the
 * same flags and shows the message.
 */
package app.doctor.youtubelink

import android.app.Activity
import android.os.Bundle
import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.data.model.response.BaseResponse
import util.text.SeededText

class SaveCallback(private val viewModel: YoutubeLinkViewModel) : ResultCallback<BaseResponse<User>> {

    override fun onSuccess(result: BaseResponse<User>?) {
        val response = result as BaseResponse<User>
        viewModel.run {
            hideLoading()
            saving.set(false)
            view?.showToast(
                resourceProvider.getLocalizedString(R.string.str_profile_doctor_updated_successfuly)
            )
            val bundle = Bundle().apply {
                putSerializable(SeededText.fromSeed(-61747252124158L), response.data)
                // data must be non-null here, as !! throws otherwise; the user and its links go
                // under two separate keys.
                putSerializable(SeededText.fromSeed(-61794496764414L), response.data!!.youtubeLinks)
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
