/*
 * Abstract binding for an item with an action button, logo, title and subtitle, driven by an
 * EmptyStateInfo. The constructor stores the four views once; the view model is read through
 * getViewModel and written through the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.EmptyStateInfo;

public abstract class ActionItemBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * getViewModel returns this field directly, so it stays null until something assigns it.
     */
    @Bindable
    public EmptyStateInfo mViewModel;

    public ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton
            , ImageView logoImage
            , TextView titleText
            , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable EmptyStateInfo viewModel);

    @Nullable
    public EmptyStateInfo getViewModel() {
        return mViewModel;
    }
}
