/*
 * Host callback for the input dialog's confirm and cancel actions.
 */
package app.ui.dialog.input

interface InputCallback {
    fun onConfirm()
    fun onCancel()
}
