/*
 * Hosts the forgot-password screen outside the base layout. It pairs its layout with the
 * password-reset view model and gives that model this activity as host; a null model throws.
 */
package com.fendatia.bramemex.ui.view.forgot_password

import app.ui.base2.BaseActivity
import app.auth.password.PasswordResetViewModel
import com.fendatia.bramemex.R

class ForgotPasswordActivity: BaseActivity<PasswordResetViewModel>() {

    override fun getViewModelClass(): Class<PasswordResetViewModel> {
        return PasswordResetViewModel::class.java
    }

    override fun usesBaseLayout(): Boolean {
        return false
    }

    override fun bindViewModel(viewModel: PasswordResetViewModel?) {
        viewModel!!.host = this
    }

    override fun getLayoutResId(): Int {
        return R.layout.forgot_password_layout
    }
}
