/*
 * Handles errors for district-list requests: it publishes the ApiError and, on 401, calls
 * logoutAndRestart. Success is not overridden, so results are published by LiveDataListener's own
 * onSuccess.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.call.LiveDataListener
import app.common.resource.Resource
import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.District
import com.fendatia.bramemex.data.model.response.BaseResponse
import java.util.ArrayList

class DistrictsCall(private val repository: AppRepository, private val owner: LifecycleOwner?, private val listener: ResultCallback<BaseResponse<ArrayList<District>>>, data: MutableLiveData<Resource<BaseResponse<ArrayList<District>>>>) : LiveDataListener<BaseResponse<ArrayList<District>>>(data) {
    override fun onError(error: ApiError?) {
        liveData.value = Resource(error)
        if(error?.statusCode == 401){
            repository.logoutAndRestart()
        }
    }
}
