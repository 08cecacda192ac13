/*
 * Holds one service row for a list: its name, a selection flag and a read-only flag, where the
 * read-only flag picks the row layout.
 */
package app.signup.speciality

import androidx.databinding.ObservableField

import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.Service

import app.ui.item.BaseItem

class InfoItemViewModel() : BaseItem() {

    @JvmField
    val name = ObservableField("")
    @JvmField
    val selected = ObservableField(false)
    @JvmField
    val viewOnly = ObservableField(false)

    /**
     * A null service name is shown as an empty string.
     */
    constructor(service: Service, viewOnlyFlag: Boolean) : this() {
        viewOnly.set(viewOnlyFlag)
        name.set(service.name ?: "")
    }

    override fun getLayoutId(): Int {
        // The layout is chosen from viewOnly's value at the time of the call, and a null value
        // falls to the else branch.
        return when(viewOnly.get()) {
            true -> R.layout.service_list_item_view_only_layout
            else -> R.layout.service_list_item_layout
        }
    }

}
