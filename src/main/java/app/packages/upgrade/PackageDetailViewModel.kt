/*
 * Backs a package detail screen: restoreState reads the package and the user from the arguments,
 * and populateFields derives every displayed label from those two objects. Ownership is decided by
 * matching the package id against the id of the user's current package. A purchase runs through
 * PaymentCallback, which either calls updatePackage directly or opens a payment screen with
 * request code 110 that onActivityResult routes back to updatePackage. updatePackage switches the
 * user to this package, saves it on an IO thread, refreshes the fields and returns the package to
 * the caller a second later.
 */
package app.packages.upgrade

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.call.CompletableCallbacks
import app.call.NoOpListener
import app.call.VoidListener
import app.data.repository.UpdatePackageTask
import app.ui.base2.BaseViewModel
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.Package
import com.fendatia.bramemex.data.model.User
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.text.SeededText

class PackageDetailViewModel : BaseViewModel<Any> {

    @JvmField
    var packageName: ObservableField<String> =
        ObservableField(SeededText.fromSeed(-69942049724926L))

    @JvmField
    var packageDescription: ObservableField<String> =
        ObservableField(SeededText.fromSeed(-69946344692222L))

    @JvmField
    var packagePrice: ObservableField<String> =
        ObservableField(SeededText.fromSeed(-69950639659518L))

    @JvmField
    var packageDuration: ObservableField<String> =
        ObservableField(SeededText.fromSeed(-69954934626814L))

    @JvmField
    var progressLabel: ObservableField<String> =
        ObservableField(SeededText.fromSeed(-69959229594110L))

    @JvmField
    var expireDate: ObservableField<String> = ObservableField(SeededText.fromSeed(-69963524561406L))

    @JvmField
    var purchaseDate: ObservableField<String> =
        ObservableField(SeededText.fromSeed(-69967819528702L))

    @JvmField
    var actionLabel: ObservableField<String> =
        ObservableField(SeededText.fromSeed(-69972114495998L))

    @JvmField
    var isOwned: ObservableBoolean = ObservableBoolean(false)


    @JvmField
    var isActive: ObservableField<Boolean> = ObservableField(false)

    @JvmField
    var progressPercent: ObservableInt = ObservableInt(0)

    /**
     * Both user and packageInfo are replaced from the arguments in restoreState; the default
     * objects only serve until then.
     */
    @JvmField
    var user: User = User()

    @JvmField
    var packageInfo: Package = Package()


    @JvmOverloads
    constructor(targetClass: Class<*>? = PackageDetailViewModel::class.java) : super(targetClass)

    fun populateFields() {
        // If both ids are null the comparison is true, so the package counts as owned.
        isOwned.set(packageInfo.id == user.packag?.id)

        if (isOwned.get()) {
            // Progress is truncated to an Int: 37.8 becomes 37, the bar gets 37 and the label
            // starts with the remainder, 63.
            user.packageProgress?.toDouble()?.toInt()?.let { progress ->
                progressLabel.set((100 - progress).toString() + SeededText.fromSeed(-69886215150078L))
                progressPercent.set(progress)

            }
        }

        isActive.set(SeededText.fromSeed(-69899100051966L) == user.packageStatus)

        packageName.set(packageInfo.name ?: SeededText.fromSeed(-69937754757630L))

        val expireAt = user.expireAt
        if (expireAt != null) {
            expireDate.set(resourceProvider.getFormattedString(R.string.str_package_expire_date, expireAt))
        }


        if (isOwned.get()) {
            user.purchaseDate?.let {
                purchaseDate.set(
                    resourceProvider.getFormattedString(
                        R.string.str_purchase_date,
                        it
                    )
                )
            }
        }


        // The price is passed in as a Double string, so a price of 150 appears as 150.0 inside the
        // formatted text.
        packageInfo.price?.let {
            packagePrice.set(
                resourceProvider.getFormattedString(
                    R.string.str_egp,
                    it.toDouble().toString()
                )
            )
        }
        packageInfo.duration?.let {
            packageDuration.set(
                resourceProvider.getFormattedString(
                    R.string.str_days,
                    it
                )
            )
        }
        packageDescription.set(packageInfo.description)
    }

    fun updatePackage() {
        val message = resourceProvider.getLocalizedString(R.string.str_your_package_updated_successfully)
        view?.showMessage(message)
        // Pointing the user at this package makes the later populateFields call treat it as owned.
        user.packag = packageInfo

        user.packageId = packageInfo.id

        val manager = prefs
        manager.loadUserProfile(lifecycleOwner, NoOpListener())
        // store the new package through the repository
        val repository = manager.dataBaseCommunicator
        val listener = VoidListener()
        // The task runs on an IO thread and reports on the main thread; its outcome does not hold
        // back the delayed result below.
        Completable.fromAction(UpdatePackageTask(repository, packageInfo))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CompletableCallbacks.create(listener, repository.resourceProvider))
        populateFields()

        // The result goes back one second after the success message and carries the new package.
        Handler(Looper.getMainLooper()).postDelayed({
            val args = Bundle()
            args.putSerializable(SeededText.fromSeed(-68657854503422L), packageInfo)
            deliverResult(Activity.RESULT_OK, args)
        }, 1000)
    }

    override fun restoreState() {
        super.restoreState()
        // Null arguments or a missing entry throw NullPointerException, and a value of another
        // type fails the cast.
        packageInfo =
            (arguments?.getSerializable(SeededText.fromSeed(-52843784919550L))
                ?: throw NullPointerException(
                    SeededText.fromSeed(-69173250578942L)
                )) as Package

        user = (arguments?.getSerializable(SeededText.fromSeed(-52796540279294L))
            ?: throw NullPointerException(
                SeededText.fromSeed(-69559797635582L)
            )) as User

        populateFields()
    }

    override fun onDetached() {
        populateFields()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // 110 is the request code PaymentCallback uses when it opens PaymentActivity.
        if (resultCode == Activity.RESULT_OK && requestCode == 110) {
            updatePackage()
        }
    }


}
