/*
 * Hosts the change-password screen by naming its view model class, layout and header-string screen
 * tag to the base activity, with custom back handling. The view model gets this activity as host,
 * and a null model is skipped.
 */
package com.fendatia.bramemex.ui.view.changepassword

import app.ui.base2.BaseActivity
import app.changepassword.ChangePasswordViewModel
import com.fendatia.bramemex.R

class ChangePasswordActivity: BaseActivity<ChangePasswordViewModel>() {

    override fun getViewModelClass(): Class<ChangePasswordViewModel> {
        return ChangePasswordViewModel::class.java
    }

    override fun isCustomBackHandled(): Boolean {
        return true
    }

    override fun getScreenTag(): String {
        return getString(R.string.str_change_password_header)
    }

    override fun getLayoutResId(): Int {
        return R.layout.change_password_layout
    }

    override fun bindViewModel(viewModel: ChangePasswordViewModel?) {
        viewModel?.let {
            it.host = this
        }
    }

}
