/*
 * Drives the side drawer: builds its version line and five menu rows, and turns row taps into
 * navigation. restoreState fills menuItems and notifies the adapter. The adapter created in init
 * maps each tapped position to an action; most close the drawer through host and then open a
 * screen via navigate. navigate skips the move once the presenter is finishing.
 */
package app.ui.drawer

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableField
import app.ui.adapter.ItemAdapter
import app.ui.base2.BaseActivity
import app.ui.base2.BaseViewModel
import app.ui.binding2.IdChangeListener
import com.fendatia.bramemex.R
import com.fendatia.bramemex.ui.view.payment.PaymentActivity
import com.fendatia.bramemex.ui.view.profile.doctor_package.PackageActivity
import com.fendatia.bramemex.ui.view.requests.RequestsActivity
import com.fendatia.bramemex.ui.view.settings.SettingsActivity
import util.text.SeededText
import java.util.ArrayList

class DrawerPresenter : BaseViewModel<DrawerView>(), IdChangeListener {

    /**
     * init runs after these initializers and replaces both the list and the adapter. The adapter
     * in use is therefore the one built in init, and it shares this menuItems list.
     */
    private var menuItems: ArrayList<DrawerMenuItem> = ArrayList()
    @JvmField
    var adapter: ItemAdapter<DrawerMenuItem> = ItemAdapter(menuItems, this)


    @JvmField
    val versionText = ObservableField(SeededText.fromSeed(-45297527380478L))

    override fun restoreState() {
        super.restoreState()
        val appVersion = view?.getVersionName()
        // With no version name, the line starts with a fixed text instead of the version label
        // plus the version. Both cases get the same suffix.
        val builder =
            StringBuilder().append(if (TextUtils.isEmpty(appVersion)) SeededText.fromSeed(-28053233687038L) else getString(R.string.version) + appVersion).append(
                (SeededText.fromSeed(-28057528654334L))
            )
        versionText.set(builder.toString())
        // Clearing first stops repeated restores from appending duplicate rows. The add order
        // fixes the positions used by the tap handler: 0 home, 1 new request, 2 package, 3
        // settings, 4 about us.
        menuItems.clear()
        var itemTitle = getString(R.string.home)!!
        menuItems.add(DrawerMenuItem(itemTitle, true))
        itemTitle = getString(R.string.new_request)!!
        menuItems.add(DrawerMenuItem(itemTitle))
        itemTitle = getString(R.string.drawer_package)!!
        menuItems.add(DrawerMenuItem(itemTitle))
        itemTitle = getString(R.string.settings)!!
        menuItems.add(DrawerMenuItem(itemTitle))
        itemTitle = getString(R.string.about_us)!!
        menuItems.add(DrawerMenuItem(itemTitle))
        adapter.notifyDataSetChanged()
    }

    override fun onIdChanged(position: Int, viewId: Int) {
        host!!.closeDrawer()
    }

    init {
        menuItems = ArrayList()
        adapter = ItemAdapter(menuItems, object : IdChangeListener {
            override fun onIdChanged(position: Int, viewId: Int) {
                when (position) {
                    0 -> host!!.closeDrawer()
                    // Unlike the other rows, this one opens RequestsActivity without closing the
                    // drawer.
                    1 -> navigate(this@DrawerPresenter, RequestsActivity::class.java, null)
                    2 -> {
                        val bundle = Bundle()
                        // Passes the stored user from prefs to PackageActivity as a serializable
                        // extra.
                        bundle.putSerializable(SeededText.fromSeed(-51117208066558L), prefs.user)
                        host!!.closeDrawer()
                        navigate(this@DrawerPresenter, PackageActivity::class.java, bundle)
                    }
                    3 -> { // Settings
                        host!!.closeDrawer()
                        navigate(this@DrawerPresenter, SettingsActivity::class.java, null)
                    }
                    4 -> {
                        host!!.closeDrawer()
                        val bundle = Bundle()
                        bundle.putString(SeededText.fromSeed(-44868030650878L), getString(R.string.about_us))
                        bundle.putString(SeededText.fromSeed(-543968156158L), SeededText.fromSeed(-44966814898686L))
                        navigate(this@DrawerPresenter, PaymentActivity::class.java, bundle)
                    }
                }
            }
        })
    }





    companion object {
        @JvmStatic
        fun navigate(presenter: DrawerPresenter, target: Class<out BaseActivity<*>>, bundle: Bundle?) {
            if (!presenter.finishing) {
                presenter.view?.navigateTo(target, bundle)
            }
        }
    }
}
