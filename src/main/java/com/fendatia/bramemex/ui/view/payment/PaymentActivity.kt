/*
 * Shows the web view layout inside the base layout and, once the activity is created, hands that
 * web view to the ActivationWebViewClient view model to configure, with this activity set as the
 * view model's host.
 */
package com.fendatia.bramemex.ui.view.payment

import android.os.Bundle
import app.ui.base2.BaseActivity
import app.ui.webview.ActivationWebViewClient
import app.databinding.WebViewLayoutBinding
import com.fendatia.bramemex.R

/**
 * Hosts the web view that the view model sets up for the payment.
 */
class PaymentActivity : BaseActivity<ActivationWebViewClient>() {
    override fun getLayoutResId(): Int {
        return R.layout.web_view_layout
    }

    override fun usesBaseLayout(): Boolean = true

    /**
     * The !! throws if the view model is null.
     */
    override fun bindViewModel(viewModel: ActivationWebViewClient?) {
        viewModel!!.host = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no view model, the web view is left unconfigured.
        viewModel?.let { viewModel ->
            val webViewBinding = mViewDataBinding as WebViewLayoutBinding
            viewModel.configureWebView(webViewBinding.webView)
        }
    }

    override fun getViewModelClass(): Class<ActivationWebViewClient> =
            ActivationWebViewClient::class.java

    override fun isCustomBackHandled(): Boolean {
        return true
    }
}
