package app.location

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient

/**
 * This class holds the client and the settings request used to check the device location settings.
 */
class LocationRequester(val context: Context) {

    /**
     * Receives true when the location settings check succeeds.
     */
    interface ResultCallback {
        fun onResult(result: Boolean)
    }

    // A client for checking that the correct location settings support location updates.
    val settingsClient: SettingsClient

    val locationManager: LocationManager

    // Settings request built from the high accuracy location request.
    val settingsRequest: LocationSettingsRequest

    init {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        settingsClient = LocationServices.getSettingsClient(context)

        // Create the locationRequest
        val locationRequest: LocationRequest = LocationRequest.create()
        // Setup the type of location request. In this case, we want a location roughly every 10 seconds.
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        // Asks for updates every 10000 ms but accepts them as often as every 2000 ms when
        // available sooner.
        locationRequest.setInterval(10000).setFastestInterval(2000)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        // Built once per instance from this single high-accuracy request, so every check uses the
        // same settings.
        settingsRequest = builder.build()
    }
}
