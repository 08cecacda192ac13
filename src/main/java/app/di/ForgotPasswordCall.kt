/*
 * Publishes errors for a String-result request into the given LiveData. It never ends the session,
 * even on 401.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.call.LiveDataListener
import app.common.resource.Resource
import app.error.ApiError
import app.listener.ResultCallback

class ForgotPasswordCall(repository: AppRepository, private val owner: LifecycleOwner, private val listener: ResultCallback<String>, data: MutableLiveData<Resource<String>>) : LiveDataListener<String>(data) {
    override fun onError(error: ApiError?) {
        liveData.value = Resource(error)
    }
}
