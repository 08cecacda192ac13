/*
 * Binds the sign-in screen to an EmailViewModel: email and password fields, a submit
 * LoadingButton, sign-up and forgot-password links, and a logo. Eight observables on the view
 * model each get a registration slot and a dirty bit: password, its message and success flag,
 * email, its validity, message and success flag, and loading. A change sets that bit, and
 * executeBindings copies only the dirty values into the views, while text typed into the two
 * fields flows back through the inverse listeners. Clicks arrive in _internalCallbackOnClick by
 * source id, where the submit path validates both fields and, if both pass, sends the sign-in
 * request through the repository's executor.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.fendatia.bramemex.R;
import com.fendatia.bramemex.data.model.User;
import com.fendatia.bramemex.ui.base.buttons.LoadingButton;
import com.fendatia.bramemex.ui.base.edittext.EditText;
import com.fendatia.bramemex.ui.view.forgot_password.ForgotPasswordActivity;
import com.fendatia.bramemex.ui.view.sign_up.first_screen.SignUpFirstActivity;

import java.util.Objects;

import app.call.RequestExecutor;
import app.ui.click.ClickListener;
import app.di.AppRepository;
import app.di.SignInCallback;
import app.listener.StringCallback;
import app.login.EmailViewModel;
import app.login.LoginCallback;
import app.ui.Navigator;
import app.ui.base2.BaseViewModel;
import app.ui.binding.EditTextBindings;
import app.ui.binding2.OnClickBinding;
import kotlin.text.Regex;
import util.text.SeededText;

public class SignInBinding extends EditFormBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings uses this table to find views that have an id but no binding tag. The logo's
        // id maps to slot 6, which the constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 6);
    }

    /**
     * Inverse half of the email two-way binding: it reads the field's current text and stores it
     * in viewModel.email. Nothing happens while there is no view model or its email field is null.
     * Setting email fires slot 4, which marks 0x10 and pushes the text back into the field on the
     * next pass.
     */
    public InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textBinding = EditTextBindings.getEditText(emailField);
            EmailViewModel viewModel = SignInBinding.this.mViewModel;
            if ((viewModel != null)) {
                ObservableField<String> emailObservable = viewModel.email;
                if (emailObservable != null) {
                    emailObservable.set(textBinding);
                }
            }
        }
    };

    /**
     * Copies the password field's text into viewModel.password, which is the value the submit handler
     * checks as the password.
     */
    public InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textBinding = EditTextBindings.getEditText(passwordField);
            EmailViewModel viewModel = SignInBinding.this.mViewModel;
            if ((viewModel != null)) {
                ObservableField<String> passwordObservable = viewModel.password;
                if (passwordObservable != null) {
                    passwordObservable.set(textBinding);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x80 mark the eight observables by slot (bit = 1 << slot), 0x100 marks a new
     * view model and 0x200 a full invalidation. The value starts at -1, with all bits set, until
     * the constructor's invalidateAll narrows it to 0x200.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final NestedScrollView scrollView;
    @Nullable
    public final View.OnClickListener signUpClickListener;
    @Nullable
    public final View.OnClickListener forgotPasswordClickListener;
    @Nullable
    public final View.OnClickListener submitClickListener;

    public SignInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, indices 0 to 6, from the tagged views and from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable fields are registered, matching ids 0 to 7 in onFieldChange. Slot
        // order: 0 scroll view, 1 email, 2 password, 3 forgotPasswordText, 4 submit button, 5 signUpText, 6
        // logo.
        super(bindingComponent, root, 8, (LoadingButton) bindings[4], (EditText) bindings[1], (EditText) bindings[2], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);
        // Throws at construction when no binding component supplying OnClickBinding was given,
        // because executeBindings calls mBindingComponent.getViewBindings() to attach the link
        // clicks.
        ensureBindingComponentIsNotNull(OnClickBinding.class);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.submitButton.setTag(null);
        this.emailField.setTag(null);
        this.passwordField.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.signUpText.setTag(null);
        this.forgotPasswordText.setTag(null);
        setRootTag(root);
        // listeners
        this.signUpClickListener = new ClickListener(this, 3);
        this.forgotPasswordClickListener = new ClickListener(this, 1);
        this.submitClickListener = new ClickListener(this, 2);
        // Sets only 0x200, which every mask in executeBindings includes, so the first pass
        // attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @Nullable View callbackView) {
        switch (sourceId) {
            case 3: {
                BaseViewModel viewModel = mViewModel;
                // Navigation taps are ignored while finishing is set or no view model or
                // navigator exists.
                if (viewModel != null && !viewModel.finishing) {
                    Navigator navigator = viewModel.view;
                    if (navigator != null) {
                        navigator.navigateTo(SignUpFirstActivity.class, null);
                    }
                }
                break;
            }
            case 1: {
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null && !viewModel.finishing) {
                    Navigator navigator = viewModel.view;
                    if (navigator != null) {
                        navigator.navigateTo(ForgotPasswordActivity.class, null);
                    }
                }
                break;
            }
            case 2: {
                // validates both fields and signs in when they are valid
                EmailViewModel viewModel = mViewModel;
                // Submit taps are ignored when there is no view model or while its loading flag is
                // true. The same flag drives the button's loading state in executeBindings.
                if (viewModel != null && !viewModel.getLoading().get()) {
                    // Both success flags are cleared first, so a field shows success only if this
                    // tap checks it again.
                    viewModel.emailChecked.set(false);
                    viewModel.passwordChecked.set(false);
                    String looksGreat = viewModel.getString(R.string.looks_great);
                    boolean emailValid;
                    if (!TextUtils.isEmpty(viewModel.email.get())
                            && new Regex("^[\\w-\\.+]+@([\\w-]+\\.)+[\\w-]{2,}$").matches(viewModel.email.get())) {
                        // Only an email field that already shows a message is moved to the success
                        // state. With an empty emailError, a valid email leaves emailChecked false
                        // and shows no message. If the message already equals looks_great, it is
                        // swapped for the SeededText value instead.
                        if (!TextUtils.isEmpty(viewModel.emailError.get())
                                && new Regex("^[\\w-\\.+]+@([\\w-]+\\.)+[\\w-]{2,}$").matches(viewModel.email.get())) {
                            viewModel.emailChecked.set(true);
                            ObservableField<String> emailError = viewModel.emailError;
                            emailError.set(Objects.equals(emailError.get(), looksGreat) ? SeededText.fromSeed(-73068785916414L) : looksGreat);
                        }
                        // emailValid is true for any matching email, whichever inner branch ran.
                        emailValid = true;
                    } else {
                        viewModel.emailChecked.set(false);
                        // An empty email gets required_field filled with the user_mail label; a
                        // non-empty email that fails the pattern gets enter_valid_mail.
                        viewModel.emailError.set(TextUtils.isEmpty(viewModel.email.get())
                                ? viewModel.getString(R.string.required_field, viewModel.getString(R.string.user_mail))
                                : viewModel.getString(R.string.enter_valid_mail));
                        emailValid = false;
                    }
                    // formValid stays false unless the password passes, and then it copies
                    // emailValid, so a sign-in needs both. A valid email with a five-character
                    // password sends nothing.
                    boolean formValid = false;
                    // The password needs at least 6 characters: "12345"
                    // fails and "123456" passes. It is checked even when the email failed, so one
                    // tap updates both messages.
                    if (!TextUtils.isEmpty(viewModel.password.get()) && viewModel.password.get().length() >= 6) {
                        // Mirrors the email rule, using passwordError as the message and passwordChecked as the
                        // success flag.
                        if (!TextUtils.isEmpty(viewModel.passwordError.get())) {
                            viewModel.passwordChecked.set(true);
                            ObservableField<String> passwordError = viewModel.passwordError;
                            passwordError.set(Objects.equals(passwordError.get(), looksGreat) ? SeededText.fromSeed(-73163275196926L) : looksGreat);
                        }
                        formValid = emailValid;
                    } else {
                        viewModel.passwordChecked.set(false);
                        // The message is chosen the same way as for email: required_field with the
                        // password label when empty, and enter_valid_password when too short.
                        viewModel.passwordError.set(TextUtils.isEmpty(viewModel.password.get())
                                ? viewModel.getString(R.string.required_field, viewModel.getString(R.string.password))
                                : viewModel.getString(R.string.enter_valid_password));
                    }
                    if (formValid) {
                        viewModel.showLoading(true);
                        AppRepository repository = viewModel.getPrefs();
                        LifecycleOwner lifecycleOwner = viewModel.lifecycleOwner;
                        String email = viewModel.email.get();
                        String password = viewModel.password.get();
                        // Reaching this point means password passed a non-empty check, so it is not
                        // null here.
                        Objects.requireNonNull(password);
                        // The User carries the email and password exactly as they sit in the view
                        // model, without trimming.
                        User user = new User(email, password);
                        // LoginCallback wraps the view model. SignInCallback combines it with the
                        // repository, the lifecycle owner and the live data the repository returns
                        // for that owner and callback.
                        LoginCallback callback = new LoginCallback(viewModel);
                        RequestExecutor executor = repository.getApiCommunicator();
                        MutableLiveData data = repository.getLiveData(lifecycleOwner, callback);
                        SignInCallback signInCallback = new SignInCallback(repository, lifecycleOwner, callback, data);
                        String path = SeededText.fromSeed(-30205012302334L);
                        // subscribe hands the executor the signIn call, built from the SeededText
                        // path and the user, together with signInCallback.
                        executor.subscribe(executor.getApiInterface().signIn(path, user), signInCallback);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The bits are read and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All reads below go through this local copy, so a view model set mid-pass does not mix
        // into this pass; its 0x100 bit triggers the next one.
        EmailViewModel componentViewmodel = mViewModel;
        ObservableField<String> componentViewmodelPasswordError = null;
        String componentViewmodelPasswordErrorGet = null;
        ObservableField<String> componentViewmodelPassword = null;
        String componentViewmodelPasswordGet = null;
        ObservableBoolean componentViewmodelPasswordChecked = null;
        boolean componentViewmodelPasswordCheckedGet = false;
        ObservableBoolean componentViewmodelEmailValid = null;
        boolean componentViewmodelEmailValidGet = false;
        Drawable componentViewmodelEmailValidDrawable = null;
        StringCallback componentViewmodelEmailWatcher = null;
        ObservableField<String> componentViewmodelEmail = null;
        String componentViewmodelEmailGet = null;
        ObservableField<String> componentViewmodelEmailError = null;
        String componentViewmodelEmailErrorGet = null;
        ObservableBoolean componentViewmodelEmailChecked = null;
        boolean componentViewmodelEmailCheckedGet = false;
        ObservableBoolean componentViewmodelLoading = null;
        boolean componentViewmodelLoadingGet = false;

        // Each block below re-reads its observable when its own bit, the view model bit or the
        // full-invalidation bit is set. For example, mask 0x301 is passwordError (0x1) plus 0x100 plus
        // 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                if (componentViewmodel != null) {
                    componentViewmodelPasswordError = componentViewmodel.passwordError;
                }
                // Re-registers local field 0 on the current passwordError. With no view model the value is
                // null and the old registration is dropped.
                updateRegistration(0, componentViewmodelPasswordError);
                if (componentViewmodelPasswordError != null) {
                    componentViewmodelPasswordErrorGet = componentViewmodelPasswordError.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (componentViewmodel != null) {
                    componentViewmodelPassword = componentViewmodel.password;
                }
                updateRegistration(1, componentViewmodelPassword);
                if (componentViewmodelPassword != null) {
                    componentViewmodelPasswordGet = componentViewmodelPassword.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (componentViewmodel != null) {
                    componentViewmodelPasswordChecked = componentViewmodel.passwordChecked;
                }
                updateRegistration(2, componentViewmodelPasswordChecked);
                if (componentViewmodelPasswordChecked != null) {
                    componentViewmodelPasswordCheckedGet = componentViewmodelPasswordChecked.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (componentViewmodel != null) {
                    componentViewmodelEmailValid = componentViewmodel.emailValid;
                }
                updateRegistration(3, componentViewmodelEmailValid);
                if (componentViewmodelEmailValid != null) {
                    componentViewmodelEmailValidGet = componentViewmodelEmailValid.get();
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (componentViewmodelEmailValidGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // a valid e-mail shows the done icon at the end of the field
                componentViewmodelEmailValidDrawable = componentViewmodelEmailValidGet
                        ? AppCompatResources.getDrawable(this.emailField.getContext(), R.drawable.ic_done)
                        : null;
            }
            // emailWatcher is read as a plain field, not an observable, so it gets no slot and is
            // re-read only for a new view model or a full invalidation. Replacing it on the same
            // view model leaves the old listener bound.
            if ((dirtyFlags & 0x300L) != 0) {
                if (componentViewmodel != null) {
                    componentViewmodelEmailWatcher = componentViewmodel.emailWatcher;
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (componentViewmodel != null) {
                    componentViewmodelEmail = componentViewmodel.email;
                }
                updateRegistration(4, componentViewmodelEmail);
                if (componentViewmodelEmail != null) {
                    componentViewmodelEmailGet = componentViewmodelEmail.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (componentViewmodel != null) {
                    componentViewmodelEmailError = componentViewmodel.emailError;
                }
                updateRegistration(5, componentViewmodelEmailError);
                if (componentViewmodelEmailError != null) {
                    componentViewmodelEmailErrorGet = componentViewmodelEmailError.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (componentViewmodel != null) {
                    componentViewmodelEmailChecked = componentViewmodel.emailChecked;
                }
                updateRegistration(6, componentViewmodelEmailChecked);
                if (componentViewmodelEmailChecked != null) {
                    componentViewmodelEmailCheckedGet = componentViewmodelEmailChecked.get();
                }
            }
            // loading comes from getLoading() rather than a field. It feeds both the button state
            // below and the submit guard in _internalCallbackOnClick.
            if ((dirtyFlags & 0x380L) != 0) {
                if (componentViewmodel != null) {
                    componentViewmodelLoading = componentViewmodel.getLoading();
                }
                updateRegistration(7, componentViewmodelLoading);
                if (componentViewmodelLoading != null) {
                    componentViewmodelLoadingGet = componentViewmodelLoading.get();
                }
            }
        }
        // 0x200 is set only by invalidateAll and by the initial -1, not by setVariable, so these
        // listeners are attached once. They read mViewModel when they fire, so they follow a later
        // view model without being reattached.
        if ((dirtyFlags & 0x200L) != 0) {
            this.submitButton.setClickListener(submitClickListener);
            EditTextBindings.bindTextChangedListener(this.emailField, emailAttrChanged);
            EditTextBindings.bindTextChangedListener(this.passwordField, passwordAttrChanged);
            // The link clicks go through the binding component's OnClickBinding, which the
            // constructor required to exist.
            mBindingComponent.getViewBindings().bindOnClick(this.signUpText, signUpClickListener);
            mBindingComponent.getViewBindings().bindOnClick(this.forgotPasswordText, forgotPasswordClickListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.submitButton.setIsLoading(componentViewmodelLoadingGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Pushes the model's email into the field; typing flows back the other way through
            // emailAttrChanged, attached above.
            EditTextBindings.setEditText(this.emailField, componentViewmodelEmailGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // A null drawable here means emailValid was false or no view model was set.
            EditTextBindings.bindEndIcon(this.emailField, componentViewmodelEmailValidDrawable);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The email field's success state follows emailChecked, not emailValid.
            EditTextBindings.bindIsSuccess(this.emailField, componentViewmodelEmailCheckedGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            EditTextBindings.bindMessage(this.emailField, componentViewmodelEmailErrorGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Runs under the same 0x300 mask as the emailWatcher read, so it rebinds only when the
            // view model changes or everything is invalidated.
            EditTextBindings.bindValidationListener(this.emailField, componentViewmodelEmailWatcher);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Password text comes from the model; edits return through passwordAttrChanged.
            EditTextBindings.setEditText(this.passwordField, componentViewmodelPasswordGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The password field's success state follows passwordChecked, and its message (below) comes
            // from passwordError.
            EditTextBindings.bindIsSuccess(this.passwordField, componentViewmodelPasswordCheckedGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            EditTextBindings.bindMessage(this.passwordField, componentViewmodelPasswordErrorGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, including between a change and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x200 rather than OR-ing them in. This is enough because
            // every mask in executeBindings includes 0x200, so the next pass refreshes everything.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is handled; any other id returns false and leaves state untouched.
        // The value is cast to EmailViewModel, so a value of another type throws
        // ClassCastException.
        if (18 == variableId) {
            this.mViewModel = (EmailViewModel) variable;
            synchronized (this) {
                // 0x100 is in every observable mask but not in the 0x200 listener block. A new
                // view model therefore refreshes every view and re-registers all eight slots
                // without reattaching listeners.
                dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the index used with updateRegistration in executeBindings. Returning
        // true tells the base class that a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeComponentViewmodelPasswordError((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeComponentViewmodelPassword((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeComponentViewmodelPasswordChecked((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeComponentViewmodelEmailValid((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeComponentViewmodelEmail((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeComponentViewmodelEmailError((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return onChangeComponentViewmodelEmailChecked((ObservableBoolean) object, fieldId);
            }
            case 7: {
                return onChangeComponentViewmodelLoading((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Each handler below reacts only to fieldId 0, the whole-value change an observable reports
     * from set(), and marks bit 1 << slot. For example, slot 5 (emailError) marks 0x20.
     */
    private boolean onChangeComponentViewmodelPasswordError(ObservableField<String> ComponentViewmodelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentViewmodelPassword(ObservableField<String> ComponentViewmodelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentViewmodelPasswordChecked(ObservableBoolean ComponentViewmodelPasswordChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentViewmodelEmailValid(ObservableBoolean ComponentViewmodelEmailValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentViewmodelEmail(ObservableField<String> ComponentViewmodelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentViewmodelEmailError(ObservableField<String> ComponentViewmodelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentViewmodelEmailChecked(ObservableBoolean ComponentViewmodelEmailChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentViewmodelLoading(ObservableBoolean ComponentViewmodelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
}
