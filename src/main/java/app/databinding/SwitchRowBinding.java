/*
 * Base binding for a switch row bound to a DayItem, keeping the switch and three text views as
 * fields that subclasses write during their bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import c.a.a.a.a.b.workinghours.DayItem;

public abstract class SwitchRowBinding extends ViewDataBinding {
    // variables
    @Bindable
    public DayItem viewModel;

    // views
    @NonNull
    public final Switch toggleSwitch;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView statusText;

    /**
     * separator and divider are accepted to match the layout's views but are not kept; only the
     * switch and the three text views become fields.
     */
    public SwitchRowBinding(Object bindingComponent, View view, int localFieldCount,
                            View separator,
                            View divider,
                            Switch toggleSwitch,
                            TextView titleText,
                            TextView subtitleText,
                            TextView statusText) {
        super(bindingComponent, view, localFieldCount);
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }
}
