/*
 * A Gson TypeToken subclass that keeps the ArrayList<LocationsItem> element type available at
 * runtime.
 */
package app.data.converter

import com.fendatia.bramemex.data.model.LocationsItem
import com.google.gson.reflect.TypeToken

class LocationsItemListType: TypeToken<ArrayList<LocationsItem>>() {
}
