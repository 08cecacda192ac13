/*
 * Abstract binding holding a RecyclerView and two TextViews for a layout driven by a bindable
 * DrawerPresenter; subclasses supply the views and bind the presenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.drawer.DrawerPresenter;

public abstract class ListLayoutBinding extends ViewDataBinding {

    @Bindable
    public DrawerPresenter viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * localFieldCount goes to ViewDataBinding unchanged and sizes the observable slots a subclass
     * can register through updateRegistration.
     */
    public ListLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, RecyclerView recyclerView, TextView subtitleView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
