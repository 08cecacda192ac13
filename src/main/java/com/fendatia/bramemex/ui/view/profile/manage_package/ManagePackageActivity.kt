/*
 * Shows package management through PackageDetailViewModel, which gets this activity as host and
 * has its fields filled again on every resume, with usesBaseLayout returning true.
 */
package com.fendatia.bramemex.ui.view.profile.manage_package

import app.ui.base2.BaseActivity
import app.packages.upgrade.PackageDetailViewModel
import com.fendatia.bramemex.R

class ManagePackageActivity : BaseActivity<PackageDetailViewModel>() {
    override fun getViewModelClass(): Class<PackageDetailViewModel> {
        return PackageDetailViewModel::class.java
    }

    override fun getScreenTag(): String? {
        return getString(R.string.str_manage_your_package)
    }

    override fun attachHost(viewModel: PackageDetailViewModel?) {
        viewModel!!.host = this
    }

    /**
     * populateFields runs after super.onResume on every resume, not only on creation; with no view
     * model set, the ?. skips it.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.populateFields()
    }

    override fun getLayoutResId(): Int {
        return R.layout.manage_package_layout
    }

    override fun usesBaseLayout(): Boolean {
    return true
    }

    override fun isCustomBackHandled(): Boolean = true


}
