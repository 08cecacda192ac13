/*
 * Drives a terms screen: the URL from a UrlViewModel is loaded into a WebView, and three click
 * targets call back into the model's host. setVariable sets bit 0x2, a change to the url field
 * sets bit 0x1 and invalidateAll sets bit 0x4. executeBindings registers the url field, reloads
 * the page for any of the three bits, and attaches the click listeners only on a full rebind.
 * Clicks arrive through _internalCallbackOnClick, which reads the current model at click time.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.click.ClickListener;
import app.terms.ui.TermsActionListener;
import app.terms.ui.UrlViewModel;
import app.ui.base2.BaseViewModel;
import app.ui.binding2.OnClickBinding;

/**
 * Loads the UrlViewModel url into the WebView and routes three clicks to the view model's
 * host, which must be a TermsActionListener.
 */
public class WebViewBinding extends WebBaseBinding implements ClickListener.ClickCallback {

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;
    @Nullable
    public final View.OnClickListener thirdClickListener;

    public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout, the image, the web view and the two buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observable slot, used for the url field.
        super(bindingComponent, root, 1, (Button) bindings[3], (Button) bindings[4], (ImageView) bindings[1], (WebView) bindings[2]);
        // Fails at construction when no binding component was supplied, since executeBindings
        // calls mBindingComponent.getViewBindings() to attach the clicks.
        ensureBindingComponentIsNotNull(OnClickBinding.class);

        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.firstImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.webView.setTag(null);

        setRootTag(root);

        // Each listener carries this callback and its number, which _internalCallbackOnClick
        // switches on; they are created before invalidateAll so the first pass has them to attach.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        this.thirdClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean isVariableSet = true;
        switch (variableId) {
            // Only id 18 is handled; other ids return false.
            case 18:
                this.viewModel = (UrlViewModel) value;
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                notifyPropertyChanged(18);
                super.requestRebind();
                break;
            default:
                isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock leaves any change made during the pass to
        // set new bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelUrl = null;
        UrlViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 7) != 0) {
                // read viewModel.url
                ObservableField<String> viewModelUrlField = viewModel != null ? viewModel.url : null;
                // Registering the current field, or null, moves the change listener off a previous
                // model's url.
                updateRegistration(0, viewModelUrlField);
                if (viewModelUrlField != null) {
                    viewModelUrl = viewModelUrlField.get();
                }
        }
        // Only the full-rebind bit attaches listeners; a new model needs no reattachment because
        // the callback reads this.viewModel at click time.
        if ((dirtyFlags & 4) != 0) {
            mBindingComponent.getViewBindings().bindOnClick(this.secondButton, this.secondClickListener);
            mBindingComponent.getViewBindings().bindOnClick(this.thirdButton, this.thirdClickListener);
            mBindingComponent.getViewBindings().bindOnClick(this.firstImage, this.firstClickListener);
        }
        // Every pass that reaches here calls loadUrl again, so a new model with the same url
        // reloads the page.
        if ((dirtyFlags & 7) != 0) {
            WebView webView = this.webView;
            // A null or empty url leaves the current page in place.
            if (!TextUtils.isEmpty(viewModelUrl)) {
                webView.loadUrl(viewModelUrl);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read at click time, so the most recently set model is the one whose host answers.
        BaseViewModel viewModel = this.viewModel;

        // Source 3, the third button, accepts. Source 2, the second button, dismisses. Source 1,
        // the image, declines. A null model or host makes the click do nothing.
        switch (sourceId) {
            case 3: {
                if (viewModel != null) {
                    // A host of any other type makes this cast throw.
                    TermsActionListener listener = (TermsActionListener) viewModel.host;
                    if (listener != null) {
                        listener.onAccept();
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    TermsActionListener listener = (TermsActionListener) viewModel.host;
                    if (listener != null) {
                        listener.onDismiss();
                    }
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    TermsActionListener listener = (TermsActionListener) viewModel.host;
                    if (listener != null) {
                        listener.onDecline();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, which also covers the url and listener work.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(ObservableField<String> viewModelUrl, int fieldId) {
        // fieldId 0 is the whole-value change; bit 0x1 then makes the next pass reread and reload
        // the url.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
