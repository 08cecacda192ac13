/*
 * Wraps each loaded package in a PackageItemViewModel, appends it to viewModel.packages, then
 * notifies the adapter when one exists and hides loading. Rows are appended without clearing the
 * list first. Null data throws at the !! assertion. On error it hides loading and shows the
 * message.
 */
package app.subscription.purchase

import app.error.ApiError
import app.listener.ResultCallback
import app.signup.speciality.PackageItemViewModel
import com.fendatia.bramemex.data.model.Package
import com.fendatia.bramemex.data.model.response.BaseResponse

class PackagesLoadCallback (val viewModel: PackagesViewModel) : ResultCallback<BaseResponse<List<Package>>> {
    override fun onSuccess(response: BaseResponse<List<Package>>?) {
        for (pack in response?.data!!) {
            viewModel.packages.add(PackageItemViewModel(pack, viewModel.resourceProvider))
        }
        if (viewModel.packagesAdapter != null)
        {
            viewModel.packagesAdapter!!.notifyDataSetChanged()
        }
        viewModel.hideLoading()
    }
    override fun onError(error: ApiError?) {
        viewModel.hideLoading()
        viewModel.showError(error?.message)
    }
}
