/*
 * Holds the confirm dialog's observable texts, icons and visibility flags, along with its
 * cancelable flag and host callback. Every constructor chains to the no-argument one, which gives
 * the title, the message and both button labels seeded defaults. The icon constructors set
 * showButtons to true, and the message-only constructors set it to false.
 */
package app.ui.dialog.confirm

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import app.ui.base2.BaseViewModel
import util.text.SeededText

class ConfirmViewModel : BaseViewModel<ConfirmCallback> {
    var cancelable: Boolean = true
    var title: ObservableField<String> = ObservableField(SeededText.fromSeed(-46697686718974L))
    var message: ObservableField<String> = ObservableField(SeededText.fromSeed(-46701981686270L))
    /**
     * Both icons start empty, and only the icon constructors fill them.
     */
    var icon: ObservableField<Drawable?> = ObservableField()
    var secondIcon: ObservableField<Drawable?> = ObservableField()
    var positiveText: ObservableField<String> = ObservableField(SeededText.fromSeed(-46706276653566L))
    var negativeText: ObservableField<String> = ObservableField(SeededText.fromSeed(-46710571620862L))
    var showIcon: ObservableField<Boolean> = ObservableField(false)
    var showButtons: ObservableField<Boolean> = ObservableField(false)

    constructor() {}

    /**
     * Supplies a seeded default for the negative label, then defers to the five-argument
     * constructor.
     */
    constructor(
        msg: String?,
        callback: ConfirmCallback,
        positive: String,
        go_to: Class<*>?
    ) : this(msg, callback, positive, SeededText.fromSeed(-46809355868670L), go_to)

    /**
     * Puts msg into title, not into message, so message keeps its seeded default.
     */
    constructor(
        msg: String?,
        callback: ConfirmCallback,
        positive: String,
        negative: String,
        go_to: Class<*>?
    ) : this() {
        host = callback
        showButtons.set(false)
        positiveText.set(positive)
        negativeText.set(negative)
        title.set(msg)
    }

    /**
     * Leaves both button labels at their seeded defaults but still turns the buttons on.
     */
    constructor(
        title: String,
        icon: Drawable,
        callback: ConfirmCallback,
        go_to: Class<*>?
    ) : this() {
        host = callback
        this.title.set(title)
        this.icon.set(icon)
        showButtons.set(true)
    }

    constructor(
        icon: Drawable,
        title: String,
        positive: String,
        negative: String,
        callback: ConfirmCallback,
        go_to: Class<*>?
    ) : this(title, icon, callback, go_to) {
        positiveText.set(positive)
        negativeText.set(negative)
        showButtons.set(true)
    }

    /**
     * Adds the message, the second icon and showIcon on top of the title-and-icon setup, and it is
     * the only constructor that sets showIcon.
     */
    constructor(
        icon: Drawable,
        show_icon: Boolean,
        title: String,
        msg: String,
        positive: String,
        negative: String,
        callback: ConfirmCallback,
        second_icon: Drawable,
        go_to: Class<*>?
    ) : this(title, icon, callback, go_to) {
        message.set(msg)
        secondIcon.set(second_icon)
        showIcon.set(show_icon)
        positiveText.set(positive)
        negativeText.set(negative)
        showButtons.set(true)
    }
}
