/*
 * Captures ArrayList<WorkingDay> as a Gson TypeToken, so the element type is not erased.
 */
package app.data.converter

import com.fendatia.bramemex.data.model.WorkingDay
import com.google.gson.reflect.TypeToken

class WorkingDayListType: TypeToken<ArrayList<WorkingDay>>() {
}
