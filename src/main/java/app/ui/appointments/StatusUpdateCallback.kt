/*
 * Handles the reply to a status change on one appointment row. On success it clears the row's
 * loading flag and payment section, writes ACCEPTED for action 1 or REJECTED otherwise into the
 * status key, and sets statusIndex to the action; on failure it clears loading and shows the error
 * message.
 */
package app.ui.appointments

import androidx.databinding.ObservableBoolean
import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.response.BaseResponse

/**
 * position is read against viewModel.items only when the reply arrives.
 */
class StatusUpdateCallback(val viewModel: AppointmentsViewModel,
                           val loading:ObservableBoolean,
                           val position:Int,
                           val action:Int) : ResultCallback<BaseResponse<Void>> {

    override fun onSuccess(response: BaseResponse<Void>?) {
        loading.set(false)
        viewModel.items[position].showPayment.set(false)

        if (action == 1){
            viewModel.items[position].appointment!!.status!!.key = "ACCEPTED"
        }
        else viewModel.items[position].appointment!!.status!!.key = "REJECTED"

        viewModel.items[position].statusIndex.set(action)


    }

    override fun onError(error: ApiError?) {
        loading.set(false)
        viewModel.showError(error!!.message)
    }

}
