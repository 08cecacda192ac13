/*
 * Keeps the save button of the working-hours form and a bindable fragment reference for a subclass
 * to bind. The constructor forwards the slot count and stores the button.
 */
package app.databinding;

import android.view.View;
import com.fendatia.bramemex.ui.base.buttons.LoadingButton;
import c.a.a.a.a.b.workinghours.WorkingDaysFragment;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The save button of the working-hours screen (edit_times_layout), bound to a WorkingDaysFragment.
 */
public abstract class LoadingButtonBindingBase extends ViewDataBinding {
    @NonNull
    public final LoadingButton saveButton;
    /**
     * Null until the fragment is bound.
     */
    @Bindable
    protected WorkingDaysFragment fragment;

    protected LoadingButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LoadingButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
    }
}
