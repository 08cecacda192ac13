/*
 * Basic dialog showing default_dialog_layout, whose view model a caller assigns through
 * basicViewModel before the fragment is created.
 */
package app.ui.dialog.basic

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialogFragment
import com.fendatia.bramemex.R

class BasicDialogFragment : BaseDialogFragment<ViewDataBinding, BasicViewModel>() {
    var basicViewModel: BasicViewModel? = null
    /**
     * Exposes basicViewModel to the base class, and stays null unless a caller sets it.
     */
    override val viewModel: BasicViewModel?
        get() = basicViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model decides, before the base copies isCancelable onto the dialog.
        basicViewModel?.let { isCancelable = it.cancelable }
    }

    override fun onViewDestroyed() {}

    override fun getLayoutId(): Int {
        return R.layout.default_dialog_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
