/*
 * When a tap-target tutorial closes, whether or not the user dismissed it, this writes false under
 * screenKey to the view model's shared preferences.
 */
package app.ui.base2

import com.getkeepsafe.taptargetview.TapTargetView

class TutorialDismissListener(
    private val fragment: BaseActivity<*>,
    private val screenKey: String?
) : TapTargetView.Listener() {
    override fun onTargetDismissed(view: TapTargetView, userInitiated: Boolean) {
        fragment.viewModel?.let { viewModel ->
            val key = screenKey!!
            viewModel.prefs.preferencesHelper.preferences.edit().putBoolean(key, false).apply()
        }
    }
}
