/*
 * Abstract binding holding one TextView, label, and a bindable LocationItemViewModel slot; the
 * constructor stores the view once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.doctor.profile.LocationItemViewModel;

public abstract class LabelBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;
    /**
     * Null until assigned; this class declares no setter for it.
     */
    @Bindable
    public LocationItemViewModel mViewModel;

    public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
