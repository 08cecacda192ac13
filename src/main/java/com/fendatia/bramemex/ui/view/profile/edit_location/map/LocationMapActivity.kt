/*
 * Lets the user pick one point on a map. The selection starts either from nonzero coordinates held
 * by the LocationPresenter or, failing that, from the presenter's permission check. Taps, marker
 * drags and setLocation all end in placeMarker or the drag listener, which keep a single draggable
 * marker and record its position in selectedLatLng. requestLocation falls back to live updates
 * when there is no last known location. Those updates are removed in onDestroy, and every
 * lifecycle call is forwarded to the MapView.
 */
package com.fendatia.bramemex.ui.view.profile.edit_location.map

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.databinding.MapCardBindingBase
import app.ui.base2.BaseActivity
import app.listener.BooleanCallback
import app.listener.LocationCallback
import app.location.LocationFailureListener
import app.location.LocationRequester
import app.location.SettingsSuccessListener
import app.location.tracker.LocationForwarder
import app.location.tracker.LocationPresenter
import app.location.tracker.LocationView
import com.fendatia.bramemex.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

class LocationMapActivity : BaseActivity<LocationPresenter>(), LocationView, OnMapReadyCallback {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Created in onCreate; it serves the last-location lookup and removes updates in onDestroy.
     */
    var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * It comes from findViewById and is nullable, so each lifecycle call uses a safe call and is
     * skipped when the view is missing.
     */
    var mapView: MapView? = null
    val mapViewBundleKey = "MapViewBundleKey"
    var googleMap: GoogleMap? = null
    /**
     * The current pick, set by placeMarker and by the end of a drag and returned by getLatLng; it
     * stays null until the first marker is placed.
     */
    var selectedLatLng: LatLng? = null
    /**
     * Set only when updates were requested because the last location was null.
     */
    private var locationForwarder: LocationForwarder? = null

