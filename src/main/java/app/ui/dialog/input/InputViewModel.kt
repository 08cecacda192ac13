/*
 * View model for the input dialog, exposing one observable text field and holding the host
 * callback and a resource helper. It also implements the listener for clicked rows.
 */
package app.ui.dialog.input

import androidx.databinding.ObservableField
import app.di.resource.ResourceHelper
import app.ui.base2.BaseViewModel
import app.ui.binding2.IdChangeListener
import util.text.SeededText

class InputViewModel : BaseViewModel<InputCallback>, IdChangeListener {

    var text: ObservableField<String> = ObservableField(SeededText.fromSeed(-45984722147838L))

    constructor() {
    }
    /**
     * Replaces the seeded text with warning_msg and records the host and the resource helper.
     */
    constructor(
            warning_msg: String, entries: ArrayList<String>, data: ArrayList<Int>,
            entries_idx_title: Int, callback: InputCallback, go_to: Class<*>?, resourceProvider: ResourceHelper
    ) : this() {
        host = callback
        text.set(warning_msg)
        this.resourceProvider = resourceProvider
    }

    /**
     * Only the callback host is set here, so text keeps its seeded default.
     */
    constructor(callback: InputCallback, go_to: Class<*>?, resourceProvider: ResourceHelper) : this() {
        host = callback
        this.resourceProvider = resourceProvider
    }

    /**
     * Keeps only the base class's restore behaviour.
     */
    override fun restoreState() {
        super.restoreState()
    }

    override fun onDetached() {}
    override fun onIdChanged(position: Int, viewId: Int) {
    }
}
