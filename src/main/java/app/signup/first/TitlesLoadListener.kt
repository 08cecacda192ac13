/*
 * Fills the form's title list from the server reply and ends the loading state on both success and
 * error.
 */
package app.signup.first

import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.Title
import com.fendatia.bramemex.data.model.response.BaseResponse

class TitlesLoadListener internal constructor(private val viewModel: SignUpFirstViewModel) : ResultCallback<BaseResponse<List<Title>>> {
    override fun onSuccess(response: BaseResponse<List<Title>>?) {
        // Throws if the reply or its list is null. The list replaces titles rather than adding to
        // it.
        viewModel.titles = (response?.data as ArrayList<Title?>?)!!
        if (viewModel.titles!!.size > 0) {
            for (item in viewModel.titles!!) {
                // Names are appended after the prompt, keeping titles[i] at titleNames[i + 1], and
                // a null title adds a null name.
                viewModel.titleNames.add(item?.name)
            }
        }
        viewModel.hideLoading()
    }

    override fun onError(error: ApiError?) {
        viewModel.hideLoading()
        viewModel.showError(error?.message)
    }
}
