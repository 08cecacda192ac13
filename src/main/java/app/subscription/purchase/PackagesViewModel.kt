/*
 * Holds the purchasable packages and the current selection. restoreState resets state, shows
 * loading and requests packages through PackagesLoadCallback. The adapter is built over the same
 * packages list, so notifying it shows rows added later. onIdChanged moves the selection between
 * rows.
 */
package app.subscription.purchase

import androidx.databinding.ObservableInt
import app.signup.speciality.PackageItemViewModel
import app.ui.adapter.ItemAdapter
import app.ui.base2.BaseViewModel
import app.ui.binding2.IdChangeListener

class PackagesViewModel : BaseViewModel<Any?>, IdChangeListener {
    constructor(clazz: Class<*>) : super(clazz)

    constructor() : this(PackagesViewModel::class.java)

    @JvmField
    var selectedPackageId = ObservableInt()
    @JvmField
    var selectedIndex = ObservableInt()
    @JvmField
    val packages : ArrayList<PackageItemViewModel> = ArrayList()
    @JvmField
    var packagesAdapter = ItemAdapter(packages, this)

    /**
     * Clears the old row's flag before setting the new one, so one row stays selected.
     * selectedIndex starts at 0, so the first call touches row 0 and needs a non-empty list. The
     * id argument is unused; the stored id comes from the row's package, and a null package
     * throws.
     */
    override fun onIdChanged(position: Int, id: Int) {
        packages[selectedIndex.get()].selected.set(false)
        selectedPackageId.set(0)
        packages[position].selected.set(true)
        selectedIndex.set(position)
        selectedPackageId.set(packages[position].pkg?.id!!)
    }

    override fun restoreState() {
        super.restoreState()
        resetState()
        showLoading(false)
        prefs.getPackages(lifecycleOwner, PackagesLoadCallback(this))
    }
}
