/*
 * Turns a Package into a list row with its name, a combined duration-and-price label and a
 * selection flag, and keeps the Package itself in pkg.
 */
package app.signup.speciality

import androidx.databinding.ObservableField

import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.Package

import app.di.resource.ResourceHelper
import app.ui.item.BaseItem

class PackageItemViewModel() : BaseItem() {

    val name = ObservableField("")
    val price = ObservableField("")
    val selected = ObservableField(false)

    /**
     * pkg stays null only for items built with the no-argument constructor.
     */
    var pkg: Package? = null

    constructor(pk: Package, resourceProvider: ResourceHelper) : this() {
        pkg = pk
        name.set(pk.name ?: "")
        // The label nests two formatted strings: the duration goes into str_days, then "   -   "
        // and the price passed through toInt() are appended, and the result goes into str_egp. A
        // null duration uses " 0 ", and a null price appends the text null.
        price.set(
            resourceProvider.getFormattedString(R.string.str_egp,
                StringBuilder(
                    resourceProvider.getFormattedString(R.string.str_days, pk.duration ?: " 0 ")
                )
                    .append("   -   ")
                    .append(pk.price?.toInt())
                    .toString()
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.package_list_item_layout
    }

}
