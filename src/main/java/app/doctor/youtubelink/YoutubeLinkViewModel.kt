/*
 * Holds the form state for adding or editing one YouTube link. restoreState reads the user and the
 * editing flag from the arguments. When editing, it fills the English and Arabic titles and the
 * link from the passed item, and it sets the button text and hasLink to match the mode.
 * SaveCallback later clears saving and returns the result.
 */
package app.doctor.youtubelink

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.base2.BaseViewModel
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.data.model.YoutubeLink
import java.util.ArrayList
import util.text.SeededText

class YoutubeLinkViewModel(clazz: Class<*>) : BaseViewModel<Any>(clazz) {

    constructor() : this(YoutubeLinkViewModel::class.java)

    lateinit var user: User

    @JvmField
    var isEditing = false
    @JvmField
    var titleEn = ObservableField(SeededText.fromSeed(-62541821073918L))
    @JvmField
    var titleAr = ObservableField(SeededText.fromSeed(-62546116041214L))
    @JvmField
    var link = ObservableField(SeededText.fromSeed(-62550411008510L))
    @JvmField
    var buttonText = ObservableField(SeededText.fromSeed(-62554705975806L))
    @JvmField
    var hasLink = ObservableBoolean(false)
    @JvmField
    var saving = ObservableBoolean(false)

    /**
     * Starts as an empty link for add mode and is replaced, possibly by null, when editing.
     */
    @JvmField
    var youtubeLink: YoutubeLink? = YoutubeLink()

    @JvmField
    var youtubeLinks: ArrayList<YoutubeLink>? = null

    override fun restoreState() {
        super.restoreState()

        user = arguments?.getSerializable(SeededText.fromSeed(-53290461518334L)) as User

        // The arguments must be present, as !! throws otherwise; a missing flag reads as false,
        // which means add mode.
        isEditing = arguments?.getBoolean(SeededText.fromSeed(-53230331976190L), false)!!

        if (isEditing) {
            // Cast to a nullable type, so a missing link leaves youtubeLink null and the fields
            // below take their fallback strings.
            youtubeLink = arguments?.getSerializable(SeededText.fromSeed(-53178792368638L)) as YoutubeLink?

            titleEn.set(youtubeLink?.title?.en ?: SeededText.fromSeed(-62528936172030L))
            titleAr.set(youtubeLink?.title?.ar ?: SeededText.fromSeed(-62533231139326L))
            link.set(youtubeLink?.link ?: SeededText.fromSeed(-62537526106622L))
            buttonText.set(resourceProvider.getLocalizedString(R.string.edit_link))
            hasLink.set(true)
        } else {
            buttonText.set(resourceProvider.getLocalizedString(R.string.add_link))
            hasLink.set(false)
        }
    }

}
