/*
 * Binds a package screen to a PackageFragment: a package name and expiry text observed through two
 * ObservableField slots, an item adapter for the package list, and a click handler on the action
 * button. setVariable and the two onChange helpers set dirty bits under the object lock.
 * executeBindings takes and clears them, then re-reads only the values whose masks match. The
 * constructor maps nine views, hands eight of them to PackageLayoutBindingBase, keeps the root
 * scroll view itself and creates the click listener before the first invalidate.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemAdapter;
import app.binding.BindingAdaptersKt;
import app.ui.binding2.OnClickBinding;
import c.a.a.a.a.b.packages.PackageFragment;
import app.ui.click.ClickListener;
import util.text.SeededText;

import com.fendatia.bramemex.R;

import java.util.Objects;

/**
 * Binds the package detail screen to a PackageFragment. Dirty bits: 0x1 packageName changed, 0x2
 * expireText changed, 0x4 viewModel replaced, 0x8 full invalidate.
 */
public class PackageLayoutBinding extends PackageLayoutBindingBase implements ClickListener.ClickCallback {

    /**
     * Maps the four id-found views to slots 5 to 8; this mapping must agree with the casts in the
     * private constructor.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * One listener with source id 1, bound to the action button on each full invalidate.
     */
    @Nullable
    public final View.OnClickListener actionClickListener;

    static {
        viewIndexes.put(R.id.first_section_package_id, 5);
        viewIndexes.put(R.id.iv_package_img, 6);
        viewIndexes.put(R.id.view, 7);
        viewIndexes.put(R.id.tv_about_package, 8);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        PackageFragment viewModel = mViewModel;
        // A click before any view model is set does nothing.
        if (viewModel != null) {
            Objects.requireNonNull(viewModel);
            // the arguments bundle is built but not passed on
            Bundle bundle = new Bundle();
            // Both entries store viewModel.user, under keys produced by SeededText.fromSeed.
            bundle.putSerializable(SeededText.fromSeed(-52912504396286L), viewModel.user);
            bundle.putSerializable(SeededText.fromSeed(-52959749036542L), viewModel.user);
        }
    }
    /**
     * Starts at -1 so all bits read as pending until the constructor's invalidateAll sets bit 8.
     */
    public long dirtyFlags = -1L;
    /**
     * The root scroll view, kept here because slot 0 is not passed to the base class.
     */
    @NonNull
    public final NestedScrollView rootLayout;

