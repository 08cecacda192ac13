/*
 * The contract between screen logic and the hosting activity for navigation, dialogs, banners,
 * permissions and results. Every member with a body forwards to a bodiless one, sometimes through
 * another default. Because defaults dispatch virtually, overriding one forwarding member in an
 * implementation also changes every default that calls it. Several names share one target, so
 * callers using different names reach the same behaviour.
 */
package app.ui

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.terms.ui.UrlViewModel
import app.ui.base2.BaseActivity
import app.ui.binding2.Callback
import app.ui.dialog.basic.BasicCallback
import app.ui.dialog.confirm.ConfirmViewModel
import app.ui.dialog.input.InputViewModel

/**
 * The screen contract view models, bindings and fragments talk to; BaseActivity implements it.
 * The members below the first block are the other names callers use, each reaching the member
 * that does that job.
 */
interface Navigator {
    /**
     * The members from here to getVersionName have no body, so an implementation must supply each
     * one.
     */
    fun hasDrawer(): Boolean
    fun isCustomBackHandled(): Boolean
    fun getThemeRes(): Int
    fun isSecure(): Boolean
    fun isStatusBarLight(): Boolean
    fun isEnabled(): Boolean
    fun getScreenTag(): String?
    fun hideKeyboardAndFinish()
    fun hideBottomSheet()
    fun showSelectionDialog(title: String?, message: String?, positive: String?, negative: String?, callback: BasicCallback?, tag: String?, isCancelable: Boolean)
    fun dismissFragmentByTag(tag: String?)
    fun showBottomSheet(@LayoutRes id: Int?, tag: String?, inputViewModel: InputViewModel, isRounded: Boolean)
    fun showOptionsFragment(confirmViewModel: ConfirmViewModel?, tag: String?)
    fun showInputFragment(urlViewModel: UrlViewModel, tag: String?)
    fun navigateTo(activityClass: Class<out BaseActivity<*>>?, bundle: Bundle?)
    fun requestPermissionWithRationale(permission: String?, rationale: String?, launcher: ActivityResultLauncher<String>)
    fun requestPermissionsCompat(permissions: Array<String>, requestCode: Int)
    fun showTimePicker(hour: Int, minute: Int, is24Hour: Boolean, timeSetListener: TimePickerDialog.OnTimeSetListener)
    fun isPermissionGranted(permission: String?): Boolean
    fun openUrl(address: String?)
    fun showBanner(label: String?, theme: Int)
    fun showSuccessBanner(message: String?)
    fun showErrorBanner(message: String?)
    fun getIntentExtras(): Bundle
    fun setLoading(loading: Boolean)
    fun setNavigationIcon(@DrawableRes resId: Int, callback: Callback?)
    fun isSystemSettingEnabled(context: Context?): Boolean
    fun finishWithResult(resultCode: Int, bundle: Bundle?)
    fun restoreResult(resultCode: Int, bundle: Bundle?)
    fun restartActivity(activityClass: Class<out BaseActivity<*>>?, bundle: Bundle?)
    fun navigateBack(requestCode: Int, resultCode: Int, data: Bundle?)
    fun navigateForResult(target: Class<out BaseActivity<*>>?, requestCode: Int, bundle: Bundle?)
    fun navigateByAction(@IdRes actionId: Int, bundle: Bundle?)
    fun launchForResult(intent: Intent?, code: Int)
    /**
     * This Intent overload is abstract. The Class-taking startActivityForResult further down is a
     * default that goes to navigateForResult, and Kotlin picks between the two by the type of the
     * first argument.
     */
    fun startActivityForResult(intent: Intent, requestCode: Int)
    fun getVersionName(): String

