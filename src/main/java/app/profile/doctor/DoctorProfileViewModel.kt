/*
 * Backs a doctor's profile screen with data-binding observables and list adapters. loadProfile
 * makes two prefs requests, and each success hands a User to bindUser. bindUser turns the user
 * into display strings and fills the service and video lists, then notifies their adapters. Three
 * adapters handle row clicks: video rows open a link, date rows select one day and filter
 * appointments into appointmentItems, and appointment rows toggle their status. restoreState and
 * onDetached both set the toolbar's edit action and reload the profile.
 */
package app.profile.doctor

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.appointments.AppointmentItemViewModel
import app.error.ApiError
import app.signup.speciality.InfoItemViewModel
import app.listener.ResultCallback
import app.ui.adapter.ItemAdapter
import app.ui.appointments.DayItem
import app.ui.base2.BaseViewModel
import app.ui.binding2.Callback
import app.ui.binding2.IdChangeListener
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.Appointment
import com.fendatia.bramemex.data.model.Service
import com.fendatia.bramemex.data.model.Speciality
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.data.model.response.BaseResponse
import com.fendatia.bramemex.ui.view.profile.edit.EditProfileActivity
import util.text.SeededText
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Extends BaseViewModel with an Any type argument, and passes the Class given to the constructor
 * straight to the base.
 */
