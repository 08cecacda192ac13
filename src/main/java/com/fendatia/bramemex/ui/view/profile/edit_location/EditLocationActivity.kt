/*
 * Shows one chosen place on a map and sends map taps on to LocationMapActivity so a new place can
 * be picked. Places arrive through onLocationPicked. If a place arrives before getMapAsync has
 * delivered the map, its coordinates are parked in the pending fields and replayed from
 * onMapReady. The MapView comes from the binding in onCreate, is restored from a nested bundle
 * stored under mapViewBundleKey, and gets each activity lifecycle call forwarded to it.
 */
package com.fendatia.bramemex.ui.view.profile.edit_location

import util.text.SeededText

import android.os.Bundle
import app.databinding.FormBinding
import app.ui.base2.BaseActivity
import app.doctor.location.LocationEditViewModel
import app.doctor.location.LocationListener
import com.fendatia.bramemex.R
import com.fendatia.bramemex.ui.view.profile.edit_location.map.LocationMapActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class EditLocationActivity : BaseActivity<LocationEditViewModel>(), LocationListener, OnMapReadyCallback {

    companion object {
        const val ZERO_VALUE = 0

    }

    /**
     * Assigned in onCreate, before any of the lifecycle methods below that use it.
     */
    lateinit var mapView: MapView
    /**
     * Key of the nested bundle that holds the MapView state; both onCreate and onSaveInstanceState
     * use it.
     */
    val mapViewBundleKey = "MapViewBundleKey"
    /**
     * The pending fields hold a place that came in before the map existed; pendingLat and
     * pendingLng keep 0.0 unless hasPendingLocation is true.
     */
    var pendingName: String? = null
    var pendingLat: Double = ZERO_VALUE.toDouble()
    var pendingLng: Double = ZERO_VALUE.toDouble()
    var hasPendingLocation: Boolean = false
    /**
     * Stays null until onMapReady, and onLocationPicked checks it to choose between drawing the
     * place and parking it.
     */
    var googleMap: GoogleMap? = null

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        if (hasPendingLocation) {
            // The flag is cleared first, so the replay, which now sees a non-null map, draws the
            // place and leaves nothing pending.
            hasPendingLocation = false
            onLocationPicked(pendingName, pendingLat, pendingLng)
        }
        googleMap?.setOnMapClickListener(object: GoogleMap.OnMapClickListener{
            override fun onMapClick(latLng: LatLng) {
                val locationViewModel: LocationEditViewModel? = viewModel
                if (locationViewModel != null) {
                    // Hand the current selection over to the map picker, if there is one
                    var bundle: Bundle? = null
                    // With no current selection the bundle stays null, and openForResult gets
                    // null.
                    if (locationViewModel.latLng != null) {
                        bundle = Bundle()
                        bundle.putDouble(SeededText.fromSeed(-65251945437694L), locationViewModel.latLng!!.latitude)
                        bundle.putDouble(SeededText.fromSeed(-65269125306878L), locationViewModel.latLng!!.longitude)
                    }
                    // The tap does nothing when the view model has no view.
                    locationViewModel.view?.openForResult(LocationMapActivity::class.java, 120, bundle)
                }
            }
        })
    }

    override fun getViewModelClass() = LocationEditViewModel::class.java
    override fun getScreenTag() = getString(R.string.str_profile_doctor_edit_location)
    override fun bindViewModel(viewModel: LocationEditViewModel?) {
        viewModel!!.host = this
    }

    override fun onLocationPicked(name: String?, lat: Double?, lng: Double?) {
        // Without a map the place is only parked; a call with a null coordinate is dropped and
        // leaves an earlier pending place as it was.
        if (googleMap == null){
            if (lat != null && lng != null) {
                hasPendingLocation = true
                pendingName = name
                pendingLat = lat
                pendingLng = lng
            }
        }
        else{
            // A bottom padding of half the map height moves the camera centre into the upper half:
            // for an 800 px map the padding is 400, so the marker sits 200 px from the top.
            val mapHeight = (binding as FormBinding).mapView.height
            // The map is cleared even when a coordinate is null, so such a call only removes the
            // old marker.
            googleMap?.clear()
            googleMap?.setPadding(ZERO_VALUE, ZERO_VALUE, ZERO_VALUE, mapHeight / 2)
            if (lat != null && lng != null) {
                val latLng = LatLng(lat, lng)
                val markerOptions = MarkerOptions()
                markerOptions.position(latLng)
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.toFloat()))
                googleMap?.addMarker(markerOptions)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var mapViewBundle: Bundle? = null
        // On a first start there is no saved state, and mapView.onCreate receives null.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(mapViewBundleKey)
        }
        mapView = (binding as FormBinding).mapView
        mapView.onCreate(mapViewBundle)
        // The map arrives later in onMapReady, which also replays any parked place.
        mapView.getMapAsync(this)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onPause() {
        // Pause and destroy reach the MapView before super, the reverse of start and resume, where
        // super runs first.
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // An existing nested bundle is reused, or a new one is added, before the MapView writes
        // into it; onCreate reads it back under the same key.
        var mapViewBundle = outState.getBundle(mapViewBundleKey)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(mapViewBundleKey, mapViewBundle)
        }

        mapView.onSaveInstanceState(mapViewBundle)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun getLayoutResId() = R.layout.edit_location_layout
    override fun isCustomBackHandled() = false
    override fun usesBaseLayout() = false
}
