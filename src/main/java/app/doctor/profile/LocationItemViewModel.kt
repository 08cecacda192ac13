/*
 * List row used for both profile locations and YouTube links, showing one text through
 * locationText with location_item_layout. Each constructor fills the matching source field and
 * sets the text once.
 */
package app.doctor.profile

import androidx.databinding.ObservableField
import app.ui.item.BaseItem
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.LocationsItem
import com.fendatia.bramemex.data.model.YoutubeLink
import java.util.Locale

class LocationItemViewModel: BaseItem {
    var location: LocationsItem? = null
    var youtubeLink: YoutubeLink? = null
    var locationText = ObservableField("")
    constructor()
    constructor(location: LocationsItem?) {
        this.location = location
        locationText.set(location?.location)
    }
    /**
     * The language is read once here, so a later locale change does not update existing rows; a
     * missing title in the chosen language gives an empty string.
     */
    constructor(youtubeLink: YoutubeLink) {
        this.youtubeLink = youtubeLink
        val lang = Locale.getDefault().language
        locationText.set(if(lang == "ar") youtubeLink.title?.ar ?: "" else youtubeLink.title?.en ?: "")
    }
    override fun getLayoutId(): Int = R.layout.location_item_layout
}
