/*
 * Handles the reply to a package update request: on success it hides loading, shows any server
 * message, marks the package active and posts a CloseViewRunnable to the main thread a second
 * later; on failure it shows the server message or a generic error.
 */
package app.packages.upgrade

import android.os.Handler
import android.os.Looper
import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.response.BaseResponse

class PackageUpdateCallback constructor(val viewModel: PackageDetailViewModel) :
    ResultCallback<BaseResponse<Any>> {

    override fun onSuccess(response: BaseResponse<Any>?) {
        viewModel.hideLoading()
        response?.message?.let { viewModel.view?.showMessage(it) }


        viewModel.isActive.set(true)
        Handler(Looper.getMainLooper()).postDelayed(CloseViewRunnable(this), 1000)

    }

    override fun onError(error: ApiError?) {
        viewModel.hideLoading()
        viewModel.showError(error?.message ?: viewModel.getString(R.string.something_went_wrong))
    }
}
