/*
 * Drives the weekly working hours editor. restoreState fetches the user and rebuilds days with
 * seven DayItems, ids 1 to 7, each linked to the stored working day with the same id. Row clicks
 * reach onIdChanged through the adapter. The edit view reveals an empty day, and the time views
 * open a picker whose callback checks that start precedes end before storing the raw time string
 * and its display text. WorkingDaysSaveCallback reports the outcome of a save back to this class.
 */
package c.a.a.a.a.b.workinghours

import android.app.TimePickerDialog
import android.widget.TimePicker
import app.ui.base2.BaseViewModel
import app.error.ApiError
import app.listener.ResultCallback
import app.ui.adapter.ItemAdapter
import app.ui.binding2.IdChangeListener
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.User
import util.text.SeededText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

public class WorkingDaysFragment(clazz: Class<*>) : BaseViewModel<Any>(clazz), IdChangeListener {

    @JvmField
    val days: ArrayList<DayItem> = ArrayList()

    @JvmField
    var adapter: ItemAdapter<DayItem>? = ItemAdapter<DayItem>(days, this)

    constructor() : this(WorkingDaysFragment::class.java) {
    }

    /**
     * Maps a day id (1 through 7) to its localized name, str_day_one through str_day_seven, as the
     * requests day strip does. Any other value keeps the seeded default text.
     */
    fun getDayName(day: Int): String {
        var dayName = SeededText.fromSeed(-67012882029054)
        when (day) {
            1 -> dayName =
                resourceProvider.getLocalizedString(R.string.str_day_one)
            2 -> dayName = resourceProvider.getLocalizedString(R.string.str_day_two)
            3 -> dayName = resourceProvider.getLocalizedString(R.string.str_day_three)
            4 -> dayName = resourceProvider.getLocalizedString(R.string.str_day_four)
            5 -> dayName =
                resourceProvider.getLocalizedString(R.string.str_day_five)
            6 -> dayName = resourceProvider.getLocalizedString(R.string.str_day_six)
            7 -> dayName = resourceProvider.getLocalizedString(R.string.str_day_seven)
        }
        return dayName
    }

