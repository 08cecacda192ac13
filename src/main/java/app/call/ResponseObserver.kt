package app.call

import androidx.lifecycle.Observer
import app.common.resource.Resource
import app.listener.ResultCallback

class ResponseObserver<T>(
	private val listener: ResultCallback<T>
) : Observer<Resource<T>> {

	/**
	 * Expects Resource to hold data when success is true and an error otherwise. If the
	 * expected field is null, the !! throws.
	 */
	override fun onChanged(response: Resource<T>) {

		if (response.success)
			listener.onSuccess(response.data!!)
		else
			listener.onError(response.error!!)
	}
}
