/*
 * Host callback for the confirm dialog's confirm, cancel and dismiss events.
 */
package app.ui.dialog.confirm

interface ConfirmCallback {
    fun onConfirm()
    fun onCancel()
    fun onDismiss()
}
