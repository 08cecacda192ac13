/*
 * Lets a view run one caller-supplied action with no arguments and no result.
 */
package app.ui.binding2

/**
 * A no-argument action handed to a view: the empty state's button, the toolbar's custom action,
 * an edit icon.
 */
fun interface Callback {
    fun onConfirmed()
}
