/*
 * Connects a sign-up form layout to a SignUpFirstViewModel through Android data binding. It pushes
 * twenty-eight observable view-model fields into the text inputs, the title spinner, the avatar
 * image and two status texts, and inverse listeners pull edited text and the spinner position
 * back. All pending work lives in one bit mask, dirtyFlags: each observable's change handler sets
 * its own bit, setVariable sets bit 28, invalidateAll sets bit 29, and executeBindings takes and
 * clears the mask under a lock before rerunning only the blocks whose mask matches. The
 * updateRegistration slots 0 to 27, the case numbers in onFieldChange and the bits set by each
 * onChange handler must stay equal. Six ClickListener instances carry source ids 1 to 6 into
 * _internalCallbackOnClick, where id 5 validates every field and, if all pass, builds a User and
 * opens a terms screen that holds it.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.fendatia.bramemex.R;
import com.fendatia.bramemex.data.model.LocalizationObject;
import com.fendatia.bramemex.data.model.Title;
import com.fendatia.bramemex.data.model.User;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Objects;

import app.binding.BindingAdaptersKt;
import app.listener.StringCallback;
import app.signup.first.SignUpAction;
import app.signup.first.SignUpFirstViewModel;
import app.terms.ui.UrlViewModel;
import app.ui.Navigator;
import app.ui.base2.BaseViewModel;
import app.ui.binding.EditTextBindings;
import app.ui.binding2.OnClickBinding;
import app.ui.click.ClickListener;
import app.util.TextUtils2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import util.text.SeededText;

/**
 * Binds the sign-up form to a SignUpFirstViewModel and routes all click sources to handleClick.
 * Each input holds the view model field it is named for, and titleSpinner holds titlePosition.
 * The forward bindings in executeBindings and the inverse listeners at the bottom
 * must keep the same pairing.
 */
public class RegisterBindingImpl extends AccountFormBinding implements ClickListener.ClickCallback {

    /**
     * Maps the ids of three views that have no binding expressions to slots 16, 17 and 18 of the
     * bindings array, so mapBindings can still find them. Slots 0 to 15 are filled from the
     * layout's binding tags, which is why the constructor asks mapBindings for 19 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upload_space, 16);
        sViewsWithIds.put(R.id.tv_education_label, 17);
        sViewsWithIds.put(R.id.tv_license_label, 18);
    }

    /**
     * scrollView (slot 0, the root) and titleView (slot 15) are held here, while the other bound
     * views are passed to the parent constructor and read back through its fields.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleView;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then replaces this with bit 29 alone. Bits 0 to 27 belong to
     * registered observables, bit 28 to the viewModel variable and bit 29 to a full invalidation;
     * executeBindings ORs higher bits only into its local copy.
     */
    public long dirtyFlags = -1;

    /**
     * Source id 6, attached to titleView; a click closes the view through the view model.
     */
    @Nullable
    public final View.OnClickListener titleClickListener;

    /**
     * Source id 1, attached to avatarCircle; a click starts the avatar picker with request codes
     * 120 and 122.
     */
    @Nullable
    public final View.OnClickListener avatarPickClickListener;

    /**
     * Source id 2, attached to avatarImage; its case in _internalCallbackOnClick runs the same
     * steps as id 1.
     */
    @Nullable
    public final View.OnClickListener nextClickListener;

    /**
     * Source id 3, attached to educationButton through the binding component's bindOnClick.
     */
    @Nullable
    public final View.OnClickListener docOnClickListener;

    /**
     * Source id 4, attached to licenseButton through the binding component's bindOnClick.
     */
    @Nullable
    public final View.OnClickListener licenseOnClickListener;

    /**
     * Source id 5, attached to submitButton through its own setClickListener; a click runs the
     * whole form validation.
     */
    @Nullable
    public final View.OnClickListener submitButtonClickListener;


    /**
     * mapBindings walks the root's view tree and returns an array of 19 views, indexed by binding
     * tag or by sViewsWithIds, which the private constructor then unpacks.
     */
    public RegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private RegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 28 passed to the parent is the number of local observable slots, matching the
        // registration ids 0 to 27 used in executeBindings. Each cast pulls one view from its
        // fixed slot, for example bindings[14] as the loading button and bindings[3] as the
        // spinner, so slot numbers and parameter order must match the layout.
        super(bindingComponent, root, 28, (com.fendatia.bramemex.ui.base.buttons.LoadingButton) bindings[14], (com.fendatia.bramemex.ui.base.edittext.EditText) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (com.fendatia.bramemex.ui.base.edittext.EditText) bindings[4], (com.fendatia.bramemex.ui.base.edittext.EditText) bindings[5], (com.fendatia.bramemex.ui.base.edittext.EditText) bindings[12], (com.fendatia.bramemex.ui.base.edittext.EditText) bindings[6], (com.fendatia.bramemex.ui.base.edittext.EditText) bindings[7], (android.widget.ImageView) bindings[2], (com.mikhaellopez.circularimageview.CircularImageView) bindings[1], (android.widget.Spinner) bindings[3], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[18], (android.view.View) bindings[16]);
        // Throws unless the DataBindingComponent can supply OnClickBinding; executeBindings relies
        // on mBindingComponent.getViewBindings() for four of its click bindings.
        ensureBindingComponentIsNotNull(OnClickBinding.class);
        // The binding tags were only needed by mapBindings to find each view; clearing them leaves
        // the views' tag slot free for other use.
        this.submitButton.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.educationButton.setTag(null);
        this.licenseButton.setTag(null);
        this.userNameInput.setTag(null);
        this.userNameArInput.setTag(null);
        this.passwordInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.avatarImage.setTag(null);
        this.avatarCircle.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[15];
        this.titleView.setTag(null);
        this.titleSpinner.setTag(null);
        this.errorText.setTag(null);
        this.helperText.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up again
        // from that view.
        setRootTag(root);

        // Each ClickListener keeps this binding as its callback together with a fixed source id,
        // which is the switch value in _internalCallbackOnClick.
        titleClickListener = new ClickListener(this, 6);

        avatarPickClickListener = new ClickListener(this, 1);

        nextClickListener = new ClickListener(this, 2);

        docOnClickListener = new ClickListener(this, 3);

        licenseOnClickListener = new ClickListener(this, 4);

        submitButtonClickListener = new ClickListener(this, 5);

