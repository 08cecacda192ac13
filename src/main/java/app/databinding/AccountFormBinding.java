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
 * Holds the sign-up form views for a SignUpFirstViewModel: email, password, first and last name,
 * phone, country input and spinner, avatar images, error and helper texts, and the submit button.
 */
public abstract class AccountFormBinding extends ViewDataBinding {

    @NonNull
    public final com.fendatia.bramemex.ui.base.buttons.LoadingButton submitButton;
    @NonNull
    public final com.fendatia.bramemex.ui.base.edittext.EditText emailInput;
    @NonNull
    public final ConstraintLayout emailLayout;
    @NonNull
    public final ConstraintLayout passwordLayout;
    @NonNull
    public final com.fendatia.bramemex.ui.base.edittext.EditText passwordInput;
    @NonNull
    public final com.fendatia.bramemex.ui.base.edittext.EditText firstNameInput;
    @NonNull
    public final com.fendatia.bramemex.ui.base.edittext.EditText lastNameInput;
    @NonNull
    public final com.fendatia.bramemex.ui.base.edittext.EditText phoneInput;
    @NonNull
    public final com.fendatia.bramemex.ui.base.edittext.EditText countryInput;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final CircularImageView avatarCircle;
    @NonNull
    public final Spinner countrySpinner;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView helperText;
    @Bindable
    public SignUpFirstViewModel viewModel;

    /**
     * Parameters are positional. A subclass passes views in exactly this order, so inserting or
     * reordering a parameter shifts every later view into the wrong field.
     */
    public AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.fendatia.bramemex.ui.base.buttons.LoadingButton submitButton
            , com.fendatia.bramemex.ui.base.edittext.EditText emailInput
            , ConstraintLayout emailLayout
            , ConstraintLayout passwordLayout
            , com.fendatia.bramemex.ui.base.edittext.EditText passwordInput
            , com.fendatia.bramemex.ui.base.edittext.EditText firstNameInput
            , com.fendatia.bramemex.ui.base.edittext.EditText lastNameInput
            , com.fendatia.bramemex.ui.base.edittext.EditText phoneInput
            , com.fendatia.bramemex.ui.base.edittext.EditText countryInput
            , ImageView avatarImage
            , CircularImageView avatarCircle
            , Spinner countrySpinner
            , TextView errorText
            , TextView signInText
            , TextView helperText
            , TextView titleText
            , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.phoneInput = phoneInput;
        this.countryInput = countryInput;
        this.avatarImage = avatarImage;
        this.avatarCircle = avatarCircle;
        this.countrySpinner = countrySpinner;
        this.errorText = errorText;
        this.helperText = helperText;
    }
}
