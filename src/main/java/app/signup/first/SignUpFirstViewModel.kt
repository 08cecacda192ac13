/*
 * Holds the form state of the first sign-up screen and checks each field as it changes. Each text
 * field pairs with a valid flag, a checked flag and an error text, and the StringCallback handlers
 * read the current field value rather than the text passed to them. restoreState must run before
 * onAvatarClick, because it registers the permission launchers that the image picker uses. It also
 * puts a prompt at the head of the title list and starts loading titles through
 * TitlesLoadListener. SignUpAction and SignUpResultListener drive the request itself through
 * showMessage, showLoading and hideLoading.
 */
package app.signup.first

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.listener.StringCallback
import app.ui.base2.BaseViewModel
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.Title
import com.fendatia.bramemex.ui.view.sign_up.first_screen.SignUpFirstActivity
import util.text.SeededText
import java.util.Objects

class SignUpFirstViewModel : BaseViewModel<Any> {
    /**
     * Both launchers are set only in restoreState, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraLauncher: ActivityResultLauncher<String>
    lateinit var storageLauncher: ActivityResultLauncher<String>
    var licenseBitmap: Bitmap? = null
    var educationCertificateBitmap: Bitmap? = null
    /**
     * TitlesLoadListener replaces this list wholesale with the server list. titleNames holds the
     * same names shifted by one, because index 0 is the prompt added in restoreState.
     */
    @JvmField
    var titles = ArrayList<Title?>()
    @JvmField
    val titleNames = ObservableArrayList<String?>()
    @JvmField
    val avatarImage = ObservableField<Bitmap?>()
    /**
     * Starts at 0, which is the prompt entry in titleNames rather than a real title.
     */
    @JvmField
    val titlePosition = ObservableField(0)
    @JvmField
    val userName = ObservableField(SeededText.fromSeed(-77831904647678L))
    @JvmField
    val userNameAr = ObservableField(SeededText.fromSeed(-77836199614974L))
    @JvmField
    val email = ObservableField(SeededText.fromSeed(-77840494582270L))
    @JvmField
    val phoneNumber = ObservableField(SeededText.fromSeed(-77844789549566L))
    @JvmField
    val password = ObservableField(SeededText.fromSeed(-77849084516862L))
    @JvmField
    val confirmPassword = ObservableField(SeededText.fromSeed(-77853379484158L))
    /**
     * A valid flag says the field passes its rule, while a checked flag is raised only together
     * with the looks_great message. A field can therefore be valid without being marked checked.
     */
    @JvmField
    val userNameValid = ObservableBoolean()
    @JvmField
    val userNameArValid = ObservableBoolean()
    @JvmField
    val emailValid = ObservableBoolean()
    @JvmField
    val phoneValid = ObservableBoolean()
    @JvmField
    val userNameChecked = ObservableBoolean()
    @JvmField
    val userNameArChecked = ObservableBoolean()
    @JvmField
    val emailChecked = ObservableBoolean()
    @JvmField
    val phoneChecked = ObservableBoolean()
    @JvmField
    val passwordChecked = ObservableBoolean()
    @JvmField
    val confirmPasswordChecked = ObservableBoolean()
    /**
     * Each error text holds a required or invalid message, or looks_great once a shown error has
     * been corrected.
     */
    @JvmField
    val userNameError = ObservableField(SeededText.fromSeed(-77857674451454L))
    @JvmField
    val userNameArError = ObservableField(SeededText.fromSeed(-77861969418750L))
    @JvmField
    val emailError = ObservableField(SeededText.fromSeed(-77866264386046L))
    @JvmField
    val phoneError = ObservableField(SeededText.fromSeed(-77870559353342L))
    @JvmField
    val passwordError = ObservableField(SeededText.fromSeed(-77874854320638L))
    @JvmField
    val confirmPasswordError = ObservableField(SeededText.fromSeed(-77879149287934L))
    /**
     * An empty name becomes invalid and unchecked and gets the required message. A non-empty name
     * is accepted quietly, setting only the valid flag, while the error text is empty. Once an
     * error text is showing, the name is rechecked against a length limit instead.
     */
    @JvmField
    val onUserNameChange: StringCallback = object : StringCallback {
        override fun onString(text: String) {
            if (TextUtils.isEmpty(userName.get())) {
                userNameValid.set(false)
                userNameChecked.set(false)
                userNameError.set(
                    getString(
                        R.string.required_field, getString(
                            R.string.user_name
                        )
                    )
                )
            } else if (!TextUtils.isEmpty(userNameError.get())) {
                // A 257-character name gets the max-length message, and a 256-character name gets
                // looks_great.
                if (userName.get()!!.length > 256) {
                    userNameValid.set(false)
                    userNameChecked.set(false)
                    userNameError.set(resourceProvider.getLocalizedString(R.string.requiredUserNameStrMax))
                } else {
                    userNameValid.set(true)
                    userNameChecked.set(true)
                    userNameError.set(getString(R.string.looks_great))
                }
            } else {
                userNameValid.set(true)
            }
        }
    }
    /**
     * Uses the same rule for the Arabic name, except that a non-empty value is always checked
     * against the 256-character limit. It then gets looks_great or the max-length message,
     * whatever the current error text.
     */
    @JvmField
    val onUserNameArChange: StringCallback = object : StringCallback {
        override fun onString(text: String) {
            if (TextUtils.isEmpty(userNameAr.get())) {
                userNameArValid.set(false)
                userNameArChecked.set(false)
                userNameArError.set(
                    getString(
                        R.string.required_field, getString(
                            R.string.user_name_ar
                        )
                    )
                )
            } else if (!TextUtils.isEmpty(userNameAr.get())) {
                if (userNameAr.get()!!.length > 256) {
                    userNameArValid.set(false)
                    userNameArChecked.set(false)
                    userNameArError.set(resourceProvider.getLocalizedString(R.string.requiredUserName_Ar_StrMax))
                } else {
                    userNameArValid.set(true)
                    userNameArChecked.set(true)
                    userNameArError.set(getString(R.string.looks_great))
                }
            } else {
                userNameArValid.set(true)
            }
        }
    }
    @JvmField
    val onEmailChange: StringCallback = object : StringCallback {
        override fun onString(text: String) {
            if (!TextUtils.isEmpty(email.get())) {
                if (email.get()!!.matches("^[\\w-\\.+]+@([\\w-]+\\.)+[\\w-]{2,}$".toRegex())) {
                    // A matching address gets looks_great and the checked flag only if an error
                    // text is already showing. Otherwise it is just marked valid, so feedback
                    // appears only after a first mistake.
                    if (!TextUtils.isEmpty(emailError.get())) {
                        emailChecked.set(true)
                        emailValid.set(true)
                        emailError.set(getString(R.string.looks_great))
                    } else {
                        emailValid.set(true)
                    }
                    return
                }
            }
            // Reached for an empty or non-matching value, and the message tells the two cases
            // apart.
            emailValid.set(false)
            emailChecked.set(false)
            emailError.set(
                if (TextUtils.isEmpty(email.get())) getString(
                    R.string.required_field,
                    getString(R.string.user_mail)
                ) else getString(R.string.enter_valid_mail)
            )
        }
    }
    /**
     * Same feedback rules as the email, with the phone patterns the submit check uses (Latin or
     * Arabic-Indic digits).
     */
    @JvmField
    val onPhoneChange: StringCallback = object : StringCallback {
        override fun onString(text: String) {
            if (!TextUtils.isEmpty(phoneNumber.get())) {
                // The whole value must be an optional plus, an optional 2, then 01 and exactly
                // nine digits. So "01012345678" and "+201012345678" pass, while "0101234567", with
                // eight digits after 01, fails.
                if (phoneNumber.get()!!.matches("^[+]?[2]?(01)[0-9]{9}".toRegex())
                    || phoneNumber.get()!!.matches("^[+]?[\\u0662]?(\\u0660\\u0661)[\\u0660-\\u0669]{9}".toRegex())) {
                    if (!TextUtils.isEmpty(phoneError.get())) {
                        phoneChecked.set(true)
                        phoneValid.set(true)
                        phoneError.set(getString(R.string.looks_great))
                    } else {
                        phoneValid.set(true)
                    }
                    return
                }
            }
            phoneValid.set(false)
            phoneChecked.set(false)
            phoneError.set(
                if (TextUtils.isEmpty(phoneNumber.get())) getString(
                    R.string.required_field,
                    getString(R.string.user_phone)
                ) else getString(R.string.enter_valid_phone)
            )
        }
    }
    /**
     * The password needs at least 6 characters, so a 5-character one gets enter_valid_password.
     * After that the handler also re-judges the confirmation, since a password change can make a
     * matching confirmation wrong or a wrong one right.
     */
    @JvmField
    val onPasswordChange: StringCallback = object : StringCallback {
        override fun onString(text: String) {
            if (!TextUtils.isEmpty(password.get())) {
                if (password.get()!!.length >= 6) {
                    // A long-enough password is marked checked only while an error text is
                    // showing; otherwise nothing changes. Passwords have no valid flag.
                    if (!TextUtils.isEmpty(passwordError.get())) {
                        passwordChecked.set(true)
                        passwordError.set(getString(R.string.looks_great))
                    }
                } else {
                    passwordChecked.set(false)
                    passwordError.set(
                        if (TextUtils.isEmpty(password.get())) getString(
                            R.string.required_field,
                            getString(R.string.password)
                        ) else getString(R.string.enter_valid_password)
                    )
                }
            } else {
                passwordChecked.set(false)
                passwordError.set(
                    if (TextUtils.isEmpty(password.get())) getString(
                        R.string.required_field,
                        getString(R.string.password)
                    ) else getString(R.string.enter_valid_password)
                )
            }
            // An empty confirmation gets the required message, with the password label, even if
            // the user has not reached that field yet.
            if (!TextUtils.isEmpty(confirmPassword.get()) && Objects.equals(
                    confirmPassword.get(),
                    password.get()
                )
            ) {
                if (!TextUtils.isEmpty(confirmPasswordError.get())) {
                    confirmPasswordChecked.set(true)
                    confirmPasswordError.set(getString(R.string.looks_great))
                }
            } else {
                confirmPasswordChecked.set(false)
                confirmPasswordError.set(
                    if (TextUtils.isEmpty(confirmPassword.get())) getString(
                        R.string.required_field,
                        getString(R.string.password)
                    ) else getString(R.string.passwords_not_match)
                )
            }
        }
    }
    /**
     * Runs the same password check as onPasswordChange, but compares the confirmation only once it
     * is non-empty. An untouched confirmation field therefore keeps its current message instead of
     * getting the required one.
     */
    @JvmField
    val confirmPasswordOnChange: StringCallback = object : StringCallback {
        override fun onString(text: String) {
            if (!TextUtils.isEmpty(password.get())) {
                if (password.get()!!.length >= 6) {
                    if (!TextUtils.isEmpty(passwordError.get())) {
                        passwordChecked.set(true)
                        passwordError.set(getString(R.string.looks_great))
                    }
                } else {
                    passwordChecked.set(false)
                    passwordError.set(
                        if (TextUtils.isEmpty(password.get())) getString(
                            R.string.required_field,
                            getString(R.string.password)
                        ) else getString(R.string.enter_valid_password)
                    )
                }
            } else {
                passwordChecked.set(false)
                passwordError.set(
                    if (TextUtils.isEmpty(password.get())) getString(
                        R.string.required_field,
                        getString(R.string.password)
                    ) else getString(R.string.enter_valid_password)
                )
            }
            if (!TextUtils.isEmpty(confirmPassword.get())) {
                if (!Objects.equals(confirmPassword.get(), password.get())) {
                    confirmPasswordChecked.set(false)
                    confirmPasswordError.set(getString(R.string.passwords_not_match))
                } else {
                    if (!TextUtils.isEmpty(confirmPasswordError.get())) {
                        confirmPasswordChecked.set(true)
                        confirmPasswordError.set(getString(R.string.looks_great))
                    }
                }
            }
        }
    }
    /**
     * Checks only the confirmation, which must be non-empty and equal to the password.
     * Objects.equals would treat two nulls as equal, but the emptiness test rules that case out
     * first.
     */
    @JvmField
    val onConfirmPasswordChange: StringCallback = object : StringCallback {
        override fun onString(text: String) {
            if (!TextUtils.isEmpty(confirmPassword.get()) && Objects.equals(
                    confirmPassword.get(),
                    password.get()
                )
            ) {
                if (!TextUtils.isEmpty(confirmPasswordError.get())) {
                    confirmPasswordChecked.set(true)
                    confirmPasswordError.set(getString(R.string.looks_great))
                }
            } else {
                confirmPasswordChecked.set(false)
                confirmPasswordError.set(
                    if (TextUtils.isEmpty(confirmPassword.get())) getString(
                        R.string.required_field,
                        getString(R.string.password)
                    ) else getString(R.string.passwords_not_match)
                )
            }
        }
    }
    @JvmField
    val license = ObservableField(SeededText.fromSeed(-77883444255230L))
    @JvmField
    val educationCertificate = ObservableField(SeededText.fromSeed(-77887739222526L))
    /**
     * The camera and gallery request codes differ, and both are passed to the base class picker
     * calls and to the permission callbacks in restoreState.
     */
    @JvmField
    var cameraRequestCode = 120
    @JvmField
    var galleryRequestCode = 122

