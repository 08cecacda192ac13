/*
 * Holds the state behind an appointments screen: a strip of day chips above a filtered list of
 * appointment rows. restoreState either sets a status filter and loads at once, or first builds
 * eight consecutive day chips starting today and then calls loadAppointments, which picks the
 * operations endpoint or the repository by listType. AppointmentsLoadCallback stores the response
 * in appointments, marks which chips have entries and calls applyFilter, which rebuilds items from
 * the cached list. Chip taps come back through onIdChanged and re-run applyFilter; accept and
 * reject taps go to changeStatus, whose StatusUpdateCallback updates the row in place.
 */
package app.ui.appointments

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.appointments.AppointmentItemViewModel
import app.di.AppointmentsCallback
import app.di.PendingDecrementCallback
import app.di.PendingDecrementRetryCallback
import app.error.ApiError
import app.listener.ResultCallback
import app.model.EmptyStateInfo
import app.state.UiState
import app.ui.adapter.ItemAdapter
import app.ui.base2.BaseViewModel
import app.ui.base2.ViewModelCallbackWrapper
import app.ui.binding2.Callback
import app.ui.binding2.IdChangeListener
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.Appointment
import com.fendatia.bramemex.data.model.response.BaseResponse
import util.text.SeededText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as its own IdChangeListener, so dayAdapter reports chip taps to onIdChanged, while row taps
 * use the separate anonymous listener on itemAdapter.
 */
class AppointmentsViewModel : BaseViewModel<Any>, IdChangeListener {

    constructor() : super(AppointmentsViewModel::class.java)

    constructor(viewModelClass: Class<*>) : super(viewModelClass)


    /**
     * Chooses the data source and row mode: 0 loads operations through the API client, any other
     * value goes through repository.getAppointments; it is also handed to each
     * AppointmentItemViewModel and read by changeStatus.
     */
    var listType:Int = 0

    /**
     * When non-null, applyFilter keeps only appointments whose status key equals it; null keeps
     * every status.
     */
    var statusFilter:String? = null
    /**
     * Last date passed to applyFilter, as yyyy-MM-dd or null; a reload reapplies it so the chosen
     * day survives a refresh.
     */
    var dateFilter:String? = null
    /**
     * Index into days of the highlighted chip; 0 matches restoreState, which always leaves the
     * first chip selected (the All chip when listType is 0, otherwise today).
     */
    var selectedDayIndex:Int = 0

    val days: ArrayList<DayItem> = ArrayList()
    /**
     * appointments keeps the whole last response, while items is the filtered view that
     * applyFilter rebuilds and itemAdapter shows.
     */
    val appointments: ArrayList<Appointment> = ArrayList()
    val items: ArrayList<AppointmentItemViewModel> = ArrayList()
    /**
     * Stays -1 until the first applyFilter sets it to items.size, so it differs from an empty
     * result of 0.
     */
    val itemCount = ObservableInt(-1)
    /**
     * Replaced in restoreState by the empty_requests_desc string.
     */
    val emptyMessage = ObservableField<String>(SeededText.fromSeed(-70629244492286L))
    val dayAdapter = ItemAdapter<DayItem>(days, this)

    val itemAdapter = ItemAdapter<AppointmentItemViewModel>(items,  object : IdChangeListener {

        // iv_edit opens the row's payment section; accept and reject pass showPatient or
        // showService as the flag that changeStatus raises while the request runs.
        override fun onIdChanged(index:Int, id:Int){
            if (index == -1 || index > items.size) return


            if (id == R.id.iv_edit){
               items[index].showPayment.set(true)
            }
            else if (id == R.id.btn_accept){
                // Skipped when the row is already at status 1, so a repeat tap sends no request.
                if (items[index].statusIndex.get()!= 1) changeStatus(this@AppointmentsViewModel,index, 1, items[index].showPatient)
            }
            else if (id == R.id.btn_reject){
                if (items[index].statusIndex.get()!= 2) changeStatus(this@AppointmentsViewModel,index, 2, items[index].showService)
            }
        }
    })


    /**
     * Shows loading, then fetches appointments for the optional from/to range; both paths report
     * to one AppointmentsLoadCallback that keeps the range so a retry repeats the same request.
     */
    fun loadAppointments(from:String? = null, to: String? = null){
        showLoading()
        val repository = prefs
        val type = listType
        val owner = lifecycleOwner
        val callback = AppointmentsLoadCallback(from, to)

        // operations are loaded directly, requests through the repository
        if (type == 0) {
            val apiClient = repository.apiCommunicator
            val operationsCallback = AppointmentsCallback(repository, owner, callback, repository.getLiveData(owner, callback))
            val path = SeededText.fromSeed(-31897229416958L)
            apiClient.subscribe(apiClient.apiInterface.getOperations(path, from, to, 100), operationsCallback)
        }
        else repository.getAppointments(from, to, owner, callback)
    }

