/*
 * Holds references to the views of one appointment request row and a slot for its view model; a
 * subclass passes them in by position and they are stored once in public final fields. The class
 * performs no binding itself. Accept and reject are plain TextViews here with no click handling
 * attached, and progress is only a View reference.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.mikhaellopez.circularimageview.CircularImageView;
import app.appointments.AppointmentItemViewModel;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A request card (request_item_layout) with accept and reject actions, bound to an AppointmentItemViewModel.
 */
public abstract class RequestDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView acceptButton;
    @NonNull
    public final TextView rejectButton;
    @NonNull
    public final ImageView paymentIcon;
    @NonNull
    public final CircularImageView profilePicture;
    /**
     * Typed as plain View, so without a cast callers can only change generic properties such as
     * visibility.
     */
    @NonNull
    public final View progress;
    @NonNull
    public final TextView dateTimeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView serviceText;
    @NonNull
    public final TextView paymentStatusText;
    @NonNull
    public final TextView patientNameText;
    @NonNull
    public final TextView phoneText;
    /**
     * Protected and never set by this class, so it is null until a subclass or a class in the same
     * package assigns it.
     */
    @Bindable
    protected AppointmentItemViewModel mViewModel;

    protected RequestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView acceptButton, TextView rejectButton, ImageView paymentIcon, CircularImageView profilePicture, View progress, TextView dateTimeText, TextView statusText, TextView serviceText, TextView paymentStatusText, TextView patientNameText, TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
        this.paymentIcon = paymentIcon;
        this.profilePicture = profilePicture;
        this.progress = progress;
        this.dateTimeText = dateTimeText;
        this.statusText = statusText;
        this.serviceText = serviceText;
        this.paymentStatusText = paymentStatusText;
        this.patientNameText = patientNameText;
        this.phoneText = phoneText;
    }
}
