/*
 * Hosts the working-hours editing screen by binding WorkingDaysFragment as its view model, giving
 * it this activity as host, and supplying edit_times_layout and a screen tag read from string
 * resources.
 */
package com.fendatia.bramemex.ui.view.profile.edit_times

import app.ui.base2.BaseActivity
import c.a.a.a.a.b.workinghours.WorkingDaysFragment
import com.fendatia.bramemex.R

class EditTimesActivity : BaseActivity<WorkingDaysFragment>() {
    override fun getViewModelClass(): Class<WorkingDaysFragment> {
        return WorkingDaysFragment::class.java
    }

    override fun getScreenTag(): String {
        return getString(R.string.str_profile_doctor_edit_times)
    }

    override fun attachHost(viewModel: WorkingDaysFragment?) {
        // The !! throws on a null view model instead of leaving it without a host.
        viewModel!!.host = this
    }

    override fun getLayoutResId(): Int {
        return R.layout.edit_times_layout
    }

    override fun usesBaseLayout(): Boolean {
        return true
    }

    override fun isCustomBackHandled(): Boolean = true


}
