/*
 * Binds the inflated shimmer stub to the host's progress value, with a count of 6 and the
 * shimmer_base_fragment_layout item layout.
 */
package app.ui.base2

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import app.databinding.ShimmerBinding
import com.fendatia.bramemex.R

class ShimmerInflater(private val fragment: BaseActivity<*>): ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View?) {
        // This throws if the view is null or is not a ShimmerBinding layout.
        val binding = DataBindingUtil.bind<ShimmerBinding>(inflated!!)!!
        binding.apply {
            // This is null when the host has no view model.
            this.viewModel = fragment.viewModel?.progress
            this.count = 6
            this.layout = R.layout.shimmer_base_fragment_layout
        }
    }
}
