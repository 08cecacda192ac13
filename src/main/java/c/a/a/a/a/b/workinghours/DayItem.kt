/*
 * Holds one weekday row of the working hours editor: the day name, the raw from/to strings with
 * their formatted texts, and enabled/emptyDay flags. The second constructor copies a stored
 * WorkingDay into these fields. When workingDay is null, the times stay empty, enabled stays false
 * and emptyDay stays true.
 */
package c.a.a.a.a.b.workinghours

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.item.BaseItem
import app.location.TimeUtils
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.WorkingDay

public class DayItem : BaseItem {
    // Whether the day is a working day, i.e. not marked as off.
    var enabled: ObservableBoolean = ObservableBoolean(false)

    var emptyDay: ObservableBoolean = ObservableBoolean(true)

    var dayName: ObservableField<String?> = ObservableField<String?>("");

    var startTimeText: ObservableField<String?> = ObservableField<String?>("");

    /**
     * Raw stored start time; WorkingDaysFragment parses it with the pattern HH:mm:ss when checking
     * a new end time. endTime plays the same role for a new start time.
     */
    var startTime: String = ""

    var endTimeText: ObservableField<String?> = ObservableField<String?>("");

    var endTime: String = ""


    var dayId: Int? = null
    var workingDay: WorkingDay? = null

    constructor() : super() {
    }

    constructor(id: Int, dayName: String, workingDay: WorkingDay?) : this() {
        this.dayId = id
        this.dayName.set(dayName)
        if (workingDay != null) {
            this.workingDay = workingDay
            startTime = workingDay.from ?: ""

            // The display text is only set for a non-empty time, so a missing time leaves the text
            // as "".
            if (!TimeUtils.isEmptyOrNullString(startTime)) {
                startTimeText.set(TimeUtils.formatTime(startTime, false))
            }

            endTime = workingDay.to ?: ""

            if (!TimeUtils.isEmptyOrNullString(endTime)) {
                endTimeText.set(TimeUtils.formatTime(endTime, false))
            }

            enabled.set(!workingDay.off)
        }
        // emptyDay is true only when no stored working day exists; WorkingDaysFragment clears it
        // when the row's edit view is clicked.
        emptyDay.set(workingDay == null)
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.edit_time_item_layout
    }
}
