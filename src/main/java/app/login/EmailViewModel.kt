/*
 * Holds login form state for data binding: email and password text, their checked and error
 * fields, and a watcher that validates the email as it changes. The watcher reads the bound field,
 * not its argument, and sets the valid flag, emailChecked and the message together.
 */
package app.login

import util.text.SeededText

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.listener.StringCallback
import app.ui.base2.BaseViewModel
import app.util.TextUtils2
import com.fendatia.bramemex.R

class EmailViewModel(targetClass: Class<*>) : BaseViewModel<Any?>(targetClass) {
    /**
     * The no-argument constructor passes this class itself as the target class.
     */
    constructor() : this(EmailViewModel::class.java)

    @JvmField
    var email: ObservableField<String> = ObservableField(SeededText.fromSeed(-73167570164222L))
    @JvmField
    var password: ObservableField<String> = ObservableField(SeededText.fromSeed(-73171865131518L))
    @JvmField
    var emailValid: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    var emailChecked: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    var passwordChecked: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    var emailError: ObservableField<String> = ObservableField(SeededText.fromSeed(-73176160098814L))
    @JvmField
    var passwordError: ObservableField<String> = ObservableField(SeededText.fromSeed(-73180455066110L))

    @JvmField
    val emailWatcher: StringCallback = object : StringCallback {
        override fun onString(value: String) {
            // An empty or null email goes straight to the failure path below.
            if (!TextUtils.isEmpty(email.get())) {
                val chk = email.get()
                TextUtils2.checkWithMessage(chk, -72536209971710L, chk)
                if (chk!!.matches(("^[\\w-\\.+]+@([\\w-]+\\.)+[\\w-]{2,}\$").toRegex())) {
                    // emailChecked is set only when a message is already showing. Otherwise only
                    // the valid flag is set.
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
            // Any failure clears the valid flag and emailChecked. Empty input gets the required
            // message and malformed input gets the enter-valid message.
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

}
