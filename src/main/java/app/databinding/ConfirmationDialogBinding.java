/*
 * Keeps a confirmation dialog's views in step with a ConfirmViewModel and sends its two button
 * clicks to the model's host. setVariable and onFieldChange only set dirty bits and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * views whose bits are set. Each of the five observable fields is registered under a local id 0-4
 * that equals its bit number, so a change to one field dirties one view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendatia.bramemex.R;

import app.ui.binding2.OnClickBinding;
import app.ui.click.ClickListener;
import app.ui.dialog.confirm.ConfirmViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a ConfirmViewModel to confirmation_dialog_layout: the icon, the title (top label), the
 * message (bottom label) and the positive (accept) and negative (reject) buttons. Dirty flags:
 * 0x1 title, 0x2 message, 0x4 icon, 0x8 positiveText, 0x10 negativeText, 0x20 viewModel, 0x40
 * full rebind.
 */
@SuppressWarnings("unchecked")
public class ConfirmationDialogBinding extends RequestActionBinding implements ClickListener.ClickCallback {

    /**
     * Holds views that have an id but no binding expression; mapBindings puts button_container in
     * slot 6 so the constructor can pass it to the base as a ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_container, 6);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any binding runs. It is read and written only under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ConfirmationDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: root 0, icon 1, the two labels 2-3, the accept and reject buttons
        // 4-5, and the container 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ConfirmationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding tracks, matching the local ids 0-4 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 5, (android.widget.Button) bindings[4], (android.widget.Button) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        // Throws here if no component supplying OnClickBinding was given, instead of failing at
        // the first bindOnClick in executeBindings.
        ensureBindingComponentIsNotNull(OnClickBinding.class);
        ((View) bindings[0]).setTag(null);
        this.photoView.setTag(null);
        this.labelTop.setTag(null);
        this.labelBottom.setTag(null);
        this.acceptButton.setTag(null);
        this.rejectButton.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 match the sourceId cases of _internalCallbackOnClick: 1 confirms and 2
        // cancels.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because 0x40 alone matches every mask in executeBindings
            // and makes any other pending bit redundant.
            mDirtyFlags = 0x40L;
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
            this.mViewModel = (ConfirmViewModel) variable;
            synchronized(this) {
                // 0x20 is part of every field mask, so a new model rebinds all five views and
                // re-registers their observables. It is not part of 0x40, so the click listeners
                // are not bound again.
                mDirtyFlags |= 0x20L;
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
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == 0) {
            synchronized(this) {
                // Example: a change to icon arrives as localFieldId 2 and sets 1<<2 = 0x4, which
                // only the icon mask 0x64 matches.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits set after this snapshot, while the views are being updated, stay in mDirtyFlags
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConfirmViewModel viewModel = mViewModel;
        ObservableField<String> title = null;
        ObservableField<String> message = null;
        ObservableField<Drawable> icon = null;
        ObservableField<String> positiveText = null;
        ObservableField<String> negativeText = null;
        if (viewModel != null) {
            title = viewModel.getTitle();
            message = viewModel.getMessage();
            icon = viewModel.getIcon();
            positiveText = viewModel.getPositiveText();
            negativeText = viewModel.getNegativeText();
        }
        // 0x61 is the full rebind 0x40, a new model 0x20 or a title change 0x1.
        if ((dirtyFlags & 0x61L) != 0) {
            // Replaces any earlier registration under id 0. A null field unregisters it, so an old
            // model's title stops dirtying this binding.
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.labelTop, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            updateRegistration(1, message);
            TextViewBindingAdapter.setText(this.labelBottom, message != null ? message.get() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            updateRegistration(2, icon);
            ImageViewBindingAdapter.setImageDrawable(this.photoView, icon != null ? icon.get() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            updateRegistration(3, positiveText);
            TextViewBindingAdapter.setText(this.acceptButton, positiveText != null ? positiveText.get() : null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            updateRegistration(4, negativeText);
            TextViewBindingAdapter.setText(this.rejectButton, negativeText != null ? negativeText.get() : null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Bound only on a full rebind, since both listeners are fixed at construction.
            mBindingComponent.getViewBindings().bindOnClick(this.acceptButton, mCallback1);
            mBindingComponent.getViewBindings().bindOnClick(this.rejectButton, mCallback2);
        }
    }

    /**
     * Source 1 confirms and source 2 cancels through the view model's host, read at click time. A
     * click with no view model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ConfirmViewModel viewModel = this.mViewModel;
        if (viewModel == null) {
            return;
        }
        Object host = viewModel.host;
        // A model without a host fails here with Kotlin's null-check exception.
        Intrinsics.checkNotNull(host);
        switch (sourceId) {
            case 1:
                ((app.ui.dialog.confirm.ConfirmCallback) host).onConfirm();
                break;
            case 2:
                ((app.ui.dialog.confirm.ConfirmCallback) host).onCancel();
                break;
        }
    }
}
