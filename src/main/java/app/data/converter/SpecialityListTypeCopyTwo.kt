/*
 * A Gson TypeToken for ArrayList<Speciality>; the subclass carries the element type at runtime.
 */
package app.data.converter

import com.fendatia.bramemex.data.model.Speciality
import com.google.gson.reflect.TypeToken

class SpecialityListTypeCopyTwo: TypeToken<ArrayList<Speciality>>() {
}
