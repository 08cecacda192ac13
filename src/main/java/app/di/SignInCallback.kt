/*
 * Completes a sign-in. The previous token and user id are cleared, and a user load is started
 * whose listener saves the new token and user again. The token and user are also saved directly,
 * and a preference key is removed before the response is posted. Errors only set a failed
 * Resource, without the 401 logout that other callbacks here perform.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.call.LiveDataListener
import app.call.VoidListener
import app.common.resource.Resource
import app.data.repository.UserCallbackAdapter
import app.error.ApiError
import app.listener.ResultCallback
import app.util.TextUtils2.postResponse
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.data.model.response.BaseResponse
import util.text.SeededText

class SignInCallback(
    private val repository: AppRepository,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: ResultCallback<*>?,
    liveData: MutableLiveData<Resource<BaseResponse<User>>>
) : LiveDataListener<BaseResponse<User>>(liveData) {
    override fun onSuccess(response: BaseResponse<User>?) {
        // A null response or data reaches user!! below and throws NullPointerException.
        val user = response?.data
        // Drop the previous session before storing the new one
        repository.clearToken()
        repository.clearUserId()
        val databaseCommunicator = repository.dataBaseCommunicator
        val listener = TokenRefreshListener(repository, user)
        databaseCommunicator.loadUsers(UserCallbackAdapter(databaseCommunicator, listener))
        // When accessToken is null, the elvis fallback is saved instead.
        repository.saveToken(user?.accessToken ?: "")
        repository.dataBaseCommunicator.saveUser(user!!, VoidListener())
        repository.user = response?.data
        // Removes the same key that TokenSaveCallback sets to true.
        repository.preferencesHelper.preferences
            .edit()
            .remove(SeededText.fromSeed(-39099889572350L))
            .apply()
        postResponse(response, liveData)
    }

    override fun onError(exception: ApiError?) {
        liveData.value = Resource(exception)
    }
}
