/*
 * Pushes each callback result into the LiveData as a Resource, holding either the data or the
 * ApiError; it sets value directly, so calls must arrive on the main thread.
 */
package app.call

import androidx.lifecycle.MutableLiveData
import app.common.resource.Resource
import app.error.ApiError
import app.listener.ResultCallback

open class LiveDataListener<T>(val liveData: MutableLiveData<Resource<T>>) : ResultCallback<T> {

    override fun onSuccess(data: T?) {
        liveData.value = Resource(data)
    }

    override fun onError(error: ApiError?) {
        liveData.value = Resource(error)
    }
}
