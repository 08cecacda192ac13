/*
 * Turns one EmptyStateInfo into the empty-state views and sends the action button's click back to
 * it. Setting the model marks flag 0x1 and invalidateAll marks 0x2. executeBindings reads and
 * clears the flags, redraws the icon, texts and button visibility on either flag, and attaches the
 * click listener only on 0x2. The click reads the model when the button is tapped, so a model
 * swapped in later receives the next tap without the listener being rebound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import app.model.EmptyStateInfo;
import app.ui.binding2.OnClickBinding;
import app.ui.click.ClickListener;

/**
 * Binds an EmptyStateInfo to base_empty_layout: slot 0 the root, 1 the icon, 2 the title, 3 the
 * description and 4 the action button, which shows only when the info has an action.
 */
public class BaseEmptyBinding extends ActionItemBinding implements ClickListener.ClickCallback {

    /**
     * Starts at -1 and is set to 0x2 by the constructor's invalidateAll; it is read and changed
     * only under the binding's lock.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback1;

    public BaseEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private BaseEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[4], (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        // executeBindings calls getViewBindings() on the component, so a missing component fails
        // here at construction instead.
        ensureBindingComponentIsNotNull(OnClickBinding.class);
        ((View) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Built with this binding as its callback and id 1; _internalCallbackOnClick ignores the
        // id because this is the only click.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone still covers every view, because the view pass tests the mask 0x3.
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
        // 18 is the same id that setViewModel notifies, so both ways of setting the model agree.
        if (18 == variableId) {
            setViewModel((EmptyStateInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmptyStateInfo viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new model before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a model set while the views update
        // marks a flag again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EmptyStateInfo viewModel = mViewModel;
        // Runs for a new model or a full rebind; a null model clears the icon and texts and hides
        // the button. Example: flags 0x1 pass this 0x3 test but fail the 0x2 test below.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.logoImage, viewModel != null ? viewModel.icon : null);
            TextViewBindingAdapter.setText(this.titleText, viewModel != null ? viewModel.title : null);
            TextViewBindingAdapter.setText(this.subtitleText, viewModel != null ? viewModel.description : null);
            TextViewBindingAdapter.setText(this.actionButton, viewModel != null ? viewModel.buttonText : null);
            BindingAdaptersKt.setVisibleIf(this.actionButton, viewModel != null && viewModel.hasAction());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full rebind; a new model needs no new listener, since the
            // callback reads mViewModel on each click.
            mBindingComponent.getViewBindings().bindOnClick(this.actionButton, mCallback1);
        }
    }

    // the action button runs the info's action; with no info set the click does nothing
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        EmptyStateInfo viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onAction(callbackArg_0);
        }
    }
}
