/*
 * Turns the package list response into rows. Each package becomes a PackageItemViewModel,
 * preselected when its id equals the user's current package id, and is appended to the view
 * model's packages list. The adapter is then refreshed and loading hidden. On error, loading is
 * hidden and the message shown.
 */
package c.a.a.a.a.b.packages

import app.error.ApiError
import app.listener.ResultCallback
import app.signup.speciality.PackageItemViewModel
import com.fendatia.bramemex.data.model.Package
import com.fendatia.bramemex.data.model.response.BaseResponse

class PackageListCallback(val viewModel: PackageFragment) : ResultCallback<BaseResponse<List<Package>>> {
    override fun onSuccess(response: BaseResponse<List<Package>>?) {
        // response!! throws on a null response. Rows are appended without clearing any that are
        // already in the list.
        val responseData = response!!.data as List<Package>
        responseData.forEach {
            val packageItem = PackageItemViewModel(it, viewModel.resourceProvider)
            if (viewModel.user.packag?.id == it.id) {
                packageItem.selected.set(true)
            }
            viewModel.packages.add(packageItem)
        }
        viewModel.adapter?.notifyDataSetChanged()
        viewModel.hideLoading()
    }

    override fun onError(error: ApiError?) {
        viewModel.hideLoading()
        viewModel.showError(error?.message)
    }
}
