/*
 * Sets the adapters of two RecyclerViews from an appointments view model and keeps a loading
 * ViewStub wrapped in a ViewStubProxy. setVariable marks the view model bit and requests a rebind.
 * executeBindings takes and clears the bits, then gives the request list its adapter with the
 * default orientation and the day strip its adapter horizontally. Nothing is observed, so the
 * adapters change only when the view model is replaced or all bindings are invalidated.
 */
package app.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdaptersKt;
import app.ui.appointments.AppointmentsViewModel;
import app.ui.adapter.ItemAdapter;

import com.fendatia.bramemex.R;

/**
 * The new-requests screen (new_requests_layout): the day strip, fed by the view model's
 * dayAdapter, the request list, fed by its itemAdapter, and the loading stub the screen hands to
 * BaseActivity. Bit 0 marks a new view model, bit 1 a full rebind.
 */
public class NewRequestsBinding extends ViewDataBinding {

    /**
     * Maps the loading stub's id to slot 2, since the stub is found by id rather than by a layout
     * tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loadingView, 2);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final RecyclerView rvRequests;
    @NonNull
    public final RecyclerView rvDays;
    @NonNull
    public final ViewStubProxy loadingView;
    @Nullable
    public AppointmentsViewModel viewModel;

    public NewRequestsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: root at 0, request list at 1, loading stub at 2 and day strip at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NewRequestsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local field slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.rvRequests = (RecyclerView) bindings[1];
        this.rvRequests.setTag(null);
        this.rvDays = (RecyclerView) bindings[3];
        this.rvDays.setTag(null);
        // The stub is wrapped so that its binding, once inflated, can be run from this binding's
        // executeBindings.
        this.loadingView = new ViewStubProxy((ViewStub) bindings[2]);
        this.loadingView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == 18) {
            this.viewModel = (AppointmentsViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 alone; it falls inside the 0x3 mask, so both adapters are set again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppointmentsViewModel viewModel = this.viewModel;
        // 0x3 covers both bits. With no view model, both lists receive a null adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            ItemAdapter itemAdapter = viewModel != null ? viewModel.getItemAdapter() : null;
            BindingAdaptersKt.setAdapterWithOrientation(this.rvRequests, itemAdapter, null, null);
            ItemAdapter dayAdapter = viewModel != null ? viewModel.getDayAdapter() : null;
            BindingAdaptersKt.setAdapterWithOrientation(this.rvDays, dayAdapter, null, RecyclerView.HORIZONTAL);
        }
        // Runs the inflated loading layout's bindings along with this one's. Before inflation
        // there is no binding, so this step is skipped.
        if (loadingView.getBinding() != null) {
            executeBindingsOn(loadingView.getBinding());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
