/*
 * Gives a RecyclerView the adapter held by a SettingsViewModel. setVariable stores the model and
 * sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings hands viewModel.adapter to
 * setAdapterWithOrientation when either bit is set. No observable is registered, so a later change
 * to the model's adapter reaches the view only after the model is set again or invalidateAll runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdaptersKt;
import app.settings.SettingsViewModel;
import app.ui.adapter.ItemAdapter;

public class RecyclerItemBinding extends RecyclerBaseBinding {

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public RecyclerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root layout and recyclerView; a null id map means no view is looked up by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RecyclerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.recyclerView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean isVariableSet = true;
        switch (variableId) {
            // Only id 18 is accepted; other ids return false.
            case 18:
                this.viewModel = (SettingsViewModel) value;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(18);
                super.requestRebind();
                break;
            default:
                isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a model set during this pass requests
        // another pass rather than being missed.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemAdapter viewModelAdapter = null;
        SettingsViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 3) != 0) {
                // read viewModel.adapter
                viewModelAdapter = viewModel != null ? viewModel.adapter : null;

        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdaptersKt.setAdapterWithOrientation(this.recyclerView, viewModelAdapter, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the local field count of 0 given to super, so no field change
        // ever marks this binding dirty.
        return false;
    }
}
