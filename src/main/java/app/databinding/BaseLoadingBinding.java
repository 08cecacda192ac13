/*
 * Fills a list with placeholder rows while loading: a given number of rows, each from one layout.
 * Setting the count or the layout marks a flag and schedules a pass. The pass rebuilds all rows
 * from scratch whenever the count, the layout or a full rebind is dirty. The view model is stored
 * and notified, but the pass does no view work for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.state.CounterLiveValue;

/**
 * Binds base_loading_layout: slot 0 the shimmer root, slot 1 the list that gets shimmerCount (16)
 * rows of shimmerLayout (17). Dirty flags: 0x1 viewModel, 0x2 count, 0x4 layout, 0x8 full rebind.
 */
public class BaseLoadingBinding extends ShimmerBinding {

    public long mDirtyFlags = -1L;

    public BaseLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the row container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private BaseLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is enough for a full rebuild, since the row pass tests the mask 0xe.
            mDirtyFlags = 0x8L;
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
        // Ids 16, 17 and 18 match the ones each setter notifies; any other id returns false.
        if (18 == variableId) {
            setViewModel((CounterLiveValue) variable);
        } else if (16 == variableId) {
            // The cast expects an Integer; null is allowed and unboxes to 0 later.
            setCount((Integer) variable);
        } else if (17 == variableId) {
            setLayout((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CounterLiveValue viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLayout(@Nullable Integer layout) {
        this.mLayout = layout;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass marks a new flag and runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // safeUnbox turns null into 0, so an unset count adds no rows and an unset layout skips
        // inflation.
        int count = ViewDataBinding.safeUnbox(mCount);
        int layout = ViewDataBinding.safeUnbox(mLayout);
        // a new count or row layout rebuilds the rows
        if ((dirtyFlags & 0xeL) != 0) {
            // All rows are removed first, so going from 5 rows to 3 leaves 3, not 8.
            this.itemContainer.removeAllViews();
            if (layout != 0) {
                LayoutInflater inflater = LayoutInflater.from(this.itemContainer.getContext());
                for (int i = 0; i < count; i++) {
                    // attachToRoot true adds each row to the container at once; for example, a
                    // count of 3 with a valid layout inflates three rows in order.
                    inflater.inflate(layout, this.itemContainer, true);
                }
            }
        }
    }
}
