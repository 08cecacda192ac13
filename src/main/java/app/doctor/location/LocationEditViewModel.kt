/*
 * Holds the state of the screen that adds or edits a doctor's location: the address and ticket
 * fields, a three-level cascade of city, district and sub-district pickers, and the picked
 * coordinates. restoreState must run first, because it reads the arguments, seeds each picker list
 * with a prompt at index 0 and requests the districts, which DistrictsCallback loads into
 * districts and cities. Each picker stores a 1-based position into its data list and, when it
 * changes, resets and refills the levels below it. Deleting goes through DeleteLocationAction,
 * LocationRefreshCallback and LocationSaveCallback, which returns the reloaded user to the caller.
 */
package app.doctor.location

import android.app.Activity
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.di.DistrictsCall
import app.di.PostResponseCall
import app.ui.base2.BaseViewModel
import app.view.EntrySelectedListener
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.Children
import com.fendatia.bramemex.data.model.ChildrenX
import com.fendatia.bramemex.data.model.District
import com.fendatia.bramemex.data.model.LocationsItem
import com.fendatia.bramemex.data.model.User
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import java.util.ArrayList
import util.text.SeededText

class LocationEditViewModel(clazz: Class<*>) : BaseViewModel<LocationListener>(clazz) {

    constructor() : this(LocationEditViewModel::class.java)

    /**
     * Set in restoreState from the arguments; because it is lateinit, reading it earlier throws.
     */
    lateinit var user: User

    @JvmField
    var locations: ArrayList<LocationsItem>? = null
    @JvmField
    var ticketValue: Double? = null

    @JvmField
    var isEditing = false
    @JvmField
    var latLng: LatLng? = null

    @JvmField
    var location2 = ObservableField(SeededText.fromSeed(-65324959881726L))
    @JvmField
    var ticketPrice = ObservableField(SeededText.fromSeed(-65329254849022L))


    /**
     * The raw district tree, replaced by DistrictsCallback; entry i is shown at position i + 1 of
     * cities, behind the prompt.
     */
    @JvmField
    var districts = ArrayList<District?>()
    @JvmField
    var cities = ObservableArrayList<String?>()
    /**
     * 0 means the prompt is selected; any other value is one more than the index into districts.
     */
    @JvmField
    var selectedCityPosition = ObservableField(0)


    /**
     * Children of the selected city, swapped in by cityPicker; childDistrictNames and
     * selectedChildPosition follow the same prompt-plus-one layout.
     */
    @JvmField
    var childDistricts = ArrayList<Children>()
    @JvmField
    var childDistrictNames = ObservableArrayList<String>()
    @JvmField
    var selectedChildPosition = ObservableField(0)

    /**
     * Children of the selected child district, swapped in by childPicker for the third picker.
     */
    @JvmField
    var subDistricts = ArrayList<ChildrenX>()
    @JvmField
    var subDistrictNames = ObservableArrayList<String>()
    @JvmField
    var selectedSubPosition = ObservableField(0)

    @JvmField
    var title = ObservableField(SeededText.fromSeed(-65333549816318L))
    @JvmField
    var hasLocation = ObservableBoolean(false)
    @JvmField
    var saving = ObservableBoolean(false)

    /**
     * Defaults to an empty item for a new location and is replaced by the argument when editing;
     * its districtId drives every preselection.
     */
    @JvmField
    var location: LocationsItem = LocationsItem()


