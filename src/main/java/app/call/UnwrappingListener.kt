/*
 * Feeds a String callback from BaseResponse results, passing on only the message; errors go
 * through unchanged.
 */
package app.call

import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.response.BaseResponse

class UnwrappingListener(private val listener: ResultCallback<String?>) : ResultCallback<Any> {

    override fun onSuccess(data: Any?) {
        // The data must be a BaseResponse; null or any other type throws here.
        val response = data as BaseResponse<*>
        listener.onSuccess(response.message)
    }

    override fun onError(error: ApiError?) {
        listener.onError(error)
    }
}
