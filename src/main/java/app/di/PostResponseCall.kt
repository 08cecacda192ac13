/*
 * Publishes a generic response or an ApiError into the given LiveData, and ends the session
 * through logoutAndRestart on 401.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.call.LiveDataListener
import app.common.resource.Resource
import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.response.BaseResponse

class PostResponseCall(private val repository: AppRepository, private val owner: LifecycleOwner?, private val listener: ResultCallback<Any?>, data: MutableLiveData<Resource<Any?>>) : LiveDataListener<Any?>(data) {
    override fun onSuccess(data: Any?) {
        // Null passes the cast, but a non-BaseResponse value throws ClassCastException.
        liveData.value = Resource(data as BaseResponse<Any?>?)
    }

    override fun onError(error: ApiError?) {
        liveData.value = Resource(error)
        if(error?.statusCode == 401){
            repository.logoutAndRestart()
        }
    }
}
