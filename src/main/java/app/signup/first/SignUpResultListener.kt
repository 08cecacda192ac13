/*
 * Handles the sign-up reply. Success hands the returned user to the second sign-up screen, and
 * failure shows the API error; both end the loading state that SignUpAction started.
 */
package app.signup.first

import android.os.Bundle
import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.data.model.response.BaseResponse
import com.fendatia.bramemex.ui.view.sign_up.second_screen.SignUpSecondActivity
import util.text.SeededText

class SignUpResultListener internal constructor(private val viewModel: SignUpFirstViewModel) : ResultCallback<BaseResponse<User?>> {
    override fun onSuccess(response: BaseResponse<User?>?) {
        viewModel.hideLoading()
        // Registers the device token only if prefs report a logged-in session at this point.
        if (viewModel.prefs.isLoggedIn()) {
            viewModel.prefs.registerDeviceToken(viewModel.context)
        }
        val b = Bundle()
        // Throws if the reply or its data is null, so the next screen opens only with a user in
        // the bundle.
        b.putSerializable(SeededText.fromSeed(-73532642384382L), response?.data!!)
        viewModel.view?.openActivity(SignUpSecondActivity::class.java, b)
    }

    override fun onError(error: ApiError?) {
        viewModel.hideLoading()
        viewModel.showError(error!!.message)
    }
}
