/*
 * A list item for a video link that uses link_item_layout and shows a bindable title.
 */
package app.profile.doctor

import androidx.databinding.ObservableField
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.YoutubeLink
import java.util.Locale
import app.ui.item.BaseItem

class YoutubeLinkItem : BaseItem {
    override fun getLayoutId(): Int {
        return R.layout.link_item_layout
    }

    constructor()

    constructor(youtubeLink: YoutubeLink) : this() {
        this.link = youtubeLink
        // An Arabic default locale gets the ar title and every other locale gets en; a missing
        // link, title or text leaves an empty string.
        this.titleText.set(if (Locale.getDefault().language == "ar") link?.title?.ar ?: "" else link?.title?.en ?: "")
    }

    @JvmField
    var titleText = ObservableField<String>("")
    var link: YoutubeLink? = null
}
