/*
 * Abstract binding that holds a web view and a public WebPageViewModel variable; subclasses map
 * the views, pass the web view in and bind the model.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.viewmodel.WebPageViewModel;

/**
 * Base binding exposing one WebView and a bindable WebPageViewModel variable that subclasses bind.
 */
public abstract class WebViewLayoutBindingBase extends ViewDataBinding {
    // variables
    @Bindable
    public WebPageViewModel viewModel;

    // views
    @NonNull
    public final WebView webView;

    /**
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    public WebViewLayoutBindingBase(Object bindingComponent, View view, int localFieldCount,
                           WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.webView = webView;
    }
}
