package app.location.tracker

import app.listener.LocationCallback
import com.google.android.gms.location.LocationResult

// Passes every non-null location of a result on to the listener.
class LocationForwarder(val listener: LocationCallback?) : com.google.android.gms.location.LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        locationResult.locations.forEach {
            it?.let {
                // With no listener, results are dropped without error.
                listener?.onLocation(it)
            }
        }
    }
}
