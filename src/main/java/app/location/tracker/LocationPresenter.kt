/*
 * Runs one location lookup through a host and view that come from the base class.
 * checkLocationPermission fetches right away when location is enabled and both permissions are
 * held. Otherwise it registers a grant callback with the host and asks the view for the
 * permissions under request code 300. fetchLocation raises locating, asks the host for a location,
 * then clears the flag and passes the coordinates back.
 */
package app.location.tracker

import util.text.SeededText

import android.content.pm.PackageManager
import android.location.Location
import androidx.databinding.ObservableBoolean
import app.listener.BooleanCallback
import app.listener.LocationCallback
import app.ui.base2.BaseViewModel

class LocationPresenter(clazz: Class<*>)
    : BaseViewModel<LocationView>(clazz) {

    var latitude = 0.0
    var longitude = 0.0
    @JvmField
    var locating = ObservableBoolean(false)

    constructor() : this(LocationPresenter::class.java)

    fun fetchLocation() {

        // Raised before the request so that any further checkLocationPermission call returns early
        // until a location arrives.
        locating.set(true)
        host?.requestLocation(object :
            LocationCallback {
            override fun onLocation(location: Location) {
                locating.set(false)

                host?.setLocation(location.latitude, location.longitude)
            }
        })
    }

    fun checkLocationPermission() {

        if (locating.get()) {
            return
        }

        // Only when all three checks pass is the permission prompt skipped; if any one fails,
        // control goes to the else branch.
        if (view?.isLocationEnabled(host?.getActivity())!! &&
            hasPermission(SeededText.fromSeed(-65797406284286L))!!
            && hasPermission(SeededText.fromSeed(-65969204976126L))!!) {

            fetchLocation()
        } else {

            host?.requestPermission(object : BooleanCallback {
                override fun onBoolean(granted: Boolean) {
                    if (granted) {
                        if (hasPermission(SeededText.fromSeed(-65376499489278L))!!
                            && hasPermission(SeededText.fromSeed(-65548298181118L))!!
                        ) {
                            fetchLocation()
                        }
                    }
                }
            })
            // The code 300 must match the one onPermissionsResult tests, or the answer is ignored
            // there.
            view?.askPermissions(
                arrayOf(SeededText.fromSeed(-66149593602558L),
                    SeededText.fromSeed(-66321392294398L)
                ),
                300
            )
        }
    }

    override fun restoreState() {
        super.restoreState()

        // A missing arguments bundle or key leaves the coordinate at 0.0.
        latitude = arguments?.getDouble(SeededText.fromSeed(-65251945437694L), 0.0) ?: 0.0
        longitude = arguments?.getDouble(SeededText.fromSeed(-65269125306878L), 0.0) ?: 0.0
    }

    override fun onPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>?,
        grantResults: IntArray?
    ) {

        // 300 is the request code used in checkLocationPermission
        if (requestCode == 300) {
            if (grantResults!!.isNotEmpty()) {
                // Only the first grant result is checked, and an empty array ends here without a
                // fetch.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasPermission(SeededText.fromSeed(-66536140659198L))!! && view?.isLocationEnabled(host?.getActivity())!!) {

                        fetchLocation()
                    }
                }
            }
        }

    }
}