    override fun restoreState() {
        super.restoreState()

        emptyMessage.set(getString(R.string.empty_requests_desc))

        val args = arguments
        val filterCompleted = args?.getBoolean(SeededText.fromSeed(-50730661009918L), false)
        // On this path days stays empty, so the load callback passes a null date to applyFilter
        // and only the status filter applies.
        if (filterCompleted!!){
            // Home's pending-requests card opens the requests; the drawer opens the operations.
            listType = 1
            statusFilter = SeededText.fromSeed(-70251287370238L)
            loadAppointments()
        }
        else {
            val localCalender = Calendar.getInstance()
            val date = localCalender.time
            // Every date string in this class uses this pattern with Locale.US, so days compare
            // with Appointment.date as plain strings.
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val today = formatter.format(date)
            var weeklyDate:Date
            var dayName:String

            // Builds eight chips, today and the seven days after it; the calendar moves forward
            // before every pass but the first, and adding to DAY_OF_WEEK rolls month and year as
            // needed.
            for (i in 1 .. 8) {
                if (i != 1) localCalender.add(Calendar.DAY_OF_WEEK, 1)
                val dayNumber = localCalender.get(Calendar.DAY_OF_MONTH)
                val day = localCalender.get(Calendar.DAY_OF_WEEK)
                weeklyDate = localCalender.time
                dayName = SeededText.fromSeed(-70508985407998L)
                // Calendar numbers Sunday as 1 through Saturday as 7, mapped to str_day_one
                // through str_day_seven.
                when (day) {
                    1 -> dayName = resourceProvider.getLocalizedString(R.string.str_day_one)
                    2 -> dayName = resourceProvider.getLocalizedString(R.string.str_day_two)
                    3 -> dayName = resourceProvider.getLocalizedString(R.string.str_day_three)
                    4 -> dayName = resourceProvider.getLocalizedString(R.string.str_day_four)
                    5 -> dayName = resourceProvider.getLocalizedString(R.string.str_day_five)
                    6 -> dayName = resourceProvider.getLocalizedString(R.string.str_day_six)
                    7 -> dayName = resourceProvider.getLocalizedString(R.string.str_day_seven)
                }
                // Only the first chip, today, starts selected and in editing state.
                days.add(DayItem(weeklyDate, dayNumber, dayName,i == 1,i == 1, resourceProvider))
            }

            // add all
            weeklyDate = localCalender.time
            // After the loop the calendar sits on the eighth chip, so end is today plus seven
            // days.
            val end = formatter.format(weeklyDate)
            // For list type 0 an All chip with no date goes first and the load has no range;
            // otherwise only today through end is requested.
            if (listType == 0) {

                val all = getString(R.string.str_all)
                days.add(0, DayItem(all ?: SeededText.fromSeed(-70504690440702L), true))     // add the all selection
                // The insert moved today to index 1, and only one chip may show as selected.
                days[1].selected.set(false)

                loadAppointments()
            }
            else loadAppointments(today, end)

            dayAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Rebuilds items from the cached appointments without a network call: an appointment is kept
     * when date is empty or equals op.date exactly and, if statusFilter is set, its status key
     * matches too. For example, with date null and statusFilter null every appointment becomes a
     * row.
     */
    fun applyFilter(date:String?){

        dateFilter = date
        items.clear()
        val list = ArrayList<Appointment>()

        appointments.forEach { op ->
            var add = false
            if (TextUtils.isEmpty(date) || op.date == date)
                if (statusFilter != null){
                    if (op.status!!.key == statusFilter!!) add = true
                }
                else add = true

            if (add) list.add(op)
        }

        // Each kept appointment gets a fresh AppointmentItemViewModel, so row state such as
        // showPayment starts over on every filter.
        if (list.size > 0) list.forEach {items.add(AppointmentItemViewModel(it,true, listType))  }


        itemCount.set(items.size)
        itemAdapter.notifyDataSetChanged()
    }


    /**
     * Tapping the chip that is already selected does nothing, so no refilter runs.
     */
    override fun onIdChanged(index:Int, id:Int){

        // ignore positions outside the day list
        if (index == -1 || index >= days.size){
            return
        }

        if (selectedDayIndex != index){

            // remove the current selection
            if (selectedDayIndex != -1 && selectedDayIndex < days.size) days[selectedDayIndex].selected.set(false)

            // select the new day
            days[index].selected.set(true)
            selectedDayIndex = index

            // get the selected day and filter the appointments accordingly
            val date = days[index].date

            // The All chip has no date, giving null, which makes applyFilter ignore dates.
            val selectedDate = if (date != null){
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                formatter.format(date)
            }else null

            applyFilter(selectedDate)
        }

    }


    /**
     * Receives results of loadAppointments; from and to are kept for RetryCallback.
     */
    inner class AppointmentsLoadCallback(val from:String?, val to:String?):ResultCallback<BaseResponse<ArrayList<Appointment>>>{

        override fun onSuccess(response: BaseResponse<ArrayList<Appointment>>?) {
            hideLoading()

            appointments.clear()
            // A null or empty response leaves appointments empty, so every chip marker is cleared
            // and zero rows are shown.
            if (response?.data != null && response.data!!.size > 0) appointments.addAll(response.data!!)


            // Dated chips are matched by formatting their date and comparing it with each
            // appointment's date string; the dateless All chip is marked when any appointment
            // exists, for list type 0 only.
            days.forEach { d ->
                val dayDate = d.date

                if (dayDate != null){
                    // check if there are any appointments present in this day
                    val dayItem = appointments.firstOrNull { i ->
                        val day = i.date

                        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val date = formatter.format(dayDate)

                        day == date
                    }

                    d.hasAppointments.set(dayItem != null)
                }
                else if (listType == 0){
                    d.hasAppointments.set(appointments.size > 0)

                }
            }

            // With chips present, the last chosen day is reapplied, or the range start when none
            // was chosen yet; with no chips the date is ignored.
            var filter: String? = null
            if (days.size > 0){
                // apply the filter on selected day
                filter = dateFilter?: from
            }

            applyFilter(filter)
        }

        override fun onError(error: ApiError?) {
            // show the empty state with a retry action
            val retry = RetryCallback()
            val title = resourceProvider.getLocalizedString(R.string.opps_broken)
            val description = resourceProvider.getLocalizedString(R.string.seem_page_incorrectlly)
            val retryWrapper = ViewModelCallbackWrapper(this@AppointmentsViewModel, retry)
            // The info bundles the ic_no_data_ic drawable, localized title and description, and a
            // try_again button wired to the retry through ViewModelCallbackWrapper.
            val info = EmptyStateInfo(R.drawable.ic_no_data_ic, title, description, R.string.try_again, retryWrapper, resourceProvider)
            eventBus.setValueSafely(UiState(true, info))
        }


        inner class RetryCallback : Callback {

            override fun onConfirmed() {
                // Repeats the load with the same from and to the failed request used.
                loadAppointments(from, to)
            }
        }
    }

    companion object {


        /**
         * Raises the given loading flag, then sends accept (actionType 1) or reject (any other
         * value) for the row at position; StatusUpdateCallback clears the flag and updates that
         * row.
         */
        fun changeStatus(viewModel:AppointmentsViewModel, position:Int, actionType:Int, loading:ObservableBoolean){

            loading.set(true)
            val statusCallback = StatusUpdateCallback(viewModel, loading, position, actionType)
            val repository = viewModel.prefs
            val type = viewModel.listType
            // position must be a valid index into items whose appointment is non-null.
            val id = viewModel.items[position].appointment!!.id
            val status = SeededText.fromSeed(if (actionType == 1) -70113848416766L else -70152503122430L)
            val owner = viewModel.lifecycleOwner

            // Type 0 patches the operation by id with a one-field body; other types pass id and
            // status as arguments to the request-status call.
            if (type == 0) {
                val apiClient = repository.apiCommunicator
                val callback = PendingDecrementCallback(repository, owner, statusCallback, repository.getLiveData(owner, statusCallback))
                val path = SeededText.fromSeed(-32056143206910L) + id
                val body = HashMap<String, String>()
                body[SeededText.fromSeed(-32107682814462L)] = status
                apiClient.subscribe(apiClient.apiInterface.updateOperationStatus(path, body), callback)
            }
            else {
                val apiClient = repository.apiCommunicator
                val callback = PendingDecrementRetryCallback(repository, owner, statusCallback, repository.getLiveData(owner, statusCallback))
                val path = SeededText.fromSeed(-31772675365374L)
                apiClient.subscribe(apiClient.apiInterface.updateRequestStatus(path, id!!, status), callback)
            }

        }
    }
}
