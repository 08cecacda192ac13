/*
 * Shows the package layout inside the base layout, titled by the drawer's package string, with a
 * PackageFragment as its view model and this activity as that model's host.
 */
package com.fendatia.bramemex.ui.view.profile.doctor_package

import app.ui.base2.BaseActivity
import app.ui.base2.BaseViewModel
import c.a.a.a.a.b.packages.PackageFragment
import com.fendatia.bramemex.R

/**
 * Hosts the package screen.
 */
class PackageActivity : BaseActivity<BaseViewModel<*>>() {
    override fun getLayoutResId(): Int {
        return R.layout.package_layout
    }

    override fun getScreenTag(): String {
        return getString(R.string.drawer_package)
    }

    override fun isCustomBackHandled(): Boolean {
        return true
    }

    override fun usesBaseLayout(): Boolean = true

    /**
     * A null view model makes the !! throw NullPointerException; any type other than
     * PackageFragment throws ClassCastException.
     */
    override fun bindViewModel(viewModel: BaseViewModel<*>?) {
        (viewModel as PackageFragment?)!!.host = this
    }

    override fun getViewModelClass(): Class<PackageFragment> {
        return PackageFragment::class.java
    }
}
