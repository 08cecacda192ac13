/*
 * A Gson TypeToken subclass that holds the full ArrayList<WorkingDay> type for conversion.
 */
package app.data.converter

import com.fendatia.bramemex.data.model.WorkingDay
import com.google.gson.reflect.TypeToken

class WorkingDayListTypeCopy: TypeToken<ArrayList<WorkingDay>>() {
}
