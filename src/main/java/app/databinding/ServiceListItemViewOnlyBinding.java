/*
 * Shows one service name in a TextView and keeps it in step with the view model's observable name.
 * setVariable stores the view model and marks it dirty, and onFieldChange marks the name dirty
 * when that field changes. executeBindings then takes the pending bits under a lock, re-registers
 * the observer on the current field and writes its text. invalidateAll in the constructor forces
 * the first pass.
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

import app.signup.speciality.InfoItemViewModel;

/**
 * A read-only service row (service_list_item_view_only_layout): the InfoItemViewModel's name.
 * Bit 0 tracks name, bit 1 the view model, bit 2 a full rebind.
 */
public class ServiceListItemViewOnlyBinding extends ViewDataBinding {

    /**
     * Starts at -1, with all bits set, only until the constructor's invalidateAll replaces it with
     * 0x4. Every read and write of it happens inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView nameText;
    @Nullable
    public InfoItemViewModel viewModel;

    public ServiceListItemViewOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are collected: index 0 is the root and index 1 the name TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ServiceListItemViewOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 18 is handled; any other id returns false and leaves the binding
        // untouched.
        if (variableId == 18) {
            this.viewModel = (InfoItemViewModel) value;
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
        InfoItemViewModel viewModel = this.viewModel;
        // 0x7 covers all three bits, so a name change, a new view model or a full rebind all run
        // the same step.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.name : null;
            // Re-points observer slot 0 at the current field, so after the view model is swapped
            // only the new name is observed. With a null view model the text is set to null.
            updateRegistration(0, field);
            TextViewBindingAdapter.setText(this.nameText, field != null ? field.get() : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Marking bit 0 and returning true tells the library the binding is dirty, so the next
        // executeBindings redraws the text.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
