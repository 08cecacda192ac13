/*
 * Backs a profile-editing screen: it holds observable form fields, three speciality slots that
 * each list the chosen speciality's services, and editable lists of locations and links.
 * restoreState registers two permission launchers, asks for the speciality list and the user, and
 * attaches listeners to the three slot indices, which rebuild a slot's service items whenever its
 * index changes. preselectSpecialities turns the user's speciality ids into 1-based slot indices,
 * and setting those indices runs the same listeners. onActivityResult takes back edited working
 * days (code 105), locations (110) and links (111), while the location and link adapters open the
 * editors under the last two codes. Property initializers run top to bottom, so each backing list
 * must be declared before the adapter that wraps it.
 */
package app.doctor.profile

import util.text.SeededText

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.base2.BaseViewModel
import app.ui.binding2.IdChangeListener
import app.signup.speciality.InfoItemViewModel
import app.ui.adapter.ItemAdapter
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.LocationsItem
import com.fendatia.bramemex.data.model.Service
import com.fendatia.bramemex.data.model.Speciality
import com.fendatia.bramemex.data.model.Title
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.data.model.WorkingDay
import com.fendatia.bramemex.data.model.YoutubeLink
import com.fendatia.bramemex.ui.view.profile.edit.EditProfileActivity
import com.fendatia.bramemex.ui.view.profile.edit_link.EditLinkActivity
import com.fendatia.bramemex.ui.view.profile.edit_location.EditLocationActivity
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The modelClass argument goes straight to BaseViewModel; the no-argument constructor passes this
 * class itself.
 */
class ProfileEditViewModel(modelClass: Class<*>) : BaseViewModel<Any>(modelClass) {

    constructor() : this(ProfileEditViewModel::class.java)

    @JvmField
    var hasSpecialities = ObservableBoolean(false)


    /**
     * These keep the most recent positive index chosen in each slot; the slot listeners use them
     * to put back an index reset to 0 and to spot two slots holding the same speciality.
     */
    @JvmField
    var lastFirstSpecialityIndex = 0
    @JvmField
    var lastSecondSpecialityIndex = 0
    @JvmField
    var lastThirdSpecialityIndex = 0

    @JvmField
    var firstSpecialityNames = ObservableArrayList<String>()
    @JvmField
    var secondSpecialityNames = ObservableArrayList<String>()
    @JvmField
    var thirdSpecialityNames = ObservableArrayList<String>()

    /**
     * Slot indices are 1-based into this list, because position 0 of the label list is the
     * placeholder added by buildSpecialityLabels; for example selectedFirstIndex 3 means
     * specialities[2].
     */
    @JvmField
    var specialities: ArrayList<Speciality> = ArrayList()

    /**
     * Each holds 0 for the placeholder or i + 1 for specialities[i], and every set fires the
     * listener attached to it in restoreState.
     */
    @JvmField
    var selectedFirstIndex = ObservableInt(0)
    @JvmField
    var selectedSecondIndex = ObservableInt(0)
    @JvmField
    var selectedThirdIndex = ObservableInt(0)

    @JvmField
    var firstVisible = ObservableBoolean(true)
    @JvmField
    var secondVisible = ObservableBoolean(true)
    @JvmField
    var thirdVisible = ObservableBoolean(true)

    @JvmField
    var valid = true


    /**
     * preselectSpecialities sets one flag to true for each slot the user already fills, counting
     * up from the first.
     */
    @JvmField
    var firstAvailable = ObservableBoolean(false)
    @JvmField
    var secondAvailable = ObservableBoolean(false)
    @JvmField
    var thirdAvailable = ObservableBoolean(false)
    /**
     * The first slot's listener drives this flag, while secondSelected and thirdSelected play the
     * same part for the other two slots.
     */
    @JvmField
    var servicesVisible = ObservableBoolean(false)
    @JvmField
    var locationsVisible = ObservableBoolean(false)
    @JvmField
    var secondSelected = ObservableBoolean(false)
    @JvmField
    var thirdSelected = ObservableBoolean(false)

    /**
     * The slot listeners only read this list, matching entries to a speciality's services by id to
     * decide which items start checked.
     */
    @JvmField
    val services: ArrayList<Service?> = ArrayList()

