package app.location

import com.google.android.gms.tasks.OnSuccessListener

/**
 * This class is a callback that should be used when the location settings check succeeds.
 * It reports the success to the given callback.
 */
class SettingsSuccessListener<TResult> constructor(
    private val callback: LocationRequester.ResultCallback?
) : OnSuccessListener<TResult> {
    /**
     * Every success reports true whatever the response holds; with a null callback nothing is
     * reported.
     */
    override fun onSuccess(result: TResult) {
        callback?.onResult(true)
    }
}
