package app.ui.binding2

import androidx.annotation.IdRes

interface IdChangeListener {
    /**
     * Receives the position of the clicked row and the id of the clicked view.
     */
    fun onIdChanged(position: Int, @IdRes viewId: Int)
}
