/*
 * Abstract binding for the terms dialog. It stores the web view, the two buttons and the image
 * that a subclass finds in the inflated layout, plus the bindable UrlViewModel they are bound to.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import app.terms.ui.UrlViewModel;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The terms dialog (dialog_terms_conditions_layout): a web page with accept and decline buttons and a close icon, bound to a UrlViewModel.
 */
public abstract class WebBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final WebView webView;
    @Bindable
    protected UrlViewModel viewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size the observable
     * registrations a subclass may make.
     */
    protected WebBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button secondButton, Button thirdButton, ImageView firstImage, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstImage = firstImage;
        this.webView = webView;
    }
}
