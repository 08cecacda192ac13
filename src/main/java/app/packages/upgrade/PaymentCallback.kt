/*
 * Handles the reply to a payment request for the package held by the view model, either finishing
 * a free upgrade at once or opening the payment screen.
 */
package app.packages.upgrade

import android.os.Bundle
import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.PaymentData
import com.fendatia.bramemex.data.model.response.BaseResponse
import com.fendatia.bramemex.ui.view.payment.PaymentActivity
import com.google.gson.Gson
import util.text.SeededText

class PaymentCallback(val viewModel: PackageDetailViewModel) :
    ResultCallback<BaseResponse<Any?>> {

    override fun onSuccess(data: BaseResponse<Any?>?) {
        viewModel.hideLoading()

        val price = viewModel.packageInfo.price
        // A price of exactly 0.0 needs no payment and updates straight away; a null price takes
        // the payment path.
        if (price == 0.0) {
            viewModel.updatePackage()
        } else {
            val paymentData: PaymentData? =
                Gson().fromJson(Gson().toJson(data?.data), PaymentData::class.java)
            if (paymentData == null) {
                viewModel.showError(
                    viewModel.getString(R.string.something_went_wrong)
                )
                return
            }

            val bundle = Bundle()
            bundle.putString(SeededText.fromSeed(-543968156158L), paymentData.iframeData?.url)
            bundle.putBoolean("Upgrade", true)
            // Request code 110 is what PackageDetailViewModel.onActivityResult waits for before
            // calling updatePackage.
            viewModel.view?.openActivityForResult(PaymentActivity::class.java, 110, bundle)

        }
    }

    override fun onError(error: ApiError?) {
        viewModel.hideLoading()
        viewModel.showError(error?.message)

    }
}
