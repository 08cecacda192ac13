/*
 * Host callback for the basic dialog's confirm and cancel actions.
 */
package app.ui.dialog.basic

interface BasicCallback {
    fun onConfirm()
    fun onCancel()
}
