/*
 * Turns one Appointment into data-binding observables for a list row. The secondary constructor
 * reads the appointment once, copying patient details, the service name, a formatted time, the
 * date and a status index into the fields, and nothing in the class updates them afterwards. Which
 * status is filled depends on listType, and getLayoutId picks the row layout from isRequest.
 */
package app.appointments

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.item.BaseItem
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.Appointment
import java.text.SimpleDateFormat
import java.util.Locale

class AppointmentItemViewModel : BaseItem {
    //fields
    @JvmField var showPatient = ObservableBoolean(false)
    @JvmField var showService = ObservableBoolean(false)
    @JvmField var showStatus  = ObservableBoolean(false)
    @JvmField var showPayment = ObservableBoolean(false)

    @JvmField var serviceName = ObservableField("")
    @JvmField var serviceDescription = ObservableField("")
    @JvmField var adminStatusName = ObservableField("")
    /**
     * -1 stands for no payment status; this field is only filled when listType is not 0.
     */
    @JvmField var paymentStatusId = ObservableInt(-1)
    @JvmField var timeText = ObservableField("")
    @JvmField var dateText = ObservableField("")
    @JvmField var dateTimeText = ObservableField("")
    @JvmField var placeholderIcon = ObservableField(R.drawable.ic_account_placeholder)
    @JvmField var profilePicture = ObservableField("")
    @JvmField var patientName = ObservableField("")
    @JvmField var patientEmail = ObservableField("")
    @JvmField var patientPhone = ObservableField("")
    @JvmField var statusIndex  = ObservableInt(0) // 0: pending, 1: accepted, 2: rejected
    //data
    @JvmField var appointment: Appointment? = null
    /**
     * Makes getLayoutId pick the request layout instead of the appointment layout.
     */
    @JvmField var isRequest: Boolean = false
    //constructor
    constructor()

    constructor(
        appointment: Appointment,
        isRequest: Boolean = false,
        listType: Int = 0
    ) {
        this.appointment = appointment
        this.isRequest = isRequest

        // With no patient, the patient fields keep their empty defaults; only the English name is
        // used.
        appointment.patient?.let {
            patientName.set(it.name?.en)
            profilePicture.set(it.profilePicture)
            patientPhone.set(it.phoneNumber)
        }

        serviceName.set(appointment.service?.name.orEmpty())
        serviceDescription.set(appointment.service?.name.orEmpty())

        // Format time into a human-friendly string
        val raw = appointment.time.orEmpty()
        // Input is parsed as 24-hour time with a fixed US locale, so the digits parse the same on
        // every device; output uses the device locale, so "14:30:00" becomes "02:30 PM" in an
        // English locale.
        val inputFmt = SimpleDateFormat("HH:mm:ss", Locale.US)
        val outputFmt = SimpleDateFormat("hh:mm a", Locale.getDefault())
        // An empty or malformed time makes parse throw, which is caught and leaves pretty empty.
        val pretty = try {
            outputFmt.format(inputFmt.parse(raw)!!)
        } catch (e: Exception) { e.printStackTrace(); "" }

        timeText.set(pretty)
        dateText.set(appointment.date.orEmpty())

        dateTimeText.set(buildString {
            append(dateText.get())
            // The separator is added only when both date and time are present, so a missing part
            // never leaves a dangling " - ".
            if (pretty.isNotEmpty() && !TextUtils.isEmpty(appointment.date)) append(" - ")
            append(pretty)
        })

        // Type 0 shows the admin status; any other type shows the payment status, with -1 when
        // it is absent.
        if (listType == 0) {
            val statusAdmin = appointment.statusAdmin
            adminStatusName.set(if (statusAdmin != null) statusAdmin.name else "")
        } else {
            adminStatusName.set("")
            paymentStatusId.set(appointment.paymentStatus?.id ?: -1)
            appointment.paymentStatus ?: paymentStatusId.set(-1)
        }
        // A null or unknown status key falls back to 0, the same index as pending.
        statusIndex.set(
            when (appointment.status?.key) {
                "PENDING"  -> 0
                "ACCEPTED" -> 1
                "REJECTED" -> 2
                else       -> 0
            }
        )
    }

    override fun getLayoutId() = if (isRequest) R.layout.request_item_layout
    else R.layout.appointment_item_layout
}
