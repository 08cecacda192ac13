/*
 * Declares an abstract data binding for a package list screen that keeps the loading button and
 * the RecyclerView of items. It passes the binding component, root and field count to
 * ViewDataBinding and exposes a bindable PackagesViewModel field for layout expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.subscription.purchase.PackagesViewModel;

public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final com.fendatia.bramemex.ui.base.buttons.LoadingButton loadButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    /**
     * Stays null until a view model is assigned.
     */
    @Bindable
    public PackagesViewModel mViewModel;

    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fendatia.bramemex.ui.base.buttons.LoadingButton loadButton, android.widget.ImageView iconImage, androidx.recyclerview.widget.RecyclerView itemList, TextView headerText, TextView footnoteText, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadButton = loadButton;
        this.itemList = itemList;
    }
}
