/*
 * A list row model whose title, value text, checked flag and enabled flag are observable fields,
 * drawn with the settings item layout.
 */
package app.di.factory

import androidx.databinding.ObservableField
import app.ui.item.BaseItem

import com.fendatia.bramemex.R

class SettingsItem : BaseItem {

    val title = ObservableField("")
    val value = ObservableField("")
    val checked = ObservableField(false)
    val enabled = ObservableField(false)

    constructor()

    /**
     * Sets each field in turn; the empty constructor leaves blank text and both flags false.
     */
    constructor(title : String, value : String, checked : Boolean, enabled : Boolean) {
        this.title.set(title)
        this.value.set(value)
        this.checked.set(checked)
        this.enabled.set(enabled)
    }

    override fun getLayoutId(): Int = R.layout.settings_item_layout

}
