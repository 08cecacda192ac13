package com.fendatia.bramemex.ui.view.profile.edit_link

import app.ui.base2.BaseActivity
import app.doctor.youtubelink.YoutubeLinkViewModel
import com.fendatia.bramemex.R

class EditLinkActivity : BaseActivity<YoutubeLinkViewModel>() {

    override fun getViewModelClass() = YoutubeLinkViewModel::class.java
    /**
     * A view model of another type makes this cast throw; a null one leaves host unset.
     */
    override fun bindViewModel(viewModel: YoutubeLinkViewModel?) {
        val linkViewModel: YoutubeLinkViewModel? = viewModel as YoutubeLinkViewModel?
        if (linkViewModel != null) {
            linkViewModel.host = this
        }
    }
    override fun getLayoutResId() = R.layout.edit_link_layout
    override fun usesBaseLayout() = false
}
