package app.call

import androidx.lifecycle.MutableLiveData
import app.common.resource.Resource
import app.error.ApiError
import app.listener.ResultCallback

/**
 * Wraps each outcome in a Resource and sets it with setValue, so both callbacks must run on the
 * main thread.
 */
open class LiveDataListener<T>(private val liveAPIResponse: MutableLiveData<Resource<T>>) : ResultCallback<T> {

    override fun onSuccess(data: T) {
        liveAPIResponse.value = Resource(data)
    }

    override fun onError(error: ApiError) {
        liveAPIResponse.value = Resource(error)
    }
}
