/*
 * When the empty-state stub inflates, this binds the inflated layout to a default info message. It
 * then watches the view model's event bus. Each enabled UiState swaps in its own empty-state info
 * and covers the content frame, and each disabled one hides the stub again.
 */
package app.ui.base2

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.ActionItemBinding
import app.model.EmptyStateInfo
import app.state.UiState
import com.fendatia.bramemex.R

class EmptyStateInflater(
    private val fragment: BaseActivity<*>,
    private val primaryStub: ViewStub,
    private val secondaryStub: ViewStub?
) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub?, inflated: View?) {

        // Both !! throw if the inflated view is null or is not an ActionItemBinding layout.
        val binding = DataBindingUtil.bind<ActionItemBinding>(inflated!!)!!
        binding.viewModel = EmptyStateInfo(
            R.drawable.ic_info,
            R.string.oops,
            R.string.empty_default_txt,
            fragment.viewModel?.resourceProvider!!
        )

        // This is registered once per inflation. LiveData hands it the latest state once the
        // activity is at least started.
        fragment.viewModel?.eventBus?.getLiveData()?.observe(fragment, Observer<UiState> {
            if (it.enabled) {
                binding.viewModel = it.emptyStateInfo
                primaryStub.visibility = View.VISIBLE
                secondaryStub?.visibility = View.GONE
                fragment.getContentFrame().visibility = View.GONE
            } else {
                primaryStub.visibility = View.GONE
                fragment.getContentFrame().visibility = View.VISIBLE
            }
        })
    }
}
