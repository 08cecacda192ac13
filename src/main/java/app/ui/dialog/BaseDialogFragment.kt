/*
 * Base dialog fragment that inflates a data-binding layout, binds the subclass's view model to it
 * and gives the dialog no title bar and a transparent background. Subclasses supply the layout id
 * and the view model, and the model must be ready before onCreateView because it is bound there.
 * onCreateDialog builds the Dialog first, and onCreateView then copies the fragment's isCancelable
 * onto it, so subclasses must settle cancelability before calling super.onCreateView.
 */
package app.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.ui.base2.BaseViewModel
import com.fendatia.bramemex.ui.common.LifecycleComponent

abstract class BaseDialogFragment<T : ViewDataBinding, V : BaseViewModel<*>> : DialogFragment() {
    var binding: T? = null
    abstract val viewModel: V?

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), getTheme()) {
            override fun onBackPressed() {
                // Back presses close the dialog only when the fragment is cancelable, and are
                // ignored otherwise.
                if (this@BaseDialogFragment.isCancelable) {
                    dismiss()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The default binding component is given this fragment's lifecycle before inflation, so
        // the new binding can pick it up.
        DataBindingUtil.setDefaultComponent(LifecycleComponent(lifecycle))
        binding = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
        // binding variable id of the view model
        binding!!.setVariable(18, viewModel)
        binding!!.executePendingBindings()
        val dialog = dialog!!
        dialog.requestWindowFeature(STYLE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelable)
        return binding!!.root
    }

    open fun onViewDestroyed() {}
}
