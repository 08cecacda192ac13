/*
 * Binds a card holding one image to a LargeBannerItem and loads the item's imageUrl into the image
 * view. Dirty bits record what changed: 0x1 when the observed imageUrl fires, 0x2 when a new item
 * is set, and 0x4 on invalidateAll. Any of these bits makes executeBindings reload the image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;
import app.ui.banner.LargeBannerItem;

public class CardImageBinding extends ImageItemBinding {
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public CardImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the card view at the root and 1 is the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CardImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The bits are read and cleared under the lock, so a change that arrives mid-pass sets new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> itemImageUrl = null;
        String itemImageUrlGet = null;
        LargeBannerItem item = this.item;

        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                itemImageUrl = item.imageUrl;
            }
            // Moves slot 0 onto the current item's imageUrl. With no item the value is null, and
            // the old subscription is dropped.
            updateRegistration(0, itemImageUrl);
            if (itemImageUrl != null) {
                itemImageUrlGet = itemImageUrl.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // loadImage receives null when there is no item, no imageUrl or no value set.
            BindingAdaptersKt.loadImage(this.imageView, itemImageUrlGet, 0, null);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 sets the item, and other ids return false. Bit 0x2 then makes the
        // next pass re-read imageUrl.
        if (18 == variableId) {
            this.item = (LargeBannerItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0: {
                return onChangeItemImageUrl((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItemImageUrl(ObservableField<String> ItemImageUrl, int fieldId) {
        // fieldId 0 is what ObservableField.set() reports, so a new URL marks 0x1 and the change
        // is accepted for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
