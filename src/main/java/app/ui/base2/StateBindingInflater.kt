/*
 * Holds one UiState and applies its empty-state info to the ActionItemBinding only when the stub
 * finally inflates.
 */
package app.ui.base2

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import app.databinding.ActionItemBinding
import app.state.UiState

class StateBindingInflater(private val state: UiState) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View?) {
        val binding = DataBindingUtil.bind<ActionItemBinding>(inflated!!)!!
        // The state used is the one captured at construction, not any state that arrived later.
        binding.viewModel = state.emptyStateInfo
    }

}
