/*
 * Once its onSuccess is called, saves the captured user's token and then the user itself; failures
 * are ignored, and a null user makes user!! throw.
 */
package app.di

import app.call.VoidListener
import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.data.model.User

class TokenRefreshListener(
    private val repository: AppRepository,
    private val user: User?
) : ResultCallback<Void?> {
    override fun onSuccess(t: Void?) {
        repository.saveToken(user?.accessToken ?: "")
        repository.dataBaseCommunicator
            .saveUser(user!!, VoidListener())
    }

    override fun onError(exception: ApiError?) {
    }
}
