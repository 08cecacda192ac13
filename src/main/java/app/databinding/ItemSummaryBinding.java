package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.signup.speciality.InfoItemViewModel;

/**
 * Icon, title and subtitle views for one summary row, bound to an InfoItemViewModel.
 * viewModel is null until one is set.
 */
public abstract class ItemSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    public InfoItemViewModel viewModel;

    public ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
