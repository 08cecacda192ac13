/*
 * Appends the loaded titles to titleNames after the prompt entry that DoctorProfileCallback
 * inserts, and selects the user's current title by id. Null data throws at the !! assertion. On
 * error it hides loading and shows the message.
 */
package app.doctor.profile

import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.Title
import com.fendatia.bramemex.data.model.response.BaseResponse

class TitlesCallback(val viewModel: ProfileEditViewModel) : ResultCallback<BaseResponse<List<Title>>> {
    override fun onSuccess(mData: BaseResponse<List<Title>>?) {
        val response = mData as BaseResponse<ArrayList<Title>>?
        viewModel.titles = response?.data!!
        if (viewModel.titles.size > 0) {
            var index = 0
            for (title in viewModel.titles) {
                viewModel.titleNames.add(title?.name)
                if (viewModel.user?.title?.id == title?.id) {
                    // The stored position is offset by one for the prompt: the title at index 2
                    // becomes selection 3. If no id matches, selectedTitleIndex keeps its earlier
                    // value.
                    viewModel.selectedTitleIndex.set(index + 1)
                }
                index += 1
            }
        }
        // Hides the loading that DoctorProfileCallback showed before requesting titles.
        viewModel.hideLoading()
    }

    override fun onError(error: ApiError?) {
        viewModel.hideLoading()
        viewModel.showError(error?.message)
    }
}