    @JvmField
    var cityPicker = object : EntrySelectedListener {
        override fun onEntrySelected(position: Int) {
            // Position 0 is the prompt and is ignored, as is any selection made before the
            // districts arrive.
            if (position > 0) {
                if (districts.size > 0) {
                    selectedCityPosition.set(position)

                    //Prepare children areas
                    childDistrictNames.clear()
                    // Choosing a city clears both lower levels back to just their prompt and
                    // position 0, so no earlier district or area stays selected.
                    selectedChildPosition.set(0)
                    childDistrictNames.add(resourceProvider.getLocalizedString(R.string.str_district))
                    subDistrictNames.clear()
                    selectedSubPosition.set(0)
                    subDistrictNames.add(resourceProvider.getLocalizedString(R.string.str_district_area))


                    // The position maps back to districts by subtracting one; for example,
                    // position 3 reads districts[2].
                    if (districts[position - 1]?.children != null && districts[position - 1]?.children!!.isNotEmpty()) {
                        childDistricts = districts[position - 1]?.children as ArrayList<Children>
                        if (childDistricts.size > 0) {
                            childDistricts.forEachIndexed { index, children ->
                                childDistrictNames.add(children.name)

                                // When editing, the district whose id, or one of whose
                                // sub-districts' ids, matches the saved location is preselected;
                                // +1 skips the prompt. For example, a match at index 2 selects
                                // position 3.
                                if (isEditing) {
                                    if (childDistricts[index].id == location.districtId
                                        || children.children?.any { it.id == location.districtId } == true) {
                                        selectedChildPosition.set((index + 1))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @JvmField
    var subPicker = object : EntrySelectedListener {
        override fun onEntrySelected(position: Int) {
            // Records the area choice only; there is no level below this one to reset.
            if (position > 0) {
                if (subDistricts.size > 0) {
                    selectedSubPosition.set(position)

                }
            }
        }
    }


    @JvmField
    var childPicker = object : EntrySelectedListener {
        override fun onEntrySelected(position: Int) {
            if (position > 0) {
                if (childDistricts.size > 0) {
                    selectedChildPosition.set(position)

                    //Prepare sub districts
                    subDistrictNames.clear()
                    // A new district empties the area list back to its prompt before the selected
                    // district's children are added.
                    selectedSubPosition.set(0)
                    subDistrictNames.add(resourceProvider.getLocalizedString(R.string.str_district_area))


                    // As in cityPicker, the position minus one indexes childDistricts.
                    if (childDistricts[position - 1].children != null && childDistricts[position - 1].children!!.isNotEmpty()) {
                        subDistricts = childDistricts[position - 1].children as ArrayList<ChildrenX>
                        if (subDistricts.size > 0) {
                            subDistricts.forEachIndexed { index, children ->
                                subDistrictNames.add(children.name)

                                if (isEditing) {
                                    // At this level only an exact id match preselects, since there
                                    // are no deeper children to search.
                                    if (subDistricts[index].id == location.districtId) {
                                        selectedSubPosition.set((index + 1))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Typed as a plain (Int) -> Unit so it can be called with a location id.
     */
    @JvmField
    val deleteAction: (id: Int) -> Unit = DeleteLocationAction()

    override fun restoreState() {
        super.restoreState()

        // The arguments must hold the user and the editing flag; the cast and the !! below throw
        // when they are missing.
        user = arguments?.getSerializable(
            SeededText.fromSeed(-53131547728382L)
        ) as User

        isEditing = arguments?.getBoolean(SeededText.fromSeed(-53071418186238L), false)!!


        if (isEditing) {
            location = arguments?.getSerializable(SeededText.fromSeed(-53015583611390L)) as LocationsItem

            location2.set(location.location)
            // The ticket value is cut to a whole number for display; for example, 150.75 shows as
            // 150.
            ticketPrice.set(location.ticketValue?.toInt()?.toString())
            title.set(resourceProvider.getLocalizedString(R.string.edit_location))
            hasLocation.set(true)

            // Missing coordinates fall back to 0.0, so latLng and the host always receive a point.
            latLng = LatLng(location.lat ?: 0.0, location.lng ?: 0.0)

            host?.onLocationPicked(SeededText.fromSeed(-64246923090430L), location.lat ?: 0.0, location.lng ?: 0.0)
        } else {
            title.set(resourceProvider.getLocalizedString(R.string.add_location))
            hasLocation.set(false)
        }

        // The prompts go in after the mode is set up but before the request, because
        // DistrictsCallback appends the real names behind them and counts positions from 1.
        cities.add(resourceProvider.getLocalizedString(R.string.str_city))
        childDistrictNames.add(resourceProvider.getLocalizedString(R.string.str_district))
        subDistrictNames.add(resourceProvider.getLocalizedString(R.string.str_district_area))

        showLoading(false)

        // Load the districts list
        val callback = DistrictsCallback(this)
        val communicator = prefs.apiCommunicator
        // DistrictsCall wraps DistrictsCallback together with live data bound to lifecycleOwner
        // before the request is subscribed.
        val loadCallback = DistrictsCall(
            prefs, lifecycleOwner, callback,
            prefs.getLiveData(lifecycleOwner, callback)
        )
        communicator.subscribe(
            communicator.apiInterface.getDistricts(SeededText.fromSeed(-31648121313790L)),
            loadCallback
        )
    }

    // Deletes a location, then reloads the profile
    inner class DeleteLocationAction : Function1<Int, Unit> {

        /**
         * Gives LocationRefreshCallback a way back to the outer view model once the delete
         * returns.
         */
        val viewModel: LocationEditViewModel
            get() = this@LocationEditViewModel

        override fun invoke(id: Int) {
            val callback = LocationRefreshCallback(this)
            val communicator = prefs.apiCommunicator
            val deleteCallback = PostResponseCall(
                prefs, lifecycleOwner, callback,
                prefs.getLiveData(lifecycleOwner, callback)
            )
            // The delete call is cast to Single<Any?> so PostResponseCall and
            // LocationRefreshCallback accept it; the returned body is ignored.
            communicator.subscribe(communicator.apiInterface.deleteLocation(id) as Single<Any?>, deleteCallback)
        }
    }


    override fun onActivityResult(requestCode: Int, result: Int, data: Bundle?) {
        // Only request code 120 together with RESULT_OK carries picked coordinates; all other
        // results are ignored.
        if (requestCode == 120 && result == Activity.RESULT_OK) {
            //Got lat & lng
            if (data != null) {
                val lat = data.getDouble(SeededText.fromSeed(-66501780920830L), 0.0)
                val lng = data.getDouble(SeededText.fromSeed(-66518960790014L), 0.0)
                // A missing coordinate reads as 0.0, so a result where either value is exactly 0.0
                // is dropped; for example, lat 0.0 with lng 31.2 leaves latLng unchanged.
                if (lat != 0.0 && lng != 0.0) {
                    latLng = LatLng(lat, lng)
                    host?.onLocationPicked(SeededText.fromSeed(-65320664914430L), lat, lng)
                }
            }
        }
    }

}
