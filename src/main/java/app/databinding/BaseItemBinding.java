/*
 * Declares an abstract data-binding class for a list row: a container, left and right icons, a
 * title and a subtitle, plus a bindable DayItem view model. A subclass passes in the inflated
 * views and does the binding itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.appointments.DayItem;

public abstract class BaseItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public DayItem viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable slots. The
     * views are stored as given, and viewModel stays null until it is set.
     */
    public BaseItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
