/*
 * Callback interface for the terms dialog's accept, decline and dismiss actions.
 */
package app.terms.ui

/**
 * Receives the terms dialog's three actions (see WebViewBinding).
 */
interface TermsActionListener {
    fun onAccept()
    fun onDecline()
    fun onDismiss()
}
