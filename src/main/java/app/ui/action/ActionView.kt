/*
 * Declares the single callback that a view of CustomActionPresenter exposes for a custom action.
 */
package app.ui.action

interface ActionView{
    fun onCustomAction()
}