class DoctorProfileViewModel
constructor(tClass: Class<*>) : BaseViewModel<Any>(tClass) {
    // The no-argument form supplies this class's own Class object.
    constructor(): this(DoctorProfileViewModel::class.java)
    // Holds the last User passed to bindUser. It stays null until a load succeeds, or when a
    // response carries no data.
    private var user: User? = null

    @JvmField
    var drName = ObservableField<String>(SeededText.fromSeed(-68580545092094L))
    @JvmField
    var profilePicture = ObservableField<String>(SeededText.fromSeed(-68584840059390L))
    @JvmField
    var bio = ObservableField<String>(SeededText.fromSeed(-68589135026686L))
    @JvmField
    var title = ObservableField<String>(SeededText.fromSeed(-68593429993982L))
    @JvmField
    var placeholderImage = ObservableField<Int>(R.drawable.ic_account_placeholder)
    @JvmField
    var locations = ObservableField<String>(SeededText.fromSeed(-68597724961278L))
    @JvmField
    var workingDays = ObservableField<String>(SeededText.fromSeed(-68602019928574L))
    @JvmField
    var bankName = ObservableField<String>(SeededText.fromSeed(-68606314895870L))
    @JvmField
    var bankAccountNumber = ObservableField<String>(SeededText.fromSeed(-68610609863166L))
    @JvmField
    var educationCertificate = ObservableField<String>(SeededText.fromSeed(-68614904830462L))
    @JvmField
    var license = ObservableField<String>(SeededText.fromSeed(-68619199797758L))

    // bindUser fills this with one InfoItemViewModel per service across all specialities.
    // specialitiesAdapter wraps this same list, so it must be changed in place, not reassigned.
    val specialityServices = ArrayList<InfoItemViewModel>()

    // Index into dateItems of the highlighted day, or -1 while none is selected.
    private var selectedPosition = -1

    val dateItems = ArrayList<DayItem>()
    @JvmField
    val hasSpecialities = ObservableBoolean(false)
    @JvmField
    val hasServices = ObservableBoolean(false)
    // Stays -1 until a day is first picked in datesAdapter. After that it holds the number of
    // appointments on that day, zero included.
    @JvmField
    val appointmentCount = ObservableInt(-1)

    // The date filter scans this list, and each entry needs a non-null date because the filter
    // uses !! on it.
    private val appointments = ArrayList<Appointment>()
    val appointmentItems = ArrayList<AppointmentItemViewModel>()

    override fun restoreState() {
        super.restoreState()
        // onDetached repeats the same toolbar setup and reload.
        view?.showToolbar(true)
        view?.setToolbarAction(R.drawable.ic_edit, editListener)
        loadProfile()
    }

    override fun onDetached() {
        view?.showToolbar(true)
        view?.setToolbarAction(R.drawable.ic_edit, editListener)
        loadProfile()
    }

    fun loadProfile(){
        showLoading()
        // Both requests share one showLoading, and the first callback to return hides it. Each
        // success rebinds, so the later response decides what is shown.
        prefs.fetchUser(lifecycleOwner,object : ResultCallback<User> {
            override fun onSuccess(user: User?) {
                hideLoading()
                bindUser(user)
            }

            // On failure the loader is hidden and the observables keep their last values.
            override fun onError(error: ApiError?) {
                hideLoading()
            }

        })
        prefs.loadUserProfile(lifecycleOwner,object : ResultCallback<BaseResponse<User>>{
            override fun onSuccess(response: BaseResponse<User>?) {
                hideLoading()
                bindUser(response?.data)
            }

            override fun onError(error: ApiError?) {
                hideLoading()
            }

        })
    }

    private fun bindUser (user: User?){
        hideLoading()
        this.user = user
        val lang = prefs.getLanguage()
        // The language setting is compared with a SeededText value. A match picks the en fields,
        // and anything else picks the ar fields.
        val isEn: Boolean = lang == SeededText.fromSeed(-67871875488254L)
        if (isEn) {
            // A missing name or bio in the chosen language leaves the previous drName or bio in
            // place rather than clearing it.
            if (this.user?.name?.en != null) {
                drName.set(resourceProvider.getFormattedString(
                        R.string.str_profile_dr, this.user?.name?.en!!))
            }
            if (this.user?.bio?.en != null) {
                bio.set(this.user?.bio?.en)
            }
        } else {
            if (this.user?.name?.ar != null) {
                drName.set(resourceProvider.getFormattedString(
                        R.string.str_profile_dr, this.user?.name?.ar!!))
            }
            if (this.user?.bio?.ar != null) {
                bio.set(this.user?.bio?.ar)
            }
        }

        // Each speciality name gets the same suffix: a piece, the localized "and", and another
        // piece. So specialities A and B give A+suffix+B+suffix before the last suffix is cut
        // below.
        var specialities = SeededText.fromSeed(-67884760390142L)
        if (this.user?.specialities != null) {
            for (speciality in this.user?.specialities!!) {
                specialities = StringBuilder().append(specialities)
                        .append(speciality.name)
                        .append(SeededText.fromSeed(-67889055357438L))
                        .append(resourceProvider.getLocalizedString(R.string.str_profile_name_speciality_and))
                        .append(SeededText.fromSeed(-67897645292030L))
                        .toString()
            }
        }
        // The loop appends a suffix after every speciality, the last one included. Cutting it
        // drops that trailing piece, whatever the length of the localized "and".
        specialities = specialities.removeSuffix(SeededText.fromSeed(-67889055357438L)
                + resourceProvider.getLocalizedString(R.string.str_profile_name_speciality_and) + SeededText.fromSeed(-67897645292030L))
        // The title joins the title name (empty when absent), the localized "of" with its
        // separators, and the speciality list.
        title.set(this.user?.title?.name.orEmpty() + SeededText.fromSeed(-68357206792702L) + resourceProvider.getLocalizedString(R.string.str_profile_title_of) + SeededText.fromSeed(-68365796727294L) + specialities)
        profilePicture.set(this.user?.profilePicture)
        // A missing certificate, license, bank name or account number falls back to a SeededText
        // value rather than null.
        educationCertificate.set(this.user?.educationCertificate
                ?: SeededText.fromSeed(-68374386661886L))
        license.set(this.user?.license ?: SeededText.fromSeed(-68378681629182L))
        // Each location, or a fallback for a null one, is followed by a separator, and the
        // trailing separator is kept. A null or empty list replaces the whole string with a fixed
        // fallback.
        if (this.user?.locations != null && this.user?.locations!!.size > 0) {
            var locationsValue = SeededText.fromSeed(-68382976596478L)
            for (locations_item in this.user?.locations!!) {
                locationsValue = StringBuilder().append(locationsValue)
                        .append(if (locations_item.location != null) locations_item.location else SeededText.fromSeed(-68387271563774L))
                        .append(SeededText.fromSeed(-68391566531070L))
                        .toString()
            }
            locations.set(locationsValue)
        } else {
            locations.set(SeededText.fromSeed(-68404451432958L))
        }
        bankName.set(if (this.user?.bankName != null) this.user?.bankName else SeededText.fromSeed(-68408746400254L))
        bankAccountNumber.set(if (this.user?.bankAccountNumber != null) this.user?.bankAccountNumber else SeededText.fromSeed(-68413041367550L))
        // Each day gets its name and a separator, then either the localized day-off text or its
        // from and to times. A null or empty list leaves workingDays unchanged.
        if (this.user?.workingDays != null && this.user?.workingDays!!.size > 0) {
            var work_days =  SeededText.fromSeed(-68417336334846L)
            for (day in this.user?.workingDays!!) {
                work_days = StringBuilder().append(work_days)
                        .append(if (day.name != null) day.name else SeededText.fromSeed(-68421631302142L))
                        .append(SeededText.fromSeed(-68425926269438L))
                        .append(if (day.off) getString(R.string.day_off) + SeededText.fromSeed(-68443106138622L) else StringBuilder()
                                .append(try {
                                    // Times arrive in 24-hour HH:mm:ss form and are shown in
                                    // 12-hour form in the device locale. For example, 14:30:00
                                    // becomes 02:30 PM in an English locale. An unparseable value
                                    // is logged and adds an empty string.
                                    SimpleDateFormat("hh:mm a", Locale.getDefault())
                                            .format(SimpleDateFormat("HH:mm:ss", Locale.US)
                                                    .parse(if (day.from != null) day.from else SeededText.fromSeed(-68451696073214L)))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ""
                                })
                                .append(SeededText.fromSeed(-68455991040510L))
                                .append(try {
                                    SimpleDateFormat("hh:mm a", Locale.getDefault())
                                            .format(SimpleDateFormat("HH:mm:ss", Locale.US).parse(if
                                                    (day.to != null) day.to else SeededText.fromSeed(-68473170909694L)))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ""
                                })
                                .append(SeededText.fromSeed(-68477465876990L))
                                .toString())
                        .toString()
            }
            workingDays.set(work_days)
        }
        // Service rows are rebuilt only when specialities is non-empty. Each speciality needs a
        // non-null services list with non-null entries, or the !! throws. hasServices can be false
        // while hasSpecialities is true.
        if (this.user?.specialities != null){
            if (this.user?.specialities!!.isNotEmpty()){
                hasSpecialities.set(true)
                specialityServices.clear()
                for (speciality: Speciality in this.user?.specialities!!){
                    for (service: Service? in speciality.services!! ){
                        specialityServices.add(InfoItemViewModel(service!!,true))
                    }
                }
                hasServices.set(specialityServices.isNotEmpty())
            }else{
                hasSpecialities.set(false)
                hasServices.set(false)
            }
        }else{
            hasSpecialities.set(false)
            hasServices.set(false)
        }
        // Runs after every bind so the list shows the refreshed services.
        specialitiesAdapter.notifyDataSetChanged()


        // True when there is at least one link. A null list counts as zero, because the elvis
        // binds before the comparison.
        hasVideos.set(this.user?.youtubeLinks?.size?:0 > 0)
        // Clearing before the refill keeps repeated binds from adding duplicate rows.
        videoItems.clear()
        if (this.user?.youtubeLinks != null && this.user?.youtubeLinks!!.size>0){
            for (link in this.user?.youtubeLinks!!){
                videoItems.add(YoutubeLinkItem(link))
            }
        }
        videosAdapter.notifyDataSetChanged()
    }

    @JvmField
    val hasVideos = ObservableBoolean(false)

    val editListener = Callback {
        // Skips navigation once the screen is finishing.
        if (!finishing)
            view?.navigateTo(EditProfileActivity::class.java,null)
    }


    // Service rows take no click action, because EmptyItemListener ignores every id.
    @JvmField
    val specialitiesAdapter = ItemAdapter(specialityServices, EmptyItemListener())

    // Declared before videosAdapter because property initializers run in order and the adapter
    // receives this list.
    private val videoItems = ArrayList<YoutubeLinkItem>()
    @JvmField
    val videosAdapter = ItemAdapter(videoItems, object : IdChangeListener {
        override fun onIdChanged(position: Int, id: Int) {
            // A position of -1 or one past the end of the list is ignored.
            if (position == -1 || position >= videoItems.size) {
                return
            }
            // Only the play view opens the link, and a null link falls back to a SeededText value.
            if (R.id.tv_play == id){
                view?.openUrl(videoItems[position].link?.link?: SeededText.fromSeed(-67025766930942L))
            }
        }
    })

    @JvmField
    val datesAdapter = ItemAdapter(dateItems, object : IdChangeListener{
        override fun onIdChanged(position: Int, id: Int) {
            if (position == -1 || position >= dateItems.size) {
                return
            }
            // Tapping the day that is already selected does nothing, so the appointment list is
            // not rebuilt.
            if (selectedPosition == position){
                return
            }
            // The old highlight is cleared only if its index still fits the list. For example,
            // moving from 2 to 5 unsets item 2 and sets item 5.
            if (selectedPosition != -1 && selectedPosition < dateItems.size) {
                dateItems[selectedPosition].selected.set(false)
            }

            dateItems[position].selected.set(true)
            selectedPosition = position
            val date = dateItems[position].date!!
            // The day is formatted as yyyy-MM-dd in Locale.US and compared as a string with each
            // appointment's date, so both must use exactly that form. A null date on the item
            // throws.
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
            this@DoctorProfileViewModel.appointmentItems.clear()

            val dayItems = ArrayList<Appointment>()
            for (appointment in appointments) {
                if (appointment.date!! == day) {
                    dayItems.add(appointment)
                }
            }

            if (dayItems.size > 0) {
                for (appointment in dayItems) {
                    this@DoctorProfileViewModel.appointmentItems.add(AppointmentItemViewModel(appointment))
                }
            }

            // Set after the rebuild, so a day with no matches gives 0, not -1.
            appointmentCount.set(this@DoctorProfileViewModel.appointmentItems.size)
            appointmentsAdapter.notifyDataSetChanged()
        }
    })

    // A listener that does nothing, for adapters whose rows need no click handling.
    class EmptyItemListener : IdChangeListener {
        override fun onIdChanged(position: Int, viewId: Int) {}
    }

    @JvmField
    val appointmentsAdapter = ItemAdapter(appointmentItems, object: IdChangeListener{
        // A tap on any view of a valid row flips that appointment's showStatus.
        override fun onIdChanged(position: Int, id: Int) {
            if (position == -1 || position >= appointmentItems.size) {
                return
            }
            val appointmentItem = appointmentItems[position]
            appointmentItem.showStatus.set(!appointmentItem.showStatus.get())
        }
    })
}