    /**
     * Ids of the services checked in each slot; a slot's list is cleared when its speciality
     * changes, refilled from services and then toggled by that slot's adapter clicks.
     */
    @JvmField
    var selectedFirstIds: ObservableArrayList<Int?> = ObservableArrayList()
    @JvmField
    var selectedSecondIds: ObservableArrayList<Int?> = ObservableArrayList()
    @JvmField
    var selectedThirdIds: ObservableArrayList<Int?> = ObservableArrayList()

    /**
     * The speciality adapters wrap these same instances, so the listeners clear and refill them in
     * place rather than replacing them.
     */
    @JvmField
    val firstServiceItems = ArrayList<InfoItemViewModel>()
    @JvmField
    val secondServiceItems = ArrayList<InfoItemViewModel>()
    @JvmField
    val thirdServiceItems = ArrayList<InfoItemViewModel>()

    @JvmField
    var name = ObservableField<String>(SeededText.fromSeed(-61661352778238L))
    @JvmField
    var nameAr = ObservableField<String>(SeededText.fromSeed(-61665647745534L))
    @JvmField
    var nameMessage = ObservableField<String>(SeededText.fromSeed(-61669942712830L))

    @JvmField
    var nameValid = ObservableBoolean(true)

    @JvmField
    var nameArMessage = ObservableField<String>(SeededText.fromSeed(-61674237680126L))

    @JvmField
    var nameArValid = ObservableBoolean(true)

    @JvmField
    var phoneMessage = ObservableField<String>(SeededText.fromSeed(-61678532647422L))
    @JvmField
    var photoBitmap = ObservableField<Bitmap>()

    @JvmField
    var phone = ObservableField<String>(SeededText.fromSeed(-61682827614718L))
    @JvmField
    var phoneValid = ObservableBoolean(true)

    @JvmField
    var bankName = ObservableField<String>(SeededText.fromSeed(-61687122582014L))
    @JvmField
    var bankNameMessage = ObservableField<String>(SeededText.fromSeed(-61691417549310L))

    @JvmField
    var bankNameValid = ObservableBoolean(true)

    @JvmField
    var bankAccountMessage = ObservableField<String>(SeededText.fromSeed(-61695712516606L))

    @JvmField
    var bankAccount = ObservableField<String>(SeededText.fromSeed(-61700007483902L))

    @JvmField
    var bankAccountValid = ObservableBoolean(true)

    @JvmField
    var aboutMessage = ObservableField<String>(SeededText.fromSeed(-61704302451198L))
    @JvmField
    var aboutArMessage = ObservableField<String>(SeededText.fromSeed(-61708597418494L))
    @JvmField
    var aboutText = ObservableField<String>(SeededText.fromSeed(-61712892385790L))
    @JvmField
    var aboutAr = ObservableField<String>(SeededText.fromSeed(-61717187353086L))
    @JvmField
    var educationCertificate = ObservableField<String>(SeededText.fromSeed(-61721482320382L))
    @JvmField
    var license = ObservableField<String>(SeededText.fromSeed(-61725777287678L))
    /**
     * formatWorkingDays writes the joined schedule text here.
     */
    @JvmField
    var workingHours = ObservableField<String>(SeededText.fromSeed(-61730072254974L))
    @JvmField
    var extraInfo = ObservableField<String>(SeededText.fromSeed(-61734367222270L))

    @JvmField
    var titles = ArrayList<Title>()

    @JvmField
    var titleNames = ObservableArrayList<String>()
    @JvmField
    var selectedTitleIndex = ObservableField(0)

    @JvmField
    var genderIcon = ObservableField(R.drawable.ic_account_placeholder)
    @JvmField
    var headlineText = ObservableField<String>(SeededText.fromSeed(-61738662189566L))
    @JvmField
    var imageUrl = ObservableField<String>(SeededText.fromSeed(-61742957156862L))

    /**
     * Rebuilt from the list returned under code 110, with one wrapper per LocationsItem.
     */
    @JvmField
    val locationItems = ArrayList<LocationItemViewModel>();

    @JvmField
    var linksVisible = ObservableBoolean(false)

    /**
     * Holds the same wrapper type as locationItems, built from YoutubeLink entries returned under
     * code 111.
     */
    @JvmField
    val linkItems = ArrayList<LocationItemViewModel>();

