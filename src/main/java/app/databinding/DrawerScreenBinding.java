/*
 * Binds a drawer screen whose root is a DrawerLayout, using a static slot map to wire the base
 * binding's container, stubs and drawer views and an included list layout binding. Construction
 * runs mapBindings to fill a seven-slot array, passes the slots to the superclass, links each stub
 * and the included binding back to this one, then invalidates everything. Rebinding is driven by
 * the shared dirtyFlags word: a change to the observed ObservableBoolean sets a bit, and
 * invalidateAll resets the word. executeBindings clears it before cascading to the included
 * binding and to any stub whose layout has been inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendatia.bramemex.R;

public class DrawerScreenBinding extends BaseActivityBinding  {

    /**
     * Slot 1 of the seven-slot array holds the view that contains an include of the drawer_layout
     * layout, and that include's own binding is placed in slot 2.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"drawer_layout"},
                new int[]{2},
                new int[]{R.layout.drawer_layout});
        // Maps view ids to fixed slots 3 through 6, so mapBindings stores the toolbar, base
        // container, loading view and empty view at those positions, which the private constructor
        // then casts by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.base_container, 4);
        sViewsWithIds.put(R.id.loadingView, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
    }
    @Nullable
    public final app.databinding.ListLayoutBinding contentBinding;

    public DrawerScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array, so the slot numbers in
        // the static tables above must match the indexes used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DrawerScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 0 is the root and is cast to DrawerLayout; slots 3, 5 and 6 are ViewStubs wrapped
        // in ViewStubProxy so their layouts can be inflated later. A mismatched slot index would
        // surface here as a ClassCastException.
        super(bindingComponent, root, 1,
                (android.widget.FrameLayout) bindings[4],
                (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
                new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6]),
                new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5]),
                (android.widget.LinearLayout) bindings[1],
                new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3]));
        this.drawer.setTag(null);
        this.primaryStub.setContainingBinding(this);
        this.secondaryStub.setContainingBinding(this);
        this.contentBinding = (app.databinding.ListLayoutBinding) bindings[2];
        // hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings all forward to
        // contentBinding, so it is registered here as a contained binding.
        this.setContainedBinding(this.contentBinding);
        this.drawerContainer.setTag(null);
        this.actionBarStub.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag check takes this object's lock because onChangeBaseVM and invalidateAll write
        // dirtyFlags under the same lock; the included binding is asked afterwards, outside the
        // lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns a single 0x8 bit rather than ORing it in, so any bits already set are
                // replaced before the included binding is invalidated and a rebind is requested.
                dirtyFlags = 0x8L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 16, 17 and 13 report true and any other id reports false; a value of the
        // wrong type fails its cast with a ClassCastException.
        if (16 == variableId) {
            Integer value = (Integer) variable;
            return true;
        }
        else if (17 == variableId) {
            Integer value = (Integer) variable;
            return true;
        }
        else if (13 == variableId) {
            androidx.databinding.ObservableBoolean value = (androidx.databinding.ObservableBoolean) variable;
            return true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled and is routed to onChangeBaseVM; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseVM((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseVM(androidx.databinding.ObservableBoolean BaseVM, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 so that hasPendingBindings sees pending work; returning true
                    // tells data binding that a rebind is needed.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding observes the same lifecycle.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child bindings run, so a change that arrives during
            // execution sets a fresh bit and is not lost.
            dirtyFlags = 0L;
        }
        executeBindingsOn(contentBinding);
        // A stub's binding exists only after its layout has been inflated, so uninflated stubs are
        // skipped.
        if (primaryStub.getBinding() != null) {
            executeBindingsOn(primaryStub.getBinding());
        }
        if (secondaryStub.getBinding() != null) {
            executeBindingsOn(secondaryStub.getBinding());
        }
        if (actionBarStub.getBinding() != null) {
            executeBindingsOn(actionBarStub.getBinding());
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x8.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
