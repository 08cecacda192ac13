/*
 * Abstract base for toolbar bindings: a subclass finds the views and hands them to the
 * constructor, which stores them once and never reassigns them. The presenter is a bindable field
 * that stays null until it is set, and getPresenter returns it as is.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.action.CustomActionPresenter;

/**
 * The views of the toolbar layout: the toolbar, its container, the title and subtitle, and the
 * back, close, help, menu and share icons. Bound to a CustomActionPresenter.
 */
public abstract class BaseViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected CustomActionPresenter mPresenter;

    /**
     * The argument order is fixed. Five of the views are ImageViews and two are TextViews, so a
     * swapped argument would compile and wire a view to the wrong field.
     */
    protected BaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, ImageView backIcon, ImageView shareIcon, ImageView menuIcon,
            ImageView closeIcon, ImageView helpIcon, TextView subtitleText, Toolbar toolbar,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.menuIcon = menuIcon;
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Nullable
    public CustomActionPresenter getPresenter() {
        return mPresenter;
    }
}
