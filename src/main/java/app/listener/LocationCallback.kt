/*
 * A callback interface that delivers one android.location.Location to its implementer.
 */
package app.listener

import android.location.Location

interface LocationCallback {
    fun onLocation(location: Location)
}
