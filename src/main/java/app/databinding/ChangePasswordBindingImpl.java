/*
 * Binds a change-password screen to a ChangePasswordViewModel. Three EditText fields show the view
 * model's password strings, success flags, error messages and validation watchers, and a
 * LoadingButton shows its loading flag. Observable changes set bits in mDirtyFlags through
 * onFieldChange, and executeBindings later takes and clears those bits and refreshes only the
 * views whose bits are set. Text typed into a field flows back through the three
 * InverseBindingListeners into the matching ObservableField. A button click runs
 * _internalCallbackOnClick, which checks all three fields, writes their messages and flags, and
 * sends the change request through the repository's RequestExecutor only when every check passes.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fendatia.bramemex.R;
import com.fendatia.bramemex.data.model.ChangePasswordRequest;
import com.fendatia.bramemex.ui.base.buttons.LoadingButton;
import com.fendatia.bramemex.ui.base.edittext.EditText;

import app.call.RequestExecutor;
import app.changepassword.ChangePasswordCallback;
import app.changepassword.ChangePasswordViewModel;
import app.di.AppRepository;
import app.di.ChangePasswordCall;
import app.ui.click.ClickListener;
import app.listener.StringCallback;
import app.ui.binding.EditTextBindings;
import util.text.SeededText;

import java.util.Objects;

/**
 * Implementing ClickCallback lets the ClickListener stored in mCallback route the submit button's
 * clicks back into _internalCallbackOnClick on this same binding.
 */
public class ChangePasswordBindingImpl extends ChangePasswordBinding implements ClickListener.ClickCallback {

    /**
     * Lists views that mapBindings must find by id even though no expression binds them; R.id.view
     * is placed at bindings[5], which the constructor hands to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener confirmPasswordListener = new androidx.databinding.InverseBindingListener() {
        // Two-way write-back of confirmPasswordField's text into viewModel.confirmPassword, the
        // field executeBindings shows there. Nothing is written while the view model or that
        // field is null, so such text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextBindings.getEditText(confirmPasswordField);
            // localize variables for thread safety
            // viewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel
            app.changepassword.ChangePasswordViewModel viewModel1 = mViewModel;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;



            // The view model is checked first because its confirmPassword field can only be read
            // from a non-null view model; the same flag is then reused for the field itself.
            viewModelConfirmPasswordJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelConfirmPasswordJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel1.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    // Setting the field notifies its observers, and when this binding is
                    // registered on it as slot 1 that sets dirty bit 0x2, so the next pass writes
                    // the same text back into confirmPasswordField.
                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of newPasswordField into viewModel.newPassword, with the same null guards as
     * above.
     */
    public androidx.databinding.InverseBindingListener newPasswordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextBindings.getEditText(newPasswordField);
            // localize variables for thread safety
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword1 = null;
            // viewModel
            app.changepassword.ChangePasswordViewModel viewModel1 = mViewModel;



