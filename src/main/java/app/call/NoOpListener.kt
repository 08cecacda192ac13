package app.call

import app.error.ApiError
import app.listener.ResultCallback

/**
 * Takes a nullable Void, so it fits callbacks that report success with null.
 */
class NoOpListener : ResultCallback<Void?> {

    override fun onSuccess(data: Void?) {
        // do nothing
    }

    override fun onError(error: ApiError) {
        // do nothing
    }
}
