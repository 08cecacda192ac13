/*
 * Shows the user's current package and a selectable list of available packages, and lets a tapped
 * package be managed in another screen. restoreState loads the user from the Room users table
 * through a LiveData observer, falling back to the user passed in the arguments, then requests the
 * package list, which PackageListCallback turns into rows in the shared packages list. Tapping a
 * row starts ManagePackageActivity with request code 111. onActivityResult with that same code
 * shows the returned package and moves the selection to its row.
 */
package c.a.a.a.a.b.packages

import android.app.Activity
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.room.RoomSQLiteQuery
import app.ui.base2.BaseViewModel
import app.error.ApiError
import app.listener.ResultCallback
import app.data.dao.UserDao
import app.data.dao.UserQueryCallable
import app.di.UserObserver
import app.ui.adapter.ItemAdapter
import app.ui.binding2.IdChangeListener
import app.signup.speciality.PackageItemViewModel
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.Package
import com.fendatia.bramemex.data.model.User
import com.fendatia.bramemex.ui.view.profile.manage_package.ManagePackageActivity
import util.text.SeededText

class PackageFragment(clazz: Class<*>) : BaseViewModel<Any>(clazz), IdChangeListener {

    /**
     * Holds seeded default text until showPackage replaces it; expireText below works the same
     * way.
     */
    @JvmField
    var packageName: ObservableField<String?> = ObservableField<String?>(
        SeededText.fromSeed(
            -53006993676798
        )
    )
    @JvmField
    var expireText: ObservableField<String?> = ObservableField<String?>(
        SeededText.fromSeed(
            -53011288644094
        )
    )
    var currentPackage: ObservableInt? = ObservableInt()
    var maxPackages: ObservableInt? = ObservableInt()

    @JvmField
    var user: User = User()

    /**
     * Filled by PackageListCallback and rendered by adapter, so an adapter position indexes
     * straight into this list in onIdChanged.
     */
    val packages: ArrayList<PackageItemViewModel> = ArrayList()
    /**
     * Passing this as the IdChangeListener routes row taps back to onIdChanged.
     */
    @JvmField
    var adapter: ItemAdapter<PackageItemViewModel>? =
        ItemAdapter(packages, this)

    constructor() : this(PackageFragment::class.java)

    /**
     * The name falls back to seeded text when pkg.name is null. The expiry comes from
     * user.expireAt rather than from pkg, so expireText keeps its previous value when the user has
     * no expiry.
     */
    fun showPackage(pkg: Package) {
        packageName.set(
            resourceProvider.getFormattedString(
                R.string.str_your_package_is,
                pkg.name ?: SeededText.fromSeed(
                    -52792245311998
                )
            )
        )
        user.expireAt?.let {
            expireText.set(resourceProvider.getFormattedString(R.string.str_package_expire, it))
        }
    }

    /**
     * The clicked view id is ignored, so every tap on a row opens the manage screen with the
     * current user and that row's package. Nothing starts when view is null.
     */
    override fun onIdChanged(position: Int, id: Int) {
        var bundle = Bundle()
        bundle.putSerializable(SeededText.fromSeed(-52796540279294), user)
        bundle.putSerializable(SeededText.fromSeed(-52843784919550), packages[position].pkg)
        // Request code 111 must match the case in onActivityResult, or the returned package is
        // never applied.
        view?.navigateForResult(ManagePackageActivity::class.java, 111, bundle)
    }

    override fun restoreState() {
        super.restoreState()

        val repository = prefs
        val owner = lifecycleOwner
        val listener = object : ResultCallback<User> {
            // A null user from the database falls back to the user in the arguments. A
            // NullPointerException is thrown when the arguments are missing or hold no user under
            // that key.
            override fun onSuccess(user: User?) {
                if (user != null) {
                    this@PackageFragment.user = user
                } else {
                    this@PackageFragment.user =
                        (arguments?.getSerializable(SeededText.fromSeed(-51117208066558)) as User?
                            ?: throw NullPointerException(
                                SeededText.fromSeed(
                                    -51920366950910
                                )
                            ))
                }
                // The package is only displayed when the resolved user has one; otherwise the
                // fields keep their defaults.
                this@PackageFragment.user.packag?.let { showPackage(it) }
            }

            // A database error takes the same arguments fallback, with its own
            // NullPointerException message.
            override fun onError(error: ApiError?) {
                this@PackageFragment.user =
                    (arguments?.getSerializable(SeededText.fromSeed(-51117208066558)) as User?
                        ?: throw NullPointerException(
                            SeededText.fromSeed(
                                -52294029105662
                            )
                        ))
                this@PackageFragment.user.packag?.let { showPackage(it) }
            }
        }
        // Observe the users table through Room and hand each result to the listener
        val userDao = repository.dataBaseCommunicator.database.dao() as UserDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM users", 0)
        // Room recomputes the callable whenever the users table is invalidated. false means the
        // query is not run inside a transaction.
        val data = userDao.__db.invalidationTracker.createLiveData(
            arrayOf("users"),
            false,
            UserQueryCallable(userDao, query, true)
        )
        // owner!! throws when no lifecycle owner is set. The listener can fire again on every
        // users table change while the owner is active.
        data.observe(owner!!, UserObserver(repository, listener))
        showLoading(false)
        // The list request runs right after the observer is registered, so the user may not be
        // resolved yet when PackageListCallback compares package ids.
        prefs.getPackages(lifecycleOwner, PackageListCallback(this))
    }

    /**
     * Other request codes, and results other than RESULT_OK, are ignored. result!! throws if
     * RESULT_OK arrives without a bundle.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Bundle?) {
        when (requestCode) {
            111 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val pkg =
                        result!!.getSerializable(SeededText.fromSeed(-68657854503422)) as Package?
                    if (pkg != null) {
                        showPackage(pkg)
                        // Exactly the rows whose package id matches are selected and all others
                        // are cleared. it.pkg!! throws for a row without a package.
                        packages.forEach {
                            if (pkg.id == it.pkg!!.id)
                                it.selected.set(true)
                            else
                                it.selected.set(false)
                        }
                    }
                }
            }
        }
    }
}
