/*
 * Gives BaseDialogFragment the terms layout id and overrides viewModel as a plain mutable property
 * that starts null.
 */
package app.terms.ui

import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialogFragment
import com.fendatia.bramemex.R

/**
 * Shows the terms page of a UrlViewModel in dialog_terms_conditions_layout.
 */
class TermsDialogFragment : BaseDialogFragment<ViewDataBinding, UrlViewModel>() {
    override var viewModel: UrlViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_terms_conditions_layout
    }
}
