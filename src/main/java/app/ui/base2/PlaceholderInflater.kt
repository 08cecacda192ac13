package app.ui.base2

import android.view.View
import android.view.ViewStub

class PlaceholderInflater(private val host: BaseBindingFragment<*, *>) : ViewStub.OnInflateListener {
    /**
     * host.binding must be initialised before this stub inflates.
     */
    override fun onInflate(stub: ViewStub?, inflated: View?) {
        // reading the uninitialised lateinit binding throws here
        host.binding
    }
}
