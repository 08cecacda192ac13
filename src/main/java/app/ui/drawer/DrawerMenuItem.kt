/*
 * A side-drawer row holding an observable title and checked flag for the drawer_menu_item_layout
 * layout.
 */
package app.ui.drawer

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.item.BaseItem
import com.fendatia.bramemex.R

/**
* MenuItem for side drawer
 */
class DrawerMenuItem : BaseItem {

    val title = ObservableField("")
    val checked = ObservableBoolean(false)

    /**
     * Delegates with checked set to false, so an item built from a title alone starts unchecked.
     */
    constructor(stringResource: String) : this(stringResource, false)

    constructor(stringResource: String, isChecked: Boolean) {
        title.set(stringResource)
        checked.set(isChecked)
    }

    /**
     * Sets only the title; checked stays at its false default.
     */
    constructor(itemName: String, @DrawableRes resourceId: Int) {
        this.title.set(itemName)
    }

    override fun getLayoutId(): Int {
        return R.layout.drawer_menu_item_layout
    }
}
