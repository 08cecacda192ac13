/*
 * Backs an appointments home screen with data-bound fields: it binds the user's profile into
 * display strings and keeps a list of appointment item view models behind a shared adapter. Date
 * input arrives through three listeners. The month path fetches every appointment from the first
 * to the last day of the selected month, caches them, shows those on the selected date and reports
 * the dates with appointments to the host. The single-day path fetches one day and replaces the
 * same list, so whichever response arrives last decides what is shown. On resume the user comes
 * from the cached profile, the screen arguments or the network, in that order.
 */
package app.appointments.home

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.appointments.AppointmentItemViewModel
import app.error.ApiError
import app.listener.ResultCallback
import app.ui.adapter.ItemAdapter
import app.ui.base2.BaseViewModel
import app.ui.binding2.IdChangeListener
import app.ui.common.CalendarDate
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.Appointment
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.data.model.response.BaseResponse
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.fendatia.bramemex.ui.view.requests.RequestsActivity
import util.text.SeededText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AppointmentsViewModel : BaseViewModel<AppointmentDatesListener>() {

    @JvmField
    val user = ObservableField<User>()

    @JvmField
    val name = ObservableField(SeededText.fromSeed(-51164452706814))

    @JvmField
    val expiredMessage = ObservableField(SeededText.fromSeed(-51168747674110))

    @JvmField
    val pendingRequestsText = ObservableField(SeededText.fromSeed(-51173042641406))

    @JvmField
    val profilePicture = ObservableField(SeededText.fromSeed(-51177337608702))

    @JvmField
    val placeholderImage = ObservableField(R.drawable.ic_account_placeholder)

    @JvmField
    val packageName = ObservableField(SeededText.fromSeed(-51181632575998))

    @JvmField
    val expireDate = ObservableField(SeededText.fromSeed(-51185927543294))

    @JvmField
    val isLoadingAppointments = ObservableBoolean(false)

    /**
     * Day taps load only that day through loadAppointmentsForDate and leave selectedDate
     * unchanged, so a later month reload still filters by the previous selection; month scrolling
     * does nothing.
     */
    @JvmField
    val calendarListener = object : CompactCalendarView.CompactCalendarViewListener {
        override fun onDayClick(date: Date) {
            // Locale.US gives the same yyyy-MM-dd digits on every device locale, matching the
            // strings the month filter compares.
            val dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
            loadAppointmentsForDate(dateStr)
        }

        override fun onMonthScroll(date: Date) {
        }
    }

    @JvmField
    val dateListener = object : DateSelectedListener {
        override fun onDateSelected(date: Date) {
            // Both fields must be set before the reload, because loadMonthAppointments reads
            // selectedDate for the range and selectedDateString for the filter.
            selectedDate = date
            selectedDateString = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
            loadMonthAppointments();
        }
    }

    /**
     * Starts at the current moment; selectedDateString must stay the yyyy-MM-dd form of this
     * value, and in this class only dateListener assigns the two together.
     */
    var selectedDate = Calendar.getInstance().time
    var selectedDateString = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDate)

    @JvmField
    val datePickerListener = object : CalendarDate {
        // The month follows Calendar's zero-based numbering, so 0 means January; the current time
        // of day is kept but dropped by the format.
        override fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth)
            val dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
            loadAppointmentsForDate(dateStr)
        }
    }

    /**
     * The adapter's backing list; it is changed in place and followed by notifyDataSetChanged, so
     * the adapter keeps pointing at the same list.
     */
    val appointments = ArrayList<AppointmentItemViewModel>()

    @JvmField
    val appointmentCount = ObservableInt(-1)

    @JvmField
    val adapter = ItemAdapter(appointments, object : IdChangeListener {
        override fun onIdChanged(position: Int, id: Int) {
            // Ignores -1 and positions beyond the current list, e.g. position 3 after the list
            // shrank to 2 items.
            if (position != -1 && position < appointments.size) {
                val viewModel = appointments[position]
                viewModel.showStatus.set(!viewModel.showStatus.get())
            }
        }
    })

    @JvmField
    val refreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // The profile and month reloads run side by side; the profile reload finishes through
            // UserCallback, which calls hideLoading.
            busy.set(true)
            prefs.loadUserProfile(lifecycleOwner, UserCallback(this@AppointmentsViewModel))
            loadMonthAppointments() // Reload appointments for the current month
        }
    }

    /**
     * Whole-month cache, rebuilt on each month response; entries may be null, hence the nullable
     * element type.
     */
    var monthAppointments = ArrayList<Appointment?>() // Store appointments for the current month

    @SuppressLint("NewApi")
    fun bindUser(user: User?) {
        this.user.set(user)
        // When the stored language equals a fixed value the English name is used, otherwise the
        // Arabic one; a missing name falls back to the same fixed text in both branches.
        val displayName = if (prefs.getLanguage() == SeededText.fromSeed(-50709186173438))
            user?.name?.en ?: SeededText.fromSeed(-50704891206142)
        else
            user?.name?.ar ?: SeededText.fromSeed(-50704891206142)
        name.set(displayName)

        // Expiry date shown as dd/MM/yyyy, empty if it cannot be parsed
        val expireAt = user?.expireAt ?: SeededText.fromSeed(-50722071075326)
        // The formatted expiry fills the str_package_expired template; any parse exception puts an
        // empty date there instead of failing the bind.
        val expiredDateFormat = resourceProvider.getFormattedString(
            R.string.str_package_expired,
            try {
                val inputFormat = SimpleDateFormat(
                    if (expireAt.contains(" ")) "yyyy-MM-dd'T'HH:mm:ss" else "yyyy-MM-dd",
                    Locale.getDefault()
                )
                val outputFormat = SimpleDateFormat("dd/MM/yyyy ", Locale.getDefault())
                outputFormat.timeZone = TimeZone.getDefault()
                val date = inputFormat.parse(expireAt)
                outputFormat.format(date) // Use the parsed date
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        )
        expiredMessage.set(expiredDateFormat)
        // Set only when present, so a user without a package keeps the previously bound name.
        user?.packag?.name?.let {
            packageName.set(it)
        }

        // EXPIRE DATE IS ALWAYS DISPLAYED EVEN IF EXPIRED
        user?.expireAt?.let {
            // Uses the raw expireAt string, unlike expiredMessage, and like packageName is left
            // unchanged when expireAt is null.
            expireDate.set(getString(R.string.str_package_expire_date, it))
        }

        // SET PROFILE PICTURE URL
        profilePicture.set(user?.profilePicture ?: SeededText.fromSeed(-50726366042622));

        // A missing count is shown as "0".
        pendingRequestsText.set((user?.pendingRequests ?: 0).toString())

    }

    /**
     * Queries a one-day range by passing the same date as start and end; the result replaces the
     * shown list but leaves monthAppointments and the host's marked dates untouched.
     */
    fun loadAppointmentsForDate(date: String) {
        loading.set(true)
        prefs.getAppointments(date, date, lifecycleOwner, object : ResultCallback<BaseResponse<ArrayList<Appointment>>> {
            override fun onSuccess(response: BaseResponse<ArrayList<Appointment>>?) {
                loading.set(false)
                // Cleared before the data is checked, so an empty or null response shows no
                // appointments and a count of 0; on error the list is left as it was.
                appointments.clear()

                if (response?.data != null && (response.data as List<*>).isNotEmpty()) {
                    for (appointment in response.data as ArrayList<Appointment?>) {
                        val newViewModel = AppointmentItemViewModel(appointment!!)
                        appointments.add(newViewModel)
                    }
                }
                adapter.notifyDataSetChanged()
                appointmentCount.set(appointments.size) // Update the count
            }

            override fun onError(error: ApiError?) {
                loading.set(false)
                view?.showErrorBanner(error!!.message!!)
            }
        })
    }

    fun loadUser() {
        prefs.fetchUser(lifecycleOwner, object : ResultCallback<User> {
            override fun onSuccess(user: User?) {
                hideLoading()
                // Caching in prefs lets onResume bind from prefs.user next time without another
                // fetch.
                prefs.user = user
                bindUser(user)
            }

            override fun onError(error: ApiError?) {
                hideLoading()
                showError(error?.message)
            }
        })
    }

    fun loadMonthAppointments() {
        isLoadingAppointments.set(true)
        // Two copies of selectedDate: one moved to day 1, the other to the month's last day, e.g.
        // days 01 and 30 in a 30-day month, and day 29 for February in a leap year.
        val calendar = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar.time = selectedDate
        calendar2.time = selectedDate

        // Get the first day of the month
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // Get the last day of the month
        calendar2.set(Calendar.DAY_OF_MONTH, calendar2.getActualMaximum(Calendar.DAY_OF_MONTH))

        val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar2.time)

        // Fetch appointments for the entire month
        prefs.getAppointments(startDate, endDate, lifecycleOwner, object : ResultCallback<BaseResponse<ArrayList<Appointment>>> {
            override fun onSuccess(response: BaseResponse<ArrayList<Appointment>>?) {
                isLoadingAppointments.set(false)
                monthAppointments.clear()
                // A null response or null data counts as an empty month.
                monthAppointments.addAll(response?.data ?: ArrayList())

                // Filter appointments for the selected date
                val selectedDateAppointments = monthAppointments.filter {
                    it?.date == selectedDateString
                }

                // Update the appointment list with filtered appointments
                appointments.clear()
                if (selectedDateAppointments.isNotEmpty()) {
                    selectedDateAppointments.forEach { appointment ->
                        val viewModel = AppointmentItemViewModel(appointment!!)
                        appointments.add(viewModel)
                    }
                }

                adapter.notifyDataSetChanged()
                appointmentCount.set(appointments.size)

                // Pass the dates that have appointments to the host
                val datesWithAppointments = monthAppointments.map { it?.date }.toSet()
                host?.onDatesWithAppointments(datesWithAppointments)
            }

            override fun onError(error: ApiError?) {
                isLoadingAppointments.set(false)
                view?.showErrorBanner(error!!.message!!)
            }
        })
    }

    fun openRequests() {
        // Opens the requests screen with a boolean flag under a fixed key; no navigation happens
        // once the screen is finishing.
        val bundle = Bundle();
        bundle.putBoolean(SeededText.fromSeed(-50730661009918), true);
        if (!finishing)
            view?.navigateTo(RequestsActivity::class.java, bundle);
    }

    /**
     * Reloads the profile and the month on restore, the same pair the swipe refresh triggers.
     */
    override fun restoreState() {
        super.restoreState()
        prefs.loadUserProfile(lifecycleOwner, UserCallback(this))
        loadMonthAppointments() // Load appointments for the current month
    }

    override fun onDetached() {
        loadUser()
    }

    /**
     * Source order: cached prefs.user, then a serialized User in the arguments, then a network
     * fetch through loadUser.
     */
    override fun onResume() {
        if (prefs.user != null) {
            user.set(prefs.user)
            bindUser(prefs.user)
        } else {
            val containsUser = arguments?.containsKey(SeededText.fromSeed(-72463195527678))!!
            if (containsUser) {
                // A key present with a null value throws a NullPointerException instead of falling
                // back to loadUser.
                val userArgument = arguments?.getSerializable(SeededText.fromSeed(-72463195527678))
                    ?: throw NullPointerException(SeededText.fromSeed(-50378473691646))
                user.set(userArgument as User)
                bindUser(user.get())
            } else {
                loadUser()
            }
        }
    }
}
