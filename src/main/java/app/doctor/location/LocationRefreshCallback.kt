/*
 * Runs when a location deletion returns. On success it ignores the result and fetches the profile
 * again, passing the reload to LocationSaveCallback, which returns the new user. On failure it
 * clears the loading and saving state and shows the error message.
 */
package app.doctor.location

import app.di.LoginCallback
import app.error.ApiError
import app.listener.ResultCallback

class LocationRefreshCallback(
    private val listener: LocationEditViewModel.DeleteLocationAction
) : ResultCallback<Any?> {

    override fun onSuccess(result: Any?) {
        val viewModel = listener.viewModel
        viewModel.run {
            val callback = LocationSaveCallback(this)
            prefs.apiCommunicator.fetchProfile(
                LoginCallback(
                    prefs, lifecycleOwner, callback,
                    prefs.getLiveData(lifecycleOwner, callback)
                )
            )
        }
    }

    override fun onError(error: ApiError?) {
        val viewModel = listener.viewModel
        viewModel.run {
            hideLoading()
            saving.set(false)
            showError(error?.message)
        }

    }
}
