/*
 * Reacts to each UiState by filling the empty-state layout and toggling it against the content
 * frame. If the host's primary stub is already inflated, its root is rebound at once. Otherwise a
 * StateBindingInflater is installed, and the VISIBLE set just after triggers inflation and binds
 * the info.
 */
package app.ui.base2

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.ActionItemBinding
import app.state.UiState

class StateObserver(
    private val fragment: BaseActivity<*>,
    private val primaryStub: ViewStub,
    private val secondaryStub: ViewStub?
) : Observer<UiState> {
    override fun onChanged(state: UiState) {
        if (state.enabled) {
            if (fragment.getPrimaryStub().isInflated) {
                val binding = DataBindingUtil.bind<ActionItemBinding>(fragment.getPrimaryStub().root)!!
                binding.viewModel = state.emptyStateInfo
            } else fragment.getPrimaryStub().setOnInflateListener(StateBindingInflater(state))
            primaryStub.visibility = View.VISIBLE
            secondaryStub?.visibility = View.GONE
            fragment.getContentFrame().visibility = View.GONE
        } else {
            // A disabled state leaves the secondary stub untouched.
            primaryStub.visibility = View.GONE
            fragment.getContentFrame().visibility = View.VISIBLE
        }
    }
}
