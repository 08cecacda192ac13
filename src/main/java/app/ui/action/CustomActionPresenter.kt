/*
 * Holds the observable UI state for a custom action control and routes its clicks. A layout binds
 * to these fields, and clickListener points back at the presenter, so a tap on iv_custom_action
 * reaches actionListener. restoreState pulls the screen tag and two flags from the attached view.
 * It copies them into text, visible and selected, then recomputes hasValue from text.
 */
package app.ui.action

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.base2.BaseViewModel
import app.ui.binding2.Callback
import com.fendatia.bramemex.R
import util.text.SeededText

class CustomActionPresenter : BaseViewModel<ActionView>(), View.OnClickListener {

    @JvmField
    val visible = ObservableBoolean(true)
    @JvmField
    val enabled = ObservableBoolean(true)
    @JvmField
    val highlighted = ObservableBoolean(false)
    @JvmField
    val expanded = ObservableBoolean(false)
    @JvmField
    val collapsed = ObservableBoolean(false)
    @JvmField
    val hasValue = ObservableBoolean(false)
    @JvmField
    val text =
        ObservableField(SeededText.fromSeed(-45937477507582L))
    @JvmField
    val editable = ObservableBoolean(false)

    @JvmField
    val hint: ObservableField<String> =
        ObservableField(SeededText.fromSeed(-45941772474878L))

    @JvmField
    val selected: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    var icon: ObservableField<Drawable> = ObservableField<Drawable>()

    /**
     * Exposes the presenter itself as the click listener, so a binding can attach it without a
     * cast.
     */
    @JvmField
    val clickListener: View.OnClickListener = this

    init {
        ObservableField<String>(SeededText.fromSeed(-45946067442174L))
    }

    /**
     * Only the iv_custom_action id is handled. Clicks from other views do nothing, and so does
     * this one while actionListener is null.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_custom_action -> actionListener?.onConfirmed()
        }
    }

    @JvmField
    var actionListener: Callback? = null
    override fun restoreState() {
        super.restoreState()
        // The view must be attached. Each !! here throws a NullPointerException when view is null
        // or its getter returns null.
        val tag = view?.getScreenTag()!!
        visible.set(view?.isEnabled()!!)
        selected.set(view?.isStatusBarLight()!!)
        val isExpanded = expanded.get()
        val isCollapsed = collapsed.get()
        val isEnabled = enabled.get()
        if (TextUtils.isEmpty(text.get())) {
            text.set(tag)
        } else if (tag != text.get()) {
            text.set(tag)
        }
        // hasValue is true for any non-empty text. For example, an empty screen tag leaves text
        // empty and hasValue false.
        hasValue.set(!TextUtils.isEmpty(text.get()))
        enabled.set(isEnabled)
        expanded.set(isExpanded)
        collapsed.set(isCollapsed)
    }


}
