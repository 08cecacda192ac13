/*
 * Fills a one-button dialog from a BasicViewModel and sends the button click to the model's host.
 * Its texts come from plain getters, not observables, so it tracks no fields. The views update
 * only when setVariable supplies a model or invalidateAll forces a full rebind. executeBindings
 * takes and clears the dirty bits under the lock, sets all three texts on either bit, and binds
 * the click listener only on a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.OnClickBinding;
import app.ui.click.ClickListener;
import app.ui.dialog.basic.BasicCallback;
import app.ui.dialog.basic.BasicViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a BasicViewModel to default_dialog_layout: slot 1 the title, 2 the message and 3 the
 * button, which confirms through the host. Dirty flags: 0x1 viewModel, 0x2 full rebind.
 */
public class DefaultDialogBinding extends ViewDataBinding implements ClickListener.ClickCallback {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button confirmButton;
    @Bindable
    public BasicViewModel mViewModel;

    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback1;

    public DefaultDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, title, message and button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private DefaultDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 locals, because no observables are registered; for the same reason onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // Fails here if the component lacks OnClickBinding, which executeBindings needs for
        // bindOnClick.
        ensureBindingComponentIsNotNull(OnClickBinding.class);
        ((View) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        this.confirmButton = (Button) bindings[3];
        this.confirmButton.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone matches both masks in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            this.mViewModel = (BasicViewModel) variable;
            synchronized(this) {
                // 0x1 re-reads the three texts. Changes to the model's values after this point are
                // not shown until a model is set again or invalidateAll runs.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BasicViewModel viewModel = mViewModel;
        // 0x3 means a new model 0x1 or a full rebind 0x2. With no model, all three texts are
        // cleared to null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModel != null ? viewModel.getTitle() : null);
            TextViewBindingAdapter.setText(this.messageText, viewModel != null ? viewModel.getMessage() : null);
            TextViewBindingAdapter.setText(this.confirmButton, viewModel != null ? viewModel.getButtonText() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener never changes after construction, so it is bound only on a full rebind.
            mBindingComponent.getViewBindings().bindOnClick(this.confirmButton, mCallback1);
        }
    }

    /**
     * The button confirms through the view model's host, read at click time. A click with no view
     * model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BasicViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            Object host = viewModel.host;
            // A model without a host throws here, before the cast.
            Intrinsics.checkNotNull(host);
            ((BasicCallback) host).onConfirm();
        }
    }
}
