package app.location

import android.app.Activity
import android.content.IntentSender
import android.widget.Toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnFailureListener

/**
 * This class is a callback that should be used when the client encounters a failure in the
 * location settings check.
 */
class LocationFailureListener(
    private val requester: LocationRequester
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // The failure must be an ApiException, otherwise this cast throws ClassCastException.
        val statusCode = (e as ApiException).statusCode
        // Status codes other than these two are ignored.
        when (statusCode) {
            CommonStatusCodes.RESOLUTION_REQUIRED -> {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult() with request code 300.
                    val resolvable = e as ResolvableApiException
                    // The requester's context must be an Activity for this cast and for the dialog
                    // to show.
                    resolvable.startResolutionForResult(requester.context as Activity, 300)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // A failed launch is only logged; the user sees nothing.
                    DebugLog.log("Constraints", "PendingIntent unable to execute request.")
                }
            }
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                // Location settings are not satisfied. However, we have no way to fix the
                // settings so we won't show the dialog.
                val msg =
                    "Location settings are inadequate, and cannot be " + "fixed here. Fix in Settings."
                DebugLog.log("Constraints", msg)
                // The same message is shown to the user, since no dialog can fix this.
                Toast.makeText(requester.context, msg, Toast.LENGTH_LONG).show()
            }
        }
    }
}
