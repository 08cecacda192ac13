/*
 * Matches PendingDecrementCallback line for line. On success the response goes to postResponse,
 * the in-memory user's pendingRequests drops by one, and that user is written to the database. On
 * error a failed Resource is set, with logoutAndRestart added for status 401.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.call.LiveDataListener
import app.common.resource.Resource
import app.error.ApiError
import app.listener.ResultCallback
import app.util.TextUtils2.postResponse
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.data.model.response.BaseResponse

class PendingDecrementRetryCallback(
    private val repository: AppRepository,
    private val lifecycleOwner: LifecycleOwner?,
    private val callback: ResultCallback<BaseResponse<Void>>?,
    liveData: MutableLiveData<Resource<BaseResponse<Void>>>
) : LiveDataListener<BaseResponse<Void>>(liveData) {
    override fun onSuccess(t: BaseResponse<Void>?) {
        postResponse(t, liveData)
        val user = repository.user
        if (user != null) {
            val pendingRequests = user.pendingRequests
            // Example: pendingRequests 5 becomes 4, 0 becomes -1, and null is left null.
            user.pendingRequests = if (pendingRequests != null) pendingRequests - 1 else null
        }
        repository.saveUserToDatabase(repository.user)
    }

    override fun onError(exception: ApiError?) {
        liveData.value = Resource(exception)
        if (exception?.statusCode == 401) {
            repository.logoutAndRestart()
        }
    }
}
