/*
 * Drives a screen with three speciality pickers, each with its own titles, selected index, service
 * items, adapter and set of chosen service ids. restoreState starts loading the specialities and
 * attaches a watcher to each selected index; SpecialitiesLoadCallback later stores the list and
 * fills the titles through buildTitles. When a picker's index changes, its watcher rebuilds that
 * picker's items from specialities[index - 1] and clears its chosen ids. Tapping an item toggles
 * that service's id in the picker's chosen ids.
 */
package app.signup.speciality

import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.Speciality

import app.ui.adapter.ItemAdapter
import app.ui.base2.BaseViewModel
import app.ui.binding2.IdChangeListener

class SignUpSecondViewModel(clazz: Class<*> = SignUpSecondViewModel::class.java) : BaseViewModel<Any>(clazz) {

    /**
     * Each list holds a prompt at position 0 and then one name per speciality, and is filled once
     * the specialities load.
     */
    val titles1 = ObservableArrayList<String>()
    val titles2 = ObservableArrayList<String>()
    val titles3 = ObservableArrayList<String>()

    /**
     * The ids can be nullable because a service id may be null, and a null id toggles like any
     * other value.
     */
    val selectedIds1 = ObservableArrayList<Int?>()
    val selectedIds2 = ObservableArrayList<Int?>()
    val selectedIds3 = ObservableArrayList<Int?>()

    /**
     * The callback replaces this whole list, and it stays empty until then. The watchers and
     * listeners below index into it once a picker moves off 0.
     */
    var specialities = ArrayList<Speciality>()

    /**
     * Index 0 is the prompt; any value above 0 points at specialities[value - 1].
     */
    val selectedIndex1 = ObservableInt(0)
    val selectedIndex2 = ObservableInt(0)
    val selectedIndex3 = ObservableInt(0)

    val visible1 = ObservableBoolean(true)
    val visible2 = ObservableBoolean(true)
    val visible3 = ObservableBoolean(true)

    /**
     * True only while the picker has a real speciality selected that has at least one service.
     */
    val hasServices1 = ObservableBoolean(false)
    val hasServices2 = ObservableBoolean(false)
    val hasServices3 = ObservableBoolean(false)

    /**
     * These are the adapters' backing lists. They are cleared and refilled in place, so each
     * adapter keeps the same list instance.
     */
    val items1 = ArrayList<InfoItemViewModel>()
    val items2 = ArrayList<InfoItemViewModel>()
    val items3 = ArrayList<InfoItemViewModel>()

    val adapter1 = ItemAdapter(items1, object : IdChangeListener {
        override fun onIdChanged(position: Int, id: Int) {
            // The tapped position is mapped back to a service of the currently selected
            // speciality, and the id argument is not used. For example, index 2 and position 0
            // toggle specialities[1].services[0].id.
            val sid = specialities[selectedIndex1.get()-1].services?.get(position)?.id
            // If the id is already chosen, it is removed and its row unselected; otherwise it is
            // added and the row selected.
            if (selectedIds1.contains(sid)) {
                items1[position].selected.set(false)
                selectedIds1.remove(sid)
            } else {
                items1[position].selected.set(true)
                selectedIds1.add(sid)
            }
        }
    })

    val adapter2 = ItemAdapter(items2, object : IdChangeListener {
        override fun onIdChanged(position: Int, id: Int) {
            // This is the same toggle as picker one, for picker two.
            val sid = specialities[selectedIndex2.get()-1].services?.get(position)?.id
            if (selectedIds2.contains(sid)) {
                items2[position].selected.set(false)
                selectedIds2.remove(sid)
            } else {
                items2[position].selected.set(true)
                selectedIds2.add(sid)
            }
        }
    })

    val adapter3 = ItemAdapter(items3, object : IdChangeListener {
        override fun onIdChanged(position: Int, id: Int) {
            // This is the same toggle as picker one, for picker three.
            val sid = specialities[selectedIndex3.get()-1].services?.get(position)?.id
            if (selectedIds3.contains(sid)) {
                items3[position].selected.set(false)
                selectedIds3.remove(sid)
            } else {
                items3[position].selected.set(true)
                selectedIds3.add(sid)
            }
        }
    })

    // The first entry is a prompt, so a selected index maps to specialities[index - 1].
    fun buildTitles(slot: Int) : ArrayList<String> {
        val list = ArrayList<String>()
        // Any other slot adds no prompt, which would shift the index - 1 mapping by one.
        when(slot) {
            1 -> list.add(resourceProvider.getLocalizedString(R.string.str_register_specialists_one))
            2 -> list.add(resourceProvider.getLocalizedString(R.string.str_register_specialists_two))
            3 -> list.add(resourceProvider.getLocalizedString(R.string.str_register_specialists_three))
        }
        specialities.forEach {
            // name!! throws if any speciality has a null name.
            list.add(it.name!!)
        }
        return list
    }

    override fun restoreState() {
        super.restoreState()
        // SpecialitiesLoadCallback calls hideLoading on both success and error of this
        // asynchronous load.
        showLoading(false)
        prefs.getSpecialities(lifecycleOwner, SpecialitiesLoadCallback(this))
        selectedIndex1.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // hasServices first follows the index, and is then forced false below when the
                // speciality has no services.
                if (selectedIndex1.get() > 0) hasServices1.set(true)
                else hasServices1.set(false)
                val services = if (selectedIndex1.get() > 0) specialities[selectedIndex1.get() - 1].services else null
                items1.clear()
                // Chosen ids are dropped because they belonged to the previous speciality's
                // services.
                selectedIds1.clear()
                if (services != null && services.size > 0) {
                    services.forEach {
                        // New items start unselected and editable.
                        items1.add(InfoItemViewModel(it!!, false))
                    }
                } else {
                    hasServices1.set(false)
                }
                // items1 was changed directly, so the adapter is told only after the rebuild.
                adapter1.notifyDataSetChanged()
            }
        })
        // This is the same rebuild as picker one, using picker two's index, items, ids and
        // adapter.
        selectedIndex2.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (selectedIndex2.get() > 0) hasServices2.set(true)
                else hasServices2.set(false)
                val services = if (selectedIndex2.get() > 0) specialities[selectedIndex2.get() - 1].services else null
                items2.clear()
                selectedIds2.clear()
                if (services != null && services.size > 0) {
                    services.forEach {
                        items2.add(InfoItemViewModel(it!!, false))
                    }
                } else {
                    hasServices2.set(false)
                }
                adapter2.notifyDataSetChanged()
            }
        })
        // This is the same rebuild as picker one, using picker three's index, items, ids and
        // adapter.
        selectedIndex3.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (selectedIndex3.get() > 0) hasServices3.set(true)
                else hasServices3.set(false)
                val services = if (selectedIndex3.get() > 0) specialities[selectedIndex3.get() - 1].services else null
                items3.clear()
                selectedIds3.clear()
                if (services != null && services.size > 0) {
                    services.forEach {
                        items3.add(InfoItemViewModel(it!!, false))
                    }
                } else {
                    hasServices3.set(false)
                }
                adapter3.notifyDataSetChanged()
            }
        })
    }
}
