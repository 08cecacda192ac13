/*
 * Binds the doctor profile registration form to a ProfileEditViewModel held in mVm. Values flow
 * from the view model's observables into the views inside executeBindings, and user edits flow
 * back through the InverseBindingListener fields, which copy text or spinner positions into those
 * same observables. Each of the 43 watched observables owns one bit of mDirtyFlags, set by
 * onFieldChange; bit 43 marks a new view model from setVariable and bit 44 a full rebind from
 * invalidateAll, and executeBindings only touches the views whose masks meet a set bit. Clicks
 * reach _internalCallbackOnClick through ClickListener objects that carry a source id from 1 to
 * 10; these ids pick images, open editors, toggle the services lists, or validate the form and
 * send the User to AppRepository. Watchers and click handlers are attached only by the full-rebind
 * pass, so the constructor's closing invalidateAll must run before the form can react to input.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatia.bramemex.R;
import com.fendatia.bramemex.data.model.LocalizationObject;
import com.fendatia.bramemex.data.model.Service;
import com.fendatia.bramemex.data.model.Speciality;
import com.fendatia.bramemex.data.model.Title;
import com.fendatia.bramemex.data.model.User;
import com.fendatia.bramemex.ui.base.buttons.LoadingButton;
import com.fendatia.bramemex.ui.base.edittext.EditText;
import com.fendatia.bramemex.ui.view.profile.edit_link.EditLinkActivity;
import com.fendatia.bramemex.ui.view.profile.edit_location.EditLocationActivity;
import com.fendatia.bramemex.ui.view.profile.edit_times.EditTimesActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.binding.BindingAdaptersKt;
import app.di.AppRepository;
import app.signup.speciality.InfoItemViewModel;
import app.doctor.profile.LocationItemViewModel;
import app.doctor.profile.ProfileEditViewModel;
import app.doctor.profile.ProfileUpdateCallback;
import app.ui.Navigator;
import app.ui.base2.BaseViewModel;
import app.ui.binding.EditTextBindings;
import app.ui.binding2.OnClickBinding;
import app.ui.click.ClickListener;
import app.ui.adapter.ItemAdapter;
import app.util.TextUtils2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import util.text.SeededText;

/**
 * Implements ClickListener.ClickCallback so that every ClickListener built in the constructor
 * calls back into _internalCallbackOnClick with its own number. The view fields it reads, such as
 * nameInput or titleSpinner, are inherited, and the private constructor fills them through its
 * super call. Every listener and click case reads mVm afresh when it fires, so one that fires
 * before setVariable stores a view model simply does nothing, and a swapped view model is picked
 * up without rebinding any listener.
 */
public class DoctorProfileRegisterBinding extends DoctorProfileRegisterBindingBase implements ClickListener.ClickCallback {

    // views
    // indices of the views that have ids but are not bound by tag
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray(); static {
        // Slots 35 to 45 of the 46-slot bindings array hold views that mapBindings finds by id
        // through this table, such as the guideline and the header labels; slots 0 to 34 are found
        // by their layout tags. Adding an untagged view with an id needs both an entry here and a
        // matching cast in the private constructor, and the slot count passed to mapBindings must
        // grow with it.
        sViewsWithIds.put(R.id.guideline, 35);
        sViewsWithIds.put(R.id.iv_doctor_img_add, 36);
        sViewsWithIds.put(R.id.tv_doctor_title, 37);
        sViewsWithIds.put(R.id.tv_education_label, 38);
        sViewsWithIds.put(R.id.tv_license_label, 39);
        sViewsWithIds.put(R.id.tv_location_label, 40);
        sViewsWithIds.put(R.id.il_location, 41);
        sViewsWithIds.put(R.id.tv_about_doctor_header, 42);
        sViewsWithIds.put(R.id.tv_clinic_appointments_label, 43);
        sViewsWithIds.put(R.id.tv_links_label, 44);
        sViewsWithIds.put(R.id.tv_doctor_specialities_header, 45);
    }

