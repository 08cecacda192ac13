/*
 * Holds the change-password form state for data binding: three text fields, each with a valid flag
 * and a message field. Each watcher reads its field from the observable rather than from the
 * passed value, and then writes that field's flag and message. An empty field gets a
 * required-field message naming the field, and a field under six characters gets a too-short
 * message. The confirmation must equal the new password. The new-password watcher also re-checks
 * the confirmation, so editing the new password after confirming updates the mismatch state.
 */
package app.changepassword

import util.text.SeededText

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.listener.StringCallback
import app.ui.base2.BaseViewModel
import app.util.TextUtils2
import com.fendatia.bramemex.R

class ChangePasswordViewModel : BaseViewModel<Any>() {
    @JvmField
    var currentPassword: ObservableField<String> = ObservableField(SeededText.fromSeed(-71217655011838L))
    @JvmField
    var newPassword: ObservableField<String> = ObservableField(SeededText.fromSeed(-71221949979134L))

    @JvmField
    var confirmPassword: ObservableField<String> = ObservableField(SeededText.fromSeed(-71226244946430L))
    @JvmField
    var currentPasswordValid: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    var newPasswordValid: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    var confirmPasswordValid: ObservableBoolean = ObservableBoolean(false)

    @JvmField
    var currentPasswordError: ObservableField<String> = ObservableField(SeededText.fromSeed(-71230539913726L))
    @JvmField
    var newPasswordError: ObservableField<String> = ObservableField(SeededText.fromSeed(-71234834881022L))
    @JvmField
    var confirmPasswordError: ObservableField<String> = ObservableField(SeededText.fromSeed(-71239129848318L))

    @JvmField
    val currentPasswordWatcher = object : StringCallback {
        override fun onString(value: String) {
            if (!TextUtils.isEmpty(currentPassword.get())) {
                val chk = currentPassword.get()
                TextUtils2.checkWithMessage(chk, -70796748216830L, chk)
                if (chk!!.length >= 6) {
                    if (!TextUtils.isEmpty(currentPasswordError.get())) {
                        currentPasswordError.set(getString(R.string.looks_great))
                        currentPasswordValid.set(true)
                    }
                    return
                }
            }
            currentPasswordValid.set(false)
            currentPasswordError.set(
                if (TextUtils.isEmpty(currentPassword.get())) resourceProvider.getFormattedString(
                    R.string.field_is_required,
                    getString(R.string.str_current_password)!!
                ) else getString(R.string.str_password_too_short)
            )
        }
    }

    @JvmField
    val newPasswordWatcher = object : StringCallback {
        override fun onString(value: String) {
            // Validate the new password, then re-check the confirmation against it
            run validation@{
                if (!TextUtils.isEmpty(newPassword.get())) {
                    val chk = newPassword.get()
                    TextUtils2.checkWithMessage(chk, -70685079067134L, chk)

                    if (chk!!.length >= 6) {
                        if (!TextUtils.isEmpty(newPasswordError.get())) {
                            newPasswordValid.set(true)
                            newPasswordError.set(getString(R.string.looks_great))
                        }
                        return@validation
                    }
                }

                newPasswordValid.set(false)
                newPasswordError.set(
                    if (TextUtils.isEmpty(newPassword.get())) resourceProvider.getFormattedString(
                        R.string.field_is_required,
                        getString(R.string.str_new_password)!!
                    ) else getString(R.string.str_password_too_short)
                )
            }
            // Only a non-empty confirmation is re-checked here; an empty one keeps its current
            // state until its own watcher runs.
            if (!TextUtils.isEmpty(confirmPassword.get())) {
                if (confirmPassword.get() != newPassword.get()) {
                    confirmPasswordValid.set(false)
                    confirmPasswordError.set(getString(R.string.str_passwords_dont_match))
                } else if (!TextUtils.isEmpty(confirmPasswordError.get())) {
                    confirmPasswordValid.set(true)
                    confirmPasswordError.set(getString(R.string.looks_great))
                }
            }
        }
    }

    @JvmField
    val confirmPasswordWatcher = object : StringCallback {
        override fun onString(value: String) {
            // Equality compares string content. An empty confirmation takes the else branch and
            // gets the required message, even when the new password is also empty.
            if (!TextUtils.isEmpty(confirmPassword.get()) && confirmPassword.get() == newPassword.get()) {
                if (!TextUtils.isEmpty(confirmPasswordError.get())) {
                    confirmPasswordValid.set(true)
                    confirmPasswordError.set(getString(R.string.looks_great))
                }
            } else {
                confirmPasswordValid.set(false)
                confirmPasswordError.set(
                    if (TextUtils.isEmpty(confirmPassword.get())) resourceProvider.getFormattedString(
                        R.string.field_is_required,
                        getString(R.string.str_confirm_password)!!
                    ) else getString(R.string.str_passwords_dont_match)
                )
            }
        }
    }
}
