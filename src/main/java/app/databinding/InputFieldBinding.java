/*
 * Binds one text input row: an editable field inside a layout, a status icon and a header text,
 * all driven by variables passed through setVariable or setInputText. Each setter stores its
 * value, sets one bit in dirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits and adds derived branch bits for focus, success and header
 * presence. It then applies only the view updates whose inputs changed. The field's background
 * depends on focus, header presence and success, while the header color and the icon depend on
 * success alone. Text typed into the field comes back through textWatcherListener into
 * setInputText.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.BindingAdaptersKt;

import com.fendatia.bramemex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class InputFieldBinding extends InputFieldBindingBase {

    /**
     * Maps the header text view's id to slot 5 of the array that mapBindings fills; the
     * constructor reads six slots, 0 to 5.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.tv_info_header_txt, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // methods

    public InputFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // mapBindings walks the inflated tree into an array of 6 views, with the root layout in
        // slot 0, and hands it to the private constructor.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, viewIndexes));
    }

    private InputFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] views) {
        super(bindingComponent, rootView, 0, (TextInputEditText) views[2], (TextInputLayout) views[1], (ImageView) views[3], (TextView) views[5], (TextView) views[4]);
        // Resets the tags of the bound views to null; the root gets the binding's own tag through
        // setRootTag.
        inputField.setTag(null);
        inputLayout.setTag(null);
        iconView.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        this.headerView.setTag(null);
        setRootTag(rootView);
        // Marks everything dirty, so the first executeBindings sets every view and attaches the
        // text watcher.
        invalidateAll();
    }

    /**
     * Also reached from setVariable with id 8 and from textWatcherListener, so text set in code
     * and text typed by the user share dirty bit 0x10; that bit makes executeBindings call setText
     * on inputField.
     */
    public void setInputText(@Nullable String inputText) {
        this.mInputText = inputText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is bit 0x100, which every mask in executeBindings that tests a setter's bit
            // includes (0x10d, 0x104, 0x110 and so on), so a single pass redraws everything;
            // assigning rather than ORing is enough because no other bit is needed alongside it.
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from a setter or from invalidateAll, counts as pending until
        // executeBindings clears it.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return (true);
            }
            return (false);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id stores its value and sets its own bit: 12 focused 0x1, 11 enabled 0x2, 14
        // isSuccess 0x4, 15 headerText 0x8, 8 inputText 0x10, 6 endDrawable 0x20, 7 startDrawable
        // 0x80. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean returnValue = true;
        if (12 == variableId) {
            mFocused = (java.lang.Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        } else if (11 == variableId) {
            mEnabled = (java.lang.Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else if (14 == variableId) {
            mIsSuccess = (java.lang.Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        } else if (15 == variableId) {
            mHeaderText = (java.lang.String) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else if (8 == variableId) {
            setInputText((java.lang.String) variable);
        } else if (6 == variableId) {
            mEndDrawable = (android.graphics.drawable.Drawable) variable;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else if (10 == variableId) {
            // the drawable is accepted but not bound in this layout
            android.graphics.drawable.Drawable shouldShowEndDrawable = (android.graphics.drawable.Drawable) variable;
        } else if (7 == variableId) {
            mStartDrawable = (android.graphics.drawable.Drawable) variable;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            returnValue = false;
        }
        return (returnValue);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are watched here, so a field change never triggers a rebind.
        boolean returnValue = false;
        return (returnValue);
    }

    // fields
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs during the pass sets
        // bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Reads each variable once into a local, so the whole pass works from one consistent set
        // of values.
        java.lang.Boolean focused = mFocused;
        android.graphics.drawable.Drawable endDrawable = mEndDrawable;
        java.lang.Boolean enabled = mEnabled;
        java.lang.String inputText = mInputText;
        java.lang.String headerText = mHeaderText;
        java.lang.Boolean isSuccess = mIsSuccess;
        android.graphics.drawable.Drawable startDrawable = mStartDrawable;
        boolean headerFallback = false;

        // 0x10d covers focused, isSuccess, headerText and full invalidation, which are all the
        // inputs of the background choice. It sets branch bit 0x100000 when focused and 0x80000
        // when not; safeUnbox turns a null Boolean into false.
        long focusedDirty = dirtyFlagsLocal & 0x10dL;
        boolean focusedValue;
        if (focusedDirty != 0L) {
            focusedValue = ViewDataBinding.safeUnbox(focused);
            if (focusedDirty != 0L) {
                if (focusedValue) {
                    dirtyFlagsLocal |= 0x100000L;
                } else {
                    dirtyFlagsLocal |= 0x80000L;
                }
            }
        } else {
            focusedValue = false;
        }

        // A success change or a full pass picks the status look: 0x400 and 0x4000 mark success,
        // 0x200 and 0x2000 failure. For example, isSuccess true gives editTextSuccessTextColor and
        // ic_success, and false gives the error color and icon.
        long successDirty = dirtyFlagsLocal & 0x104L;
        int statusTextColor;
        Drawable statusIcon;
        if (successDirty != 0L) {
            boolean successValue = ViewDataBinding.safeUnbox(isSuccess);
            if (successDirty != 0L) {
                if (successValue) {
                    dirtyFlagsLocal = dirtyFlagsLocal | 0x400L | 0x4000L;
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal | 0x200L | 0x2000L;
                }
            }
            statusTextColor = successValue ? ViewDataBinding.getColorFromResource(this.headerView, R.color.editTextSuccessTextColor)
                    : ViewDataBinding.getColorFromResource(this.headerView, R.color.editTextErrorTextColor);
            statusIcon = successValue ? AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_success)
                    : AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_error);
        } else {
            statusIcon = null;
            statusTextColor = 0;
        }

        boolean headerEmpty;
        boolean hasHeaderText;
        // Header presence is derived when the header, success or full invalidation bit changed.
        // Only an empty non-null string counts as absent: a null header leaves headerEmpty false,
        // so hasHeaderText is true. The branch bits mark focused with a header 0x1000, focused
        // without 0x800, unfocused with 0x40000 and unfocused without 0x20000.
        if ((dirtyFlagsLocal & 0x10cL) != 0L) {
            if (headerText != null) {
                headerEmpty = headerText.isEmpty();
            } else {
                headerEmpty = false;
            }
            hasHeaderText = !headerEmpty;
            if ((dirtyFlagsLocal & 0x100000L) != 0L) {
                if (hasHeaderText) {
                    dirtyFlagsLocal |= 0x1000L;
                } else {
                    dirtyFlagsLocal |= 0x800L;
                }
            }
            if ((dirtyFlagsLocal & 0x80000L) != 0L) {
                if (hasHeaderText) {
                    dirtyFlagsLocal |= 0x40000L;
                } else {
                    dirtyFlagsLocal |= 0x20000L;
                }
            }
            if ((dirtyFlagsLocal & 0x10cL) != 0L) {
                if (hasHeaderText) {
                    dirtyFlagsLocal |= 0x1000000L;
                } else {
                    dirtyFlagsLocal |= 0x800000L;
                }
            }
        } else {
            headerEmpty = false;
            hasHeaderText = false;
        }
        // Repeats the derivation whenever a focus branch bit is set. This covers a pass where only
        // focus changed: flags 0x1 pass mask 0x10d and set a focus bit, but fail 0x10c, so the
        // block above is skipped and hasHeaderText is computed here instead.
        if ((dirtyFlagsLocal & 0x180000L) != 0L) {
            hasHeaderText = !(headerText != null ? headerText.isEmpty() : headerEmpty);
            if ((dirtyFlagsLocal & 0x100000L) != 0L) {
                if (hasHeaderText) {
                    dirtyFlagsLocal |= 0x1000L;
                } else {
                    dirtyFlagsLocal |= 0x800L;
                }
            }
            if ((dirtyFlagsLocal & 0x80000L) != 0L) {
                if (hasHeaderText) {
                    dirtyFlagsLocal |= 0x40000L;
                } else {
                    dirtyFlagsLocal |= 0x20000L;
                }
            }
            if ((dirtyFlagsLocal & 0x10cL) != 0L) {
                if (hasHeaderText) {
                    dirtyFlagsLocal |= 0x1000000L;
                } else {
                    dirtyFlagsLocal |= 0x800000L;
                }
            }
        }

        boolean notSuccess;
        Drawable twoFilledBackground;
        Drawable filledBackground;
        // 0x1041000 means a header is present, so success decides the background. notSuccess picks
        // the error drawable and otherwise the success one, for the focused variant when 0x1000 is
        // set and for the unfocused variant when 0x40000 is set.
        if ((dirtyFlagsLocal & 0x1041000L) != 0L) {
            boolean successValue = ViewDataBinding.safeUnbox(isSuccess);
            if ((dirtyFlagsLocal & 0x104L) != 0L) {
                if (successValue) {
                    dirtyFlagsLocal = dirtyFlagsLocal | 0x400L | 0x4000L;
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal | 0x200L | 0x2000L;
                }
            }
            notSuccess = !successValue;
            if ((dirtyFlagsLocal & 0x1000L) != 0L) {
                dirtyFlagsLocal |= notSuccess ? 65536L : 32768L;
            }
            if ((dirtyFlagsLocal & 0x40000L) != 0L) {
                dirtyFlagsLocal |= notSuccess ? 4194304L : 2097152L;
            }
            twoFilledBackground = (dirtyFlagsLocal & 0x1000L) != 0L
                    ? notSuccess ? AppCompatResources.getDrawable(inputLayout.getContext(), R.drawable.edittext_bg_two_filled_error)
                    : AppCompatResources.getDrawable(inputLayout.getContext(), R.drawable.edittext_bg_two_filled_success) : null;
            filledBackground = (dirtyFlagsLocal & 0x40000L) != 0L
                    ? AppCompatResources.getDrawable(inputLayout.getContext(),
                    notSuccess ? R.drawable.edittext_bg_filled_error : R.drawable.edittext_bg_filled_success) : null;
        } else {
            twoFilledBackground = null;
            filledBackground = null;
            notSuccess = false;
        }
        // Without a header the normal drawable is used. The focused variant is kept only when the
        // focused bit is set and is nulled otherwise; the next block does the same for the
        // unfocused variant.
        if ((dirtyFlagsLocal & 0x100000L) != 0L) {
            if (!hasHeaderText) {
                twoFilledBackground = AppCompatResources.getDrawable(inputLayout.getContext(), R.drawable.edit_text_bg_two_filled_normal);
            }
        } else {
            twoFilledBackground = null;
        }
        if ((dirtyFlagsLocal & 0x80000L) != 0L) {
            if (!hasHeaderText) {
                filledBackground = AppCompatResources.getDrawable(inputLayout.getContext(), R.drawable.edit_text_bg_filled_normal);
            }
        } else {
            filledBackground = null;
        }
        long headerDirty = dirtyFlagsLocal & 0x10cL;
        // the header line is shown only for non-empty text that is not a success state
        boolean showHeader = headerDirty != 0L ? hasHeaderText ? notSuccess : headerFallback : false;
        long backgroundDirty = 0x10dL & dirtyFlagsLocal;
        // The final background is the focused variant when focusedValue is true and the unfocused
        // one otherwise. For example, unfocused with a header present and isSuccess false gives
        // edittext_bg_filled_error.
        if (backgroundDirty != 0L) {
            if (!focusedValue) {
                twoFilledBackground = filledBackground;
            }
        } else {
            twoFilledBackground = null;
        }

        // 0x180 means startDrawable changed or a full pass; 0x120 below does the same for
        // endDrawable.
        if ((dirtyFlagsLocal & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.inputField, startDrawable);
        }
        if ((dirtyFlagsLocal & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.inputField, endDrawable);
        }
        // Enabled also drives focusability, so a disabled field cannot take focus; a null value
        // unboxes to false.
        if ((dirtyFlagsLocal & 0x102L) != 0) {
            this.inputField.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(enabled));
            this.inputField.setFocusable(androidx.databinding.ViewDataBinding.safeUnbox(enabled));
        }
        if ((dirtyFlagsLocal & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, inputText);
        }
        // Only a full pass attaches the watcher, so it is set once and not on every text change.
        if ((dirtyFlagsLocal & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcherListener);
        }
        if (backgroundDirty != 0L) {
            ViewBindingAdapter.setBackground(this.inputLayout, twoFilledBackground);
        }
        if ((dirtyFlagsLocal & 0x104L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, statusIcon);
            this.headerView.setTextColor(statusTextColor);
        }
        if (headerDirty != 0L) {
            BindingAdaptersKt.setVisibleIf(this.headerView, showHeader);
        }
        // The header text is set on a header change or a full pass, whether or not the header is
        // visible.
        if ((dirtyFlagsLocal & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, headerText);
        }
    }

    /**
     * Reads the field's current text and stores it through setInputText, which marks the text
     * dirty and schedules a rebind, so mInputText follows what the user types.
     */
    public InverseBindingListener textWatcherListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String newText = TextViewBindingAdapter.getTextString(inputField);
            InputFieldBinding binding = InputFieldBinding.this;
            if (binding != null) {
                binding.setInputText(newText);
            }
        }
    };
}