    /**
     * A position of -1 is ignored, and view ids other than the three handled leave the row
     * unchanged.
     */
    override fun onIdChanged(position: Int, id: Int) {
        if (position != -1 && position <= days.size) {
            when (id) {
                R.id.tv_edit -> {
                    // Only reveals the row; enabled and the times are left as they were.
                    days[position].emptyDay.set(false)
                }
                // The picker is opened with the currently displayed start text.
                R.id.tv_time_from -> showTimePicker(
                    days[position].startTimeText.get(),
                    object : TimePickerDialog.OnTimeSetListener {
                        override fun onTimeSet(
                            timePicker: TimePicker?,
                            selectedHour: Int,
                            selectedMinute: Int
                        ) {
                            // The calendar keeps today's date with the chosen hour and minute. It
                            // is only used to produce the display text in the default locale.
                            val mcurrentTime = Calendar.getInstance()
                            mcurrentTime[Calendar.HOUR_OF_DAY] = selectedHour
                            mcurrentTime[Calendar.MINUTE] = selectedMinute
                            val simpleDateFormat =
                                SimpleDateFormat(
                                    SeededText.fromSeed(-66763773925886),
                                    Locale.getDefault()
                                )
                            val selectedTime = simpleDateFormat.format(mcurrentTime.time)
                            // Values below 10 get a seeded prefix before the digit. toShort() only
                            // changes the type, so the printed digit is the same, e.g. minute 5
                            // prints as prefix + "5".
                            var minute = selectedMinute.toString()
                            if (selectedMinute < 10) minute =
                                SeededText.fromSeed(-66832493402622) + selectedMinute.toShort()
                            var hour = selectedHour.toString()
                            if (selectedHour < 10) hour =
                                SeededText.fromSeed(-66841083337214) + selectedHour.toShort()
                            // The candidate raw start string, hour, colon and minute plus a seeded
                            // suffix, is what gets parsed against the stored end time.
                            val startTime1 =
                                hour + ":" + minute + SeededText.fromSeed(-66849673271806)
                            val endTime1 = days[position].endTime
                            val sdf =
                                SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                            val sdf1 =
                                SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                            // Any parse failure counts as false. For example, an empty endTime
                            // throws ParseException, so only the second test in the if can then
                            // accept the time.
                            val startBeforeEnd: Boolean = try {
                                sdf.parse(startTime1)!!.before(sdf1.parse(endTime1))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                false
                            }
                            // before() is strict, so a start equal to the end, e.g. 09:00 to
                            // 09:00, is rejected with the error.
                            if (startBeforeEnd || days[position].endTime == SeededText.fromSeed(-66866853140990)) {
                                days[position].startTime =
                                    hour + ":" + minute + SeededText.fromSeed(-66871148108286)
                                // The raw and display start values change together, and only when
                                // the time is accepted.
                                days[position].startTimeText.set(selectedTime)
                            } else {
                                this@WorkingDaysFragment.showError(this@WorkingDaysFragment.getString(R.string.please_check_start_end_time))
                            }
                        }
                    })
                // Mirrors the start branch, but compares the stored startTime against the newly
                // chosen end time.
                R.id.tv_time_to -> showTimePicker(
                    days[position].endTimeText.get(),
                    object : TimePickerDialog.OnTimeSetListener {
                        override fun onTimeSet(
                            timePicker: TimePicker?,
                            selectedHour: Int,
                            selectedMinute: Int
                        ) {
                            val mcurrentTime = Calendar.getInstance()
                            mcurrentTime[Calendar.HOUR_OF_DAY] = selectedHour
                            mcurrentTime[Calendar.MINUTE] = selectedMinute
                            val simpleDateFormat =
                                SimpleDateFormat(
                                    SeededText.fromSeed(-66888327977470),
                                    Locale.getDefault()
                                )
                            val selectedTime = simpleDateFormat.format(mcurrentTime.time)
                            var minute = selectedMinute.toString()
                            if (selectedMinute < 10) minute =
                                SeededText.fromSeed(-66957047454206) + selectedMinute.toShort()
                            var hour = selectedHour.toString()
                            if (selectedHour < 10) hour =
                                SeededText.fromSeed(-66965637388798) + selectedHour.toShort()
                            val startTime1 = days[position].startTime
                            val endTime1 =
                                hour + ":" + minute + SeededText.fromSeed(-66974227323390)

                            val sdf =
                                SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                            val sdf1 =
                                SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                            val startBeforeEnd: Boolean = try {
                                sdf.parse(startTime1)!!.before(sdf1.parse(endTime1))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                false
                            }
                            // Same rule as for the start time: a strictly later end, or a start
                            // equal to the seeded string, is accepted, and anything else shows the
                            // error.
                            if (startBeforeEnd || days[position].startTime == SeededText.fromSeed(-66991407192574)) {
                                days[position].endTimeText.set(selectedTime)
                                days[position].endTime =
                                    hour + ":" + minute + SeededText.fromSeed(-66995702159870)
                            } else {
                                this@WorkingDaysFragment.showError(this@WorkingDaysFragment.getString(R.string.please_check_start_end_time))
                            }
                        }
                    })
            }
        }
    }

    /**
     * lifecycleOwner!! throws when no owner is set. On success days is cleared first, so repeated
     * calls do not stack rows. A null user or list still yields seven empty days.
     */
    override fun restoreState() {
        super.restoreState()
        prefs.fetchUser(lifecycleOwner!!, object : ResultCallback<User> {
            override fun onSuccess(user: User?) {
                val workingDaysList = user?.workingDays
                days.clear()
                // One item per weekday, filled with the stored working day of the same id if any
                for (i in 1..7) {
                    days.add(DayItem(i, getDayName(i), workingDaysList?.firstOrNull { it.id == i }))
                }
                adapter!!.notifyDataSetChanged()
            }

            override fun onError(error: ApiError?) {
                // error!! throws when the error callback gets null.
                showError(error!!.message)
            }
        })
    }
}
