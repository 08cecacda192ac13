/*
 * Holds observable form state for a password reset screen: the email text, a flag that starts true
 * and a message, with both strings starting from fixed seeded text. targetClass defaults to this
 * class when omitted.
 */
package app.auth.password

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.base2.BaseViewModel
import util.text.SeededText

class PasswordResetViewModel @JvmOverloads constructor(targetClass: Class<*> = PasswordResetViewModel::class.java) : BaseViewModel<Any>(targetClass) {

    @JvmField
    val email = ObservableField(SeededText.fromSeed(-49407811082750))

    @JvmField
    val emailChecked = ObservableBoolean(true)

    @JvmField
    val message = ObservableField(SeededText.fromSeed(-49412106050046))
}
