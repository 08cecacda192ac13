/*
 * View model that adds nothing to BaseViewModel's restoreState.
 */
package app.ui.base

import app.ui.base2.BaseViewModel

class BaseScreen : BaseViewModel<Any>() {

    override fun restoreState() {
        super.restoreState()
    }
}
