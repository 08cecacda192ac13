/*
 * Wraps the page url in an ObservableField, so bound views follow later set calls; screenClass
 * goes straight to BaseViewModel.
 */
package app.terms.ui

import androidx.databinding.ObservableField
import app.ui.base2.BaseViewModel

/**
 * Holds the page shown in the terms dialog; host receives the dialog's actions.
 */
class UrlViewModel(url: String?, screenClass: Class<*>?) : BaseViewModel<TermsActionListener>(screenClass) {
    @JvmField
    val url = ObservableField(url)
}
