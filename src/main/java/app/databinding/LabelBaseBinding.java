/*
 * Stores the label, play, title and separator views of a link row, plus a bindable link item for
 * subclasses to bind. The constructor forwards the component, root and slot count, then keeps the
 * four views as given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import app.profile.doctor.YoutubeLinkItem;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views of a link row (link_item_layout): its title, the play action, a label and a separator.
 */
public abstract class LabelBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView playView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View separator;
    /**
     * Null until a link item is bound.
     */
    @Bindable
    protected YoutubeLinkItem link;

    protected LabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView, TextView playView, TextView titleView, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.playView = playView;
        this.titleView = titleView;
        this.separator = separator;
    }
}
