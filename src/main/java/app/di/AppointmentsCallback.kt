/*
 * Adapts appointment-list results to LiveData. Success handling comes from LiveDataListener, while
 * an error is wrapped in a failed Resource, and a 401 status also logs the user out and restarts.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.call.LiveDataListener
import app.common.resource.Resource
import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.Appointment
import com.fendatia.bramemex.data.model.response.BaseResponse

class AppointmentsCallback(
    private val repository: AppRepository,
    private val lifecycleOwner: LifecycleOwner?,
    private val callback: ResultCallback<BaseResponse<ArrayList<Appointment>>>?,
    liveData: MutableLiveData<Resource<BaseResponse<ArrayList<Appointment>>>>
) : LiveDataListener<BaseResponse<ArrayList<Appointment>>>(liveData) {
    override fun onError(exception: ApiError?) {
        // Assigning value rather than posting requires the main thread; the error is published
        // before any logout runs.
        liveData.value = Resource(exception)
        if (exception?.statusCode == 401) {
            repository.logoutAndRestart()
        }
    }
}
