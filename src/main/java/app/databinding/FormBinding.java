/*
 * Declares an abstract data binding for a location edit form. It keeps final references to a
 * loading button, the location and ticket price text inputs, a logo, title and subtitle texts, a
 * map view, and three spinners for city, sub-district and child district. The constructor forwards
 * the binding component, root and observed-field count to ViewDataBinding and then stores those
 * views. The bindable mViewModel field carries the LocationEditViewModel that layout expressions
 * read.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.doctor.location.LocationEditViewModel;

import com.google.android.gms.maps.MapView;

public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final com.fendatia.bramemex.ui.base.buttons.LoadingButton loadButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText locationInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText ticketPriceInput;
    @NonNull
    public final android.widget.ImageView logoView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final Spinner citySpinner;
    @NonNull
    public final Spinner subDistrictSpinner;
    @NonNull
    public final Spinner childDistrictSpinner;
    /**
     * Stays null until a view model is set; the Bindable mark lets dependent expressions be
     * notified when it changes.
     */
    @Bindable
    public LocationEditViewModel mViewModel;

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fendatia.bramemex.ui.base.buttons.LoadingButton loadButton, androidx.constraintlayout.widget.ConstraintLayout formLayout, com.google.android.material.textfield.TextInputEditText locationInput, com.google.android.material.textfield.TextInputEditText ticketPriceInput, com.google.android.material.textfield.TextInputLayout locationLayout, com.google.android.material.textfield.TextInputLayout ticketPriceLayout, android.widget.ImageView logoView, TextView titleText, TextView subtitleText, com.google.android.gms.maps.MapView mapView, Spinner citySpinner, Spinner subDistrictSpinner, Spinner childDistrictSpinner) {
        // ViewDataBinding is initialised before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadButton = loadButton;
        this.locationInput = locationInput;
        this.ticketPriceInput = ticketPriceInput;
        this.logoView = logoView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.mapView = mapView;
        this.citySpinner = citySpinner;
        this.subDistrictSpinner = subDistrictSpinner;
        this.childDistrictSpinner = childDistrictSpinner;
    }
}
