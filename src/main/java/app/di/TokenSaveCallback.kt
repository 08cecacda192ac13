/*
 * On success, stores the access token from the response data, sets a boolean preference to true,
 * then posts the response. On error it only sets a failed Resource, with no logout for any status.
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
import util.text.SeededText

class TokenSaveCallback(
    private val repository: AppRepository,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: ResultCallback<*>?,
    liveData: MutableLiveData<Resource<BaseResponse<User?>>>
) : LiveDataListener<BaseResponse<User?>>(liveData) {
    override fun onSuccess(response: BaseResponse<User?>?) {
        // A null response, data or accessToken falls back to the empty-string literal.
        repository.saveToken(response?.data?.accessToken ?: "")
        repository.preferencesHelper.preferences
            .edit()
            .putBoolean(SeededText.fromSeed(-39099889572350L), true)
            .apply()
        postResponse(response, liveData)
    }

    override fun onError(exception: ApiError?) {
        liveData.value = Resource(exception)
    }
}
