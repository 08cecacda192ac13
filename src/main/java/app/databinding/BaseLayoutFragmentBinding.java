/*
 * Holds the page frame. A static id table maps four views to binding slots 1 to 4, with slot 0 as
 * the root, and the constructor wraps the three stubs. There are no variables, so its own binding
 * pass changes no views and only runs bindings already inflated from its stubs. invalidateAll
 * marks 0x1 and schedules a pass, in which those stub bindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fendatia.bramemex.R;

/**
 * The frame of a page fragment (base_layout_fragment): the container the page is added to, the
 * empty-state (top) and loading (middle) stubs over it, and the toolbar stub (bottom) that
 * BaseBindingFragment inflates at once, as BaseActivity does its action bar stub; all by id.
 */
public class BaseLayoutFragmentBinding extends StubBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots here must match the casts in the private constructor: 1 to 3 become stubs and 4
        // becomes the container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_stub, 1);
        sViewsWithIds.put(R.id.middle_stub, 2);
        sViewsWithIds.put(R.id.bottom_stub, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
    }

    public long mDirtyFlags = -1L;

    public BaseLayoutFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BaseLayoutFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[4],
                new ViewStubProxy((android.view.ViewStub) bindings[1]),
                new ViewStubProxy((android.view.ViewStub) bindings[2]),
                new ViewStubProxy((android.view.ViewStub) bindings[3]));
        ((View) bindings[0]).setTag(null);
        // Stubs learn their parent, so bindings inflated from them later join this one.
        this.topStub.setContainingBinding(this);
        this.middleStub.setContainingBinding(this);
        this.bottomStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is only tested against zero, so any set bit means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags are checked; a stub's binding is not asked whether it has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // A stub has no binding until it is inflated, so uninflated ones are skipped.
        if (topStub.getBinding() != null) {
            // executeBindingsOn runs the child binding within this pass, in the order top, middle,
            // bottom.
            executeBindingsOn(topStub.getBinding());
        }
        if (middleStub.getBinding() != null) {
            executeBindingsOn(middleStub.getBinding());
        }
        if (bottomStub.getBinding() != null) {
            executeBindingsOn(bottomStub.getBinding());
        }
    }
}
