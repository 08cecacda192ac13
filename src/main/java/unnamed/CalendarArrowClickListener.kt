/*
 * Click listener that moves a CompactCalendarView back one month when direction is 0 and forward
 * otherwise.
 */
package unnamed

import android.view.View
import com.github.sundeepk.compactcalendarview.CompactCalendarView

/**
 * Month arrows of the compact calendar: 0 goes to the previous month, 1 to the next.
 */
class CalendarArrowClickListener(private val direction: Int, private val calendar: CompactCalendarView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only 0 means backwards; every other value, not just 1, moves forward.
        if (direction == 0) {
            calendar.scrollLeft()
        } else {
            calendar.scrollRight()
        }
    }
}
