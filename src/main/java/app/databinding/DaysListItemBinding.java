/*
 * Binds one day of a day strip to a DayItem. setVariable and onFieldChange only mark dirty bits.
 * executeBindings snapshots and clears those bits, then works in two passes: it first reads and
 * registers each observable it needs, and then writes only the views whose masks matched. Each
 * mask combines one field bit with 0x10 for a new model and 0x20 for a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import app.ui.appointments.DayItem;

import com.fendatia.bramemex.R;

/**
 * Binds a DayItem of the day strip (days_list_item_layout): day name and number, the selected
 * background and the mark of a day with appointments. Bits 0-3 track dayName, dayNumber, selected
 * and hasAppointments, bit 4 the view model, bit 5 a full rebind.
 */
public class DaysListItemBinding extends BaseItemBinding {

    /**
     * The constructor's invalidateAll overwrites this with 0x20. It is guarded by
     * synchronized(this).
     */
    public long dirtyFlags = -1L;

    public DaysListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0-4: the container, the two texts and the two icons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private DaysListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 4 locals, one for each observable at ids 0-3.
        super(bindingComponent, root, 4, (LinearLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == 18) {
            this.viewModel = (DayItem) value;
            synchronized (this) {
                // 0x10 is part of every mask, so a new item refreshes all four bound views.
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
        DayItem viewModel = this.viewModel;
        String dayName = null;
        String dayNumber = null;
        // Each default is read only under the same mask that would set it, so a skipped read never
        // writes a stale value to a view.
        boolean selected = false;
        boolean hasAppointments = false;
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getDayName() : null;
            updateRegistration(0, field);
            dayName = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getDayNumber() : null;
            updateRegistration(1, field);
            dayNumber = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<Boolean> field = viewModel != null ? viewModel.getSelected() : null;
            updateRegistration(2, field);
            // safeUnbox turns a null Boolean, or a missing item or field, into false, so the day
            // shows as unselected.
            selected = safeUnbox(field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<Boolean> field = viewModel != null ? viewModel.getHasAppointments() : null;
            updateRegistration(3, field);
            hasAppointments = safeUnbox(field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dayName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, dayNumber);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The selected day sits on the primary rounded background.
            ViewBindingAdapter.setBackground(this.container, selected ? AppCompatResources.getDrawable(this.container.getContext(), R.drawable.rounded_corners_primary) : null);
            this.titleText.setSelected(selected);
            this.subtitleText.setSelected(selected);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // hasAppointments is false when the item or field is missing, so in that case the
            // marker is hidden.
            BindingAdaptersKt.setInvisibleIf(this.leftIcon, !hasAppointments);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change to selected arrives as id 2 and sets 0x4, which only the 0x34 mask
        // matches. Ids above 3, or any field id other than 0, return false.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 3) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }
}
