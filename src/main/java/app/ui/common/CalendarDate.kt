/*
 * Receives a date picked in a calendar, as year, month and day.
 */
package app.ui.common

/**
 * Gets the date picked in the calendar; month is zero-based as in Calendar.
 */
interface CalendarDate {
    fun onDateSet(year: Int, month: Int, dayOfMonth: Int)
}
