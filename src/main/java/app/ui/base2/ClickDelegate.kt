package app.ui.base2

import android.view.View
import app.banner.BannerManager

class ClickDelegate(private val action: BannerManager) : View.OnClickListener {
    /**
     * Every click goes to the banner manager, whichever view was clicked.
     */
    override fun onClick(v: View?) {
        action.handleClick()
    }
}
