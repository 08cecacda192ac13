/*
 * Keeps one list row in step with a PackageItemViewModel. setVariable stores the model and sets
 * bit 0x8, and onFieldChange sets the bit of one changed observable; both lead to a scheduled
 * executeBindings. That pass snapshots and clears dirtyFlags and rewrites only the views whose
 * masks match. Every access to dirtyFlags takes the binding's own lock, so a change reported
 * during a pass is kept for the next one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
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
import app.signup.speciality.PackageItemViewModel;

import com.fendatia.bramemex.R;

/**
 * Binds a PackageItemViewModel (package_list_item_layout): name, price text, and the selected
 * mark and background. Bits 0-2 track name, price and selected, bit 3 the view model, bit 4 a full
 * rebind.
 */
public class PackageListItemBinding extends ViewDataBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any pass runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final View rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView selectedIcon;
    @Nullable
    public PackageItemViewModel viewModel;

    public PackageListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of size 4 from the tagged views. The private constructor
        // reads index 0 as the row, then the name, the price and the selected icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PackageListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 is the number of observable slots, matching slots 0 to 2 in executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 3);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.selectedIcon = (ImageView) bindings[3];
        this.selectedIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == 18) {
            this.viewModel = (PackageItemViewModel) value;
            synchronized (this) {
                // Bit 0x8 is part of all three masks, so a new model rereads and re-registers
                // name, price and selected.
                this.dirtyFlags |= 0x8L;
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
            // Assigns rather than ORs. Nothing is lost, because 0x10 is in every mask.
            dirtyFlags = 0x10L;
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
        // Read once, so a single pass never mixes values from two models.
        PackageItemViewModel viewModel = this.viewModel;
        String name = null;
        String price = null;
        boolean selected = false;
        // 0x19 is name (0x1), view model (0x8) and full rebind (0x10). The price and selected
        // masks, 0x1a and 0x1c, use 0x2 and 0x4 in its place.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getName() : null;
            // Moves slot 0's listener to the current model's name field, or passes null when there
            // is no model.
            updateRegistration(0, field);
            name = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getPrice() : null;
            updateRegistration(1, field);
            price = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<Boolean> field = viewModel != null ? viewModel.getSelected() : null;
            updateRegistration(2, field);
            // safeUnbox turns a null Boolean into false, so a missing model or value draws the row
            // as unselected.
            selected = safeUnbox(field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.priceText, price);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Worked case: selected = true passes false to setInvisibleIf and picks the filled
            // background. false passes true and picks the rounded gray one.
            BindingAdaptersKt.setInvisibleIf(this.selectedIcon, !selected);
            ViewBindingAdapter.setBackground(this.rootLayout, AppCompatResources.getDrawable(this.rootLayout.getContext(), selected ? R.drawable.edit_text_bg_filled_normal : R.drawable.rounded_gray_corner_white));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value notifications on slots 0 to 2 count. Slot N sets bit 1 << N, so slot 2
        // sets 0x4 and the selected block runs again.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }
}