            // Same two-step guard as the confirm listener: a null view model or a null newPassword
            // field leaves the typed text unstored.
            viewModelNewPasswordJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelNewPasswordJavaLangObjectNull) {


                viewModelNewPassword1 = viewModel1.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword1) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    // When registered as slot 6 this binding sees the change and sets bit 0x40,
                    // which leads executeBindings to call setEditText on newPasswordField.
                    viewModelNewPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of currentPasswordField into viewModel.currentPassword, the field
     * executeBindings shows there.
     */
    public androidx.databinding.InverseBindingListener currentPasswordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword
            //         is viewModel.currentPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextBindings.getEditText(currentPasswordField);
            // localize variables for thread safety
            // viewModel
            app.changepassword.ChangePasswordViewModel viewModel1 = mViewModel;
            // viewModel.currentPassword != null
            boolean viewModelCurrentPasswordJavaLangObjectNull = false;
            // viewModel.currentPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPassword = null;



            // With no view model bound yet, typing into currentPasswordField changes nothing in
            // any view model.
            viewModelCurrentPasswordJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelCurrentPasswordJavaLangObjectNull) {


                viewModelCurrentPassword = viewModel1.currentPassword;

                viewModelCurrentPasswordJavaLangObjectNull = (viewModelCurrentPassword) != (null);
                if (viewModelCurrentPasswordJavaLangObjectNull) {




                    // The stored value is what the click handler later checks for length and puts
                    // into the ChangePasswordRequest as the current password.
                    viewModelCurrentPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array: indexes 0 to 4 come from
        // the layout's binding tags, and index 5 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching the local field ids 0 to 9 that
        // executeBindings passes to updateRegistration. By the casts here, index 4 is the button,
        // 3, 2 and 1 are the confirm, new and current password fields, and 5 is the plain view.
        super(bindingComponent, root, 10
            , (LoadingButton) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (android.view.View) bindings[5]
            );
        // The tags that mapBindings used to locate these views are cleared once the views have
        // been resolved.
        this.submitButton.setTag(null);
        this.confirmPasswordField.setTag(null);
        this.newPasswordField.setTag(null);
        this.currentPasswordField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Runs last, after mCallback and rootLayout are set, because the first binding pass hands
        // mCallback to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x800 is set, yet every section of executeBindings tests a mask that
                // contains it, so the whole screen is refreshed. For example, 0x800 & 0xc01 is
                // nonzero, so the new-password error is read and bound.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means some view has not yet received its latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; it stores the view model, and any other id is reported
        // as not set by returning false.
        if (18 == variableId) {
            this.mViewModel = (app.changepassword.ChangePasswordViewModel) variable;
            synchronized(this) {
                // Bit 0x400 appears in every section mask except the 0x800-only block, so a new
                // view model re-reads and re-registers all ten observables and the three watchers.
                // The click and text listeners are not bound again.
                mDirtyFlags |= 0x400L;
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
        // localFieldId is the slot number given to updateRegistration in executeBindings, from 0
        // for newPasswordError to 9 for currentPasswordValid; it is not the order of the fields in
        // the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPasswordValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelConfirmPasswordValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCurrentPasswordValid((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPasswordError, int fieldId) {
        // Only fieldId 0, the whole-observable change, marks the slot dirty; any other id returns
        // false and requests no rebind. Each handler below follows this pattern with its own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPasswordError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordError(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPasswordError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordValid(androidx.databinding.ObservableBoolean ViewModelNewPasswordValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordValid(androidx.databinding.ObservableBoolean ViewModelConfirmPasswordValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPasswordValid(androidx.databinding.ObservableBoolean ViewModelCurrentPasswordValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change arriving during this pass
        // sets fresh bits and is handled by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelNewPasswordValid = null;
        boolean viewModelNewPasswordValidGet = false;
        app.changepassword.ChangePasswordViewModel viewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPasswordError = null;
        java.lang.String viewModelCurrentPasswordErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPasswordError = null;
        java.lang.String viewModelConfirmPasswordErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordError = null;
        java.lang.String viewModelNewPasswordErrorGet = null;
        androidx.databinding.ObservableBoolean viewModelCurrentPasswordValid = null;
        boolean viewModelCurrentPasswordValidGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPassword = null;
        java.lang.String viewModelCurrentPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordGet = null;
        androidx.databinding.ObservableBoolean viewModelConfirmPasswordValid = null;
        boolean viewModelConfirmPasswordValidGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        StringCallback viewModelNewPasswordWatcher = null;
        StringCallback viewModelConfirmPasswordWatcher = null;
        StringCallback viewModelCurrentPasswordWatcher = null;

        // 0xfff covers all twelve bits; when none is set no view-model value is read, and none of
        // the view-update blocks below can match either.
        if ((dirtyFlags & 0xfffL) != 0) {


                // read viewModel
                viewModel = mViewModel;
            // 0xc01 means a full refresh, a new view model, or a change to newPasswordError (bit
            // 0x1).
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordError
                        viewModelNewPasswordError = viewModel.newPasswordError;
                    }
                // When the view model is null, null is registered, so the slot no longer tracks an
                // observable from a previous view model and its value stays null.
                updateRegistration(0, viewModelNewPasswordError);

                    if (viewModelNewPasswordError != null) {
                        // If the field is missing, null reaches bindMessage for newPasswordField.
                        viewModelNewPasswordErrorGet = viewModelNewPasswordError.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                updateRegistration(1, viewModelConfirmPassword);

                    if (viewModelConfirmPassword != null) {
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPasswordError
                        viewModelCurrentPasswordError = viewModel.currentPasswordError;
                    }
                updateRegistration(2, viewModelCurrentPasswordError);

                    if (viewModelCurrentPasswordError != null) {
                        viewModelCurrentPasswordErrorGet = viewModelCurrentPasswordError.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordError
                        viewModelConfirmPasswordError = viewModel.confirmPasswordError;
                    }
                updateRegistration(3, viewModelConfirmPasswordError);

                    if (viewModelConfirmPasswordError != null) {
                        viewModelConfirmPasswordErrorGet = viewModelConfirmPasswordError.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordValid
                        viewModelNewPasswordValid = viewModel.newPasswordValid;
                    }
                updateRegistration(4, viewModelNewPasswordValid);

                    if (viewModelNewPasswordValid != null) {
                        viewModelNewPasswordValidGet = viewModelNewPasswordValid.get();
                    }
            }

                // The watchers are plain fields, not observables, so they are read only on a full
                // refresh or a new view model and never get a registration slot.
                if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                    // read viewModel.newPasswordWatcher
                    viewModelNewPasswordWatcher = viewModel.newPasswordWatcher;
                    // read viewModel.confirmPasswordWatcher
                    viewModelConfirmPasswordWatcher = viewModel.confirmPasswordWatcher;
                    // read viewModel.currentPasswordWatcher
                    viewModelCurrentPasswordWatcher = viewModel.currentPasswordWatcher;
                }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordValid
                        viewModelConfirmPasswordValid = viewModel.confirmPasswordValid;
                    }
                updateRegistration(5, viewModelConfirmPasswordValid);

                    if (viewModelConfirmPasswordValid != null) {
                        viewModelConfirmPasswordValidGet = viewModelConfirmPasswordValid.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.newPassword;
                    }
                updateRegistration(6, viewModelNewPassword);

                    if (viewModelNewPassword != null) {
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                updateRegistration(7, viewModelLoading);

                    if (viewModelLoading != null) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0xd00 is 0x800, 0x400 and bit 0x100 for currentPassword.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPassword
                        viewModelCurrentPassword = viewModel.currentPassword;
                    }
                updateRegistration(8, viewModelCurrentPassword);

                    if (viewModelCurrentPassword != null) {
                        viewModelCurrentPasswordGet = viewModelCurrentPassword.get();
                    }
            }
            // 0xe00 is 0x800, 0x400 and bit 0x200 for currentPasswordValid.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPasswordValid
                        viewModelCurrentPasswordValid = viewModel.currentPasswordValid;
                    }
                updateRegistration(9, viewModelCurrentPasswordValid);

                    if (viewModelCurrentPasswordValid != null) {
                        viewModelCurrentPasswordValidGet = viewModelCurrentPasswordValid.get();
                    }
            }
        }
        // Only the full refresh from invalidateAll attaches the click and inverse text listeners,
        // so they are set once per invalidateAll rather than on every change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.submitButton.setClickListener(this.mCallback);
            EditTextBindings.bindTextChangedListener(this.confirmPasswordField, confirmPasswordListener);
            EditTextBindings.bindTextChangedListener(this.newPasswordField, newPasswordListener);
            EditTextBindings.bindTextChangedListener(this.currentPasswordField, currentPasswordListener);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The button's loading state follows viewModel.loading, which the click handler sets
            // to true before sending the request.
            this.submitButton.setIsLoading(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Each field shows the view-model value it is named after, with its valid flag, error
            // text and watcher.
            EditTextBindings.setEditText(this.confirmPasswordField, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            EditTextBindings.bindIsSuccess(this.confirmPasswordField, viewModelConfirmPasswordValidGet);
        }
        // A missing view model clears all three validation listeners by binding null watchers.
        if ((dirtyFlags & 0xc00L) != 0) {

            EditTextBindings.bindValidationListener(this.confirmPasswordField, viewModelConfirmPasswordWatcher);
            EditTextBindings.bindValidationListener(this.newPasswordField, viewModelNewPasswordWatcher);
            EditTextBindings.bindValidationListener(this.currentPasswordField, viewModelCurrentPasswordWatcher);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            EditTextBindings.bindMessage(this.confirmPasswordField, viewModelConfirmPasswordErrorGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            EditTextBindings.setEditText(this.newPasswordField, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            EditTextBindings.bindIsSuccess(this.newPasswordField, viewModelNewPasswordValidGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            EditTextBindings.bindMessage(this.newPasswordField, viewModelNewPasswordErrorGet);
        }
        // A new currentPassword value or a new view model rewrites currentPasswordField's text;
        // the inverse listener bound above keeps the text and the value in step in the other
        // direction.
        if ((dirtyFlags & 0xd00L) != 0) {

            EditTextBindings.setEditText(this.currentPasswordField, viewModelCurrentPasswordGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            EditTextBindings.bindIsSuccess(this.currentPasswordField, viewModelCurrentPasswordValidGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            EditTextBindings.bindMessage(this.currentPasswordField, viewModelCurrentPasswordErrorGet);
        }
    }

    // validates all three password fields and sends the change request when they pass
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ChangePasswordViewModel viewModel = mViewModel;
        // submit becomes true only in the confirm-password branch, and only when the current and
        // new password checks have both left fieldsValid true.
        boolean submit = false;



        // With no view model bound the click does nothing. sourceId is not read; the only
        // ClickListener here is created with id 1.
        if (viewModel != null) {
            // All three success flags are cleared first, so a field counts as valid only if this
            // click's check sets its flag again.
            viewModel.confirmPasswordValid.set(false);
            viewModel.newPasswordValid.set(false);
            viewModel.currentPasswordValid.set(false);
            // looksGreat is the message written into an error field that passes its check.
            String looksGreat = viewModel.getString(R.string.looks_great);
            boolean fieldsValid;
            // The labeled block lets a passing value leave early with break, so the error
            // assignment at the end of the block runs only for an empty or too-short password.
            currentPasswordCheck: {
                if (!TextUtils.isEmpty(viewModel.currentPassword.get())) {
                    Object value = viewModel.currentPassword.get();
                    Objects.requireNonNull(value);
                    String password = (String) value;
                    // The minimum length is 6 characters: a 5-character current password such as
                    // "abc12" fails here, while "abc123" passes.
                    boolean tooShort = !(password.length() >= 6);
                    if (!tooShort) {
                        if (!TextUtils.isEmpty(viewModel.currentPasswordError.get())) {
                            viewModel.currentPasswordError.set(looksGreat);
                            viewModel.currentPasswordValid.set(true);
                        }
                        // fieldsValid is first assigned here or at the end of this block, and the
                        // new-password check can only lower it to false.
                        fieldsValid = true;
                        break currentPasswordCheck;
                    }
                }
                // An empty field gets the field_is_required text formatted with the
                // current-password label; a non-empty field that reached this point is too short
                // and gets str_password_too_short.
                viewModel.currentPasswordError.set(TextUtils.isEmpty(viewModel.currentPassword.get())
                        ? viewModel.getResourceProvider().getFormattedString(R.string.field_is_required, viewModel.getString(R.string.str_current_password))
                        : viewModel.getString(R.string.str_password_too_short));
                fieldsValid = false;
            }
            // Runs even after the current-password check has failed, so one click writes a message
            // into every field that fails.
            newPasswordCheck: {
                if (!TextUtils.isEmpty(viewModel.newPassword.get())) {
                    Object value = viewModel.newPassword.get();
                    Objects.requireNonNull(value);
                    String password = (String) value;
                    boolean tooShort = !(password.length() >= 6);
                    if (!tooShort) {
                        if (!TextUtils.isEmpty(viewModel.newPasswordError.get())) {
                            viewModel.newPasswordValid.set(true);
                            viewModel.newPasswordError.set(looksGreat);
                        }
                        // A passing new password leaves fieldsValid unchanged, so the result of
                        // the current-password check carries through.
                        break newPasswordCheck;
                    }
                }
                // Same choice of message as for the current password, but with the new-password
                // label.
                viewModel.newPasswordError.set(TextUtils.isEmpty(viewModel.newPassword.get())
                        ? viewModel.getResourceProvider().getFormattedString(R.string.field_is_required, viewModel.getString(R.string.str_new_password))
                        : viewModel.getString(R.string.str_password_too_short));
                fieldsValid = false;
            }
            // Confirmation passes only when it is non-empty and equal to newPassword; for example,
            // a new password "secret1" with confirmation "secret2" takes the else branch and gets
            // str_passwords_dont_match.
            if (!TextUtils.isEmpty(viewModel.confirmPassword.get())
                    && Objects.equals(viewModel.confirmPassword.get(), viewModel.newPassword.get())) {
                if (!TextUtils.isEmpty(viewModel.confirmPasswordError.get())) {
                    viewModel.confirmPasswordValid.set(true);
                    viewModel.confirmPasswordError.set(looksGreat);
                }
                // The confirm result combines with the earlier checks: a matching confirmation
                // still leaves submit false when fieldsValid is false.
                submit = fieldsValid;
            } else {
                viewModel.confirmPasswordError.set(TextUtils.isEmpty(viewModel.confirmPassword.get())
                        ? viewModel.getResourceProvider().getFormattedString(R.string.field_is_required, viewModel.getString(R.string.str_confirm_password))
                        : viewModel.getString(R.string.str_passwords_dont_match));
            }
            // Only a click on which all three checks pass reaches the network request.
            if (submit) {
                // Setting loading notifies slot 7, so the next binding pass calls
                // setIsLoading(true) on the submit button.
                viewModel.getLoading().set(true);
                AppRepository repository = viewModel.getPrefs();
                // The request is built from the values as they are now, taking the current
                // password and the new password from the view model.
                ChangePasswordRequest request = new ChangePasswordRequest(viewModel.currentPassword.get(), viewModel.newPassword.get());
                LifecycleOwner lifecycleOwner = viewModel.lifecycleOwner;
                ChangePasswordCallback listener = new ChangePasswordCallback(viewModel);
                RequestExecutor executor = repository.getApiCommunicator();
                // The callback is tied to viewModel.lifecycleOwner through getLiveData.
                // ChangePasswordCall receives both the plain and the wrapped listener.
                ChangePasswordCall call = new ChangePasswordCall(repository, lifecycleOwner, listener, repository.getLiveData(lifecycleOwner, listener));
                // The string from SeededText.fromSeed is passed as the first argument of
                // changePassword, ahead of the request body.
                String requestArg = SeededText.fromSeed(-31373243406846L);
                // The API call's result is subscribed through the executor and delivered to the
                // ChangePasswordCall, which holds the callback for this view model.
                executor.subscribe(executor.getApiInterface().changePassword(requestArg, request), call);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPasswordError
        flag 1 (0x2L): viewModel.confirmPassword
        flag 2 (0x4L): viewModel.currentPasswordError
        flag 3 (0x8L): viewModel.confirmPasswordError
        flag 4 (0x10L): viewModel.newPasswordValid
        flag 5 (0x20L): viewModel.confirmPasswordValid
        flag 6 (0x40L): viewModel.newPassword
        flag 7 (0x80L): viewModel.loading
        flag 8 (0x100L): viewModel.currentPassword
        flag 9 (0x200L): viewModel.currentPasswordValid
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