    // Names used by view models
    fun deliverResult(resultCode: Int, bundle: Bundle?) = finishWithResult(resultCode, bundle)
    fun deliverResultTo(targetId: Int, resultCode: Int, bundle: Bundle?) = finishWithResult(resultCode, bundle)
    fun getTargetId(): Int = getThemeRes()
    /**
     * showMessage, showToast and, further down, showSnackbar differ only in the theme number they
     * pass to showBanner.
     */
    fun showMessage(message: String?) = showBanner(message, 2)
    fun showError(message: String?) = showErrorBanner(message)
    fun showToast(message: String?) = showBanner(message, 4)
    /**
     * close, and later the no-argument navigateBack, both end in hideKeyboardAndFinish; the
     * three-argument navigateBack is a different, abstract member.
     */
    fun close() = hideKeyboardAndFinish()
    fun hasPermission(permission: String?): Boolean = isPermissionGranted(permission)
    /**
     * showConfirmDialog, showDialog and showFragment all reach showOptionsFragment; only
     * showFragment requires a non-null ConfirmViewModel.
     */
    fun showConfirmDialog(confirmViewModel: ConfirmViewModel?, tag: String?) = showOptionsFragment(confirmViewModel, tag)
    fun showDialog(confirmViewModel: ConfirmViewModel?, tag: String?) = showOptionsFragment(confirmViewModel, tag)
    fun hideLoading() = hideBottomSheet()
    /**
     * requestPermission and, further down, registerLauncher both forward their three arguments
     * unchanged to requestPermissionWithRationale.
     */
    fun requestPermission(permission: String?, rationale: String?, launcher: ActivityResultLauncher<String>) =
        requestPermissionWithRationale(permission, rationale, launcher)
    fun showPopupWindow(@LayoutRes id: Int?, tag: String?, inputViewModel: InputViewModel, isRounded: Boolean) =
        showBottomSheet(id, tag, inputViewModel, isRounded)
    fun openActivity(activityClass: Class<out BaseActivity<*>>?, bundle: Bundle?) = navigateTo(activityClass, bundle)
    /**
     * openForResult, openActivityForResult and the Class-taking startActivityForResult are
     * interchangeable: all pass their arguments unchanged to navigateForResult.
     */
    fun openForResult(target: Class<out BaseActivity<*>>?, requestCode: Int, bundle: Bundle?) =
        navigateForResult(target, requestCode, bundle)
    fun openActivityForResult(target: Class<out BaseActivity<*>>?, requestCode: Int, bundle: Bundle?) =
        navigateForResult(target, requestCode, bundle)
    fun startActivityForResult(target: Class<out BaseActivity<*>>?, requestCode: Int, bundle: Bundle?) =
        navigateForResult(target, requestCode, bundle)
    fun showToolbar(editable: Boolean) = setLoading(editable)
    fun setToolbarAction(@DrawableRes resId: Int, callback: Callback?) = setNavigationIcon(resId, callback)
    /**
     * isLocationEnabled and isSettingEnabled both go to isSystemSettingEnabled with the context as
     * given, null included.
     */
    fun isLocationEnabled(context: Context?): Boolean = isSystemSettingEnabled(context)
    fun askPermissions(permissions: Array<String>, requestCode: Int) = requestPermissionsCompat(permissions, requestCode)
    fun getAppVersion(): String = getVersionName()
    fun sendResult(resultCode: Int, bundle: Bundle?) = finishWithResult(resultCode, bundle)
    fun openScreen(urlViewModel: UrlViewModel, tag: String?) = showInputFragment(urlViewModel, tag)

    // Names used by the toolbar binding and the screens
    fun hasBackButton(): Boolean = isCustomBackHandled()
    fun hasToolbar(): Boolean = isSecure()
    /**
     * canGoBack goes through hasBackButton, and hasHistory goes through hasToolbar, so overriding
     * the middle member changes both names.
     */
    fun canGoBack(): Boolean = hasBackButton()
    fun hasHistory(): Boolean = hasToolbar()
    fun isHome(): Boolean = hasDrawer()

    // Names used by BaseBindingFragment
    fun isStateBound(): Boolean = isEnabled()
    fun shouldShowEmpty(): Boolean = hasDrawer()
    fun isBusy(): Boolean = isStatusBarLight()
    fun isOffline(): Boolean = isSecure()
    fun getDefaultId(): Int = getThemeRes()
    fun getScreenArguments(): Bundle? = getIntentExtras()
    fun getScreenTitle(): String? = getScreenTag()
    fun navigateBack() = hideKeyboardAndFinish()
    fun navigateToId(@IdRes resId: Int, args: Bundle?) = navigateByAction(resId, args)
    fun openLink(link: String?) = openUrl(link)
    fun registerLauncher(permission: String?, rationale: String?, launcher: ActivityResultLauncher<String>) =
        requestPermissionWithRationale(permission, rationale, launcher)
    /**
     * The spread copies the Array<out String> into a new Array<String>, the exact type
     * requestPermissionsCompat takes; the caller's own array is not passed on.
     */
    fun requestPermissionsFor(permissions: Array<out String>, requestCode: Int) =
        requestPermissionsCompat(arrayOf(*permissions), requestCode)
    /**
     * handleResult and showPopupWindow both forward every argument unchanged to showBottomSheet,
     * including a null layout id.
     */
    fun handleResult(@LayoutRes id: Int?, tag: String?, inputViewModel: InputViewModel, isRounded: Boolean) =
        showBottomSheet(id, tag, inputViewModel, isRounded)
    /**
     * Sends the result to the abstract three-argument navigateBack, not to the no-argument alias
     * above.
     */
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) = navigateBack(requestCode, resultCode, data)
    fun isSettingEnabled(context: Context?): Boolean = isSystemSettingEnabled(context)
    /**
     * A null urlViewModel throws NullPointerException at the !! before showInputFragment runs.
     */
    fun addFragment(urlViewModel: UrlViewModel?, tag: String?) = showInputFragment(urlViewModel!!, tag)
    fun showFragment(confirmViewModel: ConfirmViewModel, tag: String?) = showOptionsFragment(confirmViewModel, tag)
    fun showSnackbar(message: String?) = showBanner(message, 1)
    fun showConfirmation(title: String?, message: String?, positive: String?, negative: String?, callback: BasicCallback?, tag: String?, isCancelable: Boolean) =
        showSelectionDialog(title, message, positive, negative, callback, tag, isCancelable)
    fun showIcon(@DrawableRes resId: Int, callback: Callback?) = setNavigationIcon(resId, callback)
    /**
     * Does nothing unless an implementation overrides it.
     */
    fun retry() {}
}
