/*
 * Ignores both outcomes, for calls whose Void result needs no handling.
 */
package app.call

import app.error.ApiError
import app.listener.ResultCallback

class VoidListener : ResultCallback<Void?> {

	override fun onSuccess(data: Void?) {
	}

	override fun onError(error: ApiError?) {
	}

}
