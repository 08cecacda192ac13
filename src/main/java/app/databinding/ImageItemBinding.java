/*
 * Abstract binding for a layout with one ImageView: it exposes the view as a final field beside a
 * bindable LargeBannerItem that subclasses bind, and it passes localFieldCount straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.banner.LargeBannerItem;

public abstract class ImageItemBinding extends ViewDataBinding {

    @Bindable
    public LargeBannerItem item;
    @NonNull
    public final ImageView imageView;

    public ImageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
    }
}
