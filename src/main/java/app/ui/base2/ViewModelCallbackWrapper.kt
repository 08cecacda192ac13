package app.ui.base2

import app.state.UiState
import app.ui.binding2.Callback

// Resets the view model's UI state before forwarding to the wrapped callback
class ViewModelCallbackWrapper(@JvmField val viewModel: BaseViewModel<*>, callback: Callback) : Callback {
    @JvmField
    val callback: Callback = callback

    /**
     * Resets the state to (false, null) before the wrapped callback runs, so it sees a cleared
     * state.
     */
    override fun onConfirmed() {
        viewModel.eventBus.setValueSafely(UiState(false, null))
        callback.onConfirmed()
    }
}
