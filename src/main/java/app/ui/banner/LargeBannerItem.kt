/*
 * A list item that shows one banner image: the constructor stores imgUrl in an observable field
 * that the large_banner_item layout can bind to.
 */
package app.ui.banner

import androidx.databinding.ObservableField
import app.di.resource.ResourceHelper
import app.ui.item.BaseItem
import com.fendatia.bramemex.R

class LargeBannerItem(imgUrl: String, resourceProvider: ResourceHelper) :
    BaseItem() {

    @JvmField
    var imageUrl: ObservableField<String> = ObservableField()

    init {
        imageUrl.set(imgUrl)

    }

    override fun getLayoutId(): Int {
        return R.layout.large_banner_item
    }
}
