/*
 * Holds typed references to an accept button, a reject button, their container, a photo and two
 * labels, plus a bindable ConfirmViewModel. The constructor passes the root and field count to
 * ViewDataBinding and stores the six views in the order it receives them, so callers must keep
 * that order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.confirm.ConfirmViewModel;

public abstract class RequestActionBinding extends ViewDataBinding {
    @NonNull
    public final Button acceptButton;
    @NonNull
    public final Button rejectButton;
    @NonNull
    public final ConstraintLayout buttonContainer;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final TextView labelTop;
    @NonNull
    public final TextView labelBottom;
    /**
     * Unlike the other bindings here, this slot is named mViewModel. It stays null until assigned.
     */
    @Bindable
    public ConfirmViewModel mViewModel;

    public RequestActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button acceptButton, Button rejectButton, ConstraintLayout buttonContainer,
        ImageView photoView, TextView labelTop, TextView labelBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
        this.buttonContainer = buttonContainer;
        this.photoView = photoView;
        this.labelTop = labelTop;
        this.labelBottom = labelBottom;
    }
}
