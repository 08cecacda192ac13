/*
 * Adapts an RxJava Completable to a ResultCallback. Completion reports success with null, and any
 * error is wrapped in an ApiError built with the given ResourceHelper.
 */
package app.call

import app.di.resource.ResourceHelper
import app.error.ApiError
import app.listener.ResultCallback
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

object CompletableCallbacks {

    fun create(listener: ResultCallback<Void?>?, resourceProvider: ResourceHelper) : CompletableObserver {
        return object : CompletableObserver {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(e: Throwable) {
                // A null listener turns both events into no-ops.
                if (listener!=null) listener.onError(ApiError(e, resourceProvider))
            }

            override fun onComplete() {
                listener?.onSuccess(null)
            }

        }
    }
}
