/*
 * Holds the views of the link-editing form as final fields, plus a bindable view model, for a
 * concrete subclass to fill in and bind. The constructor passes the binding component, root and
 * local field count to ViewDataBinding and then stores each view it is handed. It looks nothing up
 * itself, so the caller decides which inflated view lands in which field. The view model stays
 * null until it is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fendatia.bramemex.ui.base.buttons.LoadingButton;
import app.doctor.youtubelink.YoutubeLinkViewModel;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The link form (edit_link_layout): English and Arabic titles and the link, with save, delete and cancel, bound to a YoutubeLinkViewModel.
 */
public abstract class FormBindingBase extends ViewDataBinding {
    @NonNull
    public final LoadingButton saveButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextInputEditText linkInput;
    @NonNull
    public final TextInputEditText titleArInput;
    @NonNull
    public final TextInputEditText titleEnInput;
    @NonNull
    public final TextInputLayout linkLayout;
    @NonNull
    public final TextInputLayout titleArLayout;
    @NonNull
    public final TextInputLayout titleEnLayout;
    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TextView buttonTextView;
    /**
     * Protected and bindable, so only this class and its subclasses assign it; this class declares
     * no setter for it.
     */
    @Bindable
    protected YoutubeLinkViewModel viewModel;

    /**
     * _localFieldCount is how many observable slots the subclass will register. Every view passed
     * in must be non-null, as the field annotations require.
     */
    protected FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LoadingButton saveButton, ConstraintLayout container, TextInputEditText linkInput, TextInputEditText titleArInput, TextInputEditText titleEnInput, TextInputLayout linkLayout, TextInputLayout titleArLayout, TextInputLayout titleEnLayout, ImageView cancelButton, TextView deleteButton, TextView buttonTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.container = container;
        this.linkInput = linkInput;
        this.titleArInput = titleArInput;
        this.titleEnInput = titleEnInput;
        this.linkLayout = linkLayout;
        this.titleArLayout = titleArLayout;
        this.titleEnLayout = titleEnLayout;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.buttonTextView = buttonTextView;
    }
}
