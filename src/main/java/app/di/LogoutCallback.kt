/*
 * On a successful logout response, hands the response to postResponse first, then clears
 * repository.user and calls logout(true). No onError override exists, so errors go to
 * LiveDataListener's own handling and leave the user in place.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.call.LiveDataListener
import app.common.resource.Resource
import app.listener.ResultCallback
import app.util.TextUtils2.postResponse
import com.fendatia.bramemex.data.model.response.BaseResponse

class LogoutCallback(
    private val repository: AppRepository,
    private val lifecycleOwner: LifecycleOwner?,
    private val callback: ResultCallback<BaseResponse<Any>>?,
    liveData: MutableLiveData<Resource<BaseResponse<Any>>>
) : LiveDataListener<BaseResponse<Any>>(liveData) {
    override fun onSuccess(t: BaseResponse<Any>?) {
        postResponse(t, liveData)
        repository.user = null
        repository.logout(true)
    }
}
