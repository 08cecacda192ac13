/*
 * Lets the location view model tell its host which point was picked.
 */
package app.doctor.location

interface LocationListener {

    fun onLocationPicked(address: String?, lat: Double?, lng: Double?)
}
