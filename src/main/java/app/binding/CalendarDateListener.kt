/*
 * Adapts CompactCalendarView callbacks by passing each event on to the listeners it was built
 * with; a null listener is skipped. On a month scroll the header is updated first, then the date
 * listener, then the wrapped listener, so the header already shows the new month when the others
 * run.
 */
package app.binding

import android.widget.TextView
import app.appointments.home.DateSelectedListener
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Listens to the compact calendar: a day tap goes to the screen's listener; a month change
 * writes the new month into the header text and reports its first day as the selected date.
 */
class CalendarDateListener(
    private val listener: CompactCalendarView.CompactCalendarViewListener?,
    private val monthText: TextView?,
    private val format: SimpleDateFormat,
    private val dateListener: DateSelectedListener?
) : CompactCalendarView.CompactCalendarViewListener {

    override fun onDayClick(dateClicked: Date) {
        listener?.onDayClick(dateClicked)
    }

    override fun onMonthScroll(firstDayOfNewMonth: Date) {
        monthText?.text = format.format(firstDayOfNewMonth)
        dateListener?.onDateSelected(firstDayOfNewMonth)
        listener?.onMonthScroll(firstDayOfNewMonth)
    }
}
