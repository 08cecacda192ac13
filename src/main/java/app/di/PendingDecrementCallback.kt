/*
 * After a successful request, posts the response, then lowers the cached user's pendingRequests by
 * one and persists that user. Every error is set on liveData as a failed Resource, and a 401 also
 * logs out and restarts.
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

class PendingDecrementCallback(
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
            // A null count stays null; there is no floor, so 3 becomes 2 and 0 becomes -1.
            user.pendingRequests = if (pendingRequests != null) pendingRequests - 1 else null
        }
        // Runs even when repository.user is null, passing that null on.
        repository.saveUserToDatabase(repository.user)
    }

    override fun onError(exception: ApiError?) {
        liveData.value = Resource(exception)
        if (exception?.statusCode == 401) {
            repository.logoutAndRestart()
        }
    }
}
