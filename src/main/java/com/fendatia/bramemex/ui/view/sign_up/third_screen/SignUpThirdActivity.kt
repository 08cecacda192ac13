/*
 * Screen that shows sign_up_third_layout and is driven by PackagesViewModel. It gives the view
 * model this activity as host and leaves out the base layout.
 */
package com.fendatia.bramemex.ui.view.sign_up.third_screen

import app.ui.base2.BaseActivity
import app.subscription.purchase.PackagesViewModel
import com.fendatia.bramemex.R

/**
 * Third sign-up step: the package list of sign_up_third_layout over PackagesViewModel.
 */
class SignUpThirdActivity : BaseActivity<PackagesViewModel>() {
    override fun getViewModelClass(): Class<PackagesViewModel> {
        return PackagesViewModel::class.java
    }

    override fun attachHost(viewModel: PackagesViewModel?) {
        // Throws NullPointerException if no view model is handed over.
        viewModel!!.host = this
    }

    override fun getLayoutResId(): Int {
        return R.layout.sign_up_third_layout
    }

    /**
     * Like the first two sign-up screens, this one skips the base layout.
     */
    override fun usesBaseLayout(): Boolean {
        return false
    }
}
