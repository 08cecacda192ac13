package app.call

import app.error.ApiError
import app.listener.ResultCallback

/**
 * Fits any callback whose result nobody reads, including those that report success with null.
 */
class NoOpListener<T> : ResultCallback<T> {

    override fun onSuccess(data: T?) {
        // do nothing
    }

    override fun onError(error: ApiError?) {
        // do nothing
    }
}
