/*
 * Base view model that gives screens shared UI plumbing: a Navigator view, a host and a lifecycle
 * owner, all assigned from outside after construction, plus observable loading state. Most helpers
 * forward to the Navigator and quietly do nothing while view is null; the picker and confirm
 * helpers instead require view or host to be set. Loading is tracked two ways: a blocking flag,
 * and a counter that only shows and hides progress on its first show and last hide. prefs, context
 * and resourceProvider must be assigned before any string or drawable helper runs. RxJava
 * subscriptions live in disposables until onCleared.
 */
package app.ui.base2

import util.text.SeededText

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di.AppRepository
import app.di.resource.ResourceHelper
import app.state.BooleanLiveValue
import app.state.CounterLiveValue
import app.state.UiStateLiveValue
import app.ui.dialog.confirm.ConfirmCallback
import app.ui.dialog.confirm.ConfirmViewModel
import app.ui.dialog.input.InputCallback
import app.ui.dialog.input.InputViewModel
import app.ui.Navigator
import com.fendatia.bramemex.R
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * N is the host type; showConfirmDialog casts host to Navigator, so any host used there must also
 * implement Navigator.
 */
abstract class BaseViewModel<N> : ViewModel {
    /**
     * Dereferenced by getString, so it must be assigned before that helper runs, or Kotlin throws
     * on the uninitialized lateinit.
     */
    lateinit var prefs: AppRepository

    lateinit var context: Context

    lateinit var resourceProvider: ResourceHelper

    /**
     * When true, restoreState skips replaying the pending result and deliverResult routes to the
     * navigator's target id instead.
     */
    @JvmField
    var restored = false

    @JvmField
    var started = false

    @JvmField
    var finishing = false

    @JvmField
    var host: N? = null

    @JvmField
    var view: Navigator? = null

    @JvmField
    var lifecycleOwner: LifecycleOwner? = null

    @JvmField
    val stateKey: String

    @JvmField
    val dialogTag: String

    /**
     * Blocking indicator set by showLoading(true); hideLoading clears it without touching the
     * progress counter.
     */
    var loading: ObservableBoolean

    /**
     * Set to null in onCleared, so code running after the model is cleared must null-check it.
     */
    @JvmField
    var disposables: CompositeDisposable?

    @JvmField
    val progress: CounterLiveValue

    @JvmField
    val events: BooleanLiveValue

    @JvmField
    val eventBus: UiStateLiveValue

    /**
     * hideLoading resets this before anything else.
     */
    @JvmField
    var busy: ObservableBoolean

    /**
     * Handed to the confirm and picker dialog view models this class builds.
     */
    @JvmField
    var targetClass: Class<*>? = null

    /**
     * Intent extras of the current view, or null while no view is attached.
     */
    val arguments: Bundle?
        get() = if (view != null) view!!.getIntentExtras() else null

    constructor() : super() {
        SeededText.fromSeed(-29496342698494L)
        stateKey = SeededText.fromSeed(-29552177273342L)
        SeededText.fromSeed(-29616601782782L)
        dialogTag = SeededText.fromSeed(-29702501128702L)
        SeededText.fromSeed(-29766925638142L)
        loading = ObservableBoolean(false)
        disposables = CompositeDisposable()
        progress = CounterLiveValue()
        events = BooleanLiveValue()
        eventBus = UiStateLiveValue()
        busy = ObservableBoolean(false)
    }

    /**
     * Same setup as the no-arg constructor, but also records the class later handed to dialog view
     * models.
     */
    constructor(clazz: Class<*>?) : super() {
        SeededText.fromSeed(-29831350147582L)
        stateKey = SeededText.fromSeed(-29887184722430L)
        SeededText.fromSeed(-29951609231870L)
        dialogTag = SeededText.fromSeed(-30037508577790L)
        SeededText.fromSeed(-30101933087230L)
        loading = ObservableBoolean(false)
        disposables = CompositeDisposable()
        progress = CounterLiveValue()
        events = BooleanLiveValue()
        eventBus = UiStateLiveValue()
        busy = ObservableBoolean(false)
        targetClass = clazz
    }

    open fun getProgress(): LiveData<Boolean> {
        return progress.getLiveData()
    }

