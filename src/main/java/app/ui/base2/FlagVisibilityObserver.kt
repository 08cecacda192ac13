/*
 * Observes a Boolean flag and puts either the primary stub or the content frame on screen. The
 * secondary stub is hidden only when the flag turns true.
 */
package app.ui.base2

import android.view.View
import android.view.ViewStub
import androidx.lifecycle.Observer

class FlagVisibilityObserver(
    private val fragment: BaseActivity<*>,
    private val primaryStub: ViewStub,
    private val secondaryStub: ViewStub?
) : Observer<Boolean> {
    override fun onChanged(show: Boolean) {
        if (show) {
            // The first VISIBLE on a ViewStub inflates its layout.
            primaryStub.visibility = View.VISIBLE
            secondaryStub?.visibility = View.GONE
            fragment.getContentFrame().visibility = View.GONE
        } else {
            // False does not touch the secondary stub, which keeps whatever visibility it had.
            primaryStub.visibility = View.GONE
            fragment.getContentFrame().visibility = View.VISIBLE
        }
    }
}
