/*
 * A Gson TypeToken subclass that holds the full ArrayList<Speciality> type for list conversion.
 */
package app.data.converter

import com.fendatia.bramemex.data.model.Speciality
import com.google.gson.reflect.TypeToken

class SpecialityListType: TypeToken<ArrayList<Speciality>>() {
}
