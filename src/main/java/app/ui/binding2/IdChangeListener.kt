package app.ui.binding2

import androidx.annotation.IdRes

interface IdChangeListener {
    /**
     * Receives an id and the resource id that replaces it.
     */
    fun onIdChanged(id: Int, @IdRes newId: Int)
}
