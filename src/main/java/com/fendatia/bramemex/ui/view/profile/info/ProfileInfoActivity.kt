/*
 * Shows the doctor's profile: DoctorProfileViewModel gets this activity as host and reloads the
 * profile whenever the screen resumes.
 */
package com.fendatia.bramemex.ui.view.profile.info

import app.ui.base2.BaseActivity
import app.profile.doctor.DoctorProfileViewModel
import com.fendatia.bramemex.R

class ProfileInfoActivity : BaseActivity<DoctorProfileViewModel>() {
    override fun getViewModelClass(): Class<DoctorProfileViewModel> {
        return DoctorProfileViewModel::class.java
    }

    override fun getScreenTag(): String? {
        return getString(R.string.str_profile_doctor_profile)
    }

    override fun attachHost(viewModel: DoctorProfileViewModel?) {
        viewModel!!.host = this
    }

    /**
     * Runs on first show and on every return, so loadProfile is called each time the screen
     * becomes visible; with a null view model the ?. skips the call.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.loadProfile()
    }

    override fun getLayoutResId(): Int {
        return R.layout.profile_info_layout
    }

    override fun usesBaseLayout(): Boolean {
        return true
    }

    override fun isCustomBackHandled(): Boolean = true


}
