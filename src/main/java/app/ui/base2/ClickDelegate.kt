package app.ui.base2

import android.view.View
import com.shasin.notificationbanner.Banner

class ClickDelegate(private val action: Banner) : View.OnClickListener {
    /**
     * Every click dismisses the banner, whichever view was clicked.
     */
    override fun onClick(v: View?) {
        action.dismissBanner()
    }
}
