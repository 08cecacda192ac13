/*
 * Binds one weekday row of a working-hours editor to a DayItem, with a two-way switch. A model
 * change, an observable change or invalidateAll sets dirty bits. executeBindings snapshots those
 * bits, reads and registers the five observables at local ids 0-4, then updates the matching
 * views. A switch toggle flows the other way: the inverse listener writes into enabled, whose
 * change sets 0x1, and the next pass brings the switch back in line.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import c.a.a.a.a.b.workinghours.DayItem;

/**
 * Binds a working-hours DayItem (edit_time_item_layout): the day name, the working-day switch
 * (two-way on enabled), the edit link (tv_edit) shown while the day has no times, and the from/to
 * times (tv_time_from, tv_time_to) shown otherwise. Bits 0-4 track enabled, emptyDay, dayName,
 * startTimeText and endTimeText, bit 5 the view model, bit 6 a full rebind.
 */
public class EditTimeItemBinding extends SwitchRowBinding {

    public long dirtyFlags = -1L;
    /**
     * Declared here rather than in the base class, which holds the other bound views.
     */
    @NonNull
    public final TextView editText;

    // Writes the switch's state back into viewModel.enabled.
    private final InverseBindingListener toggleSwitchAndroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no model or no enabled field the toggle is dropped, and the switch keeps the
            // user's state until the next rebind.
            boolean checked = toggleSwitch.isChecked();
            DayItem viewModel = EditTimeItemBinding.this.viewModel;
            if (viewModel != null && viewModel.getEnabled() != null) {
                viewModel.getEnabled().set(checked);
            }
        }
    };

    public EditTimeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0-7. Slots 6 and 7 go to the base class as plain Views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private EditTimeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 5 locals, for enabled, emptyDay, dayName, startTimeText and endTimeText.
        super(bindingComponent, root, 5, (View) bindings[6], (View) bindings[7], (Switch) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.toggleSwitch.setTag(null);
        this.editText = (TextView) bindings[3];
        this.editText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == 18) {
            this.viewModel = (DayItem) value;
            synchronized (this) {
                // 0x20 is part of every field mask, so a new model refreshes every bound view in
                // the row.
                this.dirtyFlags |= 0x20L;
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
            dirtyFlags = 0x40L;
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
        DayItem viewModel = this.viewModel;
        boolean enabled = false;
        boolean emptyDay = false;
        String dayName = null;
        String startTimeText = null;
        String endTimeText = null;
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableBoolean field = viewModel != null ? viewModel.getEnabled() : null;
            updateRegistration(0, field);
            // A missing model or field reads as false, so the switch shows as off.
            enabled = field != null && field.get();
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableBoolean field = viewModel != null ? viewModel.getEmptyDay() : null;
            updateRegistration(1, field);
            emptyDay = field != null && field.get();
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getDayName() : null;
            updateRegistration(2, field);
            dayName = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getStartTimeText() : null;
            updateRegistration(3, field);
            startTimeText = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getEndTimeText() : null;
            updateRegistration(4, field);
            endTimeText = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // On the first pass this runs before the listener is attached, so the initial value is
            // not written back. On later passes, CompoundButtonBindingAdapter.setChecked does
            // nothing when the switch already matches, which ends the loop after a user toggle.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, enabled);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full rebind. The listener reads the current viewModel when it
            // fires, so a later model change needs no new listener.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, toggleSwitchAndroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Example: when emptyDay is true, editText shows and both times are hidden; when
            // false, the reverse.
            BindingAdaptersKt.setVisibleIf(this.editText, emptyDay);
            BindingAdaptersKt.setHidden(this.subtitleText, emptyDay);
            BindingAdaptersKt.setHidden(this.statusText, emptyDay);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dayName);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, startTimeText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, endTimeText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change to endTimeText arrives as id 4 and sets 1<<4 = 0x10, which only the
        // 0x70 mask matches.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 4) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }
}
