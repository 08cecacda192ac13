/*
 * Keeps a web view and a progress bar in step with a WebPageViewModel. Each observable change or
 * new model sets a dirty bit. executeBindings takes and clears those bits, re-registers on the
 * model's url and pageLoading fields, and updates only the views whose bits are set. Registration
 * slot 0 follows url and slot 1 follows pageLoading, so onFieldChange can turn a slot number
 * straight into its bit.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;
import app.di.viewmodel.WebPageViewModel;

/**
 * Binds a WebPageViewModel to web_view_layout: the web view loads the model's url and the
 * progress bar shows while pageLoading is set. Dirty flags: 0x1 url, 0x2 pageLoading, 0x4 viewModel,
 * 0x8 full rebind.
 */
@SuppressWarnings("unchecked")
public class WebViewLayoutBinding extends WebViewLayoutBindingBase {

    @NonNull
    public final ProgressBar progressBar;

    public long mDirtyFlags = -1L;

    public WebViewLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root, 1 the web view and 2 the progress
        // bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private WebViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the url and pageLoading observables registered in
        // executeBindings.
        super(bindingComponent, root, 2, (android.webkit.WebView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.webView.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            this.viewModel = (WebPageViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field id 0 means the whole observable changed
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            // Slot 0 sets bit 0x1 and slot 1 sets 0x2. For example, a pageLoading change sets 0x2,
            // which the url block's mask 0xd skips, so the page is not reloaded just because
            // loading toggled.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while the views update
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WebPageViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> url = viewModel != null ? viewModel.getUrl() : null;
            // Moves slot 0's listener to the current model's url field, or drops it when there is
            // none, so a replaced model no longer triggers rebinds.
            updateRegistration(0, url);
            String urlValue = url != null ? url.get() : null;
            // an empty url leaves the page as it is
            if (!TextUtils.isEmpty(urlValue)) {
                this.webView.loadUrl(urlValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<Boolean> loading = viewModel != null ? viewModel.getPageLoading() : null;
            updateRegistration(1, loading);
            // A missing model or a null field unboxes to false.
            BindingAdaptersKt.setVisibleIf(this.progressBar, ViewDataBinding.safeUnbox(loading != null ? loading.get() : null));
        }
    }
}