    /**
     * Nulling after clear makes a second call a no-op.
     */
    public override fun onCleared() {
        super.onCleared()
        if (disposables != null) {
            disposables!!.clear()
            disposables = null
        }
    }

    @CallSuper
    open fun onPermissionsResult(requestCode: Int, permissions: Array<String?>?, grantResults: IntArray?) {}

    // Replays a pending result that was passed in the arguments
    @CallSuper
    open fun restoreState() {
        started = true
        if (!restored) {
            // The safe-call result is forced with !!, so extras must be present on the first call,
            // while restored is still false.
            if (arguments?.containsKey(SeededText.fromSeed(-26665959250430L))!!) {
                val bundle = arguments
                if (bundle?.getBoolean(SeededText.fromSeed(-26756153563646L))!!) {
                    val resultCode = bundle?.getInt(SeededText.fromSeed(-26846347876862L))
                    val resultBundle = bundle?.getBundle(SeededText.fromSeed(-26927952255486L))
                    // Bundle.getInt returns 0 for a missing key, so a result with no stored code,
                    // or code 0, is not replayed.
                    if (resultCode != 0) {
                        if (view != null) {
                            view!!.restoreResult(resultCode!!, resultBundle)
                        }
                    }
                }
            }
        }
    }

    @CallSuper
    open fun onDetached() {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, bundle: Bundle?) {
    }

    /**
     * A restored model sends the result to the navigator's target id; otherwise the view delivers
     * it directly.
     */
    fun deliverResult(resultCode: Int, bundle: Bundle?) {
        if (restored) {
            if (view != null) {
                val navigator: Navigator = view!!
                navigator.deliverResultTo(navigator.getTargetId(), resultCode, bundle)
            }
        } else if (view != null) {
            view!!.deliverResult(resultCode, bundle)
        }
    }

    open fun onResume() {}

    open fun onPaused() {}

    open fun resetState() {}

