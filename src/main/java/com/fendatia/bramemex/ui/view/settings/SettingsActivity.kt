/*
 * Opens the settings screen with SettingsViewModel as view model, hosted by this activity, using
 * settings_layout, a screen tag from string resources, and true from both usesBaseLayout and
 * isCustomBackHandled.
 */
package com.fendatia.bramemex.ui.view.settings

import app.ui.base2.BaseActivity
import app.settings.SettingsViewModel
import com.fendatia.bramemex.R

class SettingsActivity : BaseActivity<SettingsViewModel>() {
    override fun getViewModelClass(): Class<SettingsViewModel> {
        return SettingsViewModel::class.java
    }

    override fun getScreenTag(): String? {
        return getString(R.string.str_settings)
    }

    override fun attachHost(viewModel: SettingsViewModel?) {
        viewModel!!.host = this
    }

    override fun getLayoutResId(): Int {
        return R.layout.settings_layout
    }

    override fun usesBaseLayout(): Boolean {
        return true
    }

    override fun isCustomBackHandled(): Boolean = true


}
