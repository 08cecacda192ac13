// Stand-in for play-services-maps' GoogleMap (see MapView): keeps the camera, the markers and the
// listeners the app sets. A tap at an offset in pixels from the view's centre gives the point that
// many pixels from the camera's target at its zoom (256 px span the world's 360 degrees at zoom 0).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;
    private final List<MarkerOptions> markers = new ArrayList<>();
    private OnMapClickListener clickListener;

    GoogleMap() {
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public final void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    public final void setPadding(int left, int top, int right, int bottom) {
    }

    public final void clear() {
        markers.clear();
    }

    /** Markers are kept as their options; the real map hands back a Marker, this one none. */
    public final Marker addMarker(MarkerOptions options) {
        markers.add(options);
        return null;
    }

    public final void animateCamera(CameraUpdate update) {
        target = update.target;
        if (update.zoom != null) zoom = update.zoom;
    }

    void tap(float dx, float dy) {
        double degreesPerPixel = 360.0 / (256.0 * Math.pow(2, zoom));
        double lat = Math.max(-85.0, Math.min(85.0, target.latitude - dy * degreesPerPixel));
        LatLng point = new LatLng(lat, target.longitude + dx * degreesPerPixel);
        if (clickListener != null) clickListener.onMapClick(point);
    }
}
