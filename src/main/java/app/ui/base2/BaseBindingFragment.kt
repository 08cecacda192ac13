/*
 * Inflates a data-binding layout for a screen, gets its view model through an injected factory,
 * and passes most navigation, dialog, permission and message requests on to the hosting
 * BaseActivity. The host is captured in onAttach, and most methods read it with !!, so they need
 * the fragment to be attached to a BaseActivity. onCreate injects and creates the view model
 * before onCreateView inflates the layout. onViewCreated then binds the view model and either
 * restores its state or tells it the view was rebuilt. When state holds a CustomActionPresenter,
 * loading, icon, busy and empty-state requests go to it instead of the host.
 */
package app.ui.base2

import util.text.SeededText

import android.app.TimePickerDialog
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment

import com.fendatia.bramemex.R
import com.fendatia.bramemex.ui.common.LifecycleComponent

import app.ui.Navigator
import app.ui.action.CustomActionPresenter
import app.ui.binding2.Callback
import app.ui.dialog.basic.BasicCallback
import app.ui.dialog.confirm.ConfirmViewModel
import app.ui.dialog.input.InputViewModel
import app.terms.ui.UrlViewModel
import app.databinding.StubBinding

/**
 * Maps the app:srcCompat attribute on ImageView to setImageDrawable, so layouts bound here can set
 * that attribute through data binding.
 */
@BindingMethods(
        BindingMethod(type = ImageView::class, attribute = "app:srcCompat", method = "setImageDrawable")
)
/**
 * Subclasses supply the view model class and the layout resource; T is the generated binding for
 * that layout and V the view model bound into it.
 */
abstract class BaseBindingFragment<T : ViewDataBinding, V : BaseViewModel<*>> : DaggerFragment(), Navigator {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : T
    /**
     * Set only when the host uses a direct content view: a wrapper layout that holds binding's
     * root and a bottom stub; otherwise it stays null.
     */
    @JvmField
    var layoutBinding: StubBinding? = null
    /**
     * Set in onAttach only for a BaseActivity context; otherwise it stays null and every host!!
     * call throws.
     */
    @JvmField
    var host : BaseActivity<*>? = null
    /**
     * When non-null, it takes over loading, icon, busy, empty-state and bound checks from the
     * host.
     */
    @JvmField
    var state: CustomActionPresenter? = null
    /**
     * Must be assigned before onCreate passes it to ViewModelProvider, or the lateinit read
     * throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Null until onCreate; the later lifecycle callbacks dereference it with !!.
     */
    var viewModel: V? = null

    companion object {
        const val DEFAULT_ID = 0
    }

    abstract fun getViewModelClass(): Class<V>

    @LayoutRes
    abstract fun getLayoutRes(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other context leaves host null.
        if(context is BaseActivity<*>){
            host = context
        }


    }


