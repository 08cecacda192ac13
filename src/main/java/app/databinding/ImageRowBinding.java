package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.factory.SettingsItem;

/**
 * Base binding for a row bound to a SettingsItem. The constructor takes icon, name, value,
 * arrow, an order that differs from the field order.
 */
public abstract class ImageRowBinding extends ViewDataBinding {
    // variables
    @Bindable
    public SettingsItem viewModel;

    // views
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;

    public ImageRowBinding(Object bindingComponent, View view, int localFieldCount,
                           ImageView iconImage,
                           TextView nameText,
                           TextView valueText,
                           ImageView arrowImage) {
        super(bindingComponent, view, localFieldCount);
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.valueText = valueText;
    }
}
