/*
 * Keeps the single RecyclerView of the settings screen and a slot for its SettingsViewModel. The
 * constructor stores the list reference once the superclass is set up, and the class assigns no
 * adapter or data itself.
 */
package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.settings.SettingsViewModel;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A screen holding one list (settings_layout), bound to a SettingsViewModel.
 */
public abstract class RecyclerBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected SettingsViewModel viewModel;

    protected RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
