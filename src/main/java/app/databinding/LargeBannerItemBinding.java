/*
 * Reuses CardImageBinding unchanged for the large banner row; the constructor only forwards the
 * binding component and root view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The large banner row (large_banner_item): the same card and image as banner_item, bound to a
 * LargeBannerItem's imageUrl.
 */
public class LargeBannerItemBinding extends CardImageBinding {

    public LargeBannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
