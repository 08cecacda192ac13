/*
 * On a successful response, this starts deleting every locally stored user and publishes the
 * response without waiting for the deletion to finish. Errors fall to LiveDataListener's default
 * handling.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.call.CompletableCallbacks
import app.call.LiveDataListener
import app.call.VoidListener
import app.common.resource.Resource
import app.data.repository.DeleteAllUsersTask
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.response.BaseResponse
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ClearUsersCall(private val repository: AppRepository, private val owner: LifecycleOwner, private val listener: ResultCallback<Any?>, data: MutableLiveData<Resource<Any?>>) : LiveDataListener<Any?>(data) {
    override fun onSuccess(data: Any?) {
        // Unchecked cast: null passes through, but any other non-BaseResponse value throws
        // ClassCastException.
        val response = data as BaseResponse<Any?>?
        val dataBaseCommunicator = repository.dataBaseCommunicator
        // subscribeOn runs DeleteAllUsersTask on the io scheduler, and observeOn delivers its
        // completion to the main thread.
        Completable.fromAction(DeleteAllUsersTask(dataBaseCommunicator)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CompletableCallbacks.create(VoidListener(), dataBaseCommunicator.resourceProvider))
        liveData.value = Resource(response)
    }
}
