/*
 * Shows R.layout.edit_link_layout without the base layout, and points the YoutubeLinkViewModel it
 * is bound to back at this activity through host.
 */
package com.fendatia.bramemex.ui.view.profile.edit_link

import app.ui.base2.BaseActivity
import app.doctor.youtubelink.YoutubeLinkViewModel
import com.fendatia.bramemex.R

class EditLinkActivity : BaseActivity<YoutubeLinkViewModel>() {

    override fun getViewModelClass() = YoutubeLinkViewModel::class.java
    /**
     * A null view model leaves host unset.
     */
    override fun bindViewModel(viewModel: YoutubeLinkViewModel?) {
        if (viewModel != null) {
            viewModel.host = this
        }
    }
    override fun getLayoutResId() = R.layout.edit_link_layout
    override fun usesBaseLayout() = false
}
