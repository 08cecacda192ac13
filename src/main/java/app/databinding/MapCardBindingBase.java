package app.databinding;

import android.view.View;
import android.widget.Button;
import com.google.android.gms.maps.MapView;
import app.location.tracker.LocationPresenter;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The map screen (location_map_layout): the map and its confirm button, bound to a LocationPresenter.
 */
public abstract class MapCardBindingBase extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final MapView mapView;
    @Bindable
    protected LocationPresenter presenter;

    protected MapCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, MapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.mapView = mapView;
    }
}
