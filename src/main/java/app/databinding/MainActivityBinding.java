/*
 * Binds the main screen layout: a root constraint layout holding a bottom navigation view and a
 * navigation host container. It accepts a screen variable but binds nothing from it, so
 * executeBindings only clears the dirty flags set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseScreen;

import com.fendatia.bramemex.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivityBinding extends MainActivityBindingBase {

    /**
     * Gives the navigation view slot 1 and the host container slot 2 of the three-slot array that
     * mapBindings fills; slot 0 is the root layout.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.navigationView, 1);
        viewIndexes.put(R.id.nav_host_fragment, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // methods

    public MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIndexes));
    }

    private MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] views) {
        // The base class receives the host container and the navigation view; here only the root's
        // tag is reset and the binding attached to it.
        super(bindingComponent, rootView, 0, (FrameLayout) views[2], (BottomNavigationView) views[1]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This bit keeps hasPendingBindings true until the next executeBindings pass clears
            // it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return (true);
            }
            return (false);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean returnValue = true;
        // Returns true for id 18, so callers treat the variable as known; any other id returns
        // false.
        if (18 == variableId) {
            // the screen is accepted but not bound in this layout
            BaseScreen screen = (BaseScreen) variable;
        } else {
            returnValue = false;
        }
        return (returnValue);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // fields
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only zeroes the flags, which ends the pending state.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
