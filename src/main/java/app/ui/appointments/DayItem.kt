/*
 * Bindable model for one chip in the day strip, drawn with days_list_item_layout. The dated
 * constructor fills name, number, selection and editing for a calendar day; the title constructor
 * makes a dateless chip, which AppointmentsViewModel treats as showing every date.
 */
package app.ui.appointments

import androidx.databinding.ObservableField
import app.di.resource.ResourceHelper
import app.ui.item.BaseItem
import com.fendatia.bramemex.R
import java.util.Date

class DayItem : BaseItem{


    val dayName: ObservableField<String> = ObservableField("")
    val dayNumber: ObservableField<String> = ObservableField("")
    val selected: ObservableField<Boolean> = ObservableField(false)
    val hasAppointments:ObservableField<Boolean> = ObservableField(false)
    /**
     * Stays null for chips made with the title constructor, which applyFilter and the load
     * callback read as no date filter.
     */
    var date: Date? = null
    var editing: ObservableField<Boolean> = ObservableField(false)

    constructor() : super()


    override fun getLayoutId() = R.layout.days_list_item_layout


    constructor(date:Date, dayNumberValue: Int, dayNameValue: String, selectedValue: Boolean, editing:Boolean, resourceProvider: ResourceHelper) : this(){


        this.date = date
        dayName.set(dayNameValue)
        // Stored as text so the layout binds it directly; title chips use an empty string.
        dayNumber.set(dayNumberValue.toString())
        selected.set(selectedValue)
        this.editing.set(editing)

    }

    constructor(titleValue: String, selectedValue: Boolean) : this(){


        dayName.set(titleValue)
        dayNumber.set("")
        selected.set(selectedValue)

    }

}