    /**
     * Both are lateinit and assigned in restoreState, so launchPermissions before restoreState
     * throws UninitializedPropertyAccessException.
     */
    lateinit var  cameraPermissionLauncher: ActivityResultLauncher<String>
    lateinit var  storagePermissionLauncher: ActivityResultLauncher<String>

    /**
     * These codes go to showImagePicker and, once a permission is granted,
     * PermissionResultCallback passes them on to start the camera or the image picker.
     */
    @JvmField
    var cameraRequestCode = 120
    @JvmField
    var galleryRequestCode = 122

    @JvmField
    var coverBitmap: Bitmap? = null
    @JvmField
    var avatarBitmap: Bitmap? = null

    @JvmField
    var avatarDrawable = ObservableField<Drawable>()

    /**
     * Replaced by the results of codes 110 and 111 and sent to both editors; preselectSpecialities
     * returns early while this is null.
     */
    @JvmField
    var user: User? = null
    override fun restoreState() {
        super.restoreState()
        // registerForActivityResult must run before the activity reaches STARTED, or it throws.
        // lifecycleOwner must be an EditProfileActivity, or this cast throws ClassCastException.
        // Action 0 is the camera request and 1 is the storage request, matching
        // PermissionResultCallback.
        cameraPermissionLauncher = (lifecycleOwner as EditProfileActivity).registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(0, this))
        storagePermissionLauncher = (lifecycleOwner as EditProfileActivity).registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(1, this))


        showLoading(false)

        // The slot listeners read specialities[index - 1], so an index set while this list is
        // still empty throws IndexOutOfBoundsException.
        this.prefs.getSpecialities(lifecycleOwner, DoctorServicesCallback(this))
        this.avatarDrawable.set(getDrawable(R.drawable.rounded_corners_primary))

        showLoading()

        this.prefs.fetchUser(lifecycleOwner, DoctorProfileCallback(this))

        // Fires on every set of selectedFirstIndex, including the sets made by
        // preselectSpecialities and by the reset further down; a positive index rebuilds the
        // service list, while 0 hides it and restores the last positive index.
        selectedFirstIndex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                if (selectedFirstIndex.get() > 0) {
                    servicesVisible.set(true)

                    // check to see if switching from service set back to first
                    lastFirstSpecialityIndex = selectedFirstIndex.get()
                    // True when the new index equals the last index of slot two or three, and then
                    // no service is pre-checked. Example: last indices 0, 4 and 2 with a new pick
                    // of 4 make lastFirst 4, which equals lastSecond, so the result is true.
                    val switchingFirstSpeciality: Boolean =
                        lastFirstSpecialityIndex == lastSecondSpecialityIndex || lastFirstSpecialityIndex == lastThirdSpecialityIndex

                    // The minus one skips the placeholder label at position 0 of the names list.
                    val first = specialities[selectedFirstIndex.get() - 1]

                    val firstServices: ArrayList<Service?>? = first.services

                    // Both lists are cleared before the rebuild, so checks made earlier in this
                    // slot are dropped, and clearing in place keeps the adapter pointing at the
                    // same list.
                    firstServiceItems.clear()
                    selectedFirstIds.clear() // remove saved selected items

                    // A null or empty service list hides the section, and the adapter is still
                    // notified, so it shows the now-empty list.
                    if (firstServices != null && firstServices.size > 0) {
                        for (service in firstServices) {

                            // service!! throws NullPointerException when the speciality's service
                            // list has a null entry.
                            val itemViewModel =
                                InfoItemViewModel(
                                    service!!,
                                    false
                                )

                            // get selections from this.services, instead of selectedIds ;
                            if (services.size > 0) {
                                // Each speciality service is checked against every stored service,
                                // so the cost is the product of the two sizes; the contains check
                                // stops an id from being added twice when services holds
                                // duplicates.
                                for (s in services) {
                                    if (!switchingFirstSpeciality) {
                                        if (s?.id == service.id) {
                                            itemViewModel.selected.set(true)
                                            if (!selectedFirstIds.contains(service.id)) {
                                                selectedFirstIds.add(service.id)
                                            }

                                        }
                                    }
                                }
                            }

                            // put in pending objects

                            firstServiceItems.add(itemViewModel)
                        }
                    } else {
                        servicesVisible.set(false)
                    }

                    // update data
                    firstSpecialityAdapter.notifyDataSetChanged()

                } else {
                    servicesVisible.set(false)

                    // Setting the index back fires this listener again with a positive value,
                    // which rebuilds the list. Example: last index 3, the user picks the
                    // placeholder, and the index returns to 3; if no positive index was ever
                    // chosen, 0 stays.
                    if (lastFirstSpecialityIndex > 0 && selectedFirstIndex.get() == 0) {
                        selectedFirstIndex.set(lastFirstSpecialityIndex)
                    }
                }
            }
        })

        // Takes the same steps as the first slot's listener, with secondSelected in place of
        // servicesVisible.
        selectedSecondIndex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                if (selectedSecondIndex.get() > 0) {
                    secondSelected.set(true)

                    // check to see if switching from service set back to first
                    lastSecondSpecialityIndex = selectedSecondIndex.get()
                    // True when the new second index equals the last index of slot one or slot
                    // three.
                    val switchingSecond: Boolean =
                        lastFirstSpecialityIndex == lastSecondSpecialityIndex || lastSecondSpecialityIndex == lastThirdSpecialityIndex

                    val second = specialities[selectedSecondIndex.get() - 1]

                    val secondServices: ArrayList<Service?>? = second.services

                    secondServiceItems.clear()
                    selectedSecondIds.clear() // remove saved selected items

                    if (secondServices != null && secondServices.size > 0) {
                        for (service in secondServices) {

                            val itemViewModel =
                                InfoItemViewModel(
                                    service!!,
                                    false
                                )

                            // get selections from this.services, instead of selectedIds ;
                            if (services.size > 0) {
                                for (s in services) {
                                    if (!switchingSecond) {
                                        if (s?.id == service.id) {
                                            itemViewModel.selected.set(true)
                                            if (!selectedSecondIds.contains(service.id)) {
                                                selectedSecondIds.add(service.id)
                                            }
                                        }
                                    }
                                }
                            }

                            // put in pending objects

                            secondServiceItems.add(itemViewModel)
                        }
                    } else {
                        secondSelected.set(false)
                    }

                    // update data
                    secondSpecialityAdapter.notifyDataSetChanged()

                } else {
                    secondSelected.set(false)
                    // Restores lastSecondSpecialityIndex only if slot one has had a positive
                    // index.
                    if (lastFirstSpecialityIndex > 0 && selectedSecondIndex.get() == 0) {
                        selectedSecondIndex.set(lastSecondSpecialityIndex)
                    }
                }
            }
        })

        // Takes the same steps as the first slot's listener against slots one and two; here each
        // stored service is dereferenced with !!, so a null entry in services throws.
        selectedThirdIndex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                if (selectedThirdIndex.get() > 0) {
                    thirdSelected.set(true)

                    // check to see if switching from service set back to first
                    lastThirdSpecialityIndex = selectedThirdIndex.get()
                    val switchingThird: Boolean =
                        lastThirdSpecialityIndex == lastSecondSpecialityIndex || lastFirstSpecialityIndex == lastThirdSpecialityIndex

                    val third = specialities[selectedThirdIndex.get() - 1]

                    val thirdServices: ArrayList<Service?>? = third.services

                    thirdServiceItems.clear()
                    selectedThirdIds.clear() // remove saved selected items

                    if (thirdServices != null && thirdServices.size > 0) {

                        for (service in thirdServices) {

                            val itemViewModel =
                                InfoItemViewModel(
                                    service!!,
                                    false
                                )

                            // get selections from this.services, instead of selectedIds ;
                            if (services.isNotEmpty()) {
                                for (s in services) {
                                    if (!switchingThird) {
                                        if (s!!.id == service.id) {
                                            itemViewModel.selected.set(true)
                                            if (!selectedThirdIds.contains(service.id)) {
                                                selectedThirdIds.add(service.id)
                                            }
                                        }
                                    }
                                }
                            }

                            // put in pending objects

                            thirdServiceItems.add(itemViewModel)
                        }
                    } else {
                        thirdSelected.set(false)
                    }

                    // update data
                    thirdSpecialityAdapter.notifyDataSetChanged()

                } else {
                    thirdSelected.set(false)
                    if (lastThirdSpecialityIndex > 0 && selectedThirdIndex.get() == 0) {
                        selectedThirdIndex.set(lastThirdSpecialityIndex)
                    }
                }
            }
        })
    }

    /**
     * build list of specialities
     * @param slot - speciality slot (1 to 3) whose placeholder label comes first
     */
    fun buildSpecialityLabels(slot: Int): java.util.ArrayList<String> {
        // A slot of 1, 2 or 3 puts its placeholder label first, and any other slot gives only the
        // names, which would shift every slot index by one. Example: two specialities and slot 2
        // give [label two, name A, name B], so index 2 means specialities[1].
        val names = ArrayList<String>()

        when (slot) {
            3 -> names.add(resourceProvider.getLocalizedString(R.string.str_register_specialists_three))
            2 -> names.add(resourceProvider.getLocalizedString(R.string.str_register_specialists_two))
            1 -> names.add(resourceProvider.getLocalizedString(R.string.str_register_specialists_one))
        }

        // name!! throws NullPointerException for any speciality without a name.
        for (speciality in specialities) {
            names.add(speciality.name!!)
        }

        return names
    }

    /**
     * Only request codes 105, 110 and 111 with RESULT_OK do anything, and every other combination
     * is ignored; intent!! throws when an OK result arrives without a bundle.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Bundle?) {
        // when user selects or updates working hours
        when (requestCode) {
            105 -> {
                when(resultCode){
                    Activity.RESULT_OK -> {
                        // The value stored under this key must be an ArrayList of WorkingDay, or
                        // the cast throws ClassCastException.
                        formatWorkingDays(intent!!.getSerializable(SeededText.fromSeed(-66707939351038L)) as java.util.ArrayList<WorkingDay>)
                    }
                }
            }
            110 -> {
                when(resultCode){
                    Activity.RESULT_OK -> {
                        // The returned user replaces the current one, so later editor launches
                        // send the updated copy.
                        user = intent!!.getSerializable(SeededText.fromSeed(-62559000943102L)) as User

                        val list = intent!!.getSerializable(SeededText.fromSeed(-62606245583358L)) as java.util.ArrayList<LocationsItem>

                        // Cleared in place because locationsAdapter holds this same list; an empty
                        // result hides the section without notifying the adapter.
                        this.locationItems.clear()

                        if(list.size > 0){
                            locationsVisible.set(true)
                            for (l in list){
                                val locationItemViewModel = LocationItemViewModel(
                                    l)
                                locationItems.add(locationItemViewModel)
                            }
                            locationsAdapter.notifyDataSetChanged()
                        } else {
                            locationsVisible.set(false)
                        }


                    }
                }
            } ; 111 -> {
                when(resultCode){
                    Activity.RESULT_OK -> {
                        user = intent!!.getSerializable(SeededText.fromSeed(-61747252124158L)) as User

                        val list = intent!!.getSerializable(SeededText.fromSeed(-61794496764414L)) as java.util.ArrayList<YoutubeLink>

                        // Follows the same steps as the location result: clear in place, refill
                        // and notify, or hide the section when the list is empty.
                        this.linkItems.clear()

                        if(list.size > 0){
                            linksVisible.set(true)
                            for (l in list){
                                val linkItemViewModel = LocationItemViewModel(
                                    l)
                                linkItems.add(linkItemViewModel)
                            }
                            linksAdapter.notifyDataSetChanged()
                        } else {
                            linksVisible.set(false)
                        }


                    }
                }
            }
        }
    }

    /**
     * Property initializers run in declaration order, so locationItems must stay declared above
     * this adapter. The click position is used directly as an index into locationItems. The result
     * comes back through onActivityResult under code 110.
     */
    @JvmField
    var locationsAdapter: ItemAdapter<LocationItemViewModel> = ItemAdapter(
        locationItems,
        object : IdChangeListener {
            override fun onIdChanged(position: Int, id: Int) {
                val bundle = Bundle()
                // Three entries go to the editor: the clicked location, a true flag and the
                // current user, which may still be null.
                bundle.putSerializable(SeededText.fromSeed(-53015583611390L), locationItems[position].location)
                bundle.putBoolean(SeededText.fromSeed(-53071418186238L), true)
                bundle.putSerializable(SeededText.fromSeed(-53131547728382L), user)

                view?.openForResult(EditLocationActivity::class.java, 110, bundle)
            }
        }
    )

    /**
     * linkItems must stay declared above this adapter. The click position indexes linkItems, and
     * the result returns under code 111.
     */
    @JvmField
    var linksAdapter: ItemAdapter<LocationItemViewModel> = ItemAdapter(
        linkItems,
        object : IdChangeListener {
            override fun onIdChanged(position: Int, id: Int) {
                val bundle = Bundle()
                // Carries the clicked link, a true flag and the current user, the same three
                // entries the location editor gets.
                bundle.putSerializable(SeededText.fromSeed(-53178792368638L), linkItems[position].youtubeLink)
                bundle.putBoolean(SeededText.fromSeed(-53230331976190L), true)
                bundle.putSerializable(SeededText.fromSeed(-53290461518334L), user)

                view?.openForResult(EditLinkActivity::class.java, 111, bundle)
            }
        }
    )

    /**
     * Builds one string for every day and writes it to workingHours, while a null or empty list
     * leaves workingHours as it was. Each day adds its name, with a fallback when the name is
     * null, then a separator and either the day-off text or a from-to range.
     */
    fun formatWorkingDays(days: java.util.ArrayList<WorkingDay>?) {
        var workingStr = ""
        if (days != null) {
            if (days.size > 0) {
                workingStr = SeededText.fromSeed(-57482349599230L)
                for (wDay in days) {
                    // day name
                    workingStr = workingStr + (wDay.name ?: SeededText.fromSeed(-57486644566526L)) + SeededText.fromSeed(-57490939533822L) // working hours from to
                    // The if expression's value, the day-off text or the time range, is appended
                    // to workingStr.
                    workingStr += if (wDay.off) {
                        getString(R.string.day_off) + SeededText.fromSeed(-57508119403006L)
                    } else {
                        //  From
                        val dayFrom = SimpleDateFormat("HH:mm:ss", Locale.US)
                        // The time is parsed as 24-hour HH:mm:ss in Locale.US and written as
                        // 12-hour hh:mm a in the device locale; for example 14:30:00 becomes 02:30
                        // PM in an English locale.
                        val outFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
                        var getFromTime = ""
                        // A parse failure is printed and leaves getFromTime empty, so the range is
                        // still appended with a blank start.
                        try {
                            val timeFrom = wDay.from ?: SeededText.fromSeed(-57516709337598L)

                            val timeFromDate = dayFrom.parse(timeFrom)

                            getFromTime =
                                outFormat.format(timeFromDate!!)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        //  To
                        val dayTo = SimpleDateFormat("HH:mm:ss", Locale.US)
                        val outToFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
                        var getToTime = ""
                        // The end time follows the same parse, fallback and failure rules, and a
                        // failure leaves getToTime empty.
                        try {
                            val timeTo = wDay.to ?: SeededText.fromSeed(-57538184174078L)

                            val timeToDate = dayTo.parse(timeTo)

                            getToTime =
                                outToFormat.format(timeToDate!!)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        //  concatenate
                        getFromTime + SeededText.fromSeed(-57521004304894L) + getToTime + SeededText.fromSeed(-57542479141374L)
                    }
                } // apply
                // Set once after the loop, so observers see only the finished text.
                workingHours.set(workingStr)
            }
        }
    }

    /**
     * Hands both launchers and both request codes to showImagePicker; PermissionResultCallback
     * uses the same codes after a permission is granted.
     */
    fun launchPermissions() {

        showImagePicker(
            cameraPermissionLauncher,
            storagePermissionLauncher, cameraRequestCode, galleryRequestCode, false
        )
    }





    companion object {
        /**
         * For each of the user's first three specialities at most, the position i of the matching
         * id in specialities gives slot index i + 1, and setting it builds that slot's services.
         * Example: user ids 7 and 9 against ids [5, 7, 9] set slot one to 2 and slot two to 3. An
         * id missing from the list leaves its slot unchanged.
         */
        @JvmStatic
        fun preselectSpecialities(pro: ProfileEditViewModel) {
            // Both the specialities and the profile callbacks call this; the first to arrive
            // finds no user yet and leaves the preselection to the second.
            val userSpecialities = pro.user?.specialities ?: return
            val specialitiesSize = userSpecialities.size

            // Counts are tested from three down, so sizes 3 or more, 2 and 1 set three, two and
            // one available flags, and an empty list sets none.
            if (specialitiesSize >= 3) {

                pro.firstAvailable.set(true)
                pro.secondAvailable.set(true)
                pro.thirdAvailable.set(true)

                for ((i, sp) in pro.specialities.withIndex()) {
                    if (sp.id == userSpecialities[0].id) {
                        pro.selectedFirstIndex.set(i + 1)
                    }
                }

                for ((i, sp) in pro.specialities.withIndex()) {
                    if (sp.id == userSpecialities[1].id) {
                        pro.selectedSecondIndex.set(i + 1)
                    }
                }

                for ((i, sp) in pro.specialities.withIndex()) {
                    if (sp.id == userSpecialities[2].id) {
                        pro.selectedThirdIndex.set(i + 1)
                    }
                }

            } else if (specialitiesSize >= 2) {

                pro.firstAvailable.set(true)
                pro.secondAvailable.set(true)

                for ((i, sp) in pro.specialities.withIndex()) {
                    if (sp.id == userSpecialities[0].id) {
                        pro.selectedFirstIndex.set(i + 1)
                    }
                }


                for ((i, sp) in pro.specialities.withIndex()) {
                    if (sp.id == userSpecialities[1].id) {
                        pro.selectedSecondIndex.set(i + 1)
                    }
                }

            } else if (specialitiesSize >= 1) {
                pro.firstAvailable.set(true)

                // check to find first pre-selected item in specialityList
                for ((i, sp) in pro.specialities.withIndex()) {
                    if (sp.id == userSpecialities[0].id) {
                        pro.selectedFirstIndex.set(i + 1)
                    }
                }
            }

        }

    }

    // instantiate bind speciality adapters
    @JvmField
    var firstSpecialityAdapter: ItemAdapter<InfoItemViewModel> = ItemAdapter(
        this.firstServiceItems,
        object : IdChangeListener {
            // The click position indexes firstServiceItems, which was built in the same order
            // as this speciality's services. This requires selectedFirstIndex > 0. A second click
            // on the same service unchecks it.
            override fun onIdChanged(position: Int, id: Int) {
                val targetIds = selectedFirstIds
                val serviceState = firstServiceItems
                val slotServices =
                    specialities[selectedFirstIndex.get() - 1].services
                // The id comes from the speciality's own service list at the clicked position;
                // when that list is null the id is null and is toggled like any other id.
                val selectedId = slotServices?.get(position)?.id

                // contains decides the toggle: a present id is unchecked and removed, and an
                // absent one is checked and added. Example: ids [4] with a click on service 4 give
                // [], and a second click gives [4] again.
                if (targetIds.contains(selectedId)) {
                    serviceState[position].selected.set(false)
                    targetIds.remove(selectedId)
                } else {
                    serviceState[position].selected.set(true)
                    targetIds.add(selectedId)
                }
            }
        })
    /**
     * Toggles the same way as the first adapter, driven by selectedSecondIndex and
     * secondServiceItems.
     */
    @JvmField
    var secondSpecialityAdapter = ItemAdapter(
        this.secondServiceItems,
        object : IdChangeListener {
            override fun onIdChanged(position: Int, id: Int) {
                val targetIds = selectedSecondIds
                val serviceState = secondServiceItems
                val slotServices =
                    specialities[selectedSecondIndex.get() - 1].services
                val selectedId = slotServices?.get(position)?.id

                if (targetIds.contains(selectedId)) {
                    serviceState[position].selected.set(false)
                    targetIds.remove(selectedId)
                } else {
                    serviceState[position].selected.set(true)
                    targetIds.add(selectedId)

                }
            }
        })
    /**
     * Toggles the same way as the first adapter, driven by selectedThirdIndex and
     * thirdServiceItems.
     */
    @JvmField
    var thirdSpecialityAdapter = ItemAdapter(
        this.thirdServiceItems,
        object : IdChangeListener {
            override fun onIdChanged(position: Int, id: Int) {
                val targetIds = selectedThirdIds
                val serviceState = thirdServiceItems
                val slotServices =
                    specialities[selectedThirdIndex.get() - 1].services
                val selectedId = slotServices?.get(position)?.id

                if (targetIds.contains(selectedId)) {
                    serviceState[position].selected.set(false)
                    targetIds.remove(selectedId)
                } else {
                    serviceState[position].selected.set(true)
                    targetIds.add(selectedId)
                }
            }
        })

}
