/*
 * Relays a profile response into AppointmentsViewModel: on success it binds the response data and
 * then hides loading. On error it only hides loading, so the previously bound user stays on
 * screen.
 */
package app.appointments.home

import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.data.model.response.BaseResponse

class UserCallback(private val viewModel: AppointmentsViewModel) : ResultCallback<BaseResponse<User>> {

    override fun onSuccess(response: BaseResponse<User>?) {
        // A null response binds a null user.
        val user: User? = response?.data
        viewModel.bindUser(user)
        viewModel.hideLoading()
    }

    override fun onError(error: ApiError?) {
        viewModel.hideLoading()
    }
}
