/*
 * Binds a two-option picker layout to an InputViewModel and routes each option's click to
 * onConfirm or onCancel on the view model's host. No observable field is watched, and the click
 * handler reads viewModel only when a click arrives, so setting a new view model needs no view
 * writes. The listeners themselves are attached once, on the full refresh that the constructor
 * requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendatia.bramemex.R;

import app.ui.binding2.OnClickBinding;
import app.ui.click.ClickListener;
import app.ui.dialog.input.InputCallback;
import app.ui.dialog.input.InputViewModel;
import kotlin.jvm.internal.Intrinsics;

public class GalleryPickerBinding extends ConstrainedLayoutBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 6 are found by id. Slot 0 (the root layout), slot 1 (the
        // gallery container) and slot 2 (the camera container) come from layout tags.
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_gallery, 5);
        sViewsWithIds.put(R.id.iv_camera, 6);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout cameraContainer;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public GalleryPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns seven views in slot order for the private constructor to cast; slot
        // 6 becomes the camera icon and slot 5 the gallery icon, matching their ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private GalleryPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The 0 registration slots mean nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[6], (ImageView) bindings[5],
                (View) bindings[3], (TextView) bindings[4]);
        // Required because executeBindings binds both listeners through mBindingComponent.
        ensureBindingComponentIsNotNull(OnClickBinding.class);
        this.galleryContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cameraContainer = (ConstraintLayout) bindings[2];
        this.cameraContainer.setTag(null);
        setRootTag(view);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        InputViewModel viewModel;
        switch (sourceId) {
            case 1: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    Object host = viewModel.host;
                    Intrinsics.checkNotNull(host);
                    ((InputCallback) host).onConfirm();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    Object host = viewModel.host;
                    Intrinsics.checkNotNull(host);
                    ((InputCallback) host).onCancel();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing; bit 0x1 from setVariable has no work of its own, so
            // dropping it costs nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the variable's generated id, the same one the toolbar binding uses for its
        // presenter; any other id is rejected with false.
        if (18 == variableId) {
            this.viewModel = (InputViewModel) variable;
            synchronized (this) {
                // Bit 0x1 is never tested in executeBindings, so a new view model only causes a
                // pass that writes nothing; clicks pick it up by reading the field.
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
        // No field was registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Listeners are attached only on a full refresh (0x2). The gallery container confirms and
        // the camera container cancels.
        if ((dirtyFlags & 0x2L) != 0) {
            mBindingComponent.getViewBindings().bindOnClick(this.galleryContainer, mCallback1);
            mBindingComponent.getViewBindings().bindOnClick(this.cameraContainer, mCallback2);
        }
    }
}
