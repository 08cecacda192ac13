/*
 * Receives a selected date; AppointmentsViewModel reloads that date's month.
 */
package app.appointments.home

import java.util.Date

interface DateSelectedListener {
    fun onDateSelected(date: Date)
}
