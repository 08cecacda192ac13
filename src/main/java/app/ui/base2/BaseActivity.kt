/*
 * Supplies the shared screen behaviour for Dagger-injected activities. onCreate injects fields,
 * gets the screen's view model from the injected factory and inflates the subclass layout. Unless
 * direct content view is chosen, it places that layout inside a common base layout, together with
 * an action bar stub, a navigation drawer and two view stubs driven by the view model's live data.
 * The view model gets this activity as its view and lifecycle owner, and restoreState runs only
 * after every binding exists. The remaining methods answer ActionView, DrawerView and Navigator
 * calls: dialogs, bottom sheets, banners, permissions and navigation. Permission and activity
 * results are forwarded back to the view model.
 */
package app.ui.base2

import android.annotation.TargetApi
import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.GravityCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import app.ui.Navigator
import bottomsheet.rounded.RoundedBottomSheetDialog
import com.shasin.notificationbanner.Banner
import dagger.android.AndroidInjection
import dagger.android.support.DaggerAppCompatActivity
import app.ui.action.ActionView
import app.ui.action.CustomActionPresenter
import app.ui.binding2.Callback
import app.ui.dialog.basic.BasicCallback
import app.ui.dialog.basic.BasicDialogFragment
import app.ui.dialog.basic.BasicViewModel
import app.ui.dialog.confirm.ConfirmDialogFragment
import app.ui.dialog.confirm.ConfirmViewModel
import app.ui.dialog.input.InputViewModel
import app.ui.drawer.DrawerPresenter
import app.ui.drawer.DrawerView
import app.terms.ui.TermsDialogFragment
import app.terms.ui.UrlViewModel
import app.location.LocaleHelper
import app.location.ViewModelFactory
import app.di.resource.ResourceHelper
import app.databinding.BaseActivityBinding
import app.databinding.ListLayoutBinding
import com.fendatia.bramemex.R
import com.fendatia.bramemex.base.BaseApplication
import com.fendatia.bramemex.ui.common.LifecycleComponent
import com.google.android.material.bottomsheet.BottomSheetDialog
import util.text.SeededText
import java.util.ArrayList
import javax.inject.Inject

/**
 * Lets data binding expressions set app:srcCompat on an ImageView by calling setImageDrawable.
 */
