/*
 * Binds one drawer row to a DrawerMenuItem: the title text and the row's selected state.
 * setVariable and onFieldChange set dirty bits. executeBindings snapshots and clears those bits,
 * reads and registers the two observables at local ids 0 and 1, and then writes only the views
 * whose masks match.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.drawer.DrawerMenuItem;

/**
 * Binds a DrawerMenuItem (drawer_menu_item_layout): its title, and its checked state as the
 * row's selected state. Bits 0-1 track title and checked, bit 2 the view model, bit 3 a full
 * rebind.
 */
public class DrawerMenuItemBinding extends DrawerMenuItemBindingBase {

    public long dirtyFlags = -1L;

    public DrawerMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: container 0, title 1 and divider 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DrawerMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 2 locals, one for each observable.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[0], (View) bindings[2], (TextView) bindings[1]);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == 18) {
            this.mViewModel = (DrawerMenuItem) value;
            synchronized (this) {
                // 0x4 is part of both masks, so a new item refreshes both the title and the
                // selection.
                this.dirtyFlags |= 0x4L;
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
            dirtyFlags = 0x8L;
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
        DrawerMenuItem viewModel = this.mViewModel;
        String title = null;
        boolean checked = false;
        // 0xd is the full rebind 0x8, a new item 0x4 or a title change 0x1.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getTitle() : null;
            updateRegistration(0, field);
            title = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean field = viewModel != null ? viewModel.getChecked() : null;
            updateRegistration(1, field);
            // A missing item or field counts as unchecked.
            checked = field != null && field.get();
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Checked is shown as the selected state, because ConstraintLayout has no checked
            // state of its own.
            this.container.setSelected(checked);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change to checked arrives as id 1 and sets 0x2, which only the 0xe mask
        // matches. Every other id returns false.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }
}