        // Requests the first pass; because every mask tested in executeBindings includes bit 29,
        // that pass writes every view and attaches every listener. The click listener fields are
        // assigned above, so they already exist when that pass binds them.
        invalidateAll();
    }

    /**
     * Reads this.viewModel at click time rather than when the listener was built, so a view model
     * set later is used; while no view model is set, every click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                SignUpFirstViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // The two request codes are written before onAvatarClick runs, so the picker
                    // it opens sees 120 and 122 for the avatar; the document buttons write 131/132
                    // and 141/142 instead.
                    viewModel.cameraRequestCode = 120;
                    viewModel.galleryRequestCode = 122;
                    viewModel.onAvatarClick();
                }
                break;
            }
            case 2: {
                // Same steps as source id 1, reached from the avatarImage view rather than
                // avatarCircle.
                SignUpFirstViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.cameraRequestCode = 120;
                    viewModel.galleryRequestCode = 122;
                    viewModel.onAvatarClick();
                }
                break;
            }
            // educationButton click; uses the pair 131 and 132.
            case 3: {
                SignUpFirstViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.cameraRequestCode = 131;
                    viewModel.galleryRequestCode = 132;
                    viewModel.onAvatarClick();
                }
                break;
            }
            // licenseButton click; uses the pair 141 and 142.
            case 4: {
                SignUpFirstViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.cameraRequestCode = 141;
                    viewModel.galleryRequestCode = 142;
                    viewModel.onAvatarClick();
                }
                break;
            }
            case 5: {
                // validates the whole form, then opens the terms screen that completes the sign up
                SignUpFirstViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // While the loading flag is true the click does nothing, so pressing submit
                    // during a running request does not validate or open a second screen.
                    if (!viewModel.getLoading().get()) {
                        // Resets the shared state first: the four valid flags go to true and five
                        // checked flags go to false, so each check below starts from a neutral
                        // field and only sets what it finds.
                        viewModel.userNameValid.set(true);
                        viewModel.userNameArValid.set(true);
                        viewModel.emailValid.set(true);
                        viewModel.phoneValid.set(true);
                        viewModel.userNameChecked.set(false);
                        viewModel.emailChecked.set(false);
                        viewModel.phoneChecked.set(false);
                        viewModel.passwordChecked.set(false);
                        viewModel.confirmPasswordChecked.set(false);

                        // isValid only ever moves from true to false; the checks after a failure
                        // still run, so one press can show messages under several fields at once.
                        boolean isValid = true;
                        // succeed is the message written under a field that passed its check.
                        String succeed = viewModel.getString(R.string.looks_great);

                        // The avatar, education and license checks are chained with else, so one
                        // press reports at most one of these three; education is only checked once
                        // an avatar exists, and license once education is present.
                        if (viewModel.avatarImage.get() == null) {
                            isValid = false;
                            viewModel.showError(viewModel.getString(R.string.please_select_image));

                        } else {

                            String educationCertificate = viewModel.educationCertificate.get();
                            // An empty or null certificate counts as missing, and so does any
                            // value for which TextUtils2.compareIgnoreCaseChecked, given the
                            // literal null, returns 0.
                            boolean isEducationMissing = TextUtils.isEmpty(educationCertificate) || TextUtils2.compareIgnoreCaseChecked(educationCertificate, "$this$compareTo", "null", "other", "null") == 0;
                            if (isEducationMissing) {
                                isValid = false;
                                viewModel.showError(viewModel.getString(R.string.please_upload_image, viewModel.getString(R.string.education)));
                            } else {

                                String licenseFile = viewModel.license.get();
                                // Same missing rule as for the education certificate, applied to
                                // the license field.
                                boolean isLicenseMissing = TextUtils.isEmpty(licenseFile) || TextUtils2.compareIgnoreCaseChecked(licenseFile, "$this$compareTo", "null", "other", "null") == 0;
                                if (isLicenseMissing) {
                                    isValid = false;
                                    viewModel.showError(viewModel.getString(R.string.please_upload_image, viewModel.getString(R.string.license)));
                                }

                            }
                        }

                        // titlePosition is the spinner position written by titleSelectedListener.
                        // Position 0 counts as no title chosen and fails the check below.
                        Integer currentPosition = viewModel.titlePosition.get();
                        // Throws a NullPointerException if titlePosition holds null, so the field
                        // must always carry a number before submit.
                        Intrinsics.checkNotNull(currentPosition);

                        // Any position at or below 0 fails, for example 0 or the spinner's invalid
                        // position -1; position 1 is the first that passes.
                        if (Intrinsics.compare(currentPosition.intValue(), 0) <= 0) {
                            String errorMsg = viewModel.getResourceProvider().getLocalizedString(R.string.str_register_choose_title_validation);
                            // The title message goes straight to the navigator, not to showError;
                            // when view is null the message is lost but isValid is still false.
                            Navigator navigator = viewModel.view;
                            if (navigator != null)
                                navigator.showError(errorMsg);
                            isValid = false;
                        }

                        // TextUtils.isEmpty is true for null and for the empty string, so a
                        // never-typed name fails here with the required_field message built around
                        // user_name.
                        if (TextUtils.isEmpty(viewModel.userName.get())) {
                            isValid = false;
                            viewModel.userNameValid.set(false);
                            viewModel.userNameChecked.set(false);
                            String usernameError = viewModel.getString(R.string.required_field, viewModel.getString(R.string.user_name));
                            viewModel.userNameError.set(usernameError);

                        } else {
                            String userName = viewModel.userName.get();
                            Intrinsics.checkNotNull(userName);
                            // The limit is inclusive: 256 characters pass and set userNameChecked,
                            // 257 characters fail with requiredUserNameStrMax.
                            if (userName.length() <= 256) {
                                viewModel.userNameChecked.set(true);
                                // The message alternates: if userNameError already equals succeed
                                // it is set to the SeededText value, otherwise to succeed. Two
                                // passing presses in a row therefore write two different values.
                                viewModel.userNameError.set(
                                        Objects.equals(
                                                viewModel.userNameError.get(), succeed
                                        )
                                                ? SeededText.fromSeed(-77565616675326L) : succeed
                                );
                            } else {
                                isValid = false;
                                viewModel.userNameValid.set(false);
                                viewModel.userNameChecked.set(false);
                                viewModel.userNameError.set(viewModel.getResourceProvider().getLocalizedString(R.string.requiredUserNameStrMax));
                            }
                        }

                        // Same rules as the user name check, using the Arabic name field, its own
                        // flags and the user_name_ar label.
                        if (TextUtils.isEmpty(viewModel.userNameAr.get())) {
                            isValid = false;
                            viewModel.userNameArValid.set(false);
                            viewModel.userNameArChecked.set(false);
                            String usernameError = viewModel.getString(R.string.required_field, viewModel.getString(R.string.user_name_ar));
                            viewModel.userNameArError.set(usernameError);

                        } else {
                            String userNameAr = viewModel.userNameAr.get();
                            Intrinsics.checkNotNull(userNameAr);
                            // 256 characters pass and set userNameArChecked; 257 characters fail
                            // with requiredUserName_Ar_StrMax.
                            if (userNameAr.length() <= 256) {
                                viewModel.userNameArChecked.set(true);
                                viewModel.userNameArError.set(
                                        Objects.equals(
                                                viewModel.userNameArError.get(), succeed
                                        )
                                                ? SeededText.fromSeed(-77569911642622L) : succeed
                                );
                            } else {
                                viewModel.userNameArChecked.set(false);
                                viewModel.userNameArValid.set(false);
                                isValid = false;
                                viewModel.userNameArError.set(viewModel.getResourceProvider().getLocalizedString(R.string.requiredUserName_Ar_StrMax));
                            }
                        }

                        // emailMatches stays false for a null or empty email, which sends it to
                        // the required_field message below rather than enter_valid_mail.
                        boolean emailMatches = false;
                        if (!TextUtils.isEmpty(viewModel.email.get())) {
                            String email = viewModel.email.get();
                            TextUtils2.checkWithMessage(email, -77574206609918L, email);
                            Intrinsics.checkNotNullParameter(email, "target");
                            emailMatches = new Regex("^[\\w-\\.+]+@([\\w-]+\\.)+[\\w-]{2,}$").matches(email);
                        }
                        // The error text picks between two messages: an empty email gets
                        // required_field with the user_mail label, a non-empty one that failed the
                        // pattern gets enter_valid_mail.
                        if (!emailMatches) {
                            isValid = false;
                            viewModel.emailValid.set(false);
                            viewModel.emailChecked.set(false);
                            String emailError = TextUtils.isEmpty(viewModel.email.get()) ? viewModel.getString(R.string.required_field, viewModel.getString(R.string.user_mail)) :
                                    viewModel.getString(R.string.enter_valid_mail);
                            viewModel.emailError.set(emailError);
                        } else if (
                                !TextUtils.isEmpty(viewModel.emailError.get())) {
                            viewModel.emailChecked.set(true);
                            viewModel.emailError.set(
                                    Objects.equals(
                                            viewModel.emailError.get(), succeed
                                    )
                                            ? SeededText.fromSeed(-77647221053950L) : succeed
                            );
                        }

                        // As with email, a null or empty number leaves phoneMatches false and
                        // leads to the required_field message.
                        boolean phoneMatches = false;
                        if (!TextUtils.isEmpty(viewModel.phoneNumber.get())) {
                            String phoneNumber = viewModel.phoneNumber.get();
                            TextUtils2.checkWithMessage(phoneNumber, -77651516021246L, phoneNumber);
                            CharSequence phoneSequence = phoneNumber;
                            Intrinsics.checkNotNullParameter(phoneSequence, "phoneNumber");
                            // accepts the number in Latin or in Arabic-Indic digits
                            phoneMatches = new Regex("^[+]?[2]?(01)[0-9]{9}").matches(phoneSequence.toString())
                                    || new Regex("^[+]?[\\u0662]?(\\u0660\\u0661)[\\u0660-\\u0669]{9}").matches(phoneSequence.toString());
                        }
                        if (!phoneMatches) {
                            isValid = false;
                            viewModel.phoneValid.set(false);
                            viewModel.phoneChecked.set(false);
                            String phoneError = TextUtils.isEmpty(viewModel.phoneNumber.get()) ? viewModel.getString(R.string.required_field, viewModel.getString(R.string.user_phone)) :
                                    viewModel.getString(R.string.enter_valid_phone);
                            viewModel.phoneError.set(phoneError);
                        } else if (!TextUtils.isEmpty(viewModel.phoneError.get())) {
                            viewModel.phoneChecked.set(true);
                            viewModel.phoneError.set(
                                    Objects.equals(viewModel.phoneError.get(), succeed)
                                            ? SeededText.fromSeed(-77728825432574L) : succeed
                            );
                        }

                        // A null or empty password leaves passwordLongEnough false and gets the
                        // required_field message.
                        boolean passwordLongEnough = false;
                        if (!TextUtils.isEmpty(viewModel.password.get())) {
                            String password = viewModel.password.get();
                            TextUtils2.checkWithMessage(password, -77733120399870L, password);
                            Intrinsics.checkNotNullParameter(password, "password");
                            // The length limit is inclusive at six: abc123 passes, abc12 fails
                            // with enter_valid_password.
                            passwordLongEnough = password.length() >= 6;
                        }
                        // passwordValid is not touched here; only passwordChecked and
                        // passwordError change on a failing password.
                        if (!passwordLongEnough) {
                            isValid = false;
                            viewModel.passwordChecked.set(false);
                            String passwordError = TextUtils.isEmpty(viewModel.password.get()) ? viewModel.getString(R.string.required_field, viewModel.getString(R.string.password)) :
                                    viewModel.getString(R.string.enter_valid_password);
                            viewModel.passwordError.set(passwordError);
                        } else if (
                                !TextUtils.isEmpty(viewModel.passwordError.get())) {
                            viewModel.passwordChecked.set(true);
                            viewModel.passwordError.set(
                                    Objects.equals(viewModel.passwordError.get(), succeed)
                                            ? SeededText.fromSeed(-77823314713086L) : succeed
                            );
                        }

                        // Fails when the confirmation is empty or differs from the password text;
                        // Objects.equals makes two null values equal, but the isEmpty test already
                        // catches a null confirmation first.
                        if (TextUtils.isEmpty(viewModel.confirmPassword.get()) || !Objects.equals(viewModel.confirmPassword.get(), viewModel.password.get())) {
                            isValid = false;
                            viewModel.confirmPasswordChecked.set(false);
                            // An empty confirmation gets required_field built around the password
                            // label; a non-empty one that differs gets passwords_not_match.
                            String confirmPasswordError = TextUtils.isEmpty(viewModel.confirmPassword.get()) ? viewModel.getString(R.string.required_field, viewModel.getString(R.string.password)) :
                                    viewModel.getString(R.string.passwords_not_match);
                            viewModel.confirmPasswordError.set(confirmPasswordError);
                        } else if (
                                !TextUtils.isEmpty(viewModel.confirmPasswordError.get())) {
                            viewModel.confirmPasswordChecked.set(true);
                            viewModel.confirmPasswordError.set(
                                    Objects.equals(viewModel.confirmPasswordError.get(), succeed)
                                            ? SeededText.fromSeed(-77827609680382L) : succeed
                            );
                        }

                        // Reached only when every check above passed, so the avatar, both names,
                        // email, phone, password, title position and both documents are present
                        // here.
                        if (isValid) {

                            Bitmap bmpOriginal = viewModel.avatarImage.get();
                            TextUtils2.checkWithMessage(bmpOriginal, -76990091057662L, bmpOriginal);
                            Intrinsics.checkNotNullParameter(bmpOriginal, "bitmap");
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            // The avatar is encoded as JPEG at quality 90 into memory;
                            // Base64.DEFAULT output wraps lines, so the string sent in the User
                            // contains line breaks.
                            bmpOriginal.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                            byte[] image = bos.toByteArray();
                            String avatarBase64 = Base64.encodeToString(image, Base64.DEFAULT);

                            String userName = viewModel.userName.get();
                            String userNameAr = viewModel.userNameAr.get();

                            // Both name variants travel together in one LocalizationObject, in the
                            // order userName, userNameAr.
                            LocalizationObject userNameString = new LocalizationObject(userName, userNameAr);
                            String email = viewModel.email.get();
                            TextUtils2.checkWithMessage(email, -77067400468990L, email);

                            String phoneNumber = viewModel.phoneNumber.get();
                            String password = viewModel.password.get();

                            // The spinner position and the titles list differ by one: the title
                            // check above guarantees a position of at least 1, and position p
                            // selects titles entry p - 1.
                            ArrayList<Title> titles = viewModel.titles;
                            Integer titlePosition = viewModel.titlePosition.get();
                            Intrinsics.checkNotNull(titlePosition);
                            // Example: titlePosition 3 reads titles.get(2). A position larger than
                            // the list size would throw an IndexOutOfBoundsException here.
                            Title title = titles.get(titlePosition.intValue() - 1);
                            // A null entry in titles gives a null titleId, which is passed to the
                            // User constructor unchanged.
                            Integer titleId = title != null ? title.getId() : null;

                            User newUser = new User(email, userNameString, phoneNumber, password, avatarBase64, titleId);

                            String educationCertificate = viewModel.educationCertificate.get();
                            // The missing rule is computed again from the current fields; since
                            // this branch only runs when both documents passed above, both setters
                            // are reached.
                            boolean isEducationMissing = TextUtils.isEmpty(educationCertificate) || TextUtils2.compareIgnoreCaseChecked(educationCertificate, "$this$compareTo", "null", "other", "null") == 0;

                            if (!isEducationMissing)
                                newUser.setEducationCertificate(viewModel.educationCertificate.get());

                            String licenseFile = viewModel.license.get();
                            boolean isLicenseMissing = TextUtils.isEmpty(licenseFile) || TextUtils2.compareIgnoreCaseChecked(licenseFile, "$this$compareTo", "null", "other", "null") == 0;

                            if (!isLicenseMissing)
                                newUser.setLicense(viewModel.license.get());

                            // The terms screen model receives the SeededText URL and the view
                            // model's targetClass.
                            String url = SeededText.fromSeed(-77140414913022L);
                            Class screenClass = viewModel.targetClass;
                            UrlViewModel termsAndConditions = new UrlViewModel(url, screenClass);
                            // Copies the lifecycleOwner and navigator so the new screen's model
                            // works with the same owner and view as this form.
                            termsAndConditions.lifecycleOwner = viewModel.lifecycleOwner;
                            termsAndConditions.view = viewModel.view;
                            // SignUpAction keeps both the form's view model and the built User; it
                            // is set as the host of the terms screen model.
                            termsAndConditions.host = new SignUpAction(viewModel, newUser);

                            String title2 = SeededText.fromSeed(-77436767656446L);

                            // Each Intrinsics check throws if its value is null, before the
                            // navigator is asked to open the screen.
                            Intrinsics.checkNotNullParameter(termsAndConditions, SeededText.fromSeed(-26605829708286L));
                            Intrinsics.checkNotNullParameter(title2, SeededText.fromSeed(-26648779381246L));
                            // When view is null nothing happens after a successful validation: no
                            // screen opens and no message is shown.
                            Navigator navigator = viewModel.view;
                            if (navigator != null)
                                navigator.openScreen(termsAndConditions, title2);
                        }
                    }
                }
                break;
            }
            case 6: {
                // Typed as BaseViewModel because only closeView is needed here.
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.closeView();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Works on a local copy of the mask: the field is read and reset to 0 in one synchronized
        // step, so a change that arrives while the views are being written sets a new bit for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel is read once; every block below uses this value, even if setVariable replaces
        // it during the pass.
        SignUpFirstViewModel viewModel = this.viewModel;
        StringCallback viewModelUserNameCallback = null;
        StringCallback viewModelUserNameArCallback = null;
        StringCallback viewModelEmailCallback = null;
        StringCallback viewModelPhoneCallback = null;
        StringCallback viewModelPasswordCallback = null;
        StringCallback viewModelConfirmPasswordCallback = null;
        int titlePositionIntValue = 0;
        boolean viewModelPasswordCheckedGet = false;
        Drawable userNameValidDrawable = null;
        String licenseStatusText = null;
        boolean viewModelUserNameArCheckedGet = false;
        Drawable phoneValidDrawable = null;
        String viewModelUserNameGet = null;
        String viewModelPhoneErrorGet = null;
        String viewModelPasswordGet = null;
        String viewModelEmailGet = null;
        boolean viewModelPasswordMatchCheckedGet = false;
        String viewModelUserNameErrorGet = null;
        String viewModelUserNameArErrorGet = null;
        boolean viewModelPhoneCheckedGet = false;
        boolean viewModelEmailCheckedGet = false;
        String viewModelConfirmPasswordErrorGet = null;
        ObservableField<Bitmap> viewModelAvatarImage = null;
        String viewModelPasswordErrorGet = null;
        Drawable emailValidDrawable = null;
        boolean viewModelUserNameCheckedGet = false;
        boolean viewModelLoadingGet = false;
        String viewModelConfirmPasswordGet = null;
        ObservableArrayList<String> viewModelTitleNames = null;
        String educationStatusText = null;
        String viewModelUserNameAr = null;
        String viewModelPhoneNumberGet = null;
        String viewModelEmailErrorGet = null;
        Drawable userNameArValidDrawable = null;

        // True when any of bits 0 to 29 is set; this first half only reads values and refreshes
        // registrations, and the view writes follow after it.
        if ((dirtyFlags & 0x3fffffffL) != 0) {


            // 0x30000000 is bits 28 and 29 only, so the six validation callbacks are re-read when
            // the view model is replaced or on a full invalidation, never on a single field
            // change.
            if ((dirtyFlags & 0x30000000L) != 0) {
                if (viewModel != null) {
                                        viewModelUserNameArCallback = viewModel.onUserNameArChange;
                    viewModelConfirmPasswordCallback = viewModel.onConfirmPasswordChange;
                    viewModelUserNameCallback = viewModel.onUserNameChange;
                    viewModelEmailCallback = viewModel.onEmailChange;
                    viewModelPasswordCallback = viewModel.onPasswordChange;
                    viewModelPhoneCallback = viewModel.onPhoneChange;
                }
            }
            // Each mask is the field's own bit plus bits 28 and 29; for example 0x30000001 is bit
            // 0 for titlePosition, so this block runs when the position changes, the view model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x30000001L) != 0) {

                ObservableField<Integer> titlePositionObserverable = null;
                if (viewModel != null) {
                    titlePositionObserverable = viewModel.titlePosition;
                }
                // Registration id 0 ties titlePosition to bit 0. Passing null, when no view model is
                // set, drops the earlier registration.
                updateRegistration(0, titlePositionObserverable);

                Integer titlePosition = titlePositionObserverable != null ? titlePositionObserverable.get() : null;
                // safeUnbox turns a null position into 0, so the spinner then selects position 0.
                titlePositionIntValue = ViewDataBinding.safeUnbox(titlePosition);
            }
            if ((dirtyFlags & 0x30000002L) != 0) {

                ObservableBoolean passwordCheckedObserverable = null;
                if (viewModel != null) {
                    passwordCheckedObserverable = viewModel.passwordChecked;
                }
                // Slot 1 follows passwordChecked; its value is applied as the success state of
                // passwordInput.
                updateRegistration(1, passwordCheckedObserverable);
                if (passwordCheckedObserverable != null) {
                    viewModelPasswordCheckedGet = passwordCheckedObserverable.get();
                }
            }
            if ((dirtyFlags & 0x30000004L) != 0) {

                ObservableBoolean userNameValidObserverable = null;
                if (viewModel != null) {
                    userNameValidObserverable = viewModel.userNameValid;
                }
                updateRegistration(2, userNameValidObserverable);
                boolean userNameValidIsTrue = false;
                if (userNameValidObserverable != null) {
                    userNameValidIsTrue = userNameValidObserverable.get();
                }
                // The repeated mask test holds whenever this block runs; the bit it sets only
                // marks which branch was taken in the local copy, since the field was already
                // cleared.
                if ((dirtyFlags & 0x30000004L) != 0) {
                    if (userNameValidIsTrue) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }

                // userNameInput gets the done icon only while userNameValid
                // is true; otherwise null is passed.
                userNameValidDrawable = userNameValidIsTrue ? AppCompatResources.getDrawable(userNameInput.getContext(), R.drawable.ic_done) : null;
            }
            if ((dirtyFlags & 0x30000008L) != 0) {

                ObservableField<String> licenseObserverable = null;
                if (viewModel != null) {
                    licenseObserverable = viewModel.license;
                }
                updateRegistration(3, licenseObserverable);

                String license = licenseObserverable != null ? licenseObserverable.get() : null;
                // A null license counts as not empty here: null and any non-empty text both pick
                // uploaded_successfully, and only the empty string picks attach_or_take_a_picture.
                boolean licenseIsNotEmpty = !(license != null ? license.isEmpty() : false);
                if ((dirtyFlags & 0x30000008L) != 0) {
                    if (licenseIsNotEmpty) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // The status string is loaded through helperText's resources and is later written
                // into helperText.
                licenseStatusText = helperText.getResources().getString(licenseIsNotEmpty ? R.string.uploaded_successfully : R.string.attach_or_take_a_picture);
            }
            if ((dirtyFlags & 0x30000010L) != 0) {

                ObservableBoolean userNameArCheckedObserverable = null;
                if (viewModel != null) {
                    userNameArCheckedObserverable = viewModel.userNameArChecked;
                }
                updateRegistration(4, userNameArCheckedObserverable);
                if (userNameArCheckedObserverable != null) {
                    viewModelUserNameArCheckedGet = userNameArCheckedObserverable.get();
                }
            }
            if ((dirtyFlags & 0x30000020L) != 0) {

                ObservableBoolean phoneValidObserverable = null;
                if (viewModel != null) {
                    phoneValidObserverable = viewModel.phoneValid;
                }
                updateRegistration(5, phoneValidObserverable);
                boolean phoneValidIsTrue = false;
                if (phoneValidObserverable != null) {
                    phoneValidIsTrue = phoneValidObserverable.get();
                }
                if ((dirtyFlags & 0x30000020L) != 0) {
                    if (phoneValidIsTrue) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }

                // phoneInput gets the done icon only while phoneValid is true; otherwise null is
                // passed as the end icon.
                phoneValidDrawable = phoneValidIsTrue ? AppCompatResources.getDrawable(phoneInput.getContext(), R.drawable.ic_done) : null;
            }
            if ((dirtyFlags & 0x30000040L) != 0) {

                ObservableField<String> userNameObserverable = null;
                if (viewModel != null) {
                    userNameObserverable = viewModel.userName;
                }
                updateRegistration(6, userNameObserverable);

                // The user name value is held in a local and written into userNameInput in the
                // second half of the pass.
                viewModelUserNameGet = userNameObserverable != null ? userNameObserverable.get() : null;
            }
            if ((dirtyFlags & 0x30000080L) != 0) {

                ObservableField<String> phoneErrorObserverable = null;
                if (viewModel != null) {
                    phoneErrorObserverable = viewModel.phoneError;
                }
                updateRegistration(7, phoneErrorObserverable);

                viewModelPhoneErrorGet = phoneErrorObserverable != null ? phoneErrorObserverable.get() : null;
            }
            if ((dirtyFlags & 0x30000100L) != 0) {

                ObservableField<String> passwordObserverable = null;
                if (viewModel != null) {
                    passwordObserverable = viewModel.password;
                }
                updateRegistration(8, passwordObserverable);

                viewModelPasswordGet = passwordObserverable != null ? passwordObserverable.get() : null;
            }
            if ((dirtyFlags & 0x30000200L) != 0) {

                ObservableField<String> emailObserverable = null;
                if (viewModel != null) {
                    emailObserverable = viewModel.email;
                }
                updateRegistration(9, emailObserverable);

                viewModelEmailGet = emailObserverable != null ? emailObserverable.get() : null;
            }
            if ((dirtyFlags & 0x30000400L) != 0) {

                ObservableBoolean confirmPasswordCheckedObserverable = null;
                if (viewModel != null) {
                    confirmPasswordCheckedObserverable = viewModel.confirmPasswordChecked;
                }
                updateRegistration(10, confirmPasswordCheckedObserverable);
                if (confirmPasswordCheckedObserverable != null) {
                    viewModelPasswordMatchCheckedGet = confirmPasswordCheckedObserverable.get();
                }
            }
            if ((dirtyFlags & 0x30000800L) != 0) {

                ObservableField<String> userNameErrorObserverable = null;
                if (viewModel != null) {
                    userNameErrorObserverable = viewModel.userNameError;
                }
                updateRegistration(11, userNameErrorObserverable);

                viewModelUserNameErrorGet = userNameErrorObserverable != null ? userNameErrorObserverable.get() : null;
            }
            if ((dirtyFlags & 0x30001000L) != 0) {

                ObservableField<String> userNameArErrorObserverable = null;
                if (viewModel != null) {
                    userNameArErrorObserverable = viewModel.userNameArError;
                }
                updateRegistration(12, userNameArErrorObserverable);

                viewModelUserNameArErrorGet = userNameArErrorObserverable != null ? userNameArErrorObserverable.get() : null;
            }
            if ((dirtyFlags & 0x30002000L) != 0) {

                ObservableBoolean phoneCheckedObserverable = null;
                if (viewModel != null) {
                    phoneCheckedObserverable = viewModel.phoneChecked;
                }
                updateRegistration(13, phoneCheckedObserverable);
                if (phoneCheckedObserverable != null) {
                    viewModelPhoneCheckedGet = phoneCheckedObserverable.get();
                }
            }
            if ((dirtyFlags & 0x30004000L) != 0) {

                ObservableBoolean emailCheckedObserverable = null;
                if (viewModel != null) {
                    emailCheckedObserverable = viewModel.emailChecked;
                }
                updateRegistration(14, emailCheckedObserverable);
                if (emailCheckedObserverable != null) {
                    viewModelEmailCheckedGet = emailCheckedObserverable.get();
                }
            }
            if ((dirtyFlags & 0x30008000L) != 0) {

                ObservableField<String> confirmPasswordErrorObserverable = null;
                if (viewModel != null) {
                    confirmPasswordErrorObserverable = viewModel.confirmPasswordError;
                }
                updateRegistration(15, confirmPasswordErrorObserverable);

                viewModelConfirmPasswordErrorGet = confirmPasswordErrorObserverable != null ? confirmPasswordErrorObserverable.get() : null;
            }
            // Only the ObservableField itself is captured here; the bitmap inside it is read
            // later, in the block that loads the avatar.
            if ((dirtyFlags & 0x30010000L) != 0) {

                if (viewModel != null) {
                    viewModelAvatarImage = viewModel.avatarImage;
                }
                updateRegistration(16, viewModelAvatarImage);
            }
            if ((dirtyFlags & 0x30020000L) != 0) {

                ObservableField<String> passwordErrorObserverable = null;
                if (viewModel != null) {
                    passwordErrorObserverable = viewModel.passwordError;
                }
                updateRegistration(17, passwordErrorObserverable);

                viewModelPasswordErrorGet = passwordErrorObserverable != null ? passwordErrorObserverable.get() : null;
            }
            if ((dirtyFlags & 0x30040000L) != 0) {

                ObservableBoolean emailValidObserverable = null;
                if (viewModel != null) {
                    emailValidObserverable = viewModel.emailValid;
                }
                updateRegistration(18, emailValidObserverable);
                boolean emailValidIsTrue = false;
                if (emailValidObserverable != null) {
                    emailValidIsTrue = emailValidObserverable.get();
                }
                if ((dirtyFlags & 0x30040000L) != 0) {
                    if (emailValidIsTrue) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }

                // emailInput gets the done icon only while emailValid is true; otherwise null is
                // passed as the end icon.
                emailValidDrawable = emailValidIsTrue ? AppCompatResources.getDrawable(emailInput.getContext(), R.drawable.ic_done) : null;
            }
            if ((dirtyFlags & 0x30080000L) != 0) {

                ObservableBoolean userNameCheckedObserverable = null;
                if (viewModel != null) {
                    userNameCheckedObserverable = viewModel.userNameChecked;
                }
                updateRegistration(19, userNameCheckedObserverable);
                if (userNameCheckedObserverable != null) {
                    viewModelUserNameCheckedGet = userNameCheckedObserverable.get();
                }
            }
            if ((dirtyFlags & 0x30100000L) != 0) {

                ObservableBoolean loadingObserverable = null;
                if (viewModel != null) {
                    loadingObserverable = viewModel.getLoading();
                }
                // Slot 20 follows the loading flag through getLoading(); its value drives the
                // submit button's loading state.
                updateRegistration(20, loadingObserverable);
                if (loadingObserverable != null) {
                    viewModelLoadingGet = loadingObserverable.get();
                }
            }
            if ((dirtyFlags & 0x30200000L) != 0) {

                ObservableField<String> confirmPasswordObserverable = null;
                if (viewModel != null) {
                    confirmPasswordObserverable = viewModel.confirmPassword;
                }
                updateRegistration(21, confirmPasswordObserverable);

                viewModelConfirmPasswordGet = confirmPasswordObserverable != null ? confirmPasswordObserverable.get() : null;
            }
            if ((dirtyFlags & 0x30400000L) != 0) {

                ObservableArrayList<String> titleNamesObserverable = null;
                if (viewModel != null) {
                    titleNamesObserverable = viewModel.titleNames;
                }
                // Slot 22 registers the titleNames list object itself, which is later handed whole
                // to the spinner adapter.
                updateRegistration(22, titleNamesObserverable);
                viewModelTitleNames = titleNamesObserverable;
            }
            if ((dirtyFlags & 0x30800000L) != 0) {

                ObservableField<String> educationCertificateObserverable = null;
                if (viewModel != null) {
                    educationCertificateObserverable = viewModel.educationCertificate;
                }
                updateRegistration(23, educationCertificateObserverable);

                String educationCertificate = educationCertificateObserverable != null ? educationCertificateObserverable.get() : null;
                // Same null rule as for the license: a null certificate counts as not empty and
                // picks uploaded_successfully; only the empty string picks
                // attach_or_take_a_picture.
                boolean educationCertificateIsNotEmpty = !(educationCertificate != null ? educationCertificate.isEmpty() : false);
                if ((dirtyFlags & 0x30800000L) != 0) {
                    if (educationCertificateIsNotEmpty) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // The education status string is loaded through errorText's resources and is
                // written into errorText.
                educationStatusText = errorText.getResources().getString(educationCertificateIsNotEmpty ? R.string.uploaded_successfully : R.string.attach_or_take_a_picture);
            }
            if ((dirtyFlags & 0x31000000L) != 0) {

                ObservableField<String> userNameArObserverable = null;
                if (viewModel != null) {
                    userNameArObserverable = viewModel.userNameAr;
                }
                updateRegistration(24, userNameArObserverable);

                viewModelUserNameAr = userNameArObserverable != null ? userNameArObserverable.get() : null;
            }
            if ((dirtyFlags & 0x32000000L) != 0) {

                ObservableField<String> phoneNumberObserverable = null;
                if (viewModel != null) {
                    phoneNumberObserverable = viewModel.phoneNumber;
                }
                updateRegistration(25, phoneNumberObserverable);

                viewModelPhoneNumberGet = phoneNumberObserverable != null ? phoneNumberObserverable.get() : null;
            }
            if ((dirtyFlags & 0x34000000L) != 0) {

                ObservableField<String> emailErrorObserverable = null;
                if (viewModel != null) {
                    emailErrorObserverable = viewModel.emailError;
                }
                updateRegistration(26, emailErrorObserverable);

                viewModelEmailErrorGet = emailErrorObserverable != null ? emailErrorObserverable.get() : null;
            }
            if ((dirtyFlags & 0x38000000L) != 0) {

                ObservableBoolean userNameArValidObserverable = null;
                if (viewModel != null) {
                    userNameArValidObserverable = viewModel.userNameArValid;
                }
                updateRegistration(27, userNameArValidObserverable);
                boolean userNameArValidIsTrue = false;
                if (userNameArValidObserverable != null) {
                    userNameArValidIsTrue = userNameArValidObserverable.get();
                }
                if ((dirtyFlags & 0x38000000L) != 0) {
                    if (userNameArValidIsTrue) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }

                // userNameArInput gets the done icon only while userNameArValid is true; otherwise
                // null is passed.
                userNameArValidDrawable = userNameArValidIsTrue ? AppCompatResources.getDrawable(userNameArInput.getContext(), R.drawable.ic_done) : null;
            }
        }

        // Bit 29 alone, so listeners are attached only after invalidateAll; replacing the view
        // model with setVariable does not reattach them, and the inverse listeners read
        // this.viewModel at event time anyway.
        if ((dirtyFlags & 0x20000000L) != 0) {
            submitButton.setClickListener(submitButtonClickListener);

            // Each input gets the inverse listener for its own field; pairing confirmPasswordInput
            // with anything else would write its text into the wrong view-model field.
            EditTextBindings.bindTextChangedListener(confirmPasswordInput, confirmPasswordListener);

            this.mBindingComponent.getViewBindings().bindOnClick(educationButton, docOnClickListener);

            this.mBindingComponent.getViewBindings().bindOnClick(licenseButton, licenseOnClickListener);

            EditTextBindings.bindTextChangedListener(userNameInput, userNameListener);

            EditTextBindings.bindTextChangedListener(userNameArInput, userNameArListener);

            EditTextBindings.bindTextChangedListener(passwordInput, passwordListener);

            EditTextBindings.bindTextChangedListener(emailInput, emailListener);

            EditTextBindings.bindTextChangedListener(phoneInput, phoneListener);

            // avatarImage and avatarCircle both lead to the avatar picker, through source ids 2
            // and 1.
            this.mBindingComponent.getViewBindings().bindOnClick(this.avatarImage, nextClickListener);

            this.mBindingComponent.getViewBindings().bindOnClick(this.avatarCircle, this.avatarPickClickListener);

            this.mBindingComponent.getViewBindings().bindOnClick(this.titleView, titleClickListener);

            // Spinner selection writes titlePosition through titleSelectedListener. The two nulls
            // mean no selected or nothing-selected callbacks are attached.
            AdapterViewBindingAdapter.setOnItemSelectedListener(titleSpinner, null, null, titleSelectedListener);
        }


        // From here on values computed above are written into the views; each write uses the same
        // mask as the block that read its value.
        if ((dirtyFlags & 0x30100000L) != 0) {
            submitButton.setIsLoading(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x30200000L) != 0) {
            // Writes the confirmation text into the input; when the inverse listener is the source
            // of the change, the same text comes back here.
            EditTextBindings.setEditText(confirmPasswordInput, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x30000400L) != 0) {
            // The success state, the message and the text of each input are set by separate masks,
            // so a change to one of them leaves the others untouched.
            EditTextBindings.bindIsSuccess(confirmPasswordInput, viewModelPasswordMatchCheckedGet);
        }
        if ((dirtyFlags & 0x30008000L) != 0) {
            EditTextBindings.bindMessage(confirmPasswordInput, viewModelConfirmPasswordErrorGet);
        }
        // Mask bits 28 and 29 only; the callbacks read from the view model are attached here
        // whenever the view model is set or everything is invalidated.
        if ((dirtyFlags & 0x30000000L) != 0) {
            // Each input gets the validation callback of the field it holds.
            EditTextBindings.bindValidationListener(confirmPasswordInput, viewModelConfirmPasswordCallback);
            EditTextBindings.bindValidationListener(userNameInput, viewModelUserNameCallback);
            EditTextBindings.bindValidationListener(userNameArInput, viewModelUserNameArCallback);
            EditTextBindings.bindValidationListener(passwordInput, viewModelPasswordCallback);
            EditTextBindings.bindValidationListener(emailInput, viewModelEmailCallback);
            EditTextBindings.bindValidationListener(phoneInput, viewModelPhoneCallback);
        }


        // Writes the user name text; a null value from a missing view model is passed through as
        // it is.
        if ((dirtyFlags & 0x30000040L) != 0) {
            EditTextBindings.setEditText(userNameInput, viewModelUserNameGet);
        }
        // Applies the done icon or null computed from userNameValid.
        if ((dirtyFlags & 0x30000004L) != 0) {
            EditTextBindings.bindEndIcon(userNameInput, userNameValidDrawable);
        }
        if ((dirtyFlags & 0x30080000L) != 0) {
            EditTextBindings.bindIsSuccess(userNameInput, viewModelUserNameCheckedGet);
        }
        if ((dirtyFlags & 0x30000800L) != 0) {
            EditTextBindings.bindMessage(userNameInput, viewModelUserNameErrorGet);
        }


        if ((dirtyFlags & 0x31000000L) != 0) {
            EditTextBindings.setEditText(userNameArInput, viewModelUserNameAr);
        }
        // Applies the done icon or null computed from userNameArValid.
        if ((dirtyFlags & 0x38000000L) != 0) {
            EditTextBindings.bindEndIcon(userNameArInput, userNameArValidDrawable);
        }
        if ((dirtyFlags & 0x30000010L) != 0) {
            EditTextBindings.bindIsSuccess(userNameArInput, viewModelUserNameArCheckedGet);
        }
        if ((dirtyFlags & 0x30001000L) != 0) {
            EditTextBindings.bindMessage(userNameArInput, viewModelUserNameArErrorGet);
        }
        // Writes the password text into passwordInput; passwordInput has no end-icon binding in
        // this pass.
        if ((dirtyFlags & 0x30000100L) != 0) {
            EditTextBindings.setEditText(passwordInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x30000002L) != 0) {
            EditTextBindings.bindIsSuccess(passwordInput, viewModelPasswordCheckedGet);
        }
        if ((dirtyFlags & 0x30020000L) != 0) {
            EditTextBindings.bindMessage(passwordInput, viewModelPasswordErrorGet);
        }


        // Writes the email text; its end icon, success state and message follow under their own
        // masks.
        if ((dirtyFlags & 0x30000200L) != 0) {
            EditTextBindings.setEditText(emailInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x30040000L) != 0) {
            EditTextBindings.bindEndIcon(emailInput, emailValidDrawable);
        }
        if ((dirtyFlags & 0x30004000L) != 0) {
            EditTextBindings.bindIsSuccess(emailInput, viewModelEmailCheckedGet);
        }
        if ((dirtyFlags & 0x34000000L) != 0) {
            EditTextBindings.bindMessage(emailInput, viewModelEmailErrorGet);
        }


        // Writes the phone number text; its end icon, success state and message follow under their
        // own masks.
        if ((dirtyFlags & 0x32000000L) != 0) {
            EditTextBindings.setEditText(phoneInput, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x30000020L) != 0) {
            EditTextBindings.bindEndIcon(phoneInput, phoneValidDrawable);
        }
        if ((dirtyFlags & 0x30002000L) != 0) {
            EditTextBindings.bindIsSuccess(phoneInput, viewModelPhoneCheckedGet);
        }
        if ((dirtyFlags & 0x30000080L) != 0) {
            EditTextBindings.bindMessage(phoneInput, viewModelPhoneErrorGet);
        }
        // Runs when the avatar field changes (bit 16), the view model changes or everything is
        // invalidated; viewModelAvatarImage is dereferenced below, so it must not be null here.
        if ((dirtyFlags & 0x30010000L) != 0) {
            // loads the picked avatar, or the placeholder, into the circular image with a progress spinner
            ImageView imageView = this.avatarCircle;
            Drawable placeHolderDrawable = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_account_placeholder);
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            Intrinsics.checkNotNullParameter(viewModelAvatarImage, "bitmap");
            // When no bitmap is set and the placeholder resource cannot be loaded, the image view
            // is left as it is.
            if (viewModelAvatarImage.get() != null || placeHolderDrawable != null) {
                Context context = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Intrinsics.checkNotNullParameter(context, "context");
                RequestOptions requestOption = new RequestOptions();
                Intrinsics.checkNotNullParameter(context, "context");
                // While Glide loads, a spinning circle with stroke width 5 and center radius 50,
                // in the primary_text colour, is shown as the placeholder.
                CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
                progressDrawable.setStrokeWidth(5.0f);
                progressDrawable.setCenterRadius(50.0f);
                progressDrawable.setColorSchemeColors(context.getResources().getColor(R.color.primary_text));
                progressDrawable.start();
                requestOption.placeholder(progressDrawable);
                // If loading fails, the placeHolderColor colour resource is shown instead.
                requestOption.error(R.color.placeHolderColor);
                Drawable drawable = placeHolderDrawable;
                // A null bitmap loads the account placeholder drawable; otherwise the bitmap is
                // wrapped in a BitmapDrawable built on the context's resources.
                if (viewModelAvatarImage.get() == null) {
                    Intrinsics.checkNotNull(drawable);
                } else {
                    drawable = new BitmapDrawable(context.getResources(), viewModelAvatarImage.get());
                }
                RequestManager requestManager = Glide.with(context);
                Objects.requireNonNull(requestManager);
                RequestBuilder<Drawable> requestBuilder = requestManager.load(drawable);
                // DiskCacheStrategy.NONE keeps the in-memory drawable out of Glide's disk cache,
                // so each pass loads the current bitmap.
                RequestBuilder<Drawable> cachedRequest = requestBuilder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
                Intrinsics.checkNotNull(requestOption);
                // The two option sets are applied in order, disk cache first and then placeholder
                // and error, before loading into avatarCircle.
                cachedRequest.apply(requestOption).into(imageView);
            }
        }


        // Runs on bit 0, 28 or 29 and selects the position read from titlePosition in the first
        // half.
        if ((dirtyFlags & 0x30000001L) != 0) {
            // The position comes from titlePosition, with a null position giving 0.
            AdapterViewBindingAdapter.setSelectedItemPosition(titleSpinner, titlePositionIntValue);
        }
        if ((dirtyFlags & 0x30400000L) != 0) {

            // Fills the spinner from the titleNames list whenever that registration (bit 22) or
            // the view model changes; the list's order sets the positions that titlePosition
            // refers to.
            BindingAdaptersKt.setSpinnerItems(
                    titleSpinner, viewModelTitleNames, false, 0,
                    false, false);
        }

        // errorText shows the education status and helperText shows the license status, each
        // refreshed only when its own field, the view model or everything changes.
        if ((dirtyFlags & 0x30800000L) != 0) {
            TextViewBindingAdapter.setText(errorText, educationStatusText);
        }
        if ((dirtyFlags & 0x30000008L) != 0) {
            TextViewBindingAdapter.setText(helperText, licenseStatusText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the -1 start value or a single field bit, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: all earlier bits are dropped, which is fine because bit 29
            // is part of every mask tested in executeBindings.
            dirtyFlags = 0x20000000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next pass lead to one pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; each case casts the object to the
        // type registered in that slot and hands it to its handler. Unknown slots return false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitlePosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelPasswordChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelUserNameValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelLicense((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelUserNameArChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelPhoneValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelPhoneError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelPasswordMatchChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelUserNameError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeViewModelUserNameArError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onChangeViewModelPhoneChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14:
                return onChangeViewModelEmailChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15:
                return onChangeViewModelConfirmPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16:
                return onChangeViewModelAvatarImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 17:
                return onChangeViewModelPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18:
                return onChangeViewModelEmailValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19:
                return onChangeViewModelUserNameChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20:
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21:
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22:
                return onChangeViewModelCountries((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 23:
                return onChangeViewModelEducationCertificate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24:
                return onChangeViewModelUserNameAr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25:
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26:
                return onChangeViewModelEmailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27:
                return onChangeViewModelUserNameArValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitlePosition(ObservableField<Integer> ViewModelTitlePosition, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableField and
        // ObservableBoolean report set(); other ids return false and leave the mask alone. A true
        // result makes the library schedule a new pass.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0 matches slot 0 and every mask in executeBindings that contains 0x1.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordChecked(ObservableBoolean ViewModelPasswordChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserNameValid(ObservableBoolean ViewModelUserNameValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLicense(ObservableField<String> ViewModelLicense, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserNameArChecked(ObservableBoolean ViewModelUserNameArChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneValid(ObservableBoolean ViewModelPhoneValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneError(ObservableField<String> ViewModelPhoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordMatchChecked(ObservableBoolean ViewModelPasswordMatchChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserNameError(ObservableField<String> ViewModelUserNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserNameArError(ObservableField<String> ViewModelUserNameArError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneChecked(ObservableBoolean ViewModelPhoneChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailChecked(ObservableBoolean ViewModelEmailChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmPasswordError(ObservableField<String> ViewModelConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatarImage(ObservableField<Bitmap> ViewModelAvatarImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordError(ObservableField<String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailValid(ObservableBoolean ViewModelEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserNameChecked(ObservableBoolean ViewModelUserNameChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmPassword(ObservableField<String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 22, which executeBindings registers with viewModel.titleNames; bit 0x400000
     * reruns the spinner items block.
     */
    private boolean onChangeViewModelCountries(ObservableArrayList<String> ViewModelCountries, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 22 is part of mask 0x30400000, the only mask that reads and applies the
                // title names.
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEducationCertificate(ObservableField<String> ViewModelEducationCertificate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserNameAr(ObservableField<String> ViewModelUserNameAr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumber(ObservableField<String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailError(ObservableField<String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserNameArValid(ObservableBoolean ViewModelUserNameArValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the id of the viewModel variable
        if (18 == variableId) {
            this.viewModel = (SignUpFirstViewModel) variable;
            synchronized (this) {
                // Bit 28 is part of every field mask in executeBindings, so the next pass re-reads
                // and re-registers all twenty-eight observables from the new view model; bit 29 is
                // not set, so listeners are not reattached.
                dirtyFlags |= 0x10000000L;
            }
            // Notifies observers of this binding that property 18 changed, then requestRebind
            // schedules the pass.
            notifyPropertyChanged(18);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Inverse listeners copy view text back into the view model. With no view model, or a null
     * field, the edit is dropped. Writing a new value marks that field dirty, so the next pass
     * pushes the same text back to the view. This one reads emailInput into email.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // EditTextBindings.getEditText reads the text currently shown in emailInput at the
            // moment the listener fires.
            String text = EditTextBindings.getEditText(emailInput);

            SignUpFirstViewModel viewModel2 = RegisterBindingImpl.this.viewModel;
            boolean viewModelNotNull = viewModel2 != null;
            if (viewModelNotNull) {
                ObservableField<String> viewModelEmail = viewModel2.email;
                boolean viewModelEmailNotNull = viewModelEmail != null;
                if (viewModelEmailNotNull) {

                    viewModelEmail.set(text);
                }
            }
        }
    };
    /**
     * Reads passwordInput into password.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = EditTextBindings.getEditText(passwordInput);

            SignUpFirstViewModel viewModel2 = RegisterBindingImpl.this.viewModel;
            boolean viewModelNotNull = viewModel2 != null;
            if (viewModelNotNull) {
                ObservableField<String> viewModelPassword = viewModel2.password;
                boolean viewModelPasswordNotNull = viewModelPassword != null;
                if (viewModelPasswordNotNull) {

                    // Only the password field is written; passwordChecked and passwordError keep
                    // their values until the view model's own callbacks or the next submit change
                    // them.
                    viewModelPassword.set(text);
                }
            }
        }
    };
    /**
     * Reads userNameInput into userName.
     */
    public InverseBindingListener userNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = EditTextBindings.getEditText(userNameInput);

            SignUpFirstViewModel viewModel2 = RegisterBindingImpl.this.viewModel;
            boolean viewModelNotNull = viewModel2 != null;
            if (viewModelNotNull) {
                ObservableField<String> viewModelUserName = viewModel2.userName;
                boolean viewModelUserNameNotNull = viewModelUserName != null;
                if (viewModelUserNameNotNull) {

                    viewModelUserName.set(text);
                }
            }
        }
    };
    /**
     * Reads confirmPasswordInput into confirmPassword.
     */
    public InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = EditTextBindings.getEditText(confirmPasswordInput);

            SignUpFirstViewModel viewModel2 = RegisterBindingImpl.this.viewModel;
            boolean viewModelNotNull = viewModel2 != null;
            if (viewModelNotNull) {
                ObservableField<String> viewModelConfirmPassword = viewModel2.confirmPassword;
                boolean viewModelConfirmPasswordNotNull = viewModelConfirmPassword != null;
                if (viewModelConfirmPasswordNotNull) {

                    viewModelConfirmPassword.set(text);
                }
            }
        }
    };
    /**
     * Reads userNameArInput into userNameAr.
     */
    public InverseBindingListener userNameArListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = EditTextBindings.getEditText(userNameArInput);

            SignUpFirstViewModel viewModel2 = RegisterBindingImpl.this.viewModel;
            boolean viewModelNotNull = viewModel2 != null;
            if (viewModelNotNull) {
                ObservableField<String> viewModelUserNameAr = viewModel2.userNameAr;
                boolean viewModelUserNameArNotNull = viewModelUserNameAr != null;
                if (viewModelUserNameArNotNull) {

                    viewModelUserNameAr.set(text);
                }
            }
        }
    };
    /**
     * Reads phoneInput into phoneNumber.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = EditTextBindings.getEditText(phoneInput);

            SignUpFirstViewModel viewModel2 = RegisterBindingImpl.this.viewModel;
            boolean viewModelNotNull = viewModel2 != null;
            if (viewModelNotNull) {
                ObservableField<String> viewModelPhoneNumber = viewModel2.phoneNumber;
                boolean viewModelPhoneNumberNotNull = viewModelPhoneNumber != null;
                if (viewModelPhoneNumberNotNull) {

                    viewModelPhoneNumber.set(text);
                }
            }
        }
    };

    /**
     * Writes the spinner position as titlePosition. Position 0 fails the title check on submit, and
     * position p later selects titles entry p - 1.
     */
    public InverseBindingListener titleSelectedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getSelectedItemPosition gives the position the spinner shows now; the data binding
            // adapter calls this listener after a selection changes.
            int selectedPosition = titleSpinner.getSelectedItemPosition();

            SignUpFirstViewModel viewModel2 = RegisterBindingImpl.this.viewModel;
            boolean viewModelNotNull = viewModel2 != null;
            if (viewModelNotNull) {
                ObservableField<Integer> viewModelTitlePosition = viewModel2.titlePosition;
                boolean viewModelTitlePositionNotNull = viewModelTitlePosition != null;
                if (viewModelTitlePositionNotNull) {
                    // Setting the field marks bit 0, so the next pass writes the same position
                    // back into the spinner through setSelectedItemPosition.
                    viewModelTitlePosition.set(selectedPosition);

                }
            }
        }
    };
}
