/*
 * A callback-based contract for a screen: it delivers locations and permission answers, takes
 * coordinates, and exposes its activity and an optional map point.
 */
package app.location.tracker

import android.app.Activity
import app.listener.BooleanCallback
import app.listener.LocationCallback
import com.google.android.gms.maps.model.LatLng

interface LocationView {

    fun requestLocation(callback: LocationCallback?)

    fun requestPermission(callback: BooleanCallback?)

    fun setLocation(latitude: Double?, longitude: Double?)

    fun getActivity(): Activity

    fun getLatLng(): LatLng?
}