@BindingMethods(BindingMethod(type = ImageView::class, attribute = "app:srcCompat", method = "setImageDrawable"))
abstract class BaseActivity<V : BaseViewModel<*>> : DaggerAppCompatActivity(),
    ActionView,
    DrawerView,
    Navigator {

    companion object {
        /**
         * Subtracted from the root view height in globalLayoutListener; at 0 the full root height
         * is used as the screen height.
         */
        const val PERCENTAGE_FOR_VIRTUAL_KEYBOARD = 0
    }

    /**
     * The bottom sheet shown by showBottomSheet. It is lateinit, so onDestroy and showBottomSheet
     * check isInitialized, and hideBottomSheet may only run after a sheet has been shown once.
     */
    lateinit var dialog: BottomSheetDialog
    /**
     * Holds the subclass layout's binding, set in onCreate either as the whole content view or as
     * a child of the content frame. Reading it before onCreate reaches that point throws.
     */
    lateinit var binding: ViewDataBinding

    val mViewDataBinding: ViewDataBinding
        get() = binding

    /**
     * The cast is unchecked, so a B that does not match the layout from getLayoutResId fails only
     * where the result is used as B.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getTypedBinding")
    fun <B : ViewDataBinding> getBinding(): B = binding as B

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set only when usesDirectContentView is false. getContentFrame, getPrimaryStub and
     * getSecondaryStub dereference it with !!, so they throw on the direct content view path.
     */
    var baseBinding: BaseActivityBinding? = null

    @Inject
    lateinit var resourceProvider: ResourceHelper

    /**
     * Nullable in type, but the lifecycle, back and result methods use !!, so it must be assigned
     * by onCreate before any of them runs.
     */
    var viewModel: V? = null

    /**
     * Only read in this class, always with safe calls, so setLoading, setNavigationIcon and its
     * restoreState do nothing while it is null.
     */
    var bottomSheetViewModel: CustomActionPresenter? = null

    /**
     * Created only when the base layout is used, the action bar stub is still uninflated and
     * hasDrawer returns true.
     */
    var drawerViewModel: DrawerPresenter? = null

    /**
     * Comes from the base layout, so it stays null on the direct content view path; the drawer
     * methods and onBackPressed check for that.
     */
    var drawerLayout: DrawerLayout? = null

    /**
     * The class passed to ViewModelProvider, which returns the same instance for this activity's
     * ViewModelStore across configuration changes.
     */
    abstract fun getViewModelClass(): Class<out V>

    /**
     * Default false. A subclass returning true gets a drawer presenter and an unlocked drawer, and
     * Back then closes an open drawer first.
     */
    override fun hasDrawer(): Boolean {
        return false
    }
    override fun isCustomBackHandled(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before viewModelFactory is read below, because that field
        // is lateinit and only injection sets it.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        applyStatusBarColor()

        // The view model is created before any layout, so bindViewModel can run before binding
        // exists.
        viewModel = ViewModelProvider(
                this,
                viewModelFactory
        ).get(getViewModelClass())

        if (viewModel != null) {
            (application as BaseApplication).initialize()
        }
        // View and lifecycle owner are attached before bindViewModel and before any layout binds
        // to the view model.
        viewModel?.view = this
        viewModel?.lifecycleOwner = this
        bindViewModel(viewModel)
        // Sets the process-wide default binding component, so every binding inflated after this
        // line, including the ones below, uses LifecycleComponent.
        DataBindingUtil.setDefaultComponent(LifecycleComponent(lifecycle))

        // With direct content view the subclass layout is the whole screen. Otherwise it is
        // inflated detached (no parent, not attached) and later added to the base layout's content
        // frame.
        if (usesDirectContentView()) {
            binding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutResId())
        } else {
            binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(this),
                    getLayoutResId(),
                    null,
                    false
            )
            // The base layout becomes the content view; the subclass root is added to its content
            // frame at the end of this branch.
            baseBinding = DataBindingUtil.setContentView<BaseActivityBinding>(this, R.layout.base_layout)
            drawerLayout = baseBinding!!.drawer
            if (usesBaseLayout()) {
                with(baseBinding!!) {
                    // ViewStubProxy returns null once the stub is inflated, so inflation happens
                    // only while the stub is still in the layout. The listener is set first so it
                    // receives the inflated view.
                    val viewStub = actionBarStub.viewStub
                    if (viewStub != null) {
                        actionBarStub.setOnInflateListener(ViewModelInflater(this@BaseActivity))
                        viewStub.inflate()
                        if (hasDrawer()) {
                            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                            val metrics = DisplayMetrics()
                            wm.defaultDisplay.getMetrics(metrics)
                            // The drawer is at least 80% of the display width and the full display
                            // height; for example, a 1080 by 2340 px display gives 864 by 2340 px.
                            drawerContainer.minimumWidth= (metrics.widthPixels * 0.8).toInt()
                            drawerContainer.minimumHeight = metrics.heightPixels
                            drawerViewModel = ViewModelProvider(
                                this@BaseActivity,
                                viewModelFactory
                            ).get(DrawerPresenter::class.java)
                            if (drawerViewModel != null) {
                                (application as BaseApplication).initialize()
                            }
                            drawerViewModel?.view = this@BaseActivity
                            drawerViewModel?.host= this@BaseActivity
                            drawerViewModel?.lifecycleOwner = this@BaseActivity
                            // 18 is the binding variable id of the view model
                            DataBindingUtil.bind<ListLayoutBinding>(drawerContainer.getChildAt(0))?.apply {
                                // The drawer list's first child is bound to the drawer presenter
                                // and flushed immediately, so it shows data before the first
                                // frame.
                                setVariable(18, drawerViewModel)
                                executePendingBindings()
                            }
                            // Only screens with a drawer can swipe it open; all others keep it
                            // locked closed.
                            drawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        } else {
                            drawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                        }
                    }
                }
            }
            // The subclass root goes into the content frame, and the base bindings are flushed so
            // the action bar view model applies now rather than on the next frame.
            baseBinding!!.contentFrame.addView(binding.root)
            baseBinding!!.executePendingBindings()
        }

        // executePendingBindings applies the view model to the views now rather than on the next
        // frame.
        binding.setVariable(18, viewModel)
        binding.executePendingBindings()
        binding.setVariable(18, viewModel)

        // Stub wiring needs baseBinding, so it is skipped on the direct content view path.
        if (!usesDirectContentView()) {
            if (hasSecondaryStub()) {
                // Observers are registered with this activity as lifecycle owner, so they get
                // updates only while it is started and are removed when it is destroyed.
                if (getPrimaryStub().viewStub != null) {
                    getPrimaryStub().setOnInflateListener(
                        EmptyStateInflater(
                            this,
                            getPrimaryStub().viewStub!!,
                            getSecondaryStub().viewStub
                        )
                    )
                    // The events live data drives the primary stub, and the progress live data at
                    // the next block drives the secondary one; each observer also receives the
                    // other stub.
                    viewModel?.events?.getLiveData()?.observe(this, BooleanVisibilityObserver(
                        this,
                        getPrimaryStub().viewStub!!,
                        getSecondaryStub().viewStub
                    ))
                }

                if (getSecondaryStub().viewStub != null) {
                    getSecondaryStub().setOnInflateListener(ShimmerInflater(this))
                    viewModel?.getProgress()?.observe(
                        this, FlagVisibilityObserver(
                            this,
                            getSecondaryStub().viewStub!!,
                            getPrimaryStub().viewStub
                        )
                    )
                }
            }

            // The primary stub observes the event bus whether or not a secondary stub is used;
            // this runs only while the stub is not yet inflated.
            getPrimaryStub().viewStub?.let {
                viewModel!!.eventBus.getLiveData().observe(
                    this, StateObserver(
                        this,
                        it,
                        getSecondaryStub().viewStub
                    )
                )
            }
        }

        // Restoration runs last, after all bindings and observers exist. The bottom sheet and
        // drawer presenters restore only when their layouts were set up.
        viewModel!!.restoreState()
        if (usesBaseLayout()) {
            bottomSheetViewModel?.restoreState()
        }
        if (hasDrawer()) {
            drawerViewModel?.restoreState()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is wrapped before super, so resources the activity loads use the
        // wrapped context; a null newBase throws.
        super.attachBaseContext(LocaleHelper.wrapContext(newBase!!))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        val uiMode = overrideConfiguration.uiMode
        // Every field of the override is replaced by the base context's configuration except
        // uiMode. The override therefore changes only uiMode, such as night mode, and keeps
        // everything the wrapped base context set.
        overrideConfiguration.setTo(baseContext.resources.configuration)
        overrideConfiguration.uiMode = uiMode
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onStart() {
        super.onStart()
        // The status bar is applied again on every start as well as in onCreate.
        applyStatusBarColor()
        // fails early when no view model is attached
        viewModel!!
    }

    override fun onStop() {
        super.onStop()
        // fails early when no view model is attached
        viewModel!!
    }

    override fun onDestroy() {
        // Dismissed before destruction so the sheet's window does not outlive the activity; the
        // check is needed because the field is set only by showBottomSheet.
        if (this::dialog.isInitialized) dialog.dismiss()
        super.onDestroy()
    }

    override fun onResume() {
        // Cleared on every resume and pause; navigateTo sets it to true when starting another
        // activity.
        viewModel!!.finishing = false
        super.onResume()
        // The view model's onResume runs after the activity's own resume has finished.
        viewModel!!.onResume()
    }

    override fun onPause() {
        viewModel!!.finishing = false
        super.onPause()
        // fails early when no view model is attached
        viewModel!!
    }


    /**
     * Screens override this or attachHost, which it calls.
     */
    open fun bindViewModel(viewModel: V?) {
        // Called in onCreate before any layout is inflated, so binding and baseBinding are not yet
        // set when this or an override runs.
        attachHost(viewModel)
    }

    open fun attachHost(viewModel: V?) {}

    /**
     * Null by default; navigateBack and navigateByAction then skip the navigation graph.
     */
    open fun getNavController(): NavController? = null

    open fun getContentFrame(): View = baseBinding!!.contentFrame

    open fun getPrimaryStub(): ViewStubProxy = baseBinding!!.primaryStub

    open fun getSecondaryStub(): ViewStubProxy = baseBinding!!.secondaryStub

    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun getThemeRes(): Int {
        return 0
    }

    override fun isSecure(): Boolean {
        return false
    }

    /**
     * Default true. When false, the action bar stub is not inflated, no drawer is set up, loading
     * and navigation icon calls do nothing, and the status bar uses the no-toolbar color.
     */
    open fun usesBaseLayout(): Boolean {
        return true
    }

    /**
     * When true, no base layout is created: baseBinding and drawerLayout stay null, and all stub
     * and drawer wiring is skipped.
     */
    open fun usesDirectContentView(): Boolean {
        return false
    }

    /**
     * Enables the empty-state and shimmer wiring on the two stubs; without it only the primary
     * stub observes the event bus.
     */
    open fun hasSecondaryStub(): Boolean {
        return false
    }

    override fun isStatusBarLight(): Boolean {
        return false
    }

    open fun applyStatusBarColor() {

        // Applies only on API 23 and above. With the base layout the color is white for a light
        // status bar and colorStatusBar otherwise; without it the color is
        // colorStatusBarNoToolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val statusBarColor = if (usesBaseLayout()) {
                if (isStatusBarLight()) R.color.white else R.color.colorStatusBar
            } else {
                R.color.colorStatusBarNoToolbar
            }
            val color = ContextCompat.getColor(this, statusBarColor)
            // The icon style follows the color's luminance. White (1.0) sets the light status bar
            // flag, giving dark icons; black (0.0) clears it.
            if (ColorUtils.calculateLuminance(color) >= 0.5) {
                val decorView = window.decorView
                // OR adds only the light-status-bar bit and keeps the other visibility flags.
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                val decorView = window.decorView
                // AND with the inverted bit clears only that flag and leaves the others unchanged.
                decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            window.statusBarColor = color
        }

    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun getScreenTag(): String? {
        return SeededText.fromSeed(-4052956436990L)
    }

    // no root layout is provided by this base class
    open val rootLayout: ViewGroup?
        get() = null

    /**
     * Reads rootLayout with !!, so it may only be attached while a subclass returns a non-null
     * rootLayout; the base getter returns null.
     */
    val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val r = Rect()
            // After this call, r.bottom is the bottom edge of the part of the window not covered
            // by the keyboard or other decor.
            rootLayout!!.getWindowVisibleDisplayFrame(r)

            val screenHeight = rootLayout!!.rootView.height - PERCENTAGE_FOR_VIRTUAL_KEYBOARD
            // The keyboard counts as shown when the hidden height exceeds 15% of the root height.
            // For a 2000 px root, r.bottom 1400 hides 600 px, which is over 300, so it is shown;
            // r.bottom 1950 hides 50 px, so it is hidden. Every layout pass re-reports, so the
            // same state can repeat.
            if (screenHeight - r.bottom > screenHeight * KEYBOARD_PERCENTAGE_SCREEN_DIFFERENCE) {
                this@BaseActivity.onKeyboardShown()
                // LocalBroadcastManager delivers only to receivers in this process.
                LocalBroadcastManager.getInstance(this@BaseActivity)
                    .sendBroadcast(Intent(KEYBOARD_DISPLAYED_ACTION_STRING))
            } else {
                this@BaseActivity.onKeyboardHidden()
                LocalBroadcastManager.getInstance(this@BaseActivity)
                    .sendBroadcast(Intent(KEYBOARD_HIDDEN_ACTION_STRING))
            }
        }
    }

    private val KEYBOARD_PERCENTAGE_SCREEN_DIFFERENCE: Double = 0.15

    private val KEYBOARD_DISPLAYED_ACTION_STRING: String = SeededText.fromSeed(-1566170372606L)

    private val KEYBOARD_HIDDEN_ACTION_STRING: String = SeededText.fromSeed(-1639184816638L)

    open fun onKeyboardShown() {}

    open fun onKeyboardHidden() {}

    override fun hideKeyboardAndFinish() {
        // When nothing has focus, a new unattached View is used; its windowToken is null.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var currentFocusedView = currentFocus
        if (null == currentFocusedView) {
            currentFocusedView = View(this)
        }
        inputMethodManager.hideSoftInputFromWindow(
                currentFocusedView.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
        )
        currentFocusedView.clearFocus()
        finish()
    }


    override fun hideBottomSheet() {
        // The dialog field must already be set, or this throws
        // UninitializedPropertyAccessException.
        if(dialog.isShowing){
            dialog.dismiss()
        }
    }

    override fun showSelectionDialog(title: String?, message: String?, positive: String?, negative: String?, callback: BasicCallback?, tag: String?, isCancelable: Boolean) {
        // An existing fragment with the tag is dismissed, then removed in the same transaction
        // that shows the new one. The transaction goes on the back stack, so Back pops it.
        this.dismissFragmentByTag(tag)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (null != fragment) {
            fragmentTransaction.remove(fragment)
        }

        fragmentTransaction.addToBackStack(null)

        val dialogFragment = BasicDialogFragment()
        val args = Bundle()
        // Title, message, positive text and callback must be non-null; only negative may be null.
        // The view model is set on the fragment's field, while the arguments bundle stays empty.
        val viewModel =  BasicViewModel(title!!, message!!, positive!!, negative, callback!!, javaClass)
        viewModel.host = callback
        dialogFragment.basicViewModel = viewModel
        dialogFragment.arguments = args
        dialogFragment.show(fragmentTransaction, tag)

    }
    override fun dismissFragmentByTag(tag: String?) {
        // The tag must belong to an androidx DialogFragment, or the cast throws
        // ClassCastException.
        val dialogFragment = supportFragmentManager.findFragmentByTag(tag)
        if (dialogFragment != null) {
            (dialogFragment as androidx.fragment.app.DialogFragment).dismiss()
        }
    }

    override fun showBottomSheet(@LayoutRes id: Int?, tag: String?, inputViewModel: InputViewModel,isRounded:Boolean) {
        val inflater = LayoutInflater.from(this)
        // The local binding shadows the activity's binding field, which stays unchanged; a null
        // layout id throws.
        var binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,id!!,null,false)
        binding.setVariable(18, inputViewModel)
       // The previous sheet is dismissed before its reference is replaced.
       if (this::dialog.isInitialized) hideBottomSheet()
       // A rounded dialog is used when requested; otherwise a plain bottom sheet with the app's
       // bottom sheet style.
       dialog = if(isRounded) {
           RoundedBottomSheetDialog(this)
        }else  BottomSheetDialog(this, R.style.bottomSheetDialogStyle)
        dialog.setContentView(binding.root)
        dialog.show()
    }


    override fun showOptionsFragment(confirmViewModel: ConfirmViewModel?, tag: String?) {
        // Follows the same dismiss, remove and back-stack steps as showSelectionDialog, but shows
        // nothing once the activity is finishing or destroyed; a null view model throws.
        dismissFragmentByTag(tag)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (null != fragment) {
            fragmentTransaction.remove(fragment)
        }

        fragmentTransaction.addToBackStack(null)

        val dialogFragment = ConfirmDialogFragment()
        val args = Bundle()
        dialogFragment.viewModel = confirmViewModel!!
        dialogFragment.arguments = args
        if (!isDestroyed && !isFinishing)
            dialogFragment.show(fragmentTransaction, tag)
    }

    override fun showInputFragment(urlViewModel: UrlViewModel, tag: String?) {
        // Follows the same steps as showOptionsFragment, with the terms dialog and a non-null view
        // model.
        dismissFragmentByTag(tag)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (null != fragment) {
            fragmentTransaction.remove(fragment)
        }

        fragmentTransaction.addToBackStack(null)

        val dialogFragment = TermsDialogFragment()
        val args = Bundle()
        dialogFragment.viewModel = urlViewModel
        dialogFragment.arguments = args
        if (!isDestroyed && !isFinishing)
            dialogFragment.show(fragmentTransaction, tag)
    }


    override fun navigateTo(activityClass: Class<out BaseActivity<*>>? ,bundle: Bundle?) {
        // Marks the view model as finishing; the activity itself is not finished here, and the
        // flag is cleared again on the next resume or pause.
        viewModel?.finishing = true
        val intent = Intent(this,activityClass)
        bundle?.let{
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun requestPermissionWithRationale(
        permission: String?,
        rationale: String?,
        launcher: ActivityResultLauncher<String>
    ) {
        // When a rationale is due, an alert is shown whose positive button launches the request;
        // cancelling it launches nothing. Otherwise the request is launched at once. A null
        // permission throws.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission!!)) {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(true)
            builder.setTitle(getString(R.string.str_permission_notice))
            builder.setMessage(rationale)
            builder.setPositiveButton(android.R.string.yes, PermissionListener(launcher, permission))
            val dialog = builder.create()
            dialog.show()
        } else {
            launcher.launch(permission)
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun requestPermissionsCompat(permissions: Array<String>, requestCode: Int) {
        // Below API 23 nothing is requested, so onRequestPermissionsResult is not called for that
        // request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode)
        }
    }

    override fun showTimePicker(
        hour: Int,
        minute: Int,
        is24Hour: Boolean,
        timeSetListener: TimePickerDialog.OnTimeSetListener
    )
    {
        val fragment = TimePickerDialog(
            this,
            timeSetListener,
            hour,
            minute,
            is24Hour
        )

        // The picker is a plain dialog, not a fragment, and is shown only while the activity is
        // neither finishing nor destroyed.
        if (!isDestroyed && !isFinishing) {
            fragment.show()
        }
    }

    override fun isPermissionGranted(permission: String?): Boolean {
        // A null permission throws before the check runs.
        return (ContextCompat.checkSelfPermission(
            this,
            permission!!
        ) == PackageManager.PERMISSION_GRANTED)
    }

    override fun openUrl(address: String?) {
        // The intent action comes from SeededText and the data from parsing the address;
        // startActivity throws ActivityNotFoundException when no app handles it.
        val intent = Intent(SeededText.fromSeed(-7248412105214L))
        intent.data = Uri.parse(address)
        startActivity(intent)
    }


    override fun onBackPressed() {
        if (hasDrawer()) {
            // An open drawer consumes Back: it is closed and the activity stays.
            if (null != drawerLayout && drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                drawerLayout!!.closeDrawers()
                return
            }
        }
        // fails early when no view model is attached
        viewModel!!
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results go to the view model after the framework has dispatched them to fragments.
        viewModel!!.onPermissionsResult(requestCode, permissions, grantResults)
    }


    override fun showBanner(label: String?, theme: Int) {
        var labelText: String? = null
        val rootView = binding.root
        val bannerContext = baseContext
        // The shared instance is created on first use; one still showing is dismissed before it
        // is reused.
        val banner = Banner.make(rootView, bannerContext, Gravity.TOP, R.layout.banner_layout)
        val cancelLayout = banner.bannerView.findViewById<RelativeLayout>(R.id.rlCancel)

        banner.setDuration(0)
        val bannerMessage = banner.bannerView.findViewById<View>(R.id.banner_message)
        (bannerMessage as TextView).text = label
        val statusIcon = banner.bannerView.findViewById<ImageView>(R.id.status_icon)
        val bannerLabel = banner.bannerView.findViewById<TextView>(R.id.banner_label)

        // Theme 1 is success, 4 is error and 2 is info; any other value keeps the layout's default
        // icon, background and label. The heading always comes from the localized string for the
        // theme, because labelText is null when checked; the label argument goes to
        // banner_message.
        if (theme == 1) {
            statusIcon.background = resourceProvider.getDrawable(R.drawable.ic_stat_done)
            banner.bannerView.setBackgroundColor(resourceProvider.getColor(R.color.colorSuccess))
            if (TextUtils.isEmpty(labelText)) {
                labelText = resourceProvider.getLocalizedString(R.string.banner_success)
            }
            bannerLabel.text = labelText
        } else if (theme == 4) {
            statusIcon.background = resourceProvider.getDrawable(R.drawable.ic_stat_error)
            banner.bannerView.setBackgroundColor(resourceProvider.getColor(R.color.colorError))
            if (TextUtils.isEmpty(labelText)) {
                labelText = resourceProvider.getLocalizedString(R.string.banner_error)
            }
            bannerLabel.text = labelText
        } else if (theme == 2) {
            statusIcon.background = resourceProvider.getDrawable(R.drawable.ic_info)
            banner.bannerView.setBackgroundColor(resourceProvider.getColor(R.color.colorInfo))
            if (TextUtils.isEmpty(labelText)) {
                labelText = resourceProvider.getLocalizedString(R.string.banner_info)
            }
            bannerLabel.text = labelText
        }

        // The banner lasts 4000 ms. The earlier duration 0 is replaced before it is read.
        banner.setDuration(4000)
        banner.bannerView.setOnClickListener(ClickDelegate(banner))
        // Handler() in show() binds to the calling thread's Looper, so this must run on a thread
        // that has one, such as the main thread.
        banner.show()
    }

    override fun showSuccessBanner(message: String?) {
        // A null message throws; theme 1 selects the success style.
        showBanner(message!!, 1)    }

    override fun showErrorBanner(message: String?) {
        // A null message throws; theme 4 selects the error style.
        showBanner(message!!, 4)
    }

    override fun getIntentExtras(): Bundle {
        // Never returns null: an empty Bundle is returned when the intent has no extras.
        return if (intent.extras == null) {
            Bundle()
        } else {
            intent.extras!!
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result bundle holds the returned data URI under one key, all returned extras, and,
        // for multi-item results, the item URIs as strings under another key. A null data still
        // yields a bundle, with a null URI.
        val result = Bundle()
        result.putParcelable(SeededText.fromSeed(-4057251404286L), data?.data)
        val extras = data?.extras ?: Bundle()
        result.putAll(extras)
        val clip = data?.clipData
        if (null != clip) {
            with(clip) {
                val uriList =
                    ArrayList<String>()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // For example, a result with three clip items produces a list of three URI
                    // strings in item order.
                    for (index in 0 until itemCount) {
                        val item = getItemAt(index)

                        uriList.add(item.uri.toString())
                    }
                }
                result.putStringArrayList(SeededText.fromSeed(-4177510488574L), uriList)
            }
        }
        // The view model always receives the merged bundle, whatever the result code.
        viewModel!!.onActivityResult(requestCode, resultCode, result)
    }

    class PermissionListener(private val launcher: ActivityResultLauncher<String>, private
    val permission: String) : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface?, i: Int) {
            // The request is launched on the positive button; the button index is not checked.
            launcher.launch(permission)
        }
    }

    override fun setLoading(loading: Boolean) {
        if (usesBaseLayout()) {
            // Stores the loading flag in the action bar presenter's editable field; without the
            // base layout or presenter nothing happens.
            bottomSheetViewModel?.editable?.set(loading)
        }
    }

    override fun setNavigationIcon(@DrawableRes resId: Int, callback: Callback?) {
        if (usesBaseLayout()) {
            bottomSheetViewModel?.let {
                // The drawable is resolved through the presenter, and the callback becomes its
                // action listener.
                it.icon.set(it.getDrawable(resId))
                it.actionListener = callback
            }
        }
    }

    override fun closeDrawer() {
        // Does nothing unless the screen has a drawer, the layout exists and the drawer is open.
        if (hasDrawer() && null != drawerLayout && drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout!!.closeDrawers()
        }
    }

    override fun onCustomAction() {
        if (hasDrawer() && null != drawerLayout) {
            // The keyboard is hidden and focus cleared before the drawer is toggled, so the drawer
            // does not open over an active keyboard.
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            var currentFocusedView = currentFocus
            if (null == currentFocusedView) {
                currentFocusedView = View(this)
            }
            inputMethodManager.hideSoftInputFromWindow(
                    currentFocusedView.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
            )
            currentFocusedView.clearFocus()

            // Toggles the drawer: an open one is closed, a closed one is opened from the start
            // edge.
            if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                drawerLayout!!.closeDrawers()
            } else {
                drawerLayout!!.openDrawer(GravityCompat.START)

            }
        }
    }

    override fun isSystemSettingEnabled(context: Context?): Boolean {
        return try {
            val settingValue: Int
            // The secure setting is read as an int; any nonzero value counts as enabled, and a
            // missing setting returns false. A null context throws.
            settingValue = Settings.Secure.getInt(
                context!!.getContentResolver(),
                SeededText.fromSeed(-6896224786942L)
            )
            settingValue != 0
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            false
        }

    }

    override fun finishWithResult(resultCode: Int, bundle: Bundle?) {
       // An Intent is always passed, even without a bundle, so the caller's data is non-null.
       val intent = Intent()
        bundle?.let{
            intent.putExtras(bundle)
        }
        setResult(resultCode,intent)
       finish()
    }

    /**
     * Sets a result replayed from the arguments without finishing the screen.
     */
    override fun restoreResult(resultCode: Int, bundle: Bundle?) {
        // The result intent is non-null even without a bundle; the activity keeps running.
        val intent = Intent()
        bundle?.let { intent.putExtras(it) }
        setResult(resultCode, intent)
    }

    override fun restartActivity(activityClass: Class<out BaseActivity<*>>?, bundle: Bundle?) {
        val intent = Intent(this@BaseActivity, activityClass)
        var flags = 0
        // The flags become CLEAR_TOP, CLEAR_TASK and NEW_TASK. CLEAR_TASK takes effect only
        // together with NEW_TASK, and the started activity begins a fresh task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        intent.addFlags(flags or Intent.FLAG_ACTIVITY_NEW_TASK)
        bundle?.let{ arguments ->
            intent.putExtras(arguments)
        }
        // The current task's activities are finished before the new one starts.
        finishAffinity()
        finish()
        startActivity(intent)
    }

   override fun navigateBack(requestCode: Int, resultCode: Int, data: Bundle?) {
        // The fragment back stack is popped synchronously first; then, if present, the navigation
        // controller pops its own stack. The request code, result code and data are not used.
        supportFragmentManager.popBackStackImmediate()
        if (getNavController() != null) {
            getNavController()!!.popBackStack()
        }
    }

    override fun navigateForResult(
        target: Class<out BaseActivity<*>>?,
        requestCode: Int,
        bundle: Bundle?
    ) {
        val intent = Intent(this,target)
        bundle?.let{
            intent.putExtras(bundle)
        }
        startActivityForResult(intent,requestCode)
    }

    override fun navigateByAction(@IdRes actionId: Int,bundle: Bundle?) {
        // An id of 0 is ignored. Navigation happens only when the current destination resolves the
        // action to a nonzero destination; currentDestination must be non-null.
        if (actionId != 0) {
            if (null != getNavController()) {
                val destination = getNavController()!!.currentDestination!!
                val action = destination.getAction(actionId)
                if(action != null && (action.destinationId != 0)){
                    getNavController()!!.navigate(actionId,bundle)
                }
            }
        }
    }

    override fun launchForResult(intent: Intent?, code: Int) {
        // The intent and code are passed through unchanged.
        startActivityForResult(intent,code)
    }

   override fun getVersionName(): String {
       // The cast throws ClassCastException when the application is not a BaseApplication; the
       // returned name is fixed.
       application as BaseApplication
       return "1.0.12-doctorprod"
    }
}
