/*
 * Passes the three date parts on unchanged; CalendarView gives the month zero-based, with January
 * as 0.
 */
package app.binding

import android.widget.CalendarView
import app.ui.common.CalendarDate

/**
 * Passes a day picked in a CalendarView on to the screen's CalendarDate.
 */
class CalendarDayChangeListener(private val listener: CalendarDate) : CalendarView.OnDateChangeListener {
    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        listener.onDateSet(year, month, dayOfMonth)
    }
}
