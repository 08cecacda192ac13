/*
 * Builds the four settings rows and reacts to taps on them through the IdChangeListener callback.
 * populateItems rebuilds the items list passed to the adapter, then notifies the adapter; it runs
 * on restoreState and onDetached. Taps are dispatched by position. The first row opens the
 * password screen, and the second switches the stored language and restarts the home screen. The
 * last two open PaymentActivity with a title and a seeded value.
 */
package app.settings

import util.text.SeededText

import android.os.Bundle
import app.di.factory.SettingsItem
import app.ui.base2.BaseViewModel
import app.ui.binding2.IdChangeListener
import app.ui.adapter.ItemAdapter
import app.location.LocaleHelper
import com.fendatia.bramemex.R
import com.fendatia.bramemex.ui.view.changepassword.ChangePasswordActivity
import com.fendatia.bramemex.ui.view.home.HomeActivity
import com.fendatia.bramemex.ui.view.payment.PaymentActivity
import java.util.Locale

class SettingsViewModel() : BaseViewModel<Any?>(), IdChangeListener {

    /**
     * onIdChanged handles positions 0 to 3 in the order these rows are added: password, language,
     * contact, terms.
     */
    val items = ArrayList<SettingsItem>()
    @JvmField
    var adapter: ItemAdapter<SettingsItem> = ItemAdapter(items, this)

    /**
     * Builds a second adapter over the same items list, replacing the one from the property
     * initializer.
     */
    constructor(targetClass: Class<out Any?>?) : this() {
        adapter = ItemAdapter(items, this)
    }

    fun populateItems() {
        // Clearing first means repeated calls leave exactly four rows rather than appending more.
        items.clear()
        items.add(
            SettingsItem(
                getString(R.string.str_change_password)!!,
                SeededText.fromSeed(-71243424815614L), checked = false, enabled = true
            )
        )
        // The language row shows one of two seeded labels, uppercased with the default locale,
        // depending on whether the stored language equals a seeded value.
        val lang =
            if (prefs.getLanguage() == SeededText.fromSeed(-71247719782910L)) SeededText.fromSeed(-71260604684798L)
            else SeededText.fromSeed(-71282079521278L)
        items.add(
            SettingsItem(
                getString(R.string.str_language)!!,
                lang.uppercase(Locale.getDefault()),
                checked = true,
                enabled = false
            )
        )
        items.add(
            SettingsItem(
                getString(R.string.str_contact_be_in)!!,
                SeededText.fromSeed(-71604202068478L), checked = false, enabled = true
            )
        )
        items.add(
            SettingsItem(
                getString(R.string.str_terms_and_conditions)!!,
                SeededText.fromSeed(-71608497035774L),
                checked = false,
                enabled = true
            )
        )
        adapter.notifyDataSetChanged()
    }

    override fun onIdChanged(position: Int, id: Int) {
        val bundle = Bundle()
        if (position == 0) {
            // Navigation is skipped while finishing; for the two link rows the bundle is filled
            // first, then the same check applies.
            if (finishing) return
            view?.navigateTo(ChangePasswordActivity::class.java, null)
        } else if (position == 1) {
            val target: String
            // If the stored language equals this seeded value, the other value is stored;
            // otherwise this one is. Both branches rewrap the context, and then the home screen is
            // restarted.
            if (prefs.getLanguage() == SeededText.fromSeed(-71638561806846L)) {
                target = SeededText.fromSeed(-71625676904958L)
                prefs.setLanguage(target)
                LocaleHelper.wrapContext(context)
            } else {
                target = SeededText.fromSeed(-71638561806846L)
                prefs.setLanguage(target)
                LocaleHelper.wrapContext(context)
            }
            view?.restartActivity(HomeActivity::class.java, null)
        } else if (position == 2) {
            bundle.putString(SeededText.fromSeed(-71651446708734L), getString(R.string.str_contact_be_in))
            bundle.putString(SeededText.fromSeed(-543968156158L), SeededText.fromSeed(-71750230956542L))
            // Only the contact row passes this true flag, so WebPageViewModel installs no client;
            // the terms row leaves it unset.
            bundle.putBoolean(SeededText.fromSeed(-939105147390L), true)

            if (finishing) return
            view?.navigateTo(PaymentActivity::class.java, bundle)
        } else if (position == 3) {
            bundle.putString(SeededText.fromSeed(-72068058536446L), getString(R.string.str_terms_and_conditions))
            bundle.putString(SeededText.fromSeed(-543968156158L), SeededText.fromSeed(-72166842784254L))

            if (finishing) return
            view?.navigateTo(PaymentActivity::class.java, bundle)
        }
    }

    override fun onDetached() {
        populateItems()
    }

    override fun restoreState() {
        super.restoreState()
        populateItems()
    }
}
