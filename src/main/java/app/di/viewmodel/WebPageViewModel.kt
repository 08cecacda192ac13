/*
 * Keeps the address of a web page and a page-loading flag, restores the address from the screen
 * arguments, and prepares a WebView for it. Unless an argument flag asks for no client,
 * configureWebView installs one that clears both loading flags when a page finishes, retries a
 * failed main page once with the default cache mode, and sends every link through openUrl so it
 * loads in the same view. openUrl raises both flags before loading, so overrides must call it.
 */
package app.di.viewmodel

import util.text.SeededText

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.CallSuper
import androidx.databinding.ObservableField

import app.ui.base2.BaseViewModel

import util.config.AppConfigurator

open class WebPageViewModel : BaseViewModel<Any>() {

    val url = ObservableField(SeededText.fromSeed(-1162443446782L))
    val pageLoading = ObservableField(true)

    override fun restoreState() {
        super.restoreState()
        // The address is replaced only when the arguments carry this key; otherwise the field's
        // initial value stays.
        if (arguments?.containsKey(SeededText.fromSeed(-543968156158L))!!) {
            url.set(arguments?.getString(SeededText.fromSeed(-543968156158L))!!)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(webView : WebView) {
        val settings = webView.settings

        val noClient = arguments != null && arguments!!.getBoolean(
            SeededText.fromSeed(-939105147390L))
        if (!noClient) {
            webView.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    pageLoading.set(false)
                    loading.set(false)
                }

                override fun onReceivedError(view : WebView, errorCode : Int, description : String,
                                             failingUrl : String) {
                    pageLoading.set(false)
                    // While the no-cache mode set by configureWebView is still active, a failure
                    // of the page's own address switches to the default cache mode and reloads it;
                    // a second failure of that address then takes the next branch.
                    if (view.settings.cacheMode == WebSettings.LOAD_NO_CACHE
                        && url.get() == failingUrl) {

                        view.settings.cacheMode = WebSettings.LOAD_DEFAULT
                        url.get()?.let { view.loadUrl(it) }

                    } else if (url.get() == failingUrl) {
                        events.setValueSafely(true) // trigger error
                    } else {
                        // Failures of any other address go to the base client.
                        super.onReceivedError(view, errorCode, description, failingUrl)
                    }
                }

                override fun shouldOverrideUrlLoading(view : WebView, urlString : String) : Boolean {
                    openUrl(view, urlString)
                    return true
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun shouldOverrideUrlLoading(view : WebView, request : WebResourceRequest)
                        : Boolean {
                    openUrl(view, request.url.toString())
                    return true
                }
            }

            settings.javaScriptEnabled = true
            settings.allowContentAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
        }

        settings.setSupportZoom(true)
        // No-cache is the starting mode that onReceivedError checks before its single retry.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        if (prefs.getMode() == SeededText.fromSeed(-1020709526014L)) {
            AppConfigurator.getInstance().configure(context, SeededText.fromSeed(-1033594427902L))
        } else {
            AppConfigurator.getInstance().configure(context, SeededText.fromSeed(-1046479329790L))
        }
    }

    @CallSuper
    open fun openUrl(webView : WebView, url : String) {
        pageLoading.set(true)
        loading.set(true)
        webView.loadUrl(url)
    }
}