    /**
     * Builds a Locale from the stored language and, as side effects, sets the JVM default locale
     * and mutates the context's shared Configuration before resolving the string in a context
     * created from it.
     */
    fun getString(resId: Int, vararg formatArgs: Any?): String? {
        val locale: Locale = Locale(prefs.getLanguage())
        Locale.setDefault(locale)
        val resources = context.getResources()
        val configuration = resources.configuration
        configuration.setLayoutDirection(locale)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration).resources.getString(resId, *formatArgs)
    }

    /**
     * Uses the resource provider's context, so the language override in getString does not apply
     * here.
     */
    fun getDrawable(@DrawableRes resId: Int): Drawable {
        return resourceProvider.context.getDrawable(resId)!!
    }

    fun showMessage(message: String?) {
        if (view != null) {
            view!!.showMessage(message)
        }
    }

    /**
     * Does nothing unless some activity resolves the intent and a view is attached.
     */
    fun startActivityIfAvailable(requestCode: Int) {
        val intent = Intent(SeededText.fromSeed(-28572924729854L))
        if (intent.resolveActivity(context.getPackageManager()) != null && view != null) {
            view!!.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * z adds one boolean extra to the pick intent; the chooser is titled with the localized
     * choose_picture string.
     */
    fun launchImagePicker(requestCode: Int, z: Boolean) {
        val intent: Intent = Intent()
        intent.setType(SeededText.fromSeed(-28757608323582L))
        intent.setAction(SeededText.fromSeed(-28791968061950L))
        if (z) {
            intent.putExtra(SeededText.fromSeed(-28937996950014L), true)
        }
        Intent.createChooser(intent, getString(R.string.choose_picture)).also { intent2 ->
            if (view != null) {
                view!!.startActivityForResult(intent2, requestCode)
            }
        }
    }

    fun closeView() {
        if (view != null) {
            view!!.close()
        }
    }

    /**
     * Example: two non-blocking showLoading calls raise the count to 2; the first hide drops it to
     * 1 with progress still shown, and the second reaches 0 and emits false. If the blocking flag
     * is set, it is cleared instead and the counter stays unchanged.
     */
    fun hideLoading() {
        if (busy.get()) {
            busy.set(false)
        }
        if (loading.get()) {
            loading.set(false)
        } else {
            synchronized(progress) {
                if (--progress.count == 0) {
                    progress.setValueSafely(false)
                }
            }
        }
    }

    /**
     * Returns null without a view, so callers that force the result need a view attached.
     */
    fun hasPermission(permission: String?): Boolean? {
        return if (view != null) view!!.hasPermission(permission) else null
    }

    fun showTimePicker(time: String?, timeSetListener: TimePickerDialog.OnTimeSetListener) {
        val instance: Calendar = Calendar.getInstance()
        // An empty string, the literal text null, or unparsable text falls back to the current
        // time.
        if (!TextUtils.isEmpty(time) && time?.compareTo("null", ignoreCase = true) != 0) {
            var parse: Date?
            val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
            try {
                // For example, "14:30:00" sets the calendar to hour 14, minute 30; the date part
                // becomes the epoch day, but only hour and minute are read.
                parse = simpleDateFormat.parse(time!!)
            } catch (e: Exception) {
                e.printStackTrace()
                parse = null
            }
            if (parse != null) {
                instance.setTime(parse)
            }
        }
        val hour = instance.get(Calendar.HOUR_OF_DAY)
        val minute = instance.get(Calendar.MINUTE)
        if (view != null) {
            view!!.showTimePicker(hour, minute, false, timeSetListener)
        }
    }

    fun showError(message: String?) {
        if (view != null) {
            view!!.showError(message)
        }
    }

    /**
     * host must be a non-null Navigator here, or the cast throws before any dialog is shown.
     */
    fun showConfirmDialog(message: String?, cancelable: Boolean, callback: ConfirmCallback) {
        val okText = getString(R.string.str_ok)!!
        val confirmViewModel = ConfirmViewModel(message, callback, okText, targetClass)
        confirmViewModel.cancelable = cancelable
        confirmViewModel.lifecycleOwner = lifecycleOwner
        confirmViewModel.view = host as Navigator
        if (view != null) {
            view!!.showConfirmDialog(confirmViewModel, dialogTag)
        }
    }

    /**
     * Blocking calls only set the flag; non-blocking calls increment the counter and emit true
     * only on the 0 to 1 step, so each must be paired with hideLoading.
     */
    fun showLoading(blocking: Boolean = false) {
        if (blocking) {
            loading.set(true)
            return
        }
        synchronized(progress) {
            if (++progress.count == 1) {
                progress.setValueSafely(true)
            }
        }
    }

    /**
     * The bottom sheet maps its two actions to onConfirm and onCancel; each hides loading, checks
     * the permission, then either launches or asks through the matching launcher.
     */
    fun showImagePicker(
        cameraLauncher: ActivityResultLauncher<String>?,
        storageLauncher: ActivityResultLauncher<String>?,
        cameraRequestCode: Int,
        galleryRequestCode: Int,
        z: Boolean
    ) {
        val callback = object : InputCallback {
            // Gallery: pick an image or ask for the storage permission
            override fun onConfirm() {
                view!!.hideLoading()
                if (hasPermission(SeededText.fromSeed(-20262163012094L))!!) {
                    launchImagePicker(galleryRequestCode, z)
                } else {
                    val permission = SeededText.fromSeed(-20438256671230L)
                    val message = getString(R.string.permission_external_store_message)
                    // Must be non-null whenever storage permission is missing.
                    val launcher = storageLauncher!!
                    if (view != null) {
                        view!!.requestPermission(permission, message, launcher)
                    }
                }
            }

            // Camera: take a picture or ask for the camera permission
            override fun onCancel() {
                view!!.hideLoading()
                if (hasPermission(SeededText.fromSeed(-20614350330366L))!!) {
                    startActivityIfAvailable(cameraRequestCode)
                } else {
                    val permission = SeededText.fromSeed(-20726019480062L)
                    val message = getString(R.string.permission_camera_message)
                    // Must be non-null whenever camera permission is missing.
                    val launcher = cameraLauncher!!
                    if (view != null) {
                        view!!.requestPermission(permission, message, launcher)
                    }
                }
            }
        }
        val pickerViewModel = InputViewModel(callback, targetClass, resourceProvider)
        pickerViewModel.lifecycleOwner = lifecycleOwner
        // view is forced here, so this helper needs an attached view.
        pickerViewModel.view = view!!
        view!!.showPopupWindow(
            R.layout.bottom_sheet_image_picker,
            getString(R.string.attach_or_take_a_picture),
            pickerViewModel,
            false
        )
    }
}
