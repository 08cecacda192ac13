/*
 * Declares an abstract data binding that keeps final references to the sign-up form's views,
 * handed in by a concrete subclass, plus a mutable view model slot. The constructor forwards the
 * binding component, root view and local observable count to ViewDataBinding, then stores each
 * view, so every view field is set once and never reassigned. Only viewModel can change after
 * construction, and this class declares no setter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

import app.signup.first.SignUpFirstViewModel;

/**
 * Holds the sign-up form views for a SignUpFirstViewModel: user names, email, phone, password and
 * its confirmation, title spinner, avatar images, education and license upload buttons with their
 * status texts, and the submit button.
 */
public abstract class AccountFormBinding extends ViewDataBinding {

    @NonNull
    public final com.fendatia.bramemex.ui.base.buttons.LoadingButton submitButton;
    @NonNull
    public final com.fendatia.bramemex.ui.base.edittext.EditText confirmPasswordInput;
    @NonNull
    public final ConstraintLayout educationButton;
    @NonNull
    public final ConstraintLayout licenseButton;
    @NonNull
    public final com.fendatia.bramemex.ui.base.edittext.EditText userNameInput;
    @NonNull
    public final com.fendatia.bramemex.ui.base.edittext.EditText userNameArInput;
    @NonNull
    public final com.fendatia.bramemex.ui.base.edittext.EditText passwordInput;
    @NonNull
    public final com.fendatia.bramemex.ui.base.edittext.EditText emailInput;
    @NonNull
    public final com.fendatia.bramemex.ui.base.edittext.EditText phoneInput;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final CircularImageView avatarCircle;
    @NonNull
    public final Spinner titleSpinner;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView helperText;
    @Bindable
    public SignUpFirstViewModel viewModel;

    public AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.fendatia.bramemex.ui.base.buttons.LoadingButton submitButton
            , com.fendatia.bramemex.ui.base.edittext.EditText confirmPasswordInput
            , ConstraintLayout educationButton
            , ConstraintLayout licenseButton
            , com.fendatia.bramemex.ui.base.edittext.EditText userNameInput
            , com.fendatia.bramemex.ui.base.edittext.EditText userNameArInput
            , com.fendatia.bramemex.ui.base.edittext.EditText passwordInput
            , com.fendatia.bramemex.ui.base.edittext.EditText emailInput
            , com.fendatia.bramemex.ui.base.edittext.EditText phoneInput
            , ImageView avatarImage
            , CircularImageView avatarCircle
            , Spinner titleSpinner
            , TextView errorText
            , TextView signInText
            , TextView helperText
            , TextView titleText
            , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.educationButton = educationButton;
        this.licenseButton = licenseButton;
        this.userNameInput = userNameInput;
        this.userNameArInput = userNameArInput;
        this.passwordInput = passwordInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.avatarImage = avatarImage;
        this.avatarCircle = avatarCircle;
        this.titleSpinner = titleSpinner;
        this.errorText = errorText;
        this.helperText = helperText;
    }
}
