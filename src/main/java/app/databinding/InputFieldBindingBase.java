/*
 * Keeps the five views of the custom input field and its bindable state: focus, enabled and
 * success flags, header and input text, and start and end drawables. The constructor only passes
 * the slot count up and stores the views it is handed. Subclasses set and read the bindable
 * fields, and getInputText is the one public read.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views and variables of edit_text_layout, the layout of the custom EditText view.
 */
public abstract class InputFieldBindingBase extends ViewDataBinding {
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView headerView;
    @NonNull
    public final TextView titleView;

    /**
     * These are boxed Booleans, so each may also be null until a value is bound.
     */
    @Bindable
    protected Boolean mFocused;
    @Bindable
    protected Boolean mEnabled;
    @Bindable
    protected Boolean mIsSuccess;
    @Bindable
    protected String mHeaderText;
    @Bindable
    protected String mInputText;
    @Bindable
    protected Drawable mEndDrawable;
    @Bindable
    protected Drawable mStartDrawable;

    protected InputFieldBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText inputField, TextInputLayout inputLayout, ImageView iconView,
            TextView headerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.iconView = iconView;
        this.headerView = headerView;
        this.titleView = titleView;
    }

    /**
     * Returns the bound mInputText field, which is null until one is set.
     */
    @Nullable
    public String getInputText() {
        return mInputText;
    }
}