    /**
     * The class object goes to BaseViewModel, and the no-argument constructor passes this class.
     */
    constructor(clazz: Class<*>) : super(clazz)
    constructor() : this(SignUpFirstViewModel::class.java)

    /**
     * Depends on the launchers registered in restoreState.
     */
    fun onAvatarClick() {
        showImagePicker(cameraLauncher, storageLauncher, cameraRequestCode, galleryRequestCode, false)
    }

    override fun restoreState() {
        super.restoreState()
        // registerForActivityResult must be called before the activity reaches STARTED, so
        // restoreState has to run early. The cast and !! throw if the lifecycle owner is null or
        // not a SignUpFirstActivity. A granted camera permission starts the camera with
        // cameraRequestCode, and a denied one does nothing.
        cameraLauncher = (lifecycleOwner as SignUpFirstActivity?)!!.registerForActivityResult<String, Boolean>(
            ActivityResultContracts.RequestPermission(),
            ActivityResultCallback<Boolean> { result -> if (result) startActivityIfAvailable(cameraRequestCode) })
        // A granted storage permission opens the gallery picker with galleryRequestCode, and a
        // denied one does nothing.
        storageLauncher = (lifecycleOwner as SignUpFirstActivity?)!!.registerForActivityResult<String, Boolean>(
            ActivityResultContracts.RequestPermission(),
            ActivityResultCallback<Boolean> { result -> if (result) launchImagePicker(galleryRequestCode, false) })
        // The prompt goes in first so it sits at index 0, ahead of the titles that
        // TitlesLoadListener appends.
        titleNames.add(resourceProvider.getLocalizedString(R.string.str_register_choose_title))
        showLoading(false)
        // TitlesLoadListener calls hideLoading when the request ends, on success or on error.
        prefs.getTitles(lifecycleOwner, TitlesLoadListener(this))
    }

    companion object {
        // Passes a message on to the attached view, if there is one
        @JvmStatic
        fun showMessage(viewModel: SignUpFirstViewModel, message: String) {
            // With no view attached, the message is silently dropped.
            viewModel.view?.showMessage(message)
        }
    }
}
