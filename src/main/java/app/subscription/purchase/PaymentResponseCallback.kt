/*
 * Handles the purchase request response for the selected package. A package priced 0.0 leads to an
 * activation confirm dialog handled by ActivationNavigator. Any other price expects payment data
 * in the response and opens PaymentActivity with its iframe URL. Errors hide loading and show the
 * message.
 */
package app.subscription.purchase

import android.os.Bundle
import app.error.ApiError
import app.listener.ResultCallback
import com.fendatia.bramemex.R
import com.fendatia.bramemex.data.model.PaymentData
import com.fendatia.bramemex.data.model.response.BaseResponse
import com.fendatia.bramemex.ui.view.payment.PaymentActivity
import com.google.gson.Gson
import util.text.SeededText

class PaymentResponseCallback(val viewModel: PackagesViewModel) : ResultCallback<BaseResponse<Any?>> {

    override fun onSuccess(mData: BaseResponse<Any?>?) {
        val response = mData
        viewModel.hideLoading()
        // The package is read at selectedIndex when the response arrives, not when the request was
        // sent.
        if (viewModel.packages[viewModel.selectedIndex.get()].pkg?.price == 0.0) {
            viewModel.showConfirmDialog(
                viewModel.getString(R.string.str_account_need_activation),
                true, ActivationNavigator(this)
            )
        } else {
            // The untyped data is serialized back to JSON and parsed as PaymentData to convert it.
            // Null data becomes the JSON null, which parses to null and leads to the error message
            // below.
            val paymentData = Gson().fromJson(Gson().toJson(response?.data), PaymentData::class.java)
            if (paymentData == null) {
                viewModel.showError(viewModel.getString(R.string.something_went_wrong))
            } else {
                val mBundle = Bundle()
                // The URL is stored under a key produced by SeededText; a null iframeData puts a
                // null value under that key.
                mBundle.putString(
                    SeededText.fromSeed(-543968156158L),
                    paymentData.iframeData?.url
                )
                // No activity is opened once the view model is marked finishing, and loading has
                // already been hidden.
                if(!viewModel.finishing)
                    viewModel.view?.openActivity(PaymentActivity::class.java, mBundle)
            }
        }
    }


    override fun onError(error: ApiError?) {
        viewModel.hideLoading()
        viewModel.showError(error?.message)
    }
}
