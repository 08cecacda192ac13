/*
 * LiveDataListener that publishes a User result or an ApiError into the LiveData it was given. A
 * 401 error is published first and then triggers the repository's logoutAndRestart.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.call.LiveDataListener
import app.common.resource.Resource
import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.User

class ChangePasswordCall(private val repository: AppRepository, private val owner: LifecycleOwner, private val listener: ResultCallback<User>, data: MutableLiveData<Resource<User>>) : LiveDataListener<User>(data) {
    override fun onSuccess(data: User?) {
        liveData.value = Resource(data)
    }

    override fun onError(error: ApiError?) {
        liveData.value = Resource(error)
        if(error?.statusCode == 401){
            repository.logoutAndRestart()
        }
    }
}
