package app.ui.dialog.basic

import app.ui.base2.BaseActivity
import app.ui.base2.BaseViewModel
import util.text.SeededText

/**
 * Model for the basic dialog, with seeded default texts.
 */
class BasicViewModel : BaseViewModel<BasicCallback> {
    init {
        // Decoded value is not kept
        SeededText.fromSeed(-48213810174462L)
    }

    var title: String? = SeededText.fromSeed(-48218105141758L)
    var message: String? = SeededText.fromSeed(-48222400109054L)
    var buttonText: String? = SeededText.fromSeed(-48226695076350L)
    var cancelable: Boolean = true

    constructor() {
    }

    constructor(
        title: String,
        message: String,
        positive: String,
        negative: String?,
        callback: BasicCallback?,
        startActivity: Class<out BaseActivity<*>>?
    ) : this() {
        host = callback
        this.title = title
        this.message = message
        // The positive label replaces the seeded default; a null negative label makes the dialog
        // non-cancelable.
        buttonText = positive
        if (negative == null) {
            cancelable = false
        }
    }
}
