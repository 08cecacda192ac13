/*
 * Shows the about screen inside the base layout with custom back handling. It uses the about_us
 * string as its screen tag and gives the placeholder view model this activity as host.
 */
package com.fendatia.bramemex.ui.view.about

import app.ui.base2.BaseActivity
import app.placeholder.PlaceholderViewModel
import com.fendatia.bramemex.R

class AboutActivity: BaseActivity<PlaceholderViewModel>() {

    override fun getViewModelClass(): Class<PlaceholderViewModel> {
        return PlaceholderViewModel::class.java
    }

    override fun usesBaseLayout(): Boolean {
        return true
    }

    override fun isCustomBackHandled(): Boolean {
        return true
    }

    override fun getScreenTag(): String {
        return getString(R.string.about_us)
    }

    override fun getLayoutResId(): Int {
        return R.layout.about_layout
    }

    override fun bindViewModel(viewModel: PlaceholderViewModel?) {
        // Throws if the base activity passes a null view model.
        viewModel!!.host = this
    }

}
