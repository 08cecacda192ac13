package app.placeholder

import app.ui.base2.BaseViewModel

/**
 * Holds no state of its own; restoreState only defers to the base class.
 */
class PlaceholderViewModel : BaseViewModel<Any> {

    // the class argument is not handed on to the base class
    constructor(targetClass: Class<*>?) : super() {
    }

    constructor() : this(PlaceholderViewModel::class.java)

    override fun restoreState() {
        super.restoreState()
    }
}