    override fun isStateBound(): Boolean {
        // Short-circuits, so the host is asked only when no presenter is set.
        return state != null || host!!.isStateBound()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before viewModelFactory is read on the next lines.
        AndroidSupportInjection.inject(this)
        val viewModelClass = getViewModelClass()
        // The provider is scoped to this fragment, so a view model already in its store is
        // returned instead of a new one.
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClass)
    }

    override fun onDetach() {
        super.onDetach()
    }

    @RequiresApi(21)
    override fun onResume() {
        super.onResume()
        // The light status bar flag exists only from API 23, so below that the whole colour update
        // is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val color = ContextCompat.getColor(requireContext(), R.color.colorStatusBar)
            // a light status bar colour gets dark status bar icons
            if (ColorUtils.calculateLuminance(color) >= 0.5) {
                val decorView = requireActivity().window.decorView
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                val decorView = requireActivity().window.decorView
                // Masking with the inverted flag clears only that bit and keeps the other system
                // UI flags.
                decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            requireActivity().window.statusBarColor = color
        }
        viewModel!!.onResume()
    }

    override fun onStart() {
        super.onStart()
        // the view model has to exist while the fragment is started
        viewModel!!
    }
    override fun onStop() {
        super.onStop()
        viewModel!!
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view : View
        if(host!!.usesDirectContentView()){
            // Sets the process-wide default binding component before inflating, so bindings
            // created from here on get a LifecycleComponent built from this fragment's lifecycle.
            DataBindingUtil.setDefaultComponent(LifecycleComponent(lifecycle))
            // Inflated with no parent, because its root is added to the wrapper's container below.
            binding = DataBindingUtil.inflate(inflater, getLayoutRes(), null , false)

            // The container is passed only for layout params; with attach false, the fragment
            // manager adds the returned view.
            layoutBinding = DataBindingUtil.inflate(inflater, R.layout.base_layout_fragment, container, false)
            layoutBinding?.container?.addView(binding.root)
            layoutBinding?.executePendingBindings()
            view = layoutBinding!!.root
        } else {
            binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
            view = binding.root
        }

        if(host!!.usesDirectContentView()) {
            // viewStub is null once the stub has been inflated, so the listener is set and inflate
            // runs only on the first pass; the listener is set before inflate so it sees this
            // inflation.
            layoutBinding!!.bottomStub.viewStub?.apply {
                layoutBinding!!.bottomStub.setOnInflateListener(PlaceholderInflater(this@BaseBindingFragment))
                inflate()
            }
        }

        return view
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        AndroidSupportInjection.inject(this)
    }

    override fun navigateBack() {
        host!!.onBackPressed()
    }

    override fun getScreenArguments(): Bundle? {
        // The fragment's own arguments win; the host's arguments are used only when the fragment
        // has none.
        return this.arguments ?: host!!.getScreenArguments()
    }

    override fun navigateTo(target: Class<out BaseActivity<*>>?, extras: Bundle?) {
        val activity : BaseActivity<*> = host!!
        // Marks the host's view model as finishing; the activity itself is not finished here.
        activity.viewModel?.apply {
            finishing = true
        }
        val intent = Intent(activity, target)
        extras?.apply { intent.putExtras(this) }
        activity.startActivity(intent)
    }

    override fun navigateToId(@IdRes resId: Int, args: Bundle?) {
        host!!.navigateToId(resId, args)
    }

    override fun navigateForResult(target: Class<out BaseActivity<*>>?, requestCode: Int, extras: Bundle?) {
        val intent = Intent(host, target)
        extras?.apply { intent.putExtras(this) }

        // Started from the fragment, so the result comes back through this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode)
    }

    override fun finishWithResult(resultCode: Int, extras: Bundle?) {
        val activity : BaseActivity<*> = host!!
        // With null extras the result is an empty Intent.
        val result = Intent().apply {
            extras?.apply { putExtras(this) }
        }

        activity.setResult(resultCode, result)
        activity.finish()
    }

    override fun getScreenTitle(): String? {
        return host!!.getScreenTitle()
    }

    override fun launchForResult(intent: Intent?, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    override fun openLink(link: String?) {
        host!!.run {
            // The intent action comes from SeededText.fromSeed, and the link string becomes the
            // intent's data URI.
            val launchIntent = Intent(SeededText.fromSeed(-7248412105214L)).apply {
                data = Uri.parse(link)
            }

            host!!.startActivity(launchIntent)
        }
    }

    override fun registerLauncher(permission: String?, rationale: String?, callback: ActivityResultLauncher<String>) {
        host!!.registerLauncher(permission, rationale, callback)
    }

    override fun hasPermission(permission: String?): Boolean {
        // A null permission throws at permission!!.
        return ContextCompat.checkSelfPermission(host!!, permission!!) == PackageManager.PERMISSION_GRANTED
    }

    override fun requestPermissionsFor(permissions: Array<out String>, requestCode: Int) {
        val activity : BaseActivity<*> = host!!
        // Below API 23 nothing is requested, and no permission result follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode)
        }
    }

    override fun getDefaultId(): Int {
        // The host read only requires attachment; the returned id is always DEFAULT_ID.
        host!!
        return DEFAULT_ID
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // data binding variable id
        binding.setVariable(18, viewModel)
        // Bindings are applied at once, so the views show the view model before any state is
        // restored.
        binding.executePendingBindings()
        // On the first pass the presenter restores first, and restored is set before the view
        // model's own restoreState runs; once started, a rebuilt view only calls onDetached.
        if (!viewModel!!.started){
            state?.restoreState()

            viewModel!!.restored = true
            viewModel!!.restoreState()
        } else {
            viewModel!!.onDetached()
        }

    }

    override fun handleResult(id: Int?, tag: String?, inputViewModel: InputViewModel, isRounded: Boolean) {
        host?.handleResult(id, tag, inputViewModel, isRounded)
    }

    override fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        return this.host!!.dispatchActivityResult(requestCode, resultCode, data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Flattens the Intent into a Bundle: the data URI, every extra, and the clip item URIs as
        // strings.
        val result = Bundle()
        result.putParcelable(SeededText.fromSeed(-13832596969982L), data?.data)
        // Null extras add nothing, because an empty Bundle is merged.
        result.putAll(data?.extras ?: Bundle())
        // For example, two clip items give a two-element list in item order; without clipData no
        // list is stored.
        data?.clipData?.run {
            val uris = arrayListOf<String>()
            for (index in 0 until this.itemCount){
                val item: ClipData.Item = this.getItemAt(index)
                uris.add(item.uri.toString())
            }

            result.putStringArrayList(SeededText.fromSeed(-13952856054270L), uris)
        }
        // The view model gets the Bundle, not the Intent, with the same request and result codes.
        viewModel!!.onActivityResult(requestCode, resultCode, result)
    }

    override fun shouldShowEmpty(): Boolean {
        // The empty view is shown only when no presenter is set and the host also reports empty.
        return state == null && host!!.shouldShowEmpty()
    }

    override fun isSettingEnabled(target: Context?): Boolean {
        return try {
            // Any nonzero value counts as enabled; a missing setting is caught below and counts as
            // disabled.
            val settingValue = Settings.Secure.getInt(requireContext().contentResolver, SeededText.fromSeed(-18728859687422L))
            if (settingValue != 0) {
                true
            } else {
                false
            }
        } catch (ignore: Settings.SettingNotFoundException) {
            ignore.printStackTrace()
            false
        }
    }

    override fun addFragment(urlViewModel: UrlViewModel?, screenTag: String?) {
        host!!.addFragment(urlViewModel, screenTag)
    }

    override fun showFragment(dialogViewModel: ConfirmViewModel, tag: String?) {
        host!!.showFragment(dialogViewModel, tag)
    }

    override fun setLoading(editable: Boolean) {
        // apply returns the non-null presenter, so the run branch runs only when state is null.
        state?.apply {
            this.editable.set(editable)
        } ?: kotlin.run {
            // Without a presenter, the flag reaches the host's bottom sheet only when the host
            // uses its base layout.
            if (host!!.usesBaseLayout()) {
                host!!.bottomSheetViewModel?.apply {
                    this.editable.set(editable)
                }
            }
        }
    }

    override fun retry() {
        host?.retry()
    }

    override fun isOffline(): Boolean {
        return host!!.isOffline()
    }

    override fun onPause() {
        super.onPause()
        viewModel!!.onPaused()
    }

    override fun getAppVersion(): String {
        // The host is called, but the value returned is the fixed string below.
        host!!.getAppVersion()
        return "1.0.12-doctorprod"
    }

    override fun showSnackbar(message: String?) {
        // A null message throws at message!!; showToast calls the same host method with a
        // different code.
        host!!.showBanner(message!!, 1)
    }

    override fun showMessage(s: String?) {
        host!!.showMessage(s)
    }

    override fun restartActivity(target: Class<out BaseActivity<*>>?, extras: Bundle?) {
        val activity : BaseActivity<*> = host!!
        val intent = Intent(activity, target).apply {
            // These flags clear the existing task and start the target as the root of a new one.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            extras?.apply { putExtras(this) }
        }
        activity.apply {
            // The activity finishes its affinity before startActivity is called on that same
            // instance.
            finishAffinity()
            finish()
        }

        activity.startActivity(intent)
    }

    override fun showConfirmation(title: String?, content: String?, yesAction: String?, noAction: String?, callback: BasicCallback?, tag: String?, cancellable: Boolean) {
        host!!.showConfirmation(title, content, yesAction, noAction, callback, tag, cancellable)
    }

    override fun showToast(message: String?) {
        host!!.showBanner(message!!, 4)
    }

    override fun showTimePicker(hour: Int, minute: Int, is24Hour: Boolean, callback: TimePickerDialog.OnTimeSetListener) {
        host?.showTimePicker(hour, minute, is24Hour, callback)
    }

    override fun isBusy(): Boolean {
        // Busy is reported only when no presenter is set and the host is busy.
        return state == null && host!!.isBusy()
    }

    override fun showIcon(@DrawableRes icon: Int, callback: Callback?) {
        // With a presenter, it gets the drawable for icon and the callback as its action listener;
        // otherwise the request goes to the host, and with no host nothing happens.
        if(state != null){
            state?.apply {
                this.icon.set(getDrawable(icon))
                actionListener = callback
            }
        } else {
            host?.showIcon(icon, callback)
        }
    }



}
