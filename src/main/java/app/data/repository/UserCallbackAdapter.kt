/*
 * Hands a fetched User to a background DeleteLoadedUserTask and reports that task's completion or
 * failure to the wrapped listener.
 */
package app.data.repository

import app.listener.ResultCallback
import app.error.ApiError
import app.call.CompletableCallbacks
import com.fendatia.bramemex.data.model.User
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Passes a fetched User on to DeleteLoadedUserTask. Errors go straight to the wrapped listener.
 */
class UserCallbackAdapter(val repository: UserRepository, private val listener: ResultCallback<Void?>) : ResultCallback<User> {
    override fun onSuccess(result: User?) {
        // subscribeOn affects the upstream wherever it sits in the chain, so the task runs on the
        // io scheduler while the callbacks arrive on the main thread.
        Completable.fromAction(DeleteLoadedUserTask(this, result!!))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CompletableCallbacks.create(listener, repository.resourceProvider))
    }

    override fun onError(apiError: ApiError?) {
        listener.onError(apiError)
    }
}
