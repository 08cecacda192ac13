/*
 * Captures ArrayList<Service> as a Gson TypeToken, keeping the element type for deserialization.
 */
package app.data.converter

import com.fendatia.bramemex.data.model.Service
import com.google.gson.reflect.TypeToken

class ServiceListType: TypeToken<ArrayList<Service>>() {
}
