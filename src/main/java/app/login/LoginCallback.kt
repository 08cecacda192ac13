/*
 * Handles the login result for EmailViewModel: success clears remembered state if any is set, then
 * restarts into the home screen carrying the returned user; failure shows the error message.
 */
package app.login

import util.text.SeededText

import android.os.Bundle
import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.data.model.response.BaseResponse
import com.fendatia.bramemex.ui.view.home.HomeActivity

class LoginCallback(private val viewModel: EmailViewModel) : ResultCallback<Any> {
    override fun onSuccess(data: Any?) {
        val baseResponse = data as BaseResponse<*>?
        viewModel.hideLoading()

        if (viewModel.prefs.isRemembered()) {
            viewModel.prefs.clearRemembered(viewModel.context)
        }
        val bundle = Bundle()
        // The response data is cast to User; a null response or null data stores null under the
        // key.
        bundle.putSerializable(SeededText.fromSeed(-72463195527678L), baseResponse?.data as User?)
        viewModel.view?.restartActivity(HomeActivity::class.java, bundle)
    }

    override fun onError(error: ApiError?) {
        viewModel.hideLoading()

        viewModel.showError(error!!.message)
    }
}
