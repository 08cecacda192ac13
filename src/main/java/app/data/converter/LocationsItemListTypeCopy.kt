/*
 * Captures ArrayList<LocationsItem> as a Gson TypeToken, so Gson sees the element type.
 */
package app.data.converter

import com.fendatia.bramemex.data.model.LocationsItem
import com.google.gson.reflect.TypeToken

class LocationsItemListTypeCopy: TypeToken<ArrayList<LocationsItem>>() {
}
