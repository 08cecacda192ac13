/*
 * On a successful reservation response, asks the repository to reload the user profile and then
 * posts the response. On error it sets a failed Resource and, for status 401, logs out and
 * restarts.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.call.LiveDataListener
import app.call.NoOpListener
import app.common.resource.Resource
import app.error.ApiError
import app.listener.ResultCallback
import app.util.TextUtils2.postResponse
import com.fendatia.bramemex.data.model.response.BaseResponse

class ReservationCallback(
    private val repository: AppRepository,
    private val lifecycleOwner: LifecycleOwner?,
    private val callback: ResultCallback<BaseResponse<Any>>?,
    liveData: MutableLiveData<Resource<BaseResponse<Any>>>
) : LiveDataListener<BaseResponse<Any>>(liveData) {
    override fun onSuccess(response: BaseResponse<Any>?) {
        // NoOpListener is passed, so this class acts on none of the reload's results; the reload
        // is started before the response is posted.
        repository.loadUserProfile(lifecycleOwner, NoOpListener())
        postResponse(response, liveData)
    }

    override fun onError(exception: ApiError?) {
        liveData.value = Resource(exception)
        if (exception?.statusCode == 401) {
            repository.logoutAndRestart()
        }
    }
}