    // two-way bindings
    public InverseBindingListener bankAccountListener = new InverseBindingListener() {
        // Pulls the current text of bankAccountInput through EditTextBindings.getEditText and
        // stores it in vm.bankAccount; a missing view model or a missing field leaves the edit
        // unstored. It runs from the watcher that executeBindings attaches on a full rebind, so
        // each text change writes through. When the field reports the change, bit 26 schedules the
        // input for a rewrite through EditTextBindings.setEditText on the next pass.
        @Override
        public void onChange() {
            String text = EditTextBindings.getEditText(bankAccountInput);
            ProfileEditViewModel vm = mVm;
            if (vm != null) {
                ObservableField<String> bankAccount = vm.bankAccount;
                if (bankAccount != null) {
                    bankAccount.set(text);
                }
            }
        }
    };
    /**
     * Same write-back as the bank account listener, from bankNameInput into vm.bankName, whose
     * changes come back to this binding as field id 39 and are checked only for emptiness at
     * submit.
     */
    public InverseBindingListener bankNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = EditTextBindings.getEditText(bankNameInput);
            ProfileEditViewModel vm = mVm;
            if (vm != null) {
                ObservableField<String> bankName = vm.bankName;
                if (bankName != null) {
                    bankName.set(text);
                }
            }
        }
    };
    /**
     * Copies aboutInput's text into vm.aboutText, and does nothing while mVm is null.
     */
    public InverseBindingListener aboutListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(aboutInput);
            ProfileEditViewModel vm = mVm;
            if (vm != null) {
                ObservableField<String> about = vm.aboutText;
                if (about != null) {
                    about.set(textString);
                }
            }
        }
    };
    /**
     * Reads aboutArInput with TextViewBindingAdapter.getTextString, matching the library text
     * watcher that executeBindings attaches to this input, and stores the text in vm.aboutAr,
     * watched as field id 30; submit later pairs it with aboutText in one LocalizationObject for
     * the bio.
     */
    public InverseBindingListener aboutArListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(aboutArInput);
            ProfileEditViewModel vm = mVm;
            if (vm != null) {
                ObservableField<String> aboutAr = vm.aboutAr;
                if (aboutAr != null) {
                    aboutAr.set(textString);
                }
            }
        }
    };
    /**
     * Feeds vm.name, the value that submit tests for emptiness and for a 256-character limit; the
     * stored text is whatever EditTextBindings.getEditText returns for nameInput at the moment of
     * the change, with no trimming here.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = EditTextBindings.getEditText(nameInput);
            ProfileEditViewModel vm = mVm;
            if (vm != null) {
                ObservableField<String> name = vm.name;
                if (name != null) {
                    name.set(text);
                }
            }
        }
    };
    /**
     * Feeds vm.nameAr, checked at submit with the same empty and 256-character rules as the name
     * and then sent together with it as the second half of the user's LocalizationObject name.
     */
    public InverseBindingListener nameArListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = EditTextBindings.getEditText(nameArInput);
            ProfileEditViewModel vm = mVm;
            if (vm != null) {
                ObservableField<String> nameAr = vm.nameAr;
                if (nameAr != null) {
                    nameAr.set(text);
                }
            }
        }
    };
    /**
     * Feeds vm.phone exactly as typed. Submit tests the whole text against the latin-digit and
     * arabic-indic-digit patterns, so a number entered with spaces or dashes is stored here
     * unchanged and only rejected when the form is submitted.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = EditTextBindings.getEditText(phoneInput);
            ProfileEditViewModel vm = mVm;
            if (vm != null) {
                ObservableField<String> phone = vm.phone;
                if (phone != null) {
                    phone.set(text);
                }
            }
        }
    };
    /**
     * Copies extraInfoInput's text into vm.extraInfo, watched as field id 21, so the value
     * survives a later pass that rewrites the input from the view model.
     */
    public InverseBindingListener extraInfoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(extraInfoInput);
            ProfileEditViewModel vm = mVm;
            if (vm != null) {
                ObservableField<String> extraInfo = vm.extraInfo;
                if (extraInfo != null) {
                    extraInfo.set(textString);
                }
            }
        }
    };
    /**
     * Stores firstSpecialitySpinner's selected position in vm.selectedFirstIndex. Position 0 is
     * read as no speciality at submit.
     */
    public InverseBindingListener firstSpecialityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getSelectedItemPosition returns AdapterView.INVALID_POSITION, which is -1, when
            // nothing is selected; submit only counts a slot whose position is above 0, so -1
            // behaves like choosing no speciality.
            int selectedItemPosition = firstSpecialitySpinner.getSelectedItemPosition();
            ProfileEditViewModel vm = mVm;
            if (vm != null) {
                ObservableInt index = vm.selectedFirstIndex;
                if (index != null) {
                    index.set(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Reads thirdSpecialitySpinner and stores the position in vm.selectedThirdIndex.
     */
    public InverseBindingListener thirdSpecialityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedItemPosition = thirdSpecialitySpinner.getSelectedItemPosition();
            ProfileEditViewModel vm = mVm;
            if (vm != null) {
                ObservableInt index = vm.selectedThirdIndex;
                if (index != null) {
                    index.set(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Reads secondSpecialitySpinner and stores the position in vm.selectedSecondIndex.
     */
    public InverseBindingListener secondSpecialityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedItemPosition = secondSpecialitySpinner.getSelectedItemPosition();
            ProfileEditViewModel vm = mVm;
            if (vm != null) {
                ObservableInt index = vm.selectedSecondIndex;
                if (index != null) {
                    index.set(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Stores the title spinner position in vm.selectedTitleIndex, an ObservableField of Integer
     * rather than an ObservableInt, so the value is boxed here and unboxed with
     * ViewDataBinding.safeUnbox in executeBindings, where null becomes 0. Submit treats a position
     * of 0 or less as no title chosen and otherwise reads titles at the position minus one.
     */
    public InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedItemPosition = titleSpinner.getSelectedItemPosition();
            ProfileEditViewModel vm = mVm;
            if (vm != null) {
                ObservableField<Integer> selectedTitleIndex = vm.selectedTitleIndex;
                if (selectedTitleIndex != null) {
                    selectedTitleIndex.set(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Pending-change bits, read and written only under synchronized(this). Bits 0 to 42 mirror the
     * local field ids given to updateRegistration, bit 43 marks a new view model and bit 44 a full
     * rebind. The field starts as -1, every bit set, until the constructor's invalidateAll
     * replaces it with bit 44 alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root of the layout and slot 0 of the bindings array; it is the one view assigned in this
     * class instead of being handed to the base constructor.
     */
    @NonNull
    public final ScrollView scrollView;
    // click listeners
    @Nullable
    public final View.OnClickListener toggleThirdSpecialityListener;
    @Nullable
    public final View.OnClickListener toggleSecondSpecialityListener;
    @Nullable
    public final View.OnClickListener toggleFirstSpecialityListener;
    /**
     * Source id 10: runs the whole form validation and, when every gate passes, fills the User and
     * starts the profile update. It is attached to submitButton through setClickListener rather
     * than bindOnClick.
     */
    @Nullable
    public final View.OnClickListener submitListener;
    @Nullable
    public final View.OnClickListener educationListener;
    @Nullable
    public final View.OnClickListener addPhotoListener;
    @Nullable
    public final View.OnClickListener editLinkListener;
    @Nullable
    public final View.OnClickListener editTimesListener;
    @Nullable
    public final View.OnClickListener editLocationListener;
    @Nullable
    public final View.OnClickListener licenseListener;

    /**
     * Entry point for an inflated layout: mapBindings walks root and returns the 46 views, tagged
     * ones in slots 0 to 34 and the id-table ones in 35 to 45, which the private constructor then
     * casts and hands on.
     */
    public DoctorProfileRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }

    /**
     * Passes 43 to the base as the number of observable slots, which has to stay equal to the ids
     * 0 to 42 that onFieldChange handles. It then clears the tags that mapBindings used to locate
     * each view, records the root, creates the click listeners and requests the first full rebind,
     * in that order.
     */
    private DoctorProfileRegisterBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order must match the base constructor's parameters one for one; each cast picks
        // a slot, for example slot 34 is the only LoadingButton and slot 1 the only
        // CircularImageView. Swapping two slots of the same type still compiles but binds the
        // wrong view.
        super(bindingComponent, root, 43
                , (LoadingButton) bindings[34]
                , (EditText) bindings[7]
                , (EditText) bindings[6]
                , (TextInputEditText) bindings[16]
                , (TextInputEditText) bindings[18]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[10]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (TextInputEditText) bindings[12]
                , (View) bindings[35]
                , (TextInputLayout) bindings[15]
                , (TextInputLayout) bindings[17]
                , (TextInputLayout) bindings[41]
                , (ImageView) bindings[20]
                , (ImageView) bindings[13]
                , (ImageView) bindings[36]
                , (CircularImageView) bindings[1]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[25]
                , (RecyclerView) bindings[33]
                , (RecyclerView) bindings[29]
                , (Spinner) bindings[22]
                , (Spinner) bindings[30]
                , (Spinner) bindings[26]
                , (Spinner) bindings[2]
                , (TextView) bindings[42]
                , (TextView) bindings[19]
                , (TextView) bindings[43]
                , (TextView) bindings[45]
                , (TextView) bindings[37]
                , (TextView) bindings[9]
                , (TextView) bindings[38]
                , (TextView) bindings[11]
                , (TextView) bindings[39]
                , (TextView) bindings[44]
                , (TextView) bindings[40]
                , (ImageView) bindings[24]
                , (TextView) bindings[23]
                , (ImageView) bindings[32]
                , (TextView) bindings[31]
                , (ImageView) bindings[28]
                , (TextView) bindings[27]
                );
        // Fails during construction when the DataBindingComponent does not provide OnClickBinding,
        // rather than later in executeBindings, which calls mBindingComponent.getViewBindings()
        // for every bindOnClick.
        ensureBindingComponentIsNotNull(OnClickBinding.class);
        this.submitButton.setTag(null);
        this.bankAccountInput.setTag(null);
        this.bankNameInput.setTag(null);
        this.aboutInput.setTag(null);
        this.aboutArInput.setTag(null);
        this.educationButton.setTag(null);
        this.licenseButton.setTag(null);
        this.nameInput.setTag(null);
        this.nameArInput.setTag(null);
        this.phoneInput.setTag(null);
        this.extraInfoInput.setTag(null);
        this.aboutLayout.setTag(null);
        this.aboutArLayout.setTag(null);
        this.editLinkButton.setTag(null);
        this.editLocationButton.setTag(null);
        this.avatarImage.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.linksList.setTag(null);
        this.locationsList.setTag(null);
        this.firstServicesList.setTag(null);
        this.thirdServicesList.setTag(null);
        this.secondServicesList.setTag(null);
        this.firstSpecialitySpinner.setTag(null);
        this.thirdSpecialitySpinner.setTag(null);
        this.secondSpecialitySpinner.setTag(null);
        this.titleSpinner.setTag(null);
        this.timesText.setTag(null);
        this.educationStatusText.setTag(null);
        this.licenseStatusText.setTag(null);
        this.firstServicesToggle.setTag(null);
        this.firstServicesLabel.setTag(null);
        this.thirdServicesToggle.setTag(null);
        this.thirdServicesLabel.setTag(null);
        this.secondServicesToggle.setTag(null);
        this.secondServicesLabel.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        toggleThirdSpecialityListener = new ClickListener(this, 9);
        // The number handed to each ClickListener is the sourceId that _internalCallbackOnClick
        // switches on: 1 avatar, 2 education certificate, 3 license, 4 location, 5 visit times, 6
        // link, 7, 8 and 9 the first, second and third services toggles, and 10 submit. A number
        // outside 1 to 10 falls to the default case and the click does nothing.
        toggleSecondSpecialityListener = new ClickListener(this, 8);
        toggleFirstSpecialityListener = new ClickListener(this, 7);
        submitListener = new ClickListener(this, 10);
        educationListener = new ClickListener(this, 2);
        addPhotoListener = new ClickListener(this, 1);
        editLinkListener = new ClickListener(this, 6);
        editTimesListener = new ClickListener(this, 5);
        editLocationListener = new ClickListener(this, 4);
        licenseListener = new ClickListener(this, 3);
        // Runs last so that all ten click listeners and the inverse listeners exist before the
        // first pass; that pass, driven by bit 44, is the only one that attaches them to the
        // views.
        invalidateAll();
    }

    /**
     * Dispatches every click by sourceId. Every case first reads mVm and does nothing while it is
     * null; cases 4, 5 and 6 also skip quietly when the view model has no Navigator. Cases 1 to 3
     * share one shape and differ only in the request codes they store.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Typed Integer null used in case 10 as the package id when the user has no package.
        Integer nullId = null;
        switch (sourceId) {
            case 1: {
                ProfileEditViewModel vm = mVm;
                if (vm != null) {
                    // The request code pair is written into the view model before pickImage. So
                    // the codes in effect are those of the last button pressed: 120/122 for the
                    // avatar, 131/132 for the education certificate, 141/142 for the license.
                    vm.cameraRequestCode = 120;
                    vm.galleryRequestCode = 122;
                    vm.launchPermissions();
                }
                break;
            }
            case 2: {
                ProfileEditViewModel vm = mVm;
                if (vm != null) {
                    vm.cameraRequestCode = 131;
                    vm.galleryRequestCode = 132;
                    vm.launchPermissions();
                }
                break;
            }
            case 3: {
                ProfileEditViewModel vm = mVm;
                if (vm != null) {
                    vm.cameraRequestCode = 141;
                    vm.galleryRequestCode = 142;
                    vm.launchPermissions();
                }
                break;
            }
            // Opens the location editor for a result with request code 110, handing it a Bundle
            // that holds a false flag and the current User under keys produced by SeededText.
            // vm.user may be null, and the null is then stored in the bundle as it is.
            case 4: {
                ProfileEditViewModel vm = mVm;
                if (vm != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(SeededText.fromSeed(-53071418186238L), false);
                    bundle.putSerializable(SeededText.fromSeed(-53131547728382L), vm.user);
                    Navigator navigator = vm.view;
                    if (navigator != null) {
                        navigator.startActivityForResult(EditLocationActivity.class, 110, bundle);
                    }
                }
                break;
            }
            case 5: {
                // Only the Navigator held in the base view model's view field is needed, so the
                // variable is typed as BaseViewModel; the times editor opens with request code 105
                // and no extras.
                BaseViewModel baseViewModel = mVm;
                if (baseViewModel != null) {
                    Navigator navigator = baseViewModel.view;
                    if (navigator != null) {
                        navigator.startActivityForResult(EditTimesActivity.class, 105, null);
                    }
                }
                break;
            }
            case 6: {
                ProfileEditViewModel vm = mVm;
                if (vm != null) {
                    Bundle bundle = new Bundle();
                    // The bundle has the same shape as for the location editor, a false flag plus
                    // the user, under the keys the link editor reads.
                    bundle.putBoolean(SeededText.fromSeed(-53230331976190L), false);
                    bundle.putSerializable(SeededText.fromSeed(-53290461518334L), vm.user);
                    Navigator navigator = vm.view;
                    if (navigator != null) {
                        navigator.startActivityForResult(EditLinkActivity.class, 111, bundle);
                    }
                }
                break;
            }
            // Flips firstVisible: a true value becomes false and the early break skips the set to
            // true, otherwise it becomes true, so one press expands or collapses the first
            // services list. The change reaches executeBindings as field id 32, which updates the
            // toggle icon and the list's visibility.
            case 7: {
                ProfileEditViewModel vm = mVm;
                if (vm != null) {
                    if (vm.firstVisible.get()) {
                        vm.firstVisible.set(false);
                        break;
                    }
                    vm.firstVisible.set(true);
                }
                break;
            }
            // Same flip for secondVisible, which arrives as field id 38.
            case 8: {
                ProfileEditViewModel vm = mVm;
                if (vm != null) {
                    if (vm.secondVisible.get()) {
                        vm.secondVisible.set(false);
                        break;
                    }
                    vm.secondVisible.set(true);
                }
                break;
            }
            // Same flip for thirdVisible, which arrives as field id 9.
            case 9: {
                ProfileEditViewModel vm = mVm;
                if (vm != null) {
                    if (vm.thirdVisible.get()) {
                        vm.thirdVisible.set(false);
                        break;
                    }
                    vm.thirdVisible.set(true);
                }
                break;
            }
            case 10: {
                ProfileEditViewModel vm = mVm;
                // Submit runs only while loading is false, so a press during an update in progress
                // is ignored; further down, vm.showLoading(true) is called just before the
                // repository request.
                if (vm != null && !vm.getLoading().get()) {
                    // The three valid flags are cleared and vm.valid reset to true before any
                    // check, so each check only has to record failures and nothing carries over
                    // from an earlier press. Every check below runs even after one has failed, so
                    // all field messages refresh in a single press.
                    vm.nameValid.set(false);
                    vm.nameArValid.set(false);
                    vm.phoneValid.set(false);
                    vm.valid = true;
                    // Shared success text for the name, Arabic name, bank name, bank account and
                    // phone checks.
                    String looksGreat = vm.getString(R.string.looks_great);
                    Object titleIndex = vm.selectedTitleIndex.get();
                    Intrinsics.checkNotNull(titleIndex);
                    // A title position of 0 or below fails; the error goes through the Navigator
                    // but does not stop the checks that follow. Intrinsics.checkNotNull throws if
                    // selectedTitleIndex holds null, so that field must hold a number before
                    // submit.
                    if (Intrinsics.compare(((Number) titleIndex).intValue(), 0) <= 0) {
                        String error = vm.getResourceProvider().getLocalizedString(R.string.str_register_choose_title_validation);
                        Navigator navigator = vm.view;
                        if (navigator != null) {
                            navigator.showError(error);
                        }
                        vm.valid = false;
                    }
                    // Name rules: empty text gives the required-field message built from the
                    // user_name string, more than 256 characters gives the length message, and 1
                    // to 256 characters passes. For example a name of 257 characters fails while
                    // one of exactly 256 passes.
                    if (TextUtils.isEmpty(vm.name.get())) {
                        vm.valid = false;
                        vm.nameValid.set(false);
                        vm.nameMessage.set(vm.getString(R.string.required_field,
                                vm.getString(R.string.user_name)));
                    } else {
                        Object name = vm.name.get();
                        Intrinsics.checkNotNull(name);
                        if (((String) name).length() > 256) {
                            vm.valid = false;
                            vm.nameValid.set(false);
                            vm.nameMessage.set(vm.getResourceProvider().getLocalizedString(R.string.requiredUserNameStrMax));
                        } else {
                            vm.nameValid.set(true);
                            ObservableField<String> nameMessage = vm.nameMessage;
                            // The success message alternates: if the field already holds
                            // looksGreat it receives a second SeededText value, otherwise it
                            // receives looksGreat. ObservableField.set notifies only when handed a
                            // different reference, and the alternation keeps two passing submits
                            // in a row from writing the same value twice.
                            nameMessage.set(Objects.equals(nameMessage.get(), looksGreat) ? SeededText.fromSeed(-57636968421886L) : looksGreat);
                        }
                    }
                    if (TextUtils.isEmpty(vm.nameAr.get())) {
                        vm.valid = false;
                        vm.nameArValid.set(false);
                        vm.nameArMessage.set(vm.getString(R.string.required_field,
                                vm.getString(R.string.user_name_ar)));
                    } else {
                        Object nameAr = vm.nameAr.get();
                        Intrinsics.checkNotNull(nameAr);
                        if (((String) nameAr).length() > 256) {
                            vm.valid = false;
                            vm.nameArValid.set(false);
                            vm.nameArMessage.set(vm.getResourceProvider().getLocalizedString(R.string.requiredUserName_Ar_StrMax));
                        } else {
                            vm.nameArValid.set(true);
                            ObservableField<String> nameArMessage = vm.nameArMessage;
                            // Same alternation as the name message, with its own SeededText value.
                            nameArMessage.set(Objects.equals(nameArMessage.get(), looksGreat) ? SeededText.fromSeed(-57641263389182L) : looksGreat);
                        }
                    }
                    // The about texts carry no valid flag; a missing one sets the required message
                    // and clears vm.valid, while a present one replaces the message with a
                    // SeededText value, and that message is what setErrorMessage later puts on the
                    // about layout.
                    if (TextUtils.isEmpty(vm.aboutText.get())) {
                        vm.valid = false;
                        vm.aboutMessage.set(vm.getString(R.string.required_field,
                                vm.getString(R.string.str_profile_about_doctor)));
                    } else {
                        vm.aboutMessage.set(SeededText.fromSeed(-57645558356478L));
                    }
                    if (TextUtils.isEmpty(vm.aboutAr.get())) {
                        vm.valid = false;
                        vm.aboutArMessage.set(vm.getString(R.string.required_field,
                                vm.getString(R.string.str_profile_about_doctor_ar)));
                    } else {
                        vm.aboutArMessage.set(SeededText.fromSeed(-57649853323774L));
                    }
                    // Bank name and bank account are only tested for emptiness, with no length or
                    // format rule; passing values get the same looksGreat alternation as the
                    // names.
                    if (TextUtils.isEmpty(vm.bankName.get())) {
                        vm.valid = false;
                        vm.bankNameValid.set(false);
                        vm.bankNameMessage.set(vm.getString(R.string.required_field,
                                vm.getString(R.string.bank_name)));
                    } else {
                        vm.bankNameValid.set(true);
                        ObservableField<String> bankNameMessage = vm.bankNameMessage;
                        bankNameMessage.set(Objects.equals(bankNameMessage.get(), looksGreat) ? SeededText.fromSeed(-57654148291070L) : looksGreat);
                    }
                    if (TextUtils.isEmpty(vm.bankAccount.get())) {
                        vm.valid = false;
                        vm.bankAccountValid.set(false);
                        vm.bankAccountMessage.set(vm.getString(R.string.required_field,
                                vm.getString(R.string.bank_account_num)));
                    } else {
                        vm.bankAccountValid.set(true);
                        ObservableField<String> bankAccountMessage = vm.bankAccountMessage;
                        bankAccountMessage.set(Objects.equals(bankAccountMessage.get(), looksGreat) ? SeededText.fromSeed(-57658443258366L) : looksGreat);
                    }
                    // The labelled block lets a matching number break out early; every other path,
                    // an empty phone or one matching neither pattern, falls through to the shared
                    // failure steps at the end of the block.
                    phoneCheck: {
                        if (!TextUtils.isEmpty(vm.phone.get())) {
                            Object phone = vm.phone.get();
                            TextUtils2.checkWithMessage(phone, -57662738225662L, phone);
                            CharSequence phoneNumber = (CharSequence) phone;
                            Intrinsics.checkNotNullExpressionValue(phoneNumber, "phoneNumber");
                            String latinNumber = phoneNumber.toString();
                            boolean matches;
                            // accepts the number written with latin or with arabic-indic digits
                            if (!new Regex("^[+]?[2]?(01)[0-9]{9}").matches(latinNumber)) {
                                // With latin digits, +201012345678 and 01012345678 both fit:
                                // optional plus, optional 2, then 01 and nine digits. The
                                // arabic-indic form is the same: optional plus, optional two, then
                                // zero, one and nine more arabic-indic digits.
                                String arabicNumber = phoneNumber.toString();
                                // Kotlin Regex.matches tests the whole input, so extra characters
                                // fail. For example 010123456789, with ten digits after 01, is
                                // rejected by both patterns, and so is a number that mixes latin
                                // and arabic-indic digits, because each pattern allows only one
                                // digit set.
                                matches = new Regex("^[+]?[\\u0662]?(\\u0660\\u0661)[\\u0660-\\u0669]{9}").matches(arabicNumber);
                            } else {
                                matches = true;
                            }
                            if (matches) {
                                vm.phoneValid.set(true);
                                ObservableField<String> phoneMessage = vm.phoneMessage;
                                phoneMessage.set(Objects.equals(phoneMessage.get(), looksGreat) ? SeededText.fromSeed(-57748637571582L) : looksGreat);
                                break phoneCheck;
                            }
                        }
                        // Failure path: the same text goes into phoneMessage under the input and
                        // into showMessage, using the required-field text for an empty phone and
                        // enter_valid_phone for a malformed one.
                        vm.valid = false;
                        vm.phoneValid.set(false);
                        vm.phoneMessage.set(TextUtils.isEmpty(vm.phone.get())
                                ? vm.getString(R.string.required_field,
                                vm.getString(R.string.user_phone))
                                : vm.getString(R.string.enter_valid_phone));
                        vm.showMessage(TextUtils.isEmpty(vm.phone.get())
                                ? vm.getString(R.string.required_field,
                                vm.getString(R.string.user_phone))
                                : vm.getString(R.string.enter_valid_phone));
                    }
                    // readyToSubmit folds the remaining gates in order: working hours first, then
                    // at least one location, then vm.valid from the checks above, and last the
                    // speciality selection. Each of the first two shows its own message and stops
                    // the later gates, so a form missing both hours and locations reports only the
                    // hours.
                    boolean readyToSubmit;
                    if (TextUtils.isEmpty(vm.workingHours.get())) {
                        vm.showMessage(vm.getString(R.string.please_add_visit_times));
                        readyToSubmit = false;
                    } else {
                        List<?> locations = vm.locationItems;
                        if (locations == null || locations.size() <= 0) {
                            vm.showMessage(vm.getString(R.string.please_add_location_first));
                            readyToSubmit = false;
                        } else if (vm.valid) {
                            // A speciality slot counts only when its spinner position is above 0
                            // and it has at least one chosen service id. A qualifying slot becomes
                            // a new Speciality with the name and id looked up through
                            // TextUtils2.getListItemAt from vm.specialities, plus one Service per
                            // chosen id; a slot with a speciality but no services is left out with
                            // no message.
                            ArrayList<Speciality> selectedSpecialities = new ArrayList<>();
                            boolean hasServices;
                            if (vm.selectedFirstIndex.get() > 0) {
                                Speciality speciality = new Speciality();
                                ArrayList<Speciality> specialities = vm.specialities;
                                speciality.setName(((Speciality) TextUtils2.getListItemAt(vm.selectedFirstIndex, 1, specialities)).getName());
                                ArrayList<Speciality> allSpecialities = vm.specialities;
                                speciality.setId(((Speciality) TextUtils2.getListItemAt(vm.selectedFirstIndex, 1, allSpecialities)).getId());
                                speciality.setServices(new ArrayList<>());
                                if (vm.selectedFirstIds.size() > 0) {
                                    for (Integer serviceId : vm.selectedFirstIds) {
                                        Service service = new Service();
                                        service.setId(serviceId);
                                        ArrayList<Service> services = speciality.getServices();
                                        if (services != null) {
                                            services.add(service);
                                        }
                                    }
                                    selectedSpecialities.add(speciality);
                                    hasServices = true;
                                } else {
                                    hasServices = false;
                                }
                            } else {
                                hasServices = false;
                            }
                            // hasServices ends true when any slot qualified: the first slot
                            // assigns it either way, while the second and third can only raise it.
                            // For example, first at position 2 with no ids, second at 4 with ids 7
                            // and 9 and third at 0 give one Speciality holding two Services, with
                            // hasServices true.
                            if (vm.selectedSecondIndex.get() > 0) {
                                Speciality speciality = new Speciality();
                                ArrayList<Speciality> specialities = vm.specialities;
                                speciality.setName(((Speciality) TextUtils2.getListItemAt(vm.selectedSecondIndex, 1, specialities)).getName());
                                ArrayList<Speciality> allSpecialities = vm.specialities;
                                speciality.setId(((Speciality) TextUtils2.getListItemAt(vm.selectedSecondIndex, 1, allSpecialities)).getId());
                                speciality.setServices(new ArrayList<>());
                                if (vm.selectedSecondIds.size() > 0) {
                                    for (Integer serviceId : vm.selectedSecondIds) {
                                        Service service = new Service();
                                        service.setId(serviceId);
                                        ArrayList<Service> services = speciality.getServices();
                                        if (services != null) {
                                            services.add(service);
                                        }
                                    }
                                    selectedSpecialities.add(speciality);
                                    hasServices = true;
                                }
                            }
                            if (vm.selectedThirdIndex.get() > 0) {
                                Speciality speciality = new Speciality();
                                ArrayList<Speciality> specialities = vm.specialities;
                                speciality.setName(((Speciality) TextUtils2.getListItemAt(vm.selectedThirdIndex, 1, specialities)).getName());
                                ArrayList<Speciality> allSpecialities = vm.specialities;
                                speciality.setId(((Speciality) TextUtils2.getListItemAt(vm.selectedThirdIndex, 1, allSpecialities)).getId());
                                speciality.setServices(new ArrayList<>());
                                if (vm.selectedThirdIds.size() > 0) {
                                    for (Integer serviceId : vm.selectedThirdIds) {
                                        Service service = new Service();
                                        service.setId(serviceId);
                                        ArrayList<Service> services = speciality.getServices();
                                        if (services != null) {
                                            services.add(service);
                                        }
                                    }
                                    selectedSpecialities.add(speciality);
                                    hasServices = true;
                                }
                            }
                            if (selectedSpecialities.size() > 0) {
                                // the same speciality may not be chosen twice with services
                                if ((vm.selectedFirstIndex.get() == 0 || vm.selectedFirstIndex.get() != vm.selectedSecondIndex.get() || vm.selectedFirstIds.size() <= 0
                                        || vm.selectedSecondIds.size() <= 0) && (vm.selectedSecondIndex.get() == 0 || vm.selectedSecondIndex.get() != vm.selectedThirdIndex.get()
                                        || vm.selectedThirdIds.size() <= 0 || vm.selectedSecondIds.size() <= 0) && (vm.selectedFirstIndex.get() == 0
                                        || vm.selectedFirstIndex.get() != vm.selectedThirdIndex.get() || vm.selectedFirstIds.size() <= 0 || vm.selectedThirdIds.size() <= 0)) {
                                    if (hasServices) {
                                        User user = vm.user;
                                        if (user != null) {
                                            // The chosen specialities replace the user's list only
                                            // after the uniqueness test passes; with a null user
                                            // the list is dropped.
                                            user.setSpecialities(selectedSpecialities);
                                        }
                                    } else {
                                        vm.showMessage(vm.getString(R.string.please_select_services_speciality));
                                    }
                                } else {
                                    // Reached when two slots repeat a speciality and both have
                                    // services, for example first and second both at position 3
                                    // with service ids. The same positions pass when either slot
                                    // has no ids, because that slot was never added. The error
                                    // clears hasServices, so nothing is sent.
                                    String error = vm.getResourceProvider()
                                            .getLocalizedString(R.string.str_speciality_unique_validation);
                                    Navigator navigator = vm.view;
                                    if (navigator != null) {
                                        navigator.showError(error);
                                    }
                                    hasServices = false;
                                }
                            } else {
                                // No slot qualified at all: the specialists-selection error is
                                // shown through the Navigator and submission stops.
                                String error = vm.getResourceProvider()
                                        .getLocalizedString(R.string.str_register_specialists_selection_error);
                                Navigator navigator = vm.view;
                                if (navigator != null) {
                                    navigator.showError(error);
                                }
                                hasServices = false;
                            }
                            readyToSubmit = hasServices;
                        } else {
                            readyToSubmit = false;
                        }
                    }
                    if (readyToSubmit) {
                        User user;
                        // With a bitmap, the photo is compressed to JPEG at quality 90 and
                        // Base64-encoded with flag 0, which is Base64.DEFAULT and breaks its
                        // output into lines. Without one the profile picture is set to null rather
                        // than left as it was.
                        if (vm.photoBitmap.get() != null) {
                            Object picture = vm.photoBitmap.get();
                            TextUtils2.checkWithMessage(picture, -57752932538878L, picture);
                            Bitmap bitmap = (Bitmap) picture;
                            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                            String encodedPicture = Base64.encodeToString(stream.toByteArray(), 0);
                            user = vm.user;
                            if (user != null) {
                                user.setProfilePicture(encodedPicture);
                            }
                        } else {
                            user = vm.user;
                            if (user != null) {
                                user.setProfilePicture(null);
                            }
                        }
                        user = vm.user;
                        if (user != null) {
                            ArrayList<Title> titles = vm.titles;
                            Object selectedTitle = vm.selectedTitleIndex.get();
                            Intrinsics.checkNotNull(selectedTitle);
                            // selectedTitleIndex is at least 1 here, because a lower value cleared
                            // vm.valid and readyToSubmit needs vm.valid. Position p reads
                            // titles.get(p - 1), so position 1 picks the first title; a position
                            // past the end of titles throws IndexOutOfBoundsException.
                            Title title = titles.get(((Number) selectedTitle).intValue() - 1);
                            user.setTitleId(title != null ? title.getId() : null);
                        }
                        user = vm.user;
                        if (user != null) {
                            user.setPhoneNumber(vm.phone.get());
                        }
                        // Name and bio each go out as one LocalizationObject, with the plain field
                        // first and its Ar counterpart second, for example name with nameAr and
                        // aboutText with aboutAr.
                        LocalizationObject name = new LocalizationObject(vm.name.get(), vm.nameAr.get());
                        user = vm.user;
                        if (user != null) {
                            user.setName(name);
                        }
                        user = vm.user;
                        if (user != null) {
                            user.setLocations(user.getLocations());
                        }
                        LocalizationObject bio = new LocalizationObject(vm.aboutText.get(), vm.aboutAr.get());
                        user = vm.user;
                        if (user != null) {
                            user.setBio(bio);
                        }
                        user = vm.user;
                        if (user != null) {
                            com.fendatia.bramemex.data.model.Package packag = user.getPackag();
                            // The package id comes from the user's own package object, or is null
                            // when the user has none.
                            user.setPackageId(packag != null ? packag.getId() : nullId);
                        }
                        String educationCertificate = vm.educationCertificate.get();
                        // The certificate value is copied only when it is non-empty and
                        // TextUtils2.compareIgnoreCaseChecked does not report it equal to the
                        // literal null; in either skipped case the user keeps whatever certificate
                        // it already had. The license below follows the same rule.
                        if (!(TextUtils.isEmpty(educationCertificate)
                                || educationCertificate != null && TextUtils2.compareIgnoreCaseChecked(educationCertificate, "$this$compareTo", "null", "other", "null") == 0)) {
                            user = vm.user;
                            if (user != null) {
                                user.setEducationCertificate(vm.educationCertificate.get());
                            }
                        }
                        String license = vm.license.get();
                        if (!(TextUtils.isEmpty(license)
                                || license != null && TextUtils2.compareIgnoreCaseChecked(license, "$this$compareTo", "null", "other", "null") == 0)) {
                            user = vm.user;
                            if (user != null) {
                                user.setLicense(vm.license.get());
                            }
                        }
                        user = vm.user;
                        if (user != null) {
                            user.setBankName(vm.bankName.get());
                        }
                        user = vm.user;
                        if (user != null) {
                            user.setBankAccountNumber(vm.bankAccount.get());
                        }
                        // showLoading(true) is called before the request, and the repository gets
                        // the user, vm.lifecycleOwner and a ProfileUpdateCallback built around vm.
                        // Intrinsics.checkNotNull throws NullPointerException here when vm.user is
                        // null.
                        vm.showLoading(true);
                        AppRepository repository = vm.getPrefs();
                        user = vm.user;
                        Intrinsics.checkNotNull(user);
                        repository.updateProfile(user, vm.lifecycleOwner, new ProfileUpdateCallback(vm));
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Copies and clears the pending bits under the lock, so changes that arrive while this runs
     * collect in mDirtyFlags for the next pass. The method then works in two stages: it reads each
     * view model value whose mask meets a dirty bit and re-subscribes its observable with
     * updateRegistration, and afterwards writes only the views whose masks meet a dirty bit. Most
     * masks contain 0x180000000000, bits 43 and 44, so a new view model or invalidateAll refreshes
     * them all; the listener wiring uses bit 44 alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileEditViewModel vm = mVm;
        // Branch bits above 44, added only to the local dirtyFlags copy and never to mDirtyFlags,
        // to record which way an expanded state went in this pass.
        long secondExpandedFlag = 4503599627370496L;
        long firstExpandedFlag = 72057594037927936L;
        long thirdExpandedFlag = 288230376151711744L;
        boolean thirdExpanded;
        ObservableBoolean thirdExpandedField;
        boolean firstExpanded;
        ObservableBoolean firstExpandedField;
        boolean locationsVisible;
        Integer imagePlaceholder;
        String aboutArMessage;
        String nameMessage;
        String licenseStatus;
        ItemAdapter<InfoItemViewModel> firstServicesAdapter;
        ItemAdapter<LocationItemViewModel> locationsAdapter;
        ItemAdapter<LocationItemViewModel> linksAdapter;
        ItemAdapter<InfoItemViewModel> thirdServicesAdapter;
        ItemAdapter<InfoItemViewModel> secondServicesAdapter;
        int thirdSpecialityIndex;
        ObservableBoolean secondExpandedField;
        ObservableArrayList<String> thirdSpecialityNames;
        Drawable secondToggleIcon;
        Drawable thirdToggleIcon;
        int firstSpecialityIndex;
        String aboutMessage;
        String name;
        Bitmap profileBitmap;
        ObservableArrayList<String> secondSpecialityNames;
        boolean phoneValid;
        String imageUrl;
        String bankNameMessage;
        String extraInfo;
        String educationStatus;
        boolean linksVisible;
        String bankAccount;
        String phoneMessage;
        String phone;
        boolean nameArValid;
        String nameArMessage;
        int secondSpecialityIndex;
        String times;
        String nameAr;
        boolean loading;
        Drawable firstToggleIcon;
        boolean nameValid;
        boolean secondExpanded;
        String bankAccountMessage;
        ObservableArrayList<String> firstSpecialityNames;
        ObservableArrayList<String> titleNames;
        boolean bankNameValid;
        boolean bankAccountValid;
        String bankName;
        String about;
        String aboutAr;
        int selectedTitleIndex;
        boolean firstSectionVisible;
        boolean thirdSectionVisible;
        boolean secondSectionVisible;
        // 0x1fffffffffff covers bits 0 to 44, every bit that onFieldChange, setVariable or
        // invalidateAll can set.
        if ((0x1fffffffffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x180001000001L) != 0L) {
                ObservableField<String> field;
                ObservableField<Integer> placeholderField;
                // With no view model, the field references are null and updateRegistration with
                // null drops the earlier subscriptions for ids 0 and 24, so a view model that has
                // been replaced no longer drives the avatar.
                if (vm != null) {
                    field = vm.imageUrl;
                    placeholderField = vm.genderIcon;
                } else {
                    field = null;
                    placeholderField = null;
                }
                updateRegistration(0, field);
                updateRegistration(24, placeholderField);
                imageUrl = field != null ? field.get() : null;
                imagePlaceholder = placeholderField != null ? placeholderField.get() : null;
            } else {
                imageUrl = null;
                imagePlaceholder = null;
            }
            if ((dirtyFlags & 0x190000000002L) != 0L) {
                ObservableField<Integer> field;
                if (vm != null) {
                    field = vm.selectedTitleIndex;
                    titleNames = vm.titleNames;
                } else {
                    field = null;
                    titleNames = null;
                }
                updateRegistration(1, field);
                updateRegistration(40, titleNames);
                // safeUnbox turns a null title index into 0, the same value the title check at
                // submit rejects.
                selectedTitleIndex = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                selectedTitleIndex = 0;
                titleNames = null;
            }
            if ((dirtyFlags & 0x180000000004L) != 0L) {
                ObservableField<String> field = vm != null ? vm.nameMessage : null;
                updateRegistration(2, field);
                nameMessage = field != null ? field.get() : null;
            } else {
                nameMessage = null;
            }
            long licenseDirty = dirtyFlags & 0x180000000008L;
            if (licenseDirty != 0L) {
                ObservableField<String> field = vm != null ? vm.license : null;
                updateRegistration(3, field);
                String text = field != null ? field.get() : null;
                // Empty text selects attach_or_take_a_picture and any other value selects
                // uploaded_successfully; the strings come from licenseStatusText's resources, so
                // they follow that view's configuration.
                boolean uploaded = !(text != null ? text.isEmpty() : false);
                if (licenseDirty != 0L) {
                    dirtyFlags |= uploaded ? 1152921504606846976L : 576460752303423488L;
                }
                licenseStatus = licenseStatusText.getResources()
                        .getString(uploaded ? R.string.uploaded_successfully
                        : R.string.attach_or_take_a_picture);
            } else {
                licenseStatus = null;
            }
            if ((dirtyFlags & 0x180000000010L) != 0L) {
                ObservableField<String> field = vm != null ? vm.bankAccountMessage : null;
                updateRegistration(4, field);
                bankAccountMessage = field != null ? field.get() : null;
            } else {
                bankAccountMessage = null;
            }
            // The five adapters are plain fields, not observables, so nothing subscribes to them:
            // they are read only on bit 43 or 44, and a replaced adapter reaches its RecyclerView
            // only after setVariable or invalidateAll.
            if ((dirtyFlags & 0x180000000000L) != 0L && vm != null) {
                firstServicesAdapter = vm.firstSpecialityAdapter;
                locationsAdapter = vm.locationsAdapter;
                linksAdapter = vm.linksAdapter;
                thirdServicesAdapter = vm.thirdSpecialityAdapter;
                secondServicesAdapter = vm.secondSpecialityAdapter;
            } else {
                firstServicesAdapter = null;
                locationsAdapter = null;
                linksAdapter = null;
                thirdServicesAdapter = null;
                secondServicesAdapter = null;
            }
            if ((dirtyFlags & 0x180000000020L) != 0L) {
                ObservableField<String> field = vm != null ? vm.aboutArMessage : null;
                updateRegistration(5, field);
                aboutArMessage = field != null ? field.get() : null;
            } else {
                aboutArMessage = null;
            }
            if ((dirtyFlags & 0x180000000040L) != 0L) {
                firstSpecialityNames = vm != null ? vm.firstSpecialityNames : null;
                updateRegistration(6, firstSpecialityNames);
            } else {
                firstSpecialityNames = null;
            }
            if ((0x180000000080L & dirtyFlags) != 0L) {
                ObservableInt field = vm != null ? vm.selectedThirdIndex : null;
                updateRegistration(7, field);
                thirdSpecialityIndex = field != null ? field.get() : 0;
            } else {
                thirdSpecialityIndex = 0;
            }
            if ((dirtyFlags & 0x180000000100L) != 0L) {
                thirdSpecialityNames = vm != null ? vm.thirdSpecialityNames : null;
                updateRegistration(8, thirdSpecialityNames);
            } else {
                thirdSpecialityNames = null;
            }
            long thirdExpandedDirty = dirtyFlags & 0x180000000200L;
            if (thirdExpandedDirty != 0L) {
                thirdExpandedField = vm != null ? vm.thirdVisible : null;
                updateRegistration(9, thirdExpandedField);
                // thirdExpandedField is kept for the later re-read under bit 46; the toggle icon
                // shows the collapse arrow while the list is expanded and the expand arrow
                // otherwise.
                thirdExpanded = thirdExpandedField != null ? thirdExpandedField.get() : false;
                if (thirdExpandedDirty != 0L) {
                    dirtyFlags |= thirdExpanded ? thirdExpandedFlag : 144115188075855872L;
                }
                thirdToggleIcon = AppCompatResources.getDrawable(thirdServicesToggle.getContext(),
                        thirdExpanded ? R.drawable.ic_arrow_collapse_blue
                        : R.drawable.ic_arrow_expand_blue);
            } else {
                thirdExpandedField = null;
                thirdExpanded = false;
                thirdToggleIcon = null;
            }
            if ((dirtyFlags & 0x180000000400L) != 0L) {
                ObservableInt field = vm != null ? vm.selectedFirstIndex : null;
                updateRegistration(10, field);
                firstSpecialityIndex = field != null ? field.get() : 0;
            } else {
                firstSpecialityIndex = 0;
            }
            if ((dirtyFlags & 0x180000000800L) != 0L) {
                ObservableField<String> field = vm != null ? vm.aboutMessage : null;
                updateRegistration(11, field);
                aboutMessage = field != null ? field.get() : null;
            } else {
                aboutMessage = null;
            }
            if ((dirtyFlags & 0x180000001000L) != 0L) {
                ObservableField<String> field = vm != null ? vm.name : null;
                updateRegistration(12, field);
                name = field != null ? field.get() : null;
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x180000002000L) != 0L) {
                ObservableField<Bitmap> field = vm != null ? vm.photoBitmap : null;
                updateRegistration(13, field);
                profileBitmap = field != null ? field.get() : null;
            } else {
                profileBitmap = null;
            }
            if ((dirtyFlags & 0x180000004000L) != 0L) {
                secondSpecialityNames = vm != null ? vm.secondSpecialityNames : null;
                updateRegistration(14, secondSpecialityNames);
            } else {
                secondSpecialityNames = null;
            }
            if ((dirtyFlags & 0x180000008000L) != 0L) {
                ObservableBoolean field = vm != null ? vm.phoneValid : null;
                updateRegistration(15, field);
                phoneValid = field != null ? field.get() : false;
            } else {
                phoneValid = false;
            }
            if ((dirtyFlags & 0x180000010000L) != 0L) {
                ObservableBoolean field = vm != null ? vm.bankNameValid : null;
                updateRegistration(16, field);
                bankNameValid = field != null ? field.get() : false;
            } else {
                bankNameValid = false;
            }
            // The second section is recomputed when secondSelected (id 17) or secondVisible (id
            // 38) changes, because the second list's visibility depends on both; when the section
            // is visible, bit 54 asks for the expanded state to be read again below.
            long secondSectionDirty = dirtyFlags & 0x184000020000L;
            if (secondSectionDirty != 0L) {
                ObservableBoolean field = vm != null ? vm.secondSelected : null;
                updateRegistration(17, field);
                secondSectionVisible = field != null ? field.get() : false;
                if (secondSectionDirty != 0L) {
                    dirtyFlags |= secondSectionVisible ? 18014398509481984L : 9007199254740992L;
                }
            } else {
                secondSectionVisible = false;
            }
            if ((0x180000040000L & dirtyFlags) != 0L) {
                ObservableField<String> field = vm != null ? vm.bankNameMessage : null;
                updateRegistration(18, field);
                bankNameMessage = field != null ? field.get() : null;
            } else {
                bankNameMessage = null;
            }
            long firstSectionDirty = dirtyFlags & 0x180100080000L;
            if (firstSectionDirty != 0L) {
                // The first section's visibility comes from vm.servicesVisible. Its mask also
                // holds id 32, so toggling firstVisible recomputes the section as well.
                ObservableBoolean field = vm != null ? vm.servicesVisible : null;
                updateRegistration(19, field);
                firstSectionVisible = field != null ? field.get() : false;
                if (firstSectionDirty != 0L) {
                    if (firstSectionVisible) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
            } else {
                firstSectionVisible = false;
            }
            long educationDirty = 0x180000100000L & dirtyFlags;
            if (educationDirty != 0L) {
                ObservableField<String> field = vm != null ? vm.educationCertificate : null;
                updateRegistration(20, field);
                String text = field != null ? field.get() : null;
                // Same rule as the license status: empty text asks for a picture, anything else
                // reads as uploaded.
                boolean uploaded = !(text != null ? text.isEmpty() : false);
                if (educationDirty != 0L) {
                    dirtyFlags |= uploaded ? 281474976710656L : 140737488355328L;
                }
                Resources resources;
                int stringId;
                if (uploaded) {
                    resources = educationStatusText.getResources();
                    stringId = R.string.uploaded_successfully;
                } else {
                    resources = educationStatusText.getResources();
                    stringId = R.string.attach_or_take_a_picture;
                }
                educationStatus = resources.getString(stringId);
            } else {
                educationStatus = null;
            }
            if ((dirtyFlags & 0x180000200000L) != 0L) {
                ObservableField<String> field = vm != null ? vm.extraInfo : null;
                updateRegistration(21, field);
                extraInfo = field != null ? field.get() : null;
            } else {
                extraInfo = null;
            }
            long thirdSectionDirty = dirtyFlags & 0x180000400200L;
            if (thirdSectionDirty != 0L) {
                // thirdSelected drives the third section's toggle and label; its mask also holds
                // id 9, so a change of thirdVisible recomputes the section too.
                ObservableBoolean field = vm != null ? vm.thirdSelected : null;
                updateRegistration(22, field);
                thirdSectionVisible = field != null ? field.get() : false;
                if (thirdSectionDirty != 0L) {
                    if (thirdSectionVisible) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
            } else {
                thirdSectionVisible = false;
            }
            if ((0x180000800000L & dirtyFlags) != 0L) {
                ObservableBoolean field = vm != null ? vm.nameArValid : null;
                updateRegistration(23, field);
                nameArValid = field != null ? field.get() : false;
            } else {
                nameArValid = false;
            }
            if ((dirtyFlags & 0x180002000000L) != 0L) {
                ObservableBoolean field = vm != null ? vm.linksVisible : null;
                updateRegistration(25, field);
                linksVisible = field != null ? field.get() : false;
            } else {
                linksVisible = false;
            }
            if ((dirtyFlags & 0x180004000000L) != 0L) {
                ObservableField<String> field = vm != null ? vm.bankAccount : null;
                updateRegistration(26, field);
                bankAccount = field != null ? field.get() : null;
            } else {
                bankAccount = null;
            }
            if ((dirtyFlags & 0x180008000000L) != 0L) {
                ObservableField<String> field = vm != null ? vm.phoneMessage : null;
                updateRegistration(27, field);
                phoneMessage = field != null ? field.get() : null;
            } else {
                phoneMessage = null;
            }
            if ((dirtyFlags & 0x180010000000L) != 0L) {
                ObservableField<String> field = vm != null ? vm.phone : null;
                updateRegistration(28, field);
                phone = field != null ? field.get() : null;
            } else {
                phone = null;
            }
            if ((dirtyFlags & 0x180020000000L) != 0L) {
                ObservableBoolean field = vm != null ? vm.bankAccountValid : null;
                updateRegistration(29, field);
                bankAccountValid = field != null ? field.get() : false;
            } else {
                bankAccountValid = false;
            }
            if ((dirtyFlags & 0x180040000000L) != 0L) {
                ObservableField<String> field = vm != null ? vm.aboutAr : null;
                updateRegistration(30, field);
                aboutAr = field != null ? field.get() : null;
            } else {
                aboutAr = null;
            }
            if ((dirtyFlags & 0x180080000000L) != 0L) {
                ObservableField<String> field = vm != null ? vm.aboutText : null;
                updateRegistration(31, field);
                about = field != null ? field.get() : null;
            } else {
                about = null;
            }
            long firstExpandedDirty = dirtyFlags & 0x180100000000L;
            if (firstExpandedDirty != 0L) {
                firstExpandedField = vm != null ? vm.firstVisible : null;
                updateRegistration(32, firstExpandedField);
                firstExpanded = firstExpandedField != null ? firstExpandedField.get() : false;
                if (firstExpandedDirty != 0L) {
                    dirtyFlags |= firstExpanded ? firstExpandedFlag : 36028797018963968L;
                }
                if (firstExpanded) {
                    firstToggleIcon = AppCompatResources.getDrawable(firstServicesToggle.getContext(),
                            R.drawable.ic_arrow_collapse_blue);
                } else {
                    firstToggleIcon = AppCompatResources.getDrawable(firstServicesToggle.getContext(),
                            R.drawable.ic_arrow_expand_blue);
                }
            } else {
                firstExpandedField = null;
                firstExpanded = false;
                firstToggleIcon = null;
            }
            if ((dirtyFlags & 0x180200000000L) != 0L) {
                ObservableField<String> field = vm != null ? vm.nameArMessage : null;
                updateRegistration(33, field);
                nameArMessage = field != null ? field.get() : null;
            } else {
                nameArMessage = null;
            }
            if ((dirtyFlags & 0x180400000000L) != 0L) {
                ObservableInt field = vm != null ? vm.selectedSecondIndex : null;
                updateRegistration(34, field);
                secondSpecialityIndex = field != null ? field.get() : 0;
            } else {
                secondSpecialityIndex = 0;
            }
            if ((dirtyFlags & 0x180800000000L) != 0L) {
                ObservableField<String> field = vm != null ? vm.workingHours : null;
                updateRegistration(35, field);
                times = field != null ? field.get() : null;
            } else {
                times = null;
            }
            if ((dirtyFlags & 0x181000000000L) != 0L) {
                ObservableField<String> field = vm != null ? vm.nameAr : null;
                updateRegistration(36, field);
                nameAr = field != null ? field.get() : null;
            } else {
                nameAr = null;
            }
            if ((dirtyFlags & 0x182000000000L) != 0L) {
                // getLoading() supplies the observable on each pass; it is registered as id 37 and
                // also read by submit before any validation.
                ObservableBoolean field = vm != null ? vm.getLoading() : null;
                updateRegistration(37, field);
                loading = field != null ? field.get() : false;
            } else {
                loading = false;
            }
            long secondExpandedDirty = dirtyFlags & 0x184000000000L;
            if (secondExpandedDirty != 0L) {
                secondExpandedField = vm != null ? vm.secondVisible : null;
                updateRegistration(38, secondExpandedField);
                secondExpanded = secondExpandedField != null ? secondExpandedField.get() : false;
                if (secondExpandedDirty != 0L) {
                    dirtyFlags |= secondExpanded ? secondExpandedFlag : 2251799813685248L;
                }
                if (secondExpanded) {
                    secondToggleIcon = AppCompatResources.getDrawable(secondServicesToggle.getContext(),
                            R.drawable.ic_arrow_collapse_blue);
                } else {
                    secondToggleIcon = AppCompatResources.getDrawable(secondServicesToggle.getContext(),
                            R.drawable.ic_arrow_expand_blue);
                }
            } else {
                secondExpandedField = null;
                secondToggleIcon = null;
                secondExpanded = false;
            }
            if ((dirtyFlags & 0x188000000000L) != 0L) {
                ObservableField<String> field = vm != null ? vm.bankName : null;
                updateRegistration(39, field);
                bankName = field != null ? field.get() : null;
            } else {
                bankName = null;
            }
            if ((dirtyFlags & 0x1a0000000000L) != 0L) {
                ObservableBoolean field = vm != null ? vm.locationsVisible : null;
                updateRegistration(41, field);
                locationsVisible = field != null ? field.get() : false;
            } else {
                locationsVisible = false;
            }
            if ((dirtyFlags & 0x1c0000000000L) != 0L) {
                ObservableBoolean field = vm != null ? vm.nameValid : null;
                updateRegistration(42, field);
                nameValid = field != null ? field.get() : false;
            } else {
                nameValid = false;
            }
        } else {
            // Nothing in bits 0 to 44 is pending, so every value takes its default, and none of
            // the view writes below can fire in this case.
            bankNameMessage = null;
            about = null;
            aboutAr = null;
            thirdSectionVisible = false;
            firstSectionVisible = false;
            secondSectionVisible = false;
            loading = false;
            bankAccount = null;
            bankAccountValid = false;
            bankName = null;
            bankNameValid = false;
            bankAccountMessage = null;
            nameValid = false;
            secondExpanded = false;
            name = null;
            secondExpandedField = null;
            titleNames = null;
            thirdSpecialityNames = null;
            thirdExpandedField = null;
            thirdExpanded = false;
            secondSpecialityNames = null;
            firstSpecialityNames = null;
            firstExpandedField = null;
            firstExpanded = false;
            nameAr = null;
            nameArMessage = null;
            phone = null;
            phoneValid = false;
            phoneMessage = null;
            extraInfo = null;
            aboutMessage = null;
            profileBitmap = null;
            linksVisible = false;
            locationsVisible = false;
            firstSpecialityIndex = 0;
            thirdSpecialityIndex = 0;
            secondSpecialityIndex = 0;
            times = null;
            nameArValid = false;
            educationStatus = null;
            secondToggleIcon = null;
            imageUrl = null;
            firstToggleIcon = null;
            imagePlaceholder = null;
            aboutArMessage = null;
            selectedTitleIndex = 0;
            nameMessage = null;
            licenseStatus = null;
            firstServicesAdapter = null;
            locationsAdapter = null;
            linksAdapter = null;
            thirdServicesAdapter = null;
            secondServicesAdapter = null;
            thirdToggleIcon = null;
        }
        // Bit 46 is set above only while the third section is visible, and thirdVisible is then
        // read again from the view model or from the field kept earlier. For example, when only
        // thirdSelected (bit 22) changed, the expanded block above was skipped and thirdExpanded
        // would still be false; this read supplies the real value.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            ObservableBoolean field = vm != null ? vm.thirdVisible : thirdExpandedField;
            updateRegistration(9, field);
            if (field != null) {
                thirdExpanded = field.get();
            }
            if ((dirtyFlags & 0x180000000200L) != 0L) {
                dirtyFlags |= !thirdExpanded ? 144115188075855872L : thirdExpandedFlag;
            }
        }
        // Same re-read for firstVisible under bit 50; when only servicesVisible (bit 19) changed,
        // this is where firstExpanded gets its value.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            ObservableBoolean field = vm != null ? vm.firstVisible : firstExpandedField;
            updateRegistration(32, field);
            if (field != null) {
                firstExpanded = field.get();
            }
            if ((dirtyFlags & 0x180100000000L) != 0L) {
                dirtyFlags |= !firstExpanded ? 36028797018963968L : firstExpandedFlag;
            }
        }
        // Same re-read for secondVisible under bit 54, covering a change of secondSelected (bit
        // 17) on its own.
        if ((0x40000000000000L & dirtyFlags) != 0L) {
            ObservableBoolean field = vm != null ? vm.secondVisible : secondExpandedField;
            updateRegistration(38, field);
            if (field != null) {
                secondExpanded = field.get();
            }
            if ((dirtyFlags & 0x184000000000L) != 0L) {
                dirtyFlags |= !secondExpanded ? 2251799813685248L : secondExpandedFlag;
            }
        }
        // a services list shows only when its section is visible and expanded
        long thirdListDirty = 0x180000400200L & dirtyFlags;
        boolean thirdListVisible;
        if (thirdListDirty != 0L) {
            // For example, a visible and expanded section shows its list, while a visible but
            // collapsed section or a hidden one hides it, whatever the toggle state.
            thirdListVisible = !thirdSectionVisible ? false : thirdExpanded;
        } else {
            thirdListVisible = false;
        }
        long firstListDirty = dirtyFlags & 0x180100080000L;
        boolean firstListVisible;
        if (firstListDirty != 0L) {
            firstListVisible = !firstSectionVisible ? false : firstExpanded;
        } else {
            firstListVisible = false;
        }
        long secondListDirty = dirtyFlags & 0x184000020000L;
        boolean secondListVisible;
        if (secondListDirty != 0L) {
            secondListVisible = !secondSectionVisible ? false : secondExpanded;
        } else {
            secondListVisible = false;
        }
        // Listeners and watchers are attached only on bit 44, after invalidateAll, and never on a
        // view model swap; they read mVm when they fire, so they keep working for a new view model
        // without being attached again.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            this.submitButton.setClickListener(submitListener);
            // Each watcher writes its input back into the view model field that the input shows:
            // bankAccountInput to bankAccount, bankNameInput to bankName, nameInput to name,
            // nameArInput to nameAr, phoneInput to phone.
            EditTextBindings.bindTextChangedListener(this.bankAccountInput, bankAccountListener);
            EditTextBindings.bindTextChangedListener(this.bankNameInput, bankNameListener);
            TextViewBindingAdapter.setTextWatcher(this.aboutInput, null, null, null, aboutListener);
            TextViewBindingAdapter.setTextWatcher(this.aboutArInput, null, null, null, aboutArListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.educationButton, educationListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.licenseButton, licenseListener);
            EditTextBindings.bindTextChangedListener(this.nameInput, nameListener);
            EditTextBindings.bindTextChangedListener(this.nameArInput, nameArListener);
            EditTextBindings.bindTextChangedListener(this.phoneInput, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.extraInfoInput, null, null, null, extraInfoListener);
            // The link editor opens from editLinkButton and the location editor from
            // editLocationButton, using the listeners for source ids 6 and 4.
            this.mBindingComponent.getViewBindings().bindOnClick(this.editLinkButton, editLinkListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.editLocationButton, editLocationListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.avatarImage, addPhotoListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.firstSpecialitySpinner, null, null, firstSpecialityListener);
            // thirdSpecialitySpinner feeds thirdSpecialityIndex through thirdSpecialityListener,
            // and secondSpecialitySpinner feeds secondSpecialityIndex through
            // secondSpecialityListener.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.thirdSpecialitySpinner, null, null, thirdSpecialityListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.secondSpecialitySpinner, null, null, secondSpecialityListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.titleSpinner, null, null, titleListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.timesText, editTimesListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.firstServicesToggle, toggleFirstSpecialityListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.thirdServicesToggle, toggleThirdSpecialityListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.secondServicesToggle, toggleSecondSpecialityListener);
        }
        if ((dirtyFlags & 0x182000000000L) != 0L) {
            // The submit button's loading state follows vm.getLoading() through id 37.
            this.submitButton.setIsLoading(loading);
        }
        if ((0x180004000000L & dirtyFlags) != 0L) {
            // Each input gets three separate writes, each under its own bit: its text, its success
            // state and its message, so a change to one of them does not redo the other two.
            EditTextBindings.setEditText(this.bankAccountInput, bankAccount);
        }
        if ((0x180020000000L & dirtyFlags) != 0L) {
            EditTextBindings.bindIsSuccess(this.bankAccountInput, bankAccountValid);
        }
        if ((dirtyFlags & 0x180000000010L) != 0L) {
            EditTextBindings.bindMessage(this.bankAccountInput, bankAccountMessage);
        }
        if ((0x188000000000L & dirtyFlags) != 0L) {
            EditTextBindings.setEditText(this.bankNameInput, bankName);
        }
        if ((0x180000010000L & dirtyFlags) != 0L) {
            EditTextBindings.bindIsSuccess(this.bankNameInput, bankNameValid);
        }
        if ((0x180000040000L & dirtyFlags) != 0L) {
            EditTextBindings.bindMessage(this.bankNameInput, bankNameMessage);
        }
        if ((0x180080000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.aboutInput, about);
        }
        if ((0x180040000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.aboutArInput, aboutAr);
        }
        if ((0x180000001000L & dirtyFlags) != 0L) {
            EditTextBindings.setEditText(this.nameInput, name);
        }
        // nameValid uses id 42, the highest observable id, so its mask is 0x1c0000000000: bit 42
        // plus bits 43 and 44.
        if ((0x1c0000000000L & dirtyFlags) != 0L) {
            EditTextBindings.bindIsSuccess(this.nameInput, nameValid);
        }
        if ((0x180000000004L & dirtyFlags) != 0L) {
            EditTextBindings.bindMessage(this.nameInput, nameMessage);
        }
        if ((0x181000000000L & dirtyFlags) != 0L) {
            EditTextBindings.setEditText(this.nameArInput, nameAr);
        }
        if ((0x180000800000L & dirtyFlags) != 0L) {
            EditTextBindings.bindIsSuccess(this.nameArInput, nameArValid);
        }
        if ((0x180200000000L & dirtyFlags) != 0L) {
            EditTextBindings.bindMessage(this.nameArInput, nameArMessage);
        }
        if ((0x180010000000L & dirtyFlags) != 0L) {
            EditTextBindings.setEditText(this.phoneInput, phone);
        }
        if ((0x180000008000L & dirtyFlags) != 0L) {
            EditTextBindings.bindIsSuccess(this.phoneInput, phoneValid);
        }
        if ((0x180008000000L & dirtyFlags) != 0L) {
            EditTextBindings.bindMessage(this.phoneInput, phoneMessage);
        }
        if ((0x180000200000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.extraInfoInput, extraInfo);
        }
        if ((0x180000000800L & dirtyFlags) != 0L) {
            // aboutLayout shows the about message and aboutArLayout shows the aboutAr message.
            BindingAdaptersKt.setErrorMessage(this.aboutLayout, aboutMessage);
        }
        if ((dirtyFlags & 0x180000000020L) != 0L) {
            BindingAdaptersKt.setErrorMessage(this.aboutArLayout, aboutArMessage);
        }
        if ((0x180000002000L & dirtyFlags) != 0L) {
            // On a full pass the bitmap is set first and loadImage runs after it. A change to
            // photoBitmap alone (id 13) only sets the bitmap, while a change to imageUrl or
            // genderIcon (ids 0 and 24) only calls loadImage with 50 and the placeholder.
            this.avatarImage.setImageBitmap(profileBitmap);
        }
        if ((dirtyFlags & 0x180001000001L) != 0L) {
            BindingAdaptersKt.loadImage(this.avatarImage, imageUrl, 50, imagePlaceholder);
        }
        if ((0x180002000000L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.linksList, linksVisible);
        }
        if ((dirtyFlags & 0x180000000000L) != 0L) {
            // All five lists get their adapters together, with no orientation arguments, on bit 43
            // or 44 only.
            BindingAdaptersKt.setAdapterWithOrientation(this.linksList, linksAdapter, null, null);
            BindingAdaptersKt.setAdapterWithOrientation(this.locationsList, locationsAdapter, null, null);
            BindingAdaptersKt.setAdapterWithOrientation(this.firstServicesList, firstServicesAdapter, null, null);
            BindingAdaptersKt.setAdapterWithOrientation(this.thirdServicesList, thirdServicesAdapter, null, null);
            BindingAdaptersKt.setAdapterWithOrientation(this.secondServicesList, secondServicesAdapter, null, null);
        }
        if ((0x1a0000000000L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.locationsList, locationsVisible);
        }
        if (firstListDirty != 0L) {
            BindingAdaptersKt.setVisibleIf(this.firstServicesList, firstListVisible);
        }
        if (thirdListDirty != 0L) {
            BindingAdaptersKt.setVisibleIf(this.thirdServicesList, thirdListVisible);
        }
        if (secondListDirty != 0L) {
            BindingAdaptersKt.setVisibleIf(this.secondServicesList, secondListVisible);
        }
        if ((0x180000000400L & dirtyFlags) != 0L) {
            // Each speciality spinner's selection and items are set under separate bits; on a full
            // pass the selection is applied before setSpinnerItems replaces the items.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.firstSpecialitySpinner, firstSpecialityIndex);
        }
        if ((0x180000000040L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setSpinnerItems(this.firstSpecialitySpinner, firstSpecialityNames, false, 0, false, false);
        }
        if ((0x180000000080L & dirtyFlags) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.thirdSpecialitySpinner, thirdSpecialityIndex);
        }
        if ((0x180000000100L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setSpinnerItems(this.thirdSpecialitySpinner, thirdSpecialityNames, false, 0, false, false);
        }
        if ((0x180400000000L & dirtyFlags) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.secondSpecialitySpinner, secondSpecialityIndex);
        }
        if ((0x180000004000L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setSpinnerItems(this.secondSpecialitySpinner, secondSpecialityNames, false, 0, false, false);
        }
        if ((0x180000000002L & dirtyFlags) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.titleSpinner, selectedTitleIndex);
        }
        if ((0x190000000002L & dirtyFlags) != 0L) {
            // The title spinner's items are set again when titleNames (id 40) or
            // selectedTitleIndex (id 1) changes, and the current index goes into setSpinnerItems
            // with the list, while the speciality spinners pass 0.
            BindingAdaptersKt.setSpinnerItems(this.titleSpinner, titleNames, false, selectedTitleIndex, false, true);
        }
        if ((0x180800000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.timesText, times);
        }
        if ((0x180000100000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.educationStatusText, educationStatus);
        }
        if ((dirtyFlags & 0x180000000008L) != 0L) {
            TextViewBindingAdapter.setText(this.licenseStatusText, licenseStatus);
        }
        if ((0x180000080000L & dirtyFlags) != 0L) {
            // Toggle and label share the section flag; the list itself follows the combined flag
            // worked out above.
            BindingAdaptersKt.setVisibleIf(this.firstServicesToggle, firstSectionVisible);
            BindingAdaptersKt.setVisibleIf(this.firstServicesLabel, firstSectionVisible);
        }
        if ((dirtyFlags & 0x180100000000L) != 0L) {
            this.firstServicesToggle.setImageDrawable(firstToggleIcon);
        }
        if ((0x180000400000L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.thirdServicesToggle, thirdSectionVisible);
            BindingAdaptersKt.setVisibleIf(this.thirdServicesLabel, thirdSectionVisible);
        }
        if ((dirtyFlags & 0x180000000200L) != 0L) {
            this.thirdServicesToggle.setImageDrawable(thirdToggleIcon);
        }
        if ((0x180000020000L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.secondServicesToggle, secondSectionVisible);
            BindingAdaptersKt.setVisibleIf(this.secondServicesLabel, secondSectionVisible);
        }
        if ((dirtyFlags & 0x184000000000L) != 0L) {
            this.secondServicesToggle.setImageDrawable(secondToggleIcon);
        }
    }

    /**
     * True while any bit is waiting for executeBindings, including the initial -1 and the bit 44
     * left by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors bit 44, so other pending bits are discarded; none are lost,
            // because bit 44 is part of every mask executeBindings tests directly.
            mDirtyFlags = 0x100000000000L;
        }
        requestRebind();
    }

    // fieldId 0 means the whole observable changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n sets bit n, so id 12 (vm.name) sets 0x1000. Returning true lets the
        // framework schedule executeBindings; any fieldId other than 0, or an unknown local id,
        // returns false and leaves the bits alone.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            case 19:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            case 20:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            case 21:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            case 22:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                return false;
            case 23:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            case 24:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000000L;
                    }
                    return true;
                }
                return false;
            case 25:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000000L;
                    }
                    return true;
                }
                return false;
            case 26:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000000L;
                    }
                    return true;
                }
                return false;
            case 27:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000000L;
                    }
                    return true;
                }
                return false;
            case 28:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000000L;
                    }
                    return true;
                }
                return false;
            case 29:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000000L;
                    }
                    return true;
                }
                return false;
            case 30:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000000L;
                    }
                    return true;
                }
                return false;
            case 31:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000000L;
                    }
                    return true;
                }
                return false;
            case 32:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100000000L;
                    }
                    return true;
                }
                return false;
            case 33:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200000000L;
                    }
                    return true;
                }
                return false;
            case 34:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400000000L;
                    }
                    return true;
                }
                return false;
            case 35:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800000000L;
                    }
                    return true;
                }
                return false;
            case 36:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000000000L;
                    }
                    return true;
                }
                return false;
            case 37:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000000000L;
                    }
                    return true;
                }
                return false;
            case 38:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000000000L;
                    }
                    return true;
                }
                return false;
            case 39:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000000000L;
                    }
                    return true;
                }
                return false;
            case 40:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000000000L;
                    }
                    return true;
                }
                return false;
            case 41:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000000000L;
                    }
                    return true;
                }
                return false;
            case 42:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000000000L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    // 18 is the variable id of the view model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 18 is accepted: the view model is stored, bit 43 marks every value tied
        // to it for a fresh read and registration, property 18 is announced, and a rebind is
        // requested. Any other id returns false and changes nothing.
        boolean variableSet;
        if (18 == variableId) {
            // The cast throws ClassCastException when the variable is not a ProfileEditViewModel;
            // a null variable is accepted and makes every block register null.
            mVm = (ProfileEditViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80000000000L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
