/*
 * Hosts the second sign-up screen with SignUpSecondViewModel, hosted by this activity, using
 * sign_up_second_layout; like sign-in it gives no screen tag and returns false from
 * usesBaseLayout.
 */
package com.fendatia.bramemex.ui.view.sign_up.second_screen

import app.ui.base2.BaseActivity
import app.signup.speciality.SignUpSecondViewModel
import com.fendatia.bramemex.R

class SignUpSecondActivity : BaseActivity<SignUpSecondViewModel>() {
    override fun getViewModelClass(): Class<SignUpSecondViewModel> {
        return SignUpSecondViewModel::class.java
    }

    override fun attachHost(viewModel: SignUpSecondViewModel?) {
        viewModel!!.host = this
    }

    override fun getLayoutResId(): Int {
        return R.layout.sign_up_second_layout
    }

    override fun usesBaseLayout(): Boolean {
        return false
    }
}
