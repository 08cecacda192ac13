/*
 * Hosts sign-in with EmailViewModel, giving it this activity as host; it sets no screen tag and
 * returns false from usesBaseLayout, unlike the profile and settings screens.
 */
package com.fendatia.bramemex.ui.view.sign_in

import app.ui.base2.BaseActivity
import app.login.EmailViewModel
import com.fendatia.bramemex.R

class SignInActivity : BaseActivity<EmailViewModel>() {
    override fun getViewModelClass(): Class<EmailViewModel> {
        return EmailViewModel::class.java
    }

    override fun attachHost(viewModel: EmailViewModel?) {
        viewModel!!.host = this
    }

    override fun getLayoutResId(): Int {
        return R.layout.sign_in_layout
    }

    override fun usesBaseLayout(): Boolean {
        return false
    }
}
