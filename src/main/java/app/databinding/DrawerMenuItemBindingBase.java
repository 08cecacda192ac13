/*
 * Holds a drawer row's container, divider and title views plus its bindable DrawerMenuItem, and
 * leaves the binding logic to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.drawer.DrawerMenuItem;

/**
 * Holds the header's container, divider and title views for a subclass to bind. _localFieldCount
 * is the number of observables that subclass tracks.
 */
public abstract class DrawerMenuItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    /**
     * The menu item this header shows, bindable by id.
     */
    @Bindable
    public DrawerMenuItem mViewModel;

    /**
     * Stores the views as given, with no null check. The subclass must pass them in the order
     * container, divider, title.
     */
    public DrawerMenuItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container
            , View divider
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
    }
}
