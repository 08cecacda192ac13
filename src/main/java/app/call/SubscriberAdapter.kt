/*
 * Bridges an RxJava SingleObserver to a ResultCallback, passing the value on success and wrapping
 * errors in ApiError.
 */
package app.call

import androidx.room.EmptyResultSetException
import app.di.resource.ResourceHelper
import app.error.ApiError
import app.listener.ResultCallback
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class SubscriberAdapter<T>(private val listener: ResultCallback<T>, private val resourceProvider: ResourceHelper) : SingleObserver<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(value: T & Any) {
        listener.onSuccess(value)
    }

    override fun onError(e: Throwable) {
        // Room's EmptyResultSetException is dropped, so an empty query reports neither success nor
        // error to the listener.
        if (e !is EmptyResultSetException) {
            listener.onError(ApiError(e, resourceProvider))
        }
    }

}
