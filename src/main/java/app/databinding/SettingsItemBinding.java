/*
 * Shows a settings row's title and value texts and toggles its icon and arrow images from four
 * observable fields of a SettingsItem. The view fields and viewModel are inherited from
 * ImageRowBinding; this class adds only the dirty-bit bookkeeping. setVariable and onFieldChange
 * set bits, and executeBindings snapshots and clears them. It first re-registers and reads every
 * affected field, then writes only the views whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import app.di.factory.SettingsItem;

/**
 * Binds a SettingsItem row (settings_item_layout): title and value, the icon shown while checked
 * and the arrow shown while enabled. Bits 0-3 track title, value, checked and enabled, bit 4 the
 * view model, bit 5 a full rebind.
 */
public class SettingsItemBinding extends ImageRowBinding {

    /**
     * Stays -1 only until the constructor's invalidateAll sets bit 5, which then matches every
     * mask in executeBindings.
     */
    public long dirtyFlags = -1L;

    public SettingsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, and 1 to 4 are handed to the superclass constructor by
        // position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private SettingsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Four local fields give one observer slot each to title, value, checked and enabled,
        // matching registration ids 0 to 3 below.
        super(bindingComponent, root, 4, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.arrowImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == 18) {
            this.viewModel = (SettingsItem) value;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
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
            dirtyFlags = 0x20L;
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
        SettingsItem viewModel = this.viewModel;
        String title = null;
        String value = null;
        boolean checked = false;
        boolean enabled = false;
        // Each mask joins one field bit with bits 4 and 5: 0x31 is title, 0x32 value, 0x34 checked
        // and 0x38 enabled. A new view model or a full rebind therefore refreshes all four, while
        // a single field change refreshes only its own view.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getTitle() : null;
            updateRegistration(0, field);
            title = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getValue() : null;
            updateRegistration(1, field);
            value = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<Boolean> field = viewModel != null ? viewModel.getChecked() : null;
            updateRegistration(2, field);
            // safeUnbox turns a null Boolean into false, so a missing view model or unset field
            // gives false here, and likewise for enabled below, rather than throwing.
            checked = safeUnbox(field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<Boolean> field = viewModel != null ? viewModel.getEnabled() : null;
            updateRegistration(3, field);
            enabled = safeUnbox(field != null ? field.get() : null);
        }
        // Writes run after all reads and use the same masks, so a view is touched only when its
        // value was read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, title);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, value);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.iconImage, checked);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.arrowImage, enabled);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 map straight to bits 0 to 3. For example, a change to checked (id 2) sets
        // 0x4; the next executeBindings then matches only 0x34, updating the icon and leaving both
        // texts alone.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 3) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }
}