    override fun onMapReady(map: GoogleMap) {
        googleMap=map
        val locationPresenter = viewModel
        if (locationPresenter != null) {
            // Either coordinate being exactly 0 counts as no position: (0.0, 30.5) goes to
            // checkLocationPermission.
            if (locationPresenter.latitude != ZERO_VALUE.toDouble() &&
                locationPresenter.longitude != ZERO_VALUE.toDouble()
            ) {
                // host is set to this activity by bindViewModel, so this reaches setLocation below
                // and places the marker with a camera zoom.
                locationPresenter.host?.setLocation(locationPresenter.latitude, locationPresenter.longitude)
            } else {
                locationPresenter.checkLocationPermission()
            }
        }

        googleMap!!.setOnMapClickListener(object: GoogleMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng) {
                // A tap moves the marker but leaves the camera where it is.
                placeMarker(latLng, false)
            }
        })

        googleMap!!.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDrag(p0: Marker) {
            }

            override fun onMarkerDragEnd(p0: Marker) {
                // After a drag the dropped position is the selection and the camera recentres on it.
                selectedLatLng = p0.position
                // newLatLng recentres on the point and keeps the current zoom.
                map.animateCamera(CameraUpdateFactory.newLatLng(p0.position))
            }

            override fun onMarkerDragStart(p0: Marker) {
            }
        })
    }

    override fun setLocation(lat: Double?, lng: Double?) {
        // A null coordinate is ignored and nothing is drawn.
        if (lat != null && lng != null) {
            val latLng = LatLng(lat, lng)
            placeMarker(latLng, true)
        }
    }

    override fun getViewModelClass() = LocationPresenter::class.java
    override fun getScreenTag() = getString(R.string.location_map)
    override fun bindViewModel(viewModel: LocationPresenter?) {
        if (viewModel != null) {
            viewModel.host = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it is already non-null while the base setup runs.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        super.onCreate(savedInstanceState)
        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(mapViewBundleKey)
        }
        mapView = findViewById(R.id.mapView)
        mapView?.onCreate(mapViewBundle)
        mapView?.getMapAsync(this)
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The updates asked for when there was no last known location end with the screen.
        locationForwarder?.let { fusedLocationClient?.removeLocationUpdates(it) }
        mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        var mapViewBundle = outState.getBundle(mapViewBundleKey)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(mapViewBundleKey, mapViewBundle)
        }
        mapView?.onSaveInstanceState(mapViewBundle)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    fun placeMarker(latLng: LatLng, showUpdated: Boolean) {
        // Without a map nothing happens, and selectedLatLng keeps its old value too.
        if (googleMap != null) {
            selectedLatLng = latLng
            val mapHeight = (binding as MapCardBindingBase).mapView.height
            // Clearing first leaves at most one marker on the map.
            googleMap?.clear()
            // With a 600 px map the bottom padding is 300, so the marker shows 150 px from the
            // top.
            googleMap?.setPadding(ZERO_VALUE, ZERO_VALUE, ZERO_VALUE, mapHeight / 2)
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)
            // The marker uses the default pin with a hue of 300 degrees.
            val markerIcon = BitmapDescriptorFactory.defaultMarker(300f)
            markerOptions.icon(markerIcon)
            // setLocation passes true and zooms to level 15; taps pass false and keep the camera
            // still.
            if (showUpdated) {
                googleMap!!.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng, 15.toFloat()
                    )
                )
            }
            val marker = googleMap?.addMarker(markerOptions)
            // Draggable, so the drag listener set in onMapReady can update the selection.
            marker?.isDraggable = true
        }
    }

    override fun getLatLng(): LatLng? {
        return selectedLatLng
    }

    override fun requestLocation(listener: LocationCallback?) {
        // Unless both location permissions are granted, nothing is requested and the listener is
        // never called.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The listeners are tied to this activity, so they are removed when it stops.
            fusedLocationClient?.lastLocation?.addOnSuccessListener(this, object : OnSuccessListener<Location> {
                override fun onSuccess(location: Location?) {
                    if (location != null) {
                        if (listener != null) {
                            listener.onLocation(location)
                        }
                    } else {
                        // No last known location: ask for fresh updates instead
                        val locationRequest = LocationRequest()
                        // Updates come every 60 s, and no faster than every 5 s.
                        locationRequest.setInterval(60000L)
                        locationRequest.setFastestInterval(5000L)
                        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        val locationForwarder = LocationForwarder(listener)
                        // Stored in the field so that onDestroy can remove these updates.
                        this@LocationMapActivity.locationForwarder = locationForwarder
                        if (ContextCompat.checkSelfPermission(this@LocationMapActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(this@LocationMapActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            // Looper.myLooper() is the looper of the thread running this success
                            // callback, and the forwarder receives its updates there.
                            LocationServices.getFusedLocationProviderClient(this@LocationMapActivity)
                                .requestLocationUpdates(locationRequest, locationForwarder, Looper.myLooper())
                        }
                    }
                }
            })?.addOnFailureListener(this, object:OnFailureListener{
                // A failed lookup shows the exception message as a long toast and does not call
                // the listener.
                override fun onFailure(e: Exception) {
                    Toast.makeText(
                        this@LocationMapActivity,
                        e.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
        }
    }

    override fun requestPermission(listener: BooleanCallback?) {
        val locationRequester = LocationRequester(this)
        val resultCallback = object : LocationRequester.ResultCallback {
            override fun onResult(value: Boolean) {
                if (listener != null) {
                    listener.onBoolean(value)
                }
            }
        }
        // When the "gps" provider is already on, the callback gets true at once and no settings
        // check runs.
        if (locationRequester.locationManager.isProviderEnabled("gps")) {
            resultCallback.onResult(true)
        } else {
            // GPS is off: check the location settings and let the requester resolve them
            val settingsClient = locationRequester.settingsClient
            val task = settingsClient.checkLocationSettings(locationRequester.settingsRequest)
            // Only the success path receives resultCallback; the failure listener gets the
            // requester instead, so the listener is not called from here on failure.
            task.addOnSuccessListener(locationRequester.context as Activity, SettingsSuccessListener(resultCallback))
            task.addOnFailureListener(locationRequester.context as Activity, LocationFailureListener(locationRequester))
        }
    }

    /**
     * Returns this activity itself.
     */
    override fun getActivity() = this
    override fun getLayoutResId() = R.layout.location_map_layout
}
