/*
 * Shows an input dialog's message from an observable text field and routes the two buttons to the
 * view model's host. Changes set bits in mDirtyFlags under the object lock: setVariable marks a
 * new view model, onFieldChange a new text value and invalidateAll a full rebind. executeBindings
 * then takes and clears the flags, re-registers the text field in slot 0 and copies its value.
 * Only on a full rebind does it wire both buttons to ClickListener instances that call back into
 * _internalCallbackOnClick.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.OnClickBinding;
import app.ui.click.ClickListener;
import app.ui.dialog.input.InputCallback;
import app.ui.dialog.input.InputViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds an InputViewModel to input_dialog_layout: slot 1 shows its text, slot 2 confirms and slot
 * 3 cancels through the host. Dirty flags: 0x1 text, 0x2 viewModel, 0x4 full rebind.
 */
@SuppressWarnings("unchecked")
public class InputDialogBinding extends ViewDataBinding implements ClickListener.ClickCallback {

    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @Bindable
    public InputViewModel mViewModel;

    /**
     * Starts at -1 so every bit counts as pending until the constructor's invalidateAll narrows it
     * to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public InputDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots from layout tags: the root at 0 and the message, confirm and cancel
        // views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private InputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the view model's observable text.
        super(bindingComponent, root, 1);
        // Throws if no binding component was given, because executeBindings reads the click
        // binding from it.
        ensureBindingComponentIsNotNull(OnClickBinding.class);
        ((View) bindings[0]).setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        this.cancelButton = (Button) bindings[3];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 must match the cases in _internalCallbackOnClick: 1 confirms and 2
        // cancels.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // 18 is the variable id this binding takes as its view model; any other id returns false
        // and changes nothing.
        if (18 == variableId) {
            this.mViewModel = (InputViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        // field id 0 means the whole observable changed
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InputViewModel viewModel = mViewModel;
        // 0x7 covers every bit, so any change re-reads the text. With no view model, slot 0 is
        // unregistered and the message is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> text = viewModel != null ? viewModel.getText() : null;
            updateRegistration(0, text);
            TextViewBindingAdapter.setText(this.messageText, text != null ? text.get() : null);
        }
        // Listeners are set only on a full rebind. A new view model needs no rebind here because
        // the callback reads mViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            mBindingComponent.getViewBindings().bindOnClick(this.confirmButton, mCallback1);
            mBindingComponent.getViewBindings().bindOnClick(this.cancelButton, mCallback2);
        }
    }

    /**
     * Source 1 confirms and source 2 cancels through the view model's host, read at click time. A
     * click with no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        InputViewModel viewModel = this.mViewModel;
        if (viewModel == null) {
            return;
        }
        Object host = viewModel.host;
        // Throws NullPointerException when the host is null, before either case runs; an unknown
        // source id does nothing.
        Intrinsics.checkNotNull(host);
        switch (sourceId) {
            case 1:
                ((InputCallback) host).onConfirm();
                break;
            case 2:
                ((InputCallback) host).onCancel();
                break;
        }
    }
}
