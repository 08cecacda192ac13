/*
 * Binds a packages screen to a PackagesViewModel, keeping the list adapter and the load button's
 * busy state in step with it and turning a click on that button into a package purchase request.
 * Setting the view model, or a change to its loading observable, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes a snapshot of those bits, clears them and updates
 * only the views whose inputs changed. The button's click goes through mCallback1 back into
 * _internalCallbackOnClick, which reads the view model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatia.bramemex.R;
import com.fendatia.bramemex.ui.base.buttons.LoadingButton;

import app.ui.click.ClickListener;
import app.di.AppRepository;
import app.ui.adapter.ItemAdapter;
import app.ui.Navigator;
import app.subscription.purchase.PackagesViewModel;
import app.subscription.purchase.PaymentResponseCallback;
import app.binding.BindingAdaptersKt;

public class HomeBinding extends ListBinding implements ClickListener.ClickCallback {

    /**
     * Views with no binding expression, keyed by id, with their slot in the array that mapBindings
     * fills; slots 0 to 2 hold the root and the two views this class updates.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_hi_doctor, 4);
        sViewsWithIds.put(R.id.tv_welcome, 5);
        sViewsWithIds.put(R.id.tv_package_description, 6);
    }
    // bit 0x1 follows viewModel.loading, 0x2 the view model, 0x4 a full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ScrollView mboundView0;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root scroll view, the item list, the load button and the four
        // views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the number of observable registration slots; only slot 0 is used, for
        // viewModel.loading.
        super(bindingComponent, root, 1,
                (LoadingButton) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5]
        );
        this.loadButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Starts from the full-rebind bit alone, so the first executeBindings attaches the click
        // listener and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because bit 0x4 passes every mask that
        // executeBindings tests (0x7, 0x6 and 0x4).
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            mViewModel = (PackagesViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the loading bit; any other property id returns false and requests no
     * rebind.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        PackagesViewModel viewModel = mViewModel;
        ItemAdapter viewModelPackagesAdapter = null;
        ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The adapter is read only for a new view model or a full rebind. A loading change
                // alone gives dirty 0x1, so 0x1 & 0x6 is 0 and the list adapter is neither read
                // nor reset below.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.packagesAdapter
                    viewModelPackagesAdapter = viewModel.packagesAdapter;
                }

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                // Re-registering slot 0 on each pass moves the listener to whatever loading
                // observable the current view model returns; with no view model it registers null
                // and nothing is observed.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.loadButton.setClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadButton.setIsLoading(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setAdapterWithOrientation(this.itemList, viewModelPackagesAdapter, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        PackagesViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // A selected id of 0 means nothing has been picked: a localized error is shown through
            // the view model's Navigator if one is set, and no request is sent.
            if (viewModel.selectedPackageId.get() == 0) {
                // no package chosen yet
                String message = viewModel.getResourceProvider().getLocalizedString(R.string.str_register_package_selection_error);
                Navigator view = viewModel.view;
                if (view != null) {
                    view.showMessage(message);
                }
            } else {
                viewModel.showLoading(true);
                AppRepository repository = viewModel.getPrefs();
                // The package sent is looked up by selectedIndex in packages; selectedPackageId
                // only decides whether a request is made.
                com.fendatia.bramemex.data.model.Package selectedPackage = viewModel.packages.get(viewModel.selectedIndex.get()).getPkg();
                repository.updateUserPackage(selectedPackage, viewModel.lifecycleOwner, new PaymentResponseCallback(viewModel));
            }
        }
    }
    @Nullable
    public final View.OnClickListener mCallback1;
}
