/*
 * Handles a login result. On success the returned user is saved to the database and kept on the
 * repository before the response goes to postResponse. On error a failed Resource is set, and
 * status 401 or 422 triggers logoutAndRestart.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.call.LiveDataListener
import app.common.resource.Resource
import app.error.ApiError
import app.listener.ResultCallback
import app.util.TextUtils2.postResponse
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.data.model.response.BaseResponse

class LoginCallback(
    private val repository: AppRepository,
    private val lifecycleOwner: LifecycleOwner?,
    private val callback: ResultCallback<BaseResponse<User>>?,
    liveData: MutableLiveData<Resource<BaseResponse<User>>>
) : LiveDataListener<BaseResponse<User>>(liveData) {
    override fun onSuccess(response: BaseResponse<User>?) {
        repository.saveUserToDatabase(response?.data)
        repository.user = response?.data
        postResponse(response, liveData)
    }

    override fun onError(exception: ApiError?) {
        liveData.value = Resource(exception)
        // A null exception yields a null statusCode, so it is reported without logging out.
        if (exception?.statusCode == 401 || exception?.statusCode == 422) {
            repository.logoutAndRestart()
        }
    }
}
