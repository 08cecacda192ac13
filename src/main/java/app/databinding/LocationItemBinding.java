/*
 * Puts a location view model's text into a single label and keeps it current. setVariable and
 * onFieldChange set dirty bits under the object lock and ask for a rebind. executeBindings takes
 * and clears the bits, re-registers the observable text in local slot 0 and copies its value into
 * the label. The label and mViewModel fields are inherited from LabelBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.doctor.profile.LocationItemViewModel;

/**
 * Binds a LocationItemViewModel's locationText into the row's label (location_item_layout). Bit 0
 * tracks locationText, bit 1 the view model, bit 2 a full rebind.
 */
public class LocationItemBinding extends LabelBinding {

    /**
     * Starts at -1 so everything counts as pending until the constructor's invalidateAll sets the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;

    public LocationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two slots: the root at 0 and the label at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private LocationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local field slot, for the observed locationText.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 18 is the variable id this binding takes as its view model; other ids return false.
        if (variableId == 18) {
            this.mViewModel = (LocationItemViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LocationItemViewModel viewModel = this.mViewModel;
        String locationText = null;
        // Every bit is in 0x7, so any change re-reads the field. A null view model unregisters
        // slot 0 and clears the label.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getLocationText() : null;
            updateRegistration(0, field);
            locationText = field != null ? field.get() : null;
            TextViewBindingAdapter.setText(this.label, locationText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
