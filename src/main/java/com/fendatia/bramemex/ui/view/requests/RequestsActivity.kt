/*
 * Lists new requests using AppointmentsViewModel, hosted by this activity. Unlike the plain
 * screens, it returns the rvRequests view as content frame and the loadingView stub as secondary
 * stub, and reports through hasSecondaryStub that it has one.
 */
package com.fendatia.bramemex.ui.view.requests

import android.view.View
import androidx.databinding.ViewStubProxy
import app.ui.base2.BaseActivity
import app.ui.appointments.AppointmentsViewModel
import app.databinding.NewRequestsBinding
import com.fendatia.bramemex.R

class RequestsActivity : BaseActivity<AppointmentsViewModel>() {
    override fun getContentFrame(): View {
        // The cast throws ClassCastException if binding is not a NewRequestsBinding, and the same
        // holds for getSecondaryStub below.
        return (binding as NewRequestsBinding).rvRequests
    }

    override fun getSecondaryStub(): ViewStubProxy {
        return (binding as NewRequestsBinding).loadingView
    }

    override fun getViewModelClass(): Class<AppointmentsViewModel> {
        return AppointmentsViewModel::class.java
    }

    override fun getScreenTag(): String? {
        return getString(R.string.new_request)
    }

    override fun attachHost(viewModel: AppointmentsViewModel?) {
        viewModel!!.host = this
    }

    override fun getLayoutResId(): Int {
        return R.layout.new_requests_layout
    }

    override fun usesBaseLayout(): Boolean {
        return true
    }

    override fun hasSecondaryStub(): Boolean = true

    override fun isCustomBackHandled(): Boolean = true

}
