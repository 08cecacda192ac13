/*
 * Binds a package detail screen to a PackageDetailViewModel, showing the package's name,
 * description, price, duration, dates and progress, and choosing which of them are visible from
 * whether the package is owned, active or loading. Each of the thirteen observed fields has its
 * own dirty bit, set through onFieldChange and a handler per field; setVariable and invalidateAll
 * add bits 0x2000 and 0x4000, and each of these requests a rebind. executeBindings takes a
 * snapshot of the bits and reads only the fields whose inputs changed. It then sets extra local
 * bits above 0x4000 to record which side of each owned or loading condition was taken, so a field
 * that matters on only one side is read only then. The purchase and cancel buttons send clicks
 * through mCallback1 and mCallback2 to _internalCallbackOnClick, which starts a purchase or a
 * cancellation request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fendatia.bramemex.R;

import app.ui.click.ClickListener;
import app.call.RequestExecutor;
import app.di.AppRepository;
import app.di.ReservationCallback;
import app.ui.binding2.OnClickBinding;
import app.packages.upgrade.PackageUpdateCallback;
import app.packages.upgrade.PackageDetailViewModel;
import app.packages.upgrade.PaymentCallback;
import app.binding.BindingAdaptersKt;
import util.text.SeededText;

public class PackageDetailBinding extends DetailBinding implements ClickListener.ClickCallback {

    /**
     * The package image and the about text have no binding expression and take slots 13 and 14;
     * slots 0 to 12 are the root and the views updated below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_package_img, 13);
        sViewsWithIds.put(R.id.tv_about_package, 14);
    }
    // bits 0x1-0x1000 follow the observed fields, 0x2000 the view model, 0x4000 a full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ScrollView mboundView0;

    public PackageDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, thirteen bound views, and the two untagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private PackageDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 13 is the number of observable registration slots, one per case in onFieldChange;
        // viewModel.getLoading() takes two of them, 0 and 8, because two separate groups of views
        // read it.
        super(bindingComponent, root, 13,
                (Button) bindings[10], (Button) bindings[9], (ImageView) bindings[13], (ProgressBar) bindings[12],
                (ProgressBar) bindings[11], (ProgressBar) bindings[1], (TextView) bindings[14], (TextView) bindings[8],
                (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[2]
        );
        // A binding component must be present before any binding runs, because executeBindings
        // reaches the OnClickBinding adapter through mBindingComponent.getViewBindings().
        ensureBindingComponentIsNotNull(OnClickBinding.class);
        this.btnCancel.setTag(null);
        this.btnPurchase.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pbPurchase.setTag(null);
        this.pbCancel.setTag(null);
        this.pbPackageProgress.setTag(null);
        this.tvPackageDescription.setTag(null);
        this.tvPackageDuration.setTag(null);
        this.tvExpireDate.setTag(null);
        this.tvProgressLabel.setTag(null);
        this.tvPackagePrice.setTag(null);
        this.tvPurchaseDate.setTag(null);
        this.tvPackageName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Starts from the full-rebind bit alone, so the first pass attaches both listeners and
        // reads all thirteen fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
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
        // Only variable id 18 is taken, cast to PackageDetailViewModel. Bit 0x2000 is part of
        // every field mask in executeBindings, so a new view model re-reads and re-registers every
        // field.
        if (18 == variableId) {
            mViewModel = (PackageDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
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
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case sets
        // bit 1 shifted left by the slot number, from 0x1 for slot 0 to 0x1000 for slot 12; for
        // example, slot 3 (actionLabel) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPurchaseDate((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPackageDescription((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelActionLabel((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPackageName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPackagePrice((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsOwned((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelProgressLabel((ObservableField<String>) object, fieldId);
            case 8 :
                // Slot 8 is a second registration of viewModel.getLoading() with its own bit
                // 0x100. It drives the purchase text, the purchase spinner and the cancel text,
                // while slot 0 (bit 0x1) drives only the cancel spinner.
                return onChangeViewModelLoading1((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelProgressPercent((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelIsActive((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelExpireDate((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelPackageDuration((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 and otherwise returns false, so other property ids
     * request no rebind.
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
    private boolean onChangeViewModelPurchaseDate(ObservableField<String> ViewModelPurchaseDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackageDescription(ObservableField<String> ViewModelPackageDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionLabel(ObservableField<String> ViewModelActionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackageName(ObservableField<String> ViewModelPackageName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackagePrice(ObservableField<String> ViewModelPackagePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOwned(ObservableBoolean ViewModelIsOwned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressLabel(ObservableField<String> ViewModelProgressLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading1(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressPercent(ObservableInt ViewModelProgressPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsActive(ObservableField<Boolean> ViewModelIsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpireDate(ObservableField<String> ViewModelExpireDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackageDuration(ObservableField<String> ViewModelPackageDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The stored flags are moved to a local copy and cleared under the lock; changes arriving
        // mid-pass set new bits for the next pass, and the branch bits added below stay local.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackageDetailViewModel viewModel = mViewModel;
        boolean viewModelIsOwnedGet = false;
        String purchaseButtonText = null;
        boolean viewModelIsOwnedNot = false;
        boolean viewModelLoadingGet = false;
        int viewModelProgressPercentGet = 0;
        ObservableField<String> viewModelProgressLabel = null;
        String viewModelPackageDescriptionGet = null;
        ObservableField<String> viewModelPurchaseDate = null;
        boolean viewModelLoadingGet1 = false;
        ObservableField<String> viewModelPackagePrice = null;
        String viewModelPackageNameGet = null;
        ObservableField<String> viewModelExpireDate = null;
        ObservableField<String> viewModelPackageDuration = null;
        String viewModelPackageDurationGet = null;
        String viewModelPurchaseDateGet = null;
        String viewModelPackagePriceGet = null;
        String viewModelProgressLabelGet = null;
        String viewModelExpireDateGet = null;

        // 0x7fff covers all fifteen stored bits; each field read below is gated by that field's
        // own bit plus 0x6000, the view model and full-rebind bits.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableBoolean viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.purchaseDate
                        viewModelPurchaseDate = viewModel.purchaseDate;
                    }
                updateRegistration(1, viewModelPurchaseDate);


                if (viewModelPurchaseDate != null) {
                    // read viewModel.purchaseDate.get()
                    viewModelPurchaseDateGet = viewModelPurchaseDate.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<String> viewModelPackageDescription = null;
                    if (viewModel != null) {
                        // read viewModel.packageDescription
                        viewModelPackageDescription = viewModel.packageDescription;
                    }
                updateRegistration(2, viewModelPackageDescription);


                if (viewModelPackageDescription != null) {
                    // read viewModel.packageDescription.get()
                    viewModelPackageDescriptionGet = viewModelPackageDescription.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> viewModelPackageName = null;
                    if (viewModel != null) {
                        // read viewModel.packageName
                        viewModelPackageName = viewModel.packageName;
                    }
                updateRegistration(4, viewModelPackageName);


                if (viewModelPackageName != null) {
                    // read viewModel.packageName.get()
                    viewModelPackageNameGet = viewModelPackageName.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.packagePrice
                        viewModelPackagePrice = viewModel.packagePrice;
                    }
                updateRegistration(5, viewModelPackagePrice);


                if (viewModelPackagePrice != null) {
                    // read viewModel.packagePrice.get()
                    viewModelPackagePriceGet = viewModelPackagePrice.get();
                }
            }
            // Every visibility choice depends on isOwned, so its mask 0x7ce2 joins isOwned, the
            // view model and full-rebind bits, and the bits of each field whose visibility depends
            // on it: purchaseDate, packagePrice, progressLabel, isActive, expireDate and
            // packageDuration.
            if ((dirtyFlags & 0x7ce2L) != 0) {
                ObservableBoolean viewModelIsOwned = null;
                    if (viewModel != null) {
                        // read viewModel.isOwned
                        viewModelIsOwned = viewModel.isOwned;
                    }
                updateRegistration(6, viewModelIsOwned);


                if (viewModelIsOwned != null) {
                    // read viewModel.isOwned.get()
                    viewModelIsOwnedGet = viewModelIsOwned.get();
                }


                // Branch for the cancel button: 0x100000 means owned, so isActive must be read
                // below; 0x80000 means not owned, and isActive is skipped.
                if ((dirtyFlags & 0x6440L) != 0) {
                    if(viewModelIsOwnedGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Same for the expire date: 0x400000 asks for its emptiness test, 0x200000 skips
                // it.
                if ((dirtyFlags & 0x6840L) != 0) {
                    if(viewModelIsOwnedGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // 0x1000000 asks for the purchase-date emptiness test; 0x800000 skips it.
                if ((dirtyFlags & 0x6042L) != 0) {
                    if(viewModelIsOwnedGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // 0x10000000 asks for the progress-label emptiness test; 0x8000000 skips it.
                if ((dirtyFlags & 0x60c0L) != 0) {
                    if(viewModelIsOwnedGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // The not-owned branches: 0x40000 asks for the price test and 0x4000000 for the
                // duration test, while 0x20000 and 0x2000000 mark those tests as skipped because
                // the package is owned.
                if ((dirtyFlags & 0x7060L) != 0) {
                    viewModelIsOwnedNot = !viewModelIsOwnedGet;
                    if ((dirtyFlags & 0x6060L) != 0) {
                        if(viewModelIsOwnedNot) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x7040L) != 0) {
                        if(viewModelIsOwnedNot) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressLabel
                        viewModelProgressLabel = viewModel.progressLabel;
                    }
                updateRegistration(7, viewModelProgressLabel);


                if (viewModelProgressLabel != null) {
                    // read viewModel.progressLabel.get()
                    viewModelProgressLabelGet = viewModelProgressLabel.get();
                }
            }
            if ((dirtyFlags & 0x6108L) != 0) {
                ObservableBoolean viewModelLoading1 = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.getLoading();
                    }
                updateRegistration(8, viewModelLoading1);


                if (viewModelLoading1 != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet1 = viewModelLoading1.get();
                }


                // 0x10000 means loading, so actionLabel is read below for the cancel text; 0x8000
                // means not loading.
                if ((dirtyFlags & 0x6108L) != 0) {
                    if(viewModelLoadingGet1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // 0x40000000 and 0x20000000 record the slot 8 loading state used for the purchase
                // button.
                if ((dirtyFlags & 0x6100L) != 0) {
                    if(viewModelLoadingGet1) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // While loading, the purchase text is blanked, and the purchase spinner is shown
                // by the same value below; otherwise the button shows the str_purchase string.
                if ((dirtyFlags & 0x6100L) != 0) {
                        if(viewModelLoadingGet1){
                purchaseButtonText = "";
                        }else{
                purchaseButtonText = btnPurchase.getResources().getString(R.string.str_purchase);
                        }                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableInt viewModelProgressPercent = null;
                    if (viewModel != null) {
                        // read viewModel.progressPercent
                        viewModelProgressPercent = viewModel.progressPercent;
                    }
                updateRegistration(9, viewModelProgressPercent);


                if (viewModelProgressPercent != null) {
                    // read viewModel.progressPercent.get()
                    viewModelProgressPercentGet = viewModelProgressPercent.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.expireDate
                        viewModelExpireDate = viewModel.expireDate;
                    }
                updateRegistration(11, viewModelExpireDate);


                if (viewModelExpireDate != null) {
                    // read viewModel.expireDate.get()
                    viewModelExpireDateGet = viewModelExpireDate.get();
                }
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.packageDuration
                        viewModelPackageDuration = viewModel.packageDuration;
                    }
                updateRegistration(12, viewModelPackageDuration);


                if (viewModelPackageDuration != null) {
                    // read viewModel.packageDuration.get()
                    viewModelPackageDurationGet = viewModelPackageDuration.get();
                }
            }
        }
        boolean purchaseDateNotEmpty = false;
        // Second pass: a branch bit can be set when the field's own bit was not, so the field is
        // read and registered again here. Example: only isOwned turns true, giving dirty 0x40; the
        // 0x6002 read above is skipped, 0x6042 sets 0x1000000, so purchaseDate is read here for
        // its visibility, while its text, gated by 0x6002, is left as is.
        if ((dirtyFlags & 0x1000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.purchaseDate
                    viewModelPurchaseDate = viewModel.purchaseDate;
                }
            updateRegistration(1, viewModelPurchaseDate);


            if (viewModelPurchaseDate != null) {
                // read viewModel.purchaseDate.get()
                viewModelPurchaseDateGet = viewModelPurchaseDate.get();
            }
            // A null value counts as non-empty: null gives !(false) = true, so only an empty
            // string hides the field. Price, progress label, expire date and duration use the same
            // test.
            purchaseDateNotEmpty = !(viewModelPurchaseDateGet != null ? viewModelPurchaseDateGet.isEmpty() : false);
        }
        String cancelButtonText = null;
        // actionLabel is read only while loading (bit 0x10000), and its value becomes the cancel
        // button's text.
        if ((dirtyFlags & 0x10000L) != 0) {
            ObservableField<String> viewModelActionLabel = null;
                if (viewModel != null) {
                    // read viewModel.actionLabel
                    viewModelActionLabel = viewModel.actionLabel;
                }
            updateRegistration(3, viewModelActionLabel);


            if (viewModelActionLabel != null) {
                // read viewModel.actionLabel.get()
                cancelButtonText = viewModelActionLabel.get();
            }
        }
        boolean packagePriceNotEmpty = false;
        if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.packagePrice
                    viewModelPackagePrice = viewModel.packagePrice;
                }
            updateRegistration(5, viewModelPackagePrice);


            if (viewModelPackagePrice != null) {
                // read viewModel.packagePrice.get()
                viewModelPackagePriceGet = viewModelPackagePrice.get();
            }
            packagePriceNotEmpty = !(viewModelPackagePriceGet != null ? viewModelPackagePriceGet.isEmpty() : false);
        }
        boolean progressLabelNotEmpty = false;
        if ((dirtyFlags & 0x10000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressLabel
                    viewModelProgressLabel = viewModel.progressLabel;
                }
            updateRegistration(7, viewModelProgressLabel);


            if (viewModelProgressLabel != null) {
                // read viewModel.progressLabel.get()
                viewModelProgressLabelGet = viewModelProgressLabel.get();
            }
            progressLabelNotEmpty = !(viewModelProgressLabelGet != null ? viewModelProgressLabelGet.isEmpty() : false);
        }
        boolean viewModelIsActiveNot = false;
        if ((dirtyFlags & 0x100000L) != 0) {
            ObservableField<Boolean> viewModelIsActive = null;
                if (viewModel != null) {
                    // read viewModel.isActive
                    viewModelIsActive = viewModel.isActive;
                }
            updateRegistration(10, viewModelIsActive);
            // safeUnbox turns a null Boolean into false, so a null or false isActive makes
            // viewModelIsActiveNot true.
            viewModelIsActiveNot = !ViewDataBinding.safeUnbox(viewModelIsActive != null ? viewModelIsActive.get() : null);
        }
        boolean expireDateNotEmpty = false;
        if ((dirtyFlags & 0x400000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.expireDate
                    viewModelExpireDate = viewModel.expireDate;
                }
            updateRegistration(11, viewModelExpireDate);


            if (viewModelExpireDate != null) {
                // read viewModel.expireDate.get()
                viewModelExpireDateGet = viewModelExpireDate.get();
            }
            expireDateNotEmpty = !(viewModelExpireDateGet != null ? viewModelExpireDateGet.isEmpty() : false);
        }
        boolean packageDurationNotEmpty = false;
        if ((dirtyFlags & 0x4000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.packageDuration
                    viewModelPackageDuration = viewModel.packageDuration;
                }
            updateRegistration(12, viewModelPackageDuration);


            if (viewModelPackageDuration != null) {
                // read viewModel.packageDuration.get()
                viewModelPackageDurationGet = viewModelPackageDuration.get();
            }
            packageDurationNotEmpty = !(viewModelPackageDurationGet != null ? viewModelPackageDurationGet.isEmpty() : false);
        }
        // When not loading, the cancel text becomes the cancel string; while loading it keeps the
        // actionLabel value read above. The else branch sets null, but the cancel text is applied
        // only under the same 0x6108 mask, so that null never reaches the button.
        if ((dirtyFlags & 0x6108L) != 0) {
                    if(!viewModelLoadingGet1){
            cancelButtonText = btnCancel.getResources().getString(R.string.cancel);
                            }        }
        else {
            cancelButtonText = null;
        }
        boolean packagePriceVisible = false;
        if ((dirtyFlags & 0x6060L) != 0) {
            // Price shows only when the package is not owned and the price passes the emptiness
            // test. Example: not owned with a null price gives packagePriceNotEmpty true, so the
            // price view is made visible.
            packagePriceVisible = viewModelIsOwnedNot ? packagePriceNotEmpty : false;
        }
        boolean cancelButtonVisible = false;
        if ((dirtyFlags & 0x6440L) != 0) {
            // The cancel button shows only for an owned package whose isActive is not true.
            cancelButtonVisible = viewModelIsOwnedGet ? viewModelIsActiveNot : false;
        }
        boolean expireDateVisible = false;
        if ((dirtyFlags & 0x6840L) != 0) {
            // Expire date, purchase date and progress label show only for owned packages with a
            // non-empty value; duration shows only for packages not owned.
            expireDateVisible = viewModelIsOwnedGet ? expireDateNotEmpty : false;
        }
        boolean purchaseDateVisible = false;
        if ((dirtyFlags & 0x6042L) != 0) {
            purchaseDateVisible = viewModelIsOwnedGet ? purchaseDateNotEmpty : false;
        }
        boolean packageDurationVisible = false;
        if ((dirtyFlags & 0x7040L) != 0) {
            packageDurationVisible = viewModelIsOwnedNot ? packageDurationNotEmpty : false;
        }
        boolean progressLabelVisible = false;
        if ((dirtyFlags & 0x60c0L) != 0) {
            progressLabelVisible = viewModelIsOwnedGet ? progressLabelNotEmpty : false;
        }
        if ((dirtyFlags & 0x6440L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.btnCancel, cancelButtonVisible);
        }
        // Click listeners are attached only on a full rebind; the callbacks are final, so later
        // passes need not touch them.
        if ((dirtyFlags & 0x4000L) != 0) {
            mBindingComponent.getViewBindings().bindOnClick(this.btnCancel, this.mCallback2);
            mBindingComponent.getViewBindings().bindOnClick(this.btnPurchase, this.mCallback1);
        }
        if ((dirtyFlags & 0x6108L) != 0) {
            TextViewBindingAdapter.setText(this.btnCancel, cancelButtonText);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // The purchase button is shown exactly when the package is not owned.
            BindingAdaptersKt.setVisibleIf(this.btnPurchase, viewModelIsOwnedNot);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.btnPurchase, purchaseButtonText);
            // The purchase spinner follows the slot 8 loading value, the same value that blanks
            // the purchase text.
            BindingAdaptersKt.setVisibleIf(this.pbPurchase, viewModelLoadingGet1);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // The cancel spinner follows the slot 0 loading read.
            BindingAdaptersKt.setVisibleIf(this.pbCancel, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // With no view model or no progressPercent observable, this sets 0, the default of
            // viewModelProgressPercentGet.
            this.pbPackageProgress.setProgress(viewModelProgressPercentGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.tvPackageDescription, viewModelPackageDescriptionGet);
        }
        if ((dirtyFlags & 0x7040L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.tvPackageDuration, packageDurationVisible);
        }
        // Duration text updates on its own bit or on a new view model, independently of its
        // visibility above.
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPackageDuration, viewModelPackageDurationGet);
        }
        if ((dirtyFlags & 0x6840L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.tvExpireDate, expireDateVisible);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpireDate, viewModelExpireDateGet);
        }
        if ((dirtyFlags & 0x60c0L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.tvProgressLabel, progressLabelVisible);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.tvProgressLabel, viewModelProgressLabelGet);
        }
        if ((dirtyFlags & 0x6060L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.tvPackagePrice, packagePriceVisible);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.tvPackagePrice, viewModelPackagePriceGet);
        }
        if ((dirtyFlags & 0x6042L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.tvPurchaseDate, purchaseDateVisible);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.tvPurchaseDate, viewModelPurchaseDateGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.tvPackageName, viewModelPackageNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        final int callbackSwitchIndex = sourceId;
        // sourceId is the id each ClickListener was created with: 1 for purchase, 2 for cancel;
        // any other id does nothing, and so does a click with no view model.
        switch(callbackSwitchIndex) {
            case 1: {
                // purchase the shown package
                PackageDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Loading is switched on first, then the repository is asked to update the
                    // user's package to packageInfo, with PaymentCallback given the view model to
                    // report the result.
                    viewModel.showLoading(true);
                    viewModel.getPrefs().updateUserPackage(viewModel.packageInfo, viewModel.lifecycleOwner, new PaymentCallback(viewModel));
                }
                break;
            }
            case 2: {
                // cancel the owned package
                PackageDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Loading is switched on, then the repository's request executor subscribes a
                    // ReservationCallback to the API's cancelPackage call. That callback holds the
                    // repository, the lifecycle owner, a PackageUpdateCallback and the live data
                    // the repository returns for that owner and listener. The cancelPackage
                    // argument comes from SeededText.fromSeed with a constant seed.
                    viewModel.showLoading(true);
                    AppRepository repository = viewModel.getPrefs();
                    LifecycleOwner lifecycleOwner = viewModel.lifecycleOwner;
                    PackageUpdateCallback listener = new PackageUpdateCallback(viewModel);
                    RequestExecutor requestExecutor = repository.getApiCommunicator();
                    ReservationCallback observer = new ReservationCallback(repository, lifecycleOwner, listener, repository.getLiveData(lifecycleOwner, listener));
                    requestExecutor.subscribe(requestExecutor.getApiInterface().cancelPackage(SeededText.fromSeed(-33125590063614L)), observer);
                }
                break;
            }
        }
    }
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
}