    public PackageLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Nine slots: 0 is the root, 1 to 4 are found through layout tags, and 5 to 8 through the
        // ids in viewIndexes.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, null, viewIndexes));
    }

    private PackageLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] views) {
        // 2 is the number of observable-field slots: 0 for packageName and 1 for expireText,
        // matching the cases in onFieldChange.
        super(bindingComponent, rootView, 2, (ConstraintLayout) views[5], (ImageView) views[6], (RecyclerView) views[4], (TextView) views[8], (Button) views[3], (TextView) views[2], (TextView) views[1], (View) views[7]);
        // Fails here if no binding component was given, since executeBindings reads ViewBindings
        // from it for the click binding.
        ensureBindingComponentIsNotNull(OnClickBinding.class);
        // Clears the layout tags that mapBindings used to find these views, once they have been
        // mapped.
        this.actionButton.setTag(null);
        this.primaryText.setTag(null);
        rootLayout = (NestedScrollView) views[0];
        rootLayout.setTag(null);
        packageList.setTag(null);
        secondaryText.setTag(null);
        this.setRootTag(rootView);
        // Created after the views are stored and before invalidateAll, so the first
        // executeBindings has a listener to attach.
        this.actionClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-invalidate bit, which is part of every mask in executeBindings.
            dirtyFlags = 8;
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
        // 18 is the variable id this binding takes as its PackageFragment; any other id returns
        // false and changes nothing.
        if (18 == variableId) {
            mViewModel = (PackageFragment) variable;
            synchronized (this) {
                // 0x4 alone is enough: it falls within 0xe, 0xd and 0xc, so both texts and the
                // adapter are re-read.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        } else {
            returnValue = false;
        }
        return (returnValue);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean returnValue = false;
        // Slots 0 and 1 are the ones registered in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                returnValue = onChangeViewModelPackageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                break;
            case 1 :
                returnValue = onChangeViewModelExpireText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                break;
        }
        return (returnValue);
    }

    private boolean onChangeViewModelPackageName(androidx.databinding.ObservableField<java.lang.String> ViewModelPackageName, int fieldId) {
        // ObservableField.set reports fieldId 0. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return (true);
        }
        return (false);
    }
    private boolean onChangeViewModelExpireText(androidx.databinding.ObservableField<java.lang.String> ViewModelExpireText, int fieldId) {
        // Follows the same rule as for packageName: only fieldId 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return (true);
        }
        return (false);
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        ObservableField<java.lang.String> viewModelExpireText = null;
        ItemAdapter viewModelAdapter = null;
        ObservableField<java.lang.String> viewModelPackageName = null;
        PackageFragment viewModel = mViewModel;
        java.lang.String viewModelExpireTextGet = null;
        java.lang.String viewModelPackageNameGet = null;

        // 0xf means any change. 0xe means expireText, viewModel or invalidate, and 0xd is the same
        // for packageName. 0xc means only viewModel or invalidate, for values that are not
        // observed, such as the adapter.
        if ((dirtyFlagsLocal & 0xfL) != 0) {


            // For example, a change to expireText alone gives 0x2. That matches 0xe but not 0xd or
            // 0xc, so only the secondary text is read and set.
            if ((dirtyFlagsLocal & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.expireText
                            viewModelExpireText = viewModel.expireText;
                        }
                        // Registering in slot 1 on every viewModel change keeps the listener on
                        // the current expireText field, so its updates come back through
                        // onFieldChange case 1.
                        updateRegistration(1, viewModelExpireText);


                // get() returns null for a field that was never set, which clears the text.
                if (viewModelExpireText != null) {
                    // read viewModel.expireText.get()
                    viewModelExpireTextGet = viewModelExpireText.get();
                }
            }
            // With no view model, the adapter stays null and the list is given a null adapter.
            if ((dirtyFlagsLocal & 0xcL) != 0) {
                // read viewModel == null ? null : viewModel.adapter
                viewModelAdapter = ((viewModel == null) ? (null) : (viewModel.adapter));
            }
            // A change to packageName alone gives 0x1, which matches 0xd only.
            if ((dirtyFlagsLocal & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.packageName
                            viewModelPackageName = viewModel.packageName;
                        }
                        // The same as above for packageName in slot 0.
                        updateRegistration(0, viewModelPackageName);


                if (viewModelPackageName != null) {
                    // read viewModel.packageName.get()
                    viewModelPackageNameGet = viewModelPackageName.get();
                }
            }
        }
        // setAdapterWithOrientation is called whenever bit 0x4 or 0x8 is set, without comparing
        // against the adapter already on the list.
        if ((dirtyFlagsLocal & 0xcL) != 0) {
            BindingAdaptersKt.setAdapterWithOrientation(this.packageList, viewModelAdapter, null, null);
        }
        if ((dirtyFlagsLocal & 0x8L) != 0) {
            // The click handler is attached only on a full invalidate. Replacing the viewModel
            // needs no rebind because the callback reads mViewModel at click time.
            this.mBindingComponent.getViewBindings().bindOnClick(this.actionButton, this.actionClickListener);
        }
        // A null view model or a null field value leaves this text null.
        if ((dirtyFlagsLocal & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, viewModelExpireTextGet);
        }
        // Each text is set only when its own mask matches, so a change to packageName leaves the
        // expiry text untouched.
        if ((dirtyFlagsLocal & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, viewModelPackageNameGet);
        }
    }
}
