/*
 * Abstract base that stores the nine views of an appointment card, already found and passed in by
 * a subclass, plus a bindable view model field that the subclass fills. The views are final and
 * non-null, so card code can reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.appointments.AppointmentItemViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views of an appointment card (appointment_item_layout), bound to an AppointmentItemViewModel.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final CircularImageView profileImageView;
    @NonNull
    public final TextView locationLabel;
    @NonNull
    public final TextView detailsView;
    @NonNull
    public final TextView serviceNameView;
    @NonNull
    public final TextView timeTextView;
    @NonNull
    public final TextView actionsView;
    @NonNull
    public final TextView patientNameView;
    @NonNull
    public final TextView statusView;
    @Bindable
    protected AppointmentItemViewModel viewModel;

    /**
     * All nine views arrive in one call. Seven are TextViews, so the argument order must match the
     * fields or the texts land in the wrong views.
     */
    protected CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView expandIcon, CircularImageView profileImageView, TextView locationLabel, TextView detailsView, TextView serviceNameView, TextView timeTextView, TextView actionsView, TextView patientNameView, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandIcon = expandIcon;
        this.profileImageView = profileImageView;
        this.locationLabel = locationLabel;
        this.detailsView = detailsView;
        this.serviceNameView = serviceNameView;
        this.timeTextView = timeTextView;
        this.actionsView = actionsView;
        this.patientNameView = patientNameView;
        this.statusView = statusView;
    }
}
