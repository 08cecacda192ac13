/*
 * Binds a password-reset screen to a PasswordResetViewModel: one EditText shows the view model's
 * email, its success flag and a message, and a LoadingButton shows the loading flag. Observable
 * changes set bits in mDirtyFlags through onFieldChange, and executeBindings takes and clears
 * those bits and updates only the matching views. Typed text is copied back into viewModel.email
 * by emailListener. A button click runs _internalCallbackOnClick, which checks the address with a
 * regular expression, writes a message, and sends the reset request through the repository's
 * RequestExecutor if the address passes.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.fendatia.bramemex.R;
import com.fendatia.bramemex.ui.base.buttons.LoadingButton;
import com.fendatia.bramemex.ui.base.edittext.EditText;

import app.auth.password.PasswordResetCallback;
import app.auth.password.PasswordResetViewModel;
import app.call.RequestExecutor;
import app.call.UnwrappingListener;
import app.di.AppRepository;
import app.di.ForgotPasswordCall;
import app.ui.click.ClickListener;
import app.ui.binding.EditTextBindings;
import app.util.TextUtils2;
import io.reactivex.Single;
import util.text.SeededText;

import java.util.HashMap;
import java.util.Objects;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding implements ClickListener.ClickCallback {

    /**
     * R.id.iv_logo has no bound expression but is still collected into bindings[3] so the
     * superclass receives that ImageView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 3);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
        // Copies the text of inputField into viewModel.email, which onClick checks and sends.
        // The text is dropped while the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextBindings.getEditText(inputField);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail1 = null;
            // viewModel
            app.auth.password.PasswordResetViewModel viewModel1 = mViewModel;



            // The view model must be non-null before its email field can be read; the flag is then
            // reused to check the field itself.
            viewModelEmailJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelEmailJavaLangObjectNull) {


                viewModelEmail1 = viewModel1.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail1) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // The stored value is what the click handler checks against the email pattern
                    // and puts into the request body.
                    viewModelEmail1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the scroll view, 1 the input field, 2 the button and 3
        // the logo from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the ids 0 to 3 used with
        // updateRegistration.
        super(bindingComponent, root, 4
            , (LoadingButton) bindings[2]
            , (EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.inputField.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Called after mCallback is assigned, because the first binding pass attaches that
        // listener to actionButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is contained in every mask tested in executeBindings, so this one bit
                // refreshes every view, for example 0x20 & 0x31 for the message.
                mDirtyFlags = 0x20L;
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
            this.mViewModel = (app.auth.password.PasswordResetViewModel) variable;
            synchronized(this) {
                // Bit 0x10 is in every value mask, 0x31 to 0x38, but not in the 0x20 listener
                // block, so a new view model re-reads all four observables without re-attaching
                // listeners.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the slot from updateRegistration: 0 message, 1 emailChecked, 2 email,
     * 3 loading. Only fieldId 0, a whole-value change, marks the slot dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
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
    private boolean onChangeViewModelEmailChecked(androidx.databinding.ObservableBoolean ViewModelEmailChecked, int fieldId) {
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
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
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
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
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

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass starts another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        app.auth.password.PasswordResetViewModel viewModel = null;
        boolean viewModelLoading = false;
        boolean viewModelEmailChecked = false;
        java.lang.String viewModelEmail = null;

        // 0x3f covers all six bits; with none set nothing is read or bound.
        if ((dirtyFlags & 0x3fL) != 0) {


                // read viewModel
                viewModel = mViewModel;
            // 0x31 combines the full refresh 0x20, the view model 0x10 and the message bit 0x1.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMessageObservable = null;

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessageObservable = viewModel.message;
                    }
                // Registering null when there is no view model stops slot 0 from following an
                // earlier view model's message.
                updateRegistration(0, viewModelMessageObservable);

                    if (viewModelMessageObservable != null) {
                        viewModelMessage = viewModelMessageObservable.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableBoolean viewModelEmailCheckedObservable = null;

                    if (viewModel != null) {
                        // read viewModel.emailChecked
                        viewModelEmailCheckedObservable = viewModel.emailChecked;
                    }
                updateRegistration(1, viewModelEmailCheckedObservable);

                    if (viewModelEmailCheckedObservable != null) {
                        viewModelEmailChecked = viewModelEmailCheckedObservable.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEmailObservable = null;

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmailObservable = viewModel.email;
                    }
                updateRegistration(2, viewModelEmailObservable);

                    if (viewModelEmailObservable != null) {
                        viewModelEmail = viewModelEmailObservable.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableBoolean viewModelLoadingObservable = null;

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoadingObservable = viewModel.getLoading();
                    }
                updateRegistration(3, viewModelLoadingObservable);

                    if (viewModelLoadingObservable != null) {
                        viewModelLoading = viewModelLoadingObservable.get();
                    }
            }
        }
        // The click listener and the text write-back are attached only by the full refresh that
        // invalidateAll requests.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionButton.setClickListener(this.mCallback);
            EditTextBindings.bindTextChangedListener(this.inputField, emailListener);
        }
        // The button's loading state is read from whatever observable getLoading() returned.
        if ((dirtyFlags & 0x38L) != 0) {

            this.actionButton.setIsLoading(viewModelLoading);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            EditTextBindings.setEditText(this.inputField, viewModelEmail);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // emailChecked drives the input's success state.
            EditTextBindings.bindIsSuccess(this.inputField, viewModelEmailChecked);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            EditTextBindings.bindMessage(this.inputField, viewModelMessage);
        }
    }

    // validates the entered address and sends the reset request when it passes
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PasswordResetViewModel viewModel = mViewModel;
        boolean emailValid = false;



        // A click while loading is true, as well as a click with no view model, does nothing, so
        // no second request is sent while one is in flight.
        if (viewModel != null && !viewModel.getLoading().get()) {
            // The success flag is cleared before the check, so only an address that passes on this
            // click can set it again.
            viewModel.emailChecked.set(false);
            String looksGreat = viewModel.getString(R.string.looks_great);
            emailCheck: {
                if (!TextUtils.isEmpty(viewModel.email.get())) {
                    Object value = viewModel.email.get();
                    TextUtils2.checkWithMessage(value, -49330501671422L, value);
                    String email = (String) value;
                    if (new kotlin.text.Regex("^[\\w-\\.+]+@([\\w-]+\\.)+[\\w-]{2,}$").matches(email)) {
                        if (!TextUtils.isEmpty(viewModel.message.get())) {
                            viewModel.emailChecked.set(true);
                            ObservableField<String> message = viewModel.message;
                            // When the message already equals looksGreat it is set to the
                            // SeededText value instead; otherwise it becomes looksGreat.
                            message.set(Objects.equals(message.get(), looksGreat) ? SeededText.fromSeed(-49403516115454L) : looksGreat);
                        }
                        emailValid = true;
                        break emailCheck;
                    }
                }
                viewModel.emailChecked.set(false);
                // An empty email gets required_field formatted with the user_mail label; a
                // non-empty address that failed the pattern gets enter_valid_mail.
                viewModel.message.set(TextUtils.isEmpty(viewModel.email.get())
                        ? viewModel.getString(R.string.required_field, viewModel.getString(R.string.user_mail))
                        : viewModel.getString(R.string.enter_valid_mail));
            }
            // emailValid is true only when the address matched the pattern during this click.
            if (emailValid) {
                viewModel.showLoading(true);
                AppRepository repository = viewModel.getPrefs();
                LifecycleOwner lifecycleOwner = viewModel.lifecycleOwner;
                // The email is read again here rather than reused from the check above.
                Object value = viewModel.email.get();
                TextUtils2.checkWithMessage(value, -49257487227390L, value);
                String email = (String) value;
                PasswordResetCallback listener = new PasswordResetCallback(viewModel);
                RequestExecutor executor = repository.getApiCommunicator();
                ForgotPasswordCall call = new ForgotPasswordCall(repository, lifecycleOwner, listener, repository.getLiveData(lifecycleOwner, listener));
                // The SeededText string is passed as the first argument of forgotPassword, ahead
                // of the body map.
                String requestArg = SeededText.fromSeed(-30467005307390L);
                // The body is a one-entry map whose key comes from SeededText.fromSeed and whose
                // value is the checked address.
                HashMap<String, String> body = new HashMap<>();
                body.put(SeededText.fromSeed(-30587264391678L), email);
                // The raw Single cast lets the executor subscribe to forgotPassword's result, and
                // the result reaches the ForgotPasswordCall through an UnwrappingListener.
                executor.subscribe((Single) executor.getApiInterface().forgotPassword(requestArg, body), new UnwrappingListener(call));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.emailChecked
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
