/*
 * Drives the home calendar screen. On creation it tints the status bar white and, while a
 * preference flag keyed by the class name is still true, spotlights the profile label with a
 * tap-target tutorial. Each resume asks the view model to load the month's appointments. As the
 * AppointmentDatesListener, it redraws the calendar markers from the date strings it receives.
 */
package com.fendatia.bramemex.ui.view.home

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.ui.base2.BaseActivity
import app.ui.base2.TutorialDismissListener
import app.appointments.home.AppointmentDatesListener
import app.appointments.home.AppointmentsViewModel
import app.databinding.CalendarFragmentBinding
import com.fendatia.bramemex.R
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.github.sundeepk.compactcalendarview.domain.Event
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeActivity: BaseActivity<AppointmentsViewModel>(), AppointmentDatesListener {

    override fun getViewModelClass(): Class<AppointmentsViewModel> {
        return AppointmentsViewModel::class.java
    }

    override fun hasDrawer(): Boolean {
        return true
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.home_layout
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun hasBackButton(): Boolean {
        return false
    }

    override fun bindViewModel(viewModel: AppointmentsViewModel?) {
        viewModel?.let {
            it.host = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Set before super.onCreate; the one-argument getColor resolves the color without a theme.
        this.window.statusBarColor = this.resources.getColor(R.color.white)

        super.onCreate(savedInstanceState)

        val view = getBinding<CalendarFragmentBinding>().profileLabel
        val profileText = getString(R.string.complete_profile_info)
        // The key is the simple class name, here HomeActivity, so it is never empty and the
        // isEmpty check below passes whenever the label exists.
        val tag = HomeActivity::class.java.simpleName

        if (view != null && !TextUtils.isEmpty(tag)) {
            val model = viewModel
            if (model != null) {
                // The tutorial stays enabled for a screen until its flag is cleared
                if (model.prefs.preferencesHelper.preferences.getBoolean(tag!!, true)) {
                    // The title is empty, so only the profile text is shown. outerCircleColorInt
                    // takes an already resolved color, while the other color setters here take
                    // resource ids.
                    TapTarget.forView(view, "", profileText)
                            .apply {
                                outerCircleColorInt(ContextCompat.getColor(this@HomeActivity, R.color.colorPrimary))
                                outerCircleAlpha(0.6f)
                                targetCircleColor(R.color.white)
                                titleTextSize(20)
                                titleTextColor(R.color.white)
                                descriptionTextSize(20)
                                descriptionTextColor(R.color.white)
                                textTypeface(Typeface.SANS_SERIF)
                                dimColor(R.color.black)
                                drawShadow(false)
                                // cancelable lets a tap outside the target dismiss the spotlight.
                                // tintTarget false and transparentTarget true keep the label
                                // itself visible through the 60 dp target circle.
                                cancelable(true)
                                tintTarget(false)
                                transparentTarget(true)
                                targetRadius(60)
                            }.also {
                                // The dismiss listener receives this activity and the same key
                                // that was read above.
                                TapTargetView.showFor(
                                        this,
                                        it,
                                        TutorialDismissListener(this, tag)
                                )
                            }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to the screen reloads the month.
        viewModel?.loadMonthAppointments()
    }

    override fun onDatesWithAppointments(datesSet: Set<String?>) {
        val calendarView: CompactCalendarView = getBinding<CalendarFragmentBinding>().compactCalendar
        // Old markers are cleared first so that dates missing from the new set disappear; an empty
        // set leaves the calendar with no markers.
        calendarView.removeAllEvents()

        for (dateText in datesSet) {
            // A null entry becomes an empty string, whose parse throws and is caught, so that
            // entry is skipped.
            val dateFormatted = dateText ?: ""
            // SimpleDateFormat is lenient by default, so a month of 13 rolls into the next year
            // and text after the date is ignored. A string in another layout throws and is
            // skipped. The result is midnight in the device's default time zone.
            val noteDate: Date? = SimpleDateFormat("yyyy-MM-dd", Locale.US).run {
                try {
                    this.parse(dateFormatted)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            noteDate?.let {
                // Each marker uses the primary color and the parsed time in epoch milliseconds.
                val event = Event(ContextCompat.getColor(this, R.color.colorPrimary), it.time)

                // Events are grouped by month and day; two strings for the same day add to one
                // day entry. addEvent redraws the calendar.
                calendarView.addEvent(event)
            }
        }
    }
}
