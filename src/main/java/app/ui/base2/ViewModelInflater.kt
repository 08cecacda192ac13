/*
 * When the bottom-sheet stub inflates, this obtains the CustomActionPresenter and wires the host
 * activity in as its view, host and lifecycle owner. It then passes the presenter into the
 * inflated layout's binding.
 */
package app.ui.base2

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.action.CustomActionPresenter
import com.fendatia.bramemex.base.BaseApplication

class ViewModelInflater(private val fragment: BaseActivity<*>) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View?) {
        // ViewModelProvider scopes the presenter to the activity, so a later inflation reuses the
        // same instance instead of creating a new one.
        fragment.bottomSheetViewModel = ViewModelProvider(
            fragment,
            fragment.viewModelFactory
        )[CustomActionPresenter::class.java]
        fragment.bottomSheetViewModel?.apply {
            (fragment.application as BaseApplication).appComponent()
            view = fragment
            host = fragment
            lifecycleOwner = fragment
        }
        // bind the bottom sheet view model to the inflated layout
        DataBindingUtil.bind<ViewDataBinding>(inflated!!)?.setVariable(18, fragment.bottomSheetViewModel)
    }
}
