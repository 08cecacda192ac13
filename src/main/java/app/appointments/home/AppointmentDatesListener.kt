/*
 * Receives the distinct dates that have appointments in the loaded month.
 */
package app.appointments.home

interface AppointmentDatesListener {
    fun onDatesWithAppointments(dates: Set<String?>)
}
