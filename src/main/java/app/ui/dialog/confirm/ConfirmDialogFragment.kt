/*
 * Confirmation dialog using confirmation_dialog_layout, whose view model is either assigned
 * directly or rebuilt from a JSON string under the view_model argument. The model's cancelable
 * flag is applied before the base class inflates the view.
 */
package app.ui.dialog.confirm

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialogFragment
import com.fendatia.bramemex.R
import com.google.gson.Gson

class ConfirmDialogFragment : BaseDialogFragment<ViewDataBinding, ConfirmViewModel>() {
    override var viewModel: ConfirmViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the JSON argument is present, it replaces any model that was assigned before
        // onCreate.
        if (arguments != null && requireArguments().containsKey("view_model")) {
            viewModel = Gson().fromJson(
                requireArguments().getString("view_model"),
                ConfirmViewModel::class.java
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A view model is required by this point, and setting cancelability before super lets the
        // base class copy it onto the dialog.
        setCancelable(viewModel!!.cancelable)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Every dismissal reports onCancel to the host, when the model has one (one rebuilt from its
     * JSON arguments has none).
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The local copy allows a smart cast on the mutable property.
        val viewModel = this.viewModel
        if (viewModel != null) {
            viewModel.host?.onCancel()
        }
    }

    override fun onViewDestroyed() {}

    override fun getLayoutId(): Int {
        return R.layout.confirmation_dialog_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
