/*
 * Keeps titleView in step with the link's titleText through dirty bits. setVariable stores the
 * link and marks it dirty, and onFieldChange marks the title dirty when the registered field
 * changes. Both lead to executeBindings, which takes and clears the bits under the lock,
 * re-registers the current titleText field in slot 0 and writes its value. The constructor calls
 * invalidateAll once to force the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.profile.doctor.YoutubeLinkItem;

import com.fendatia.bramemex.R;

/**
 * Shows a YoutubeLinkItem's observable title in titleView.
 */
public class LabelItemBinding extends LabelBaseBinding {

    /**
     * Views found by id rather than by binding tag; each value is the view's slot in the array
     * that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bit 0x1 means the title field changed, 0x2 means a new link and 0x4 means a full rebind; the
     * constructor's call to invalidateAll replaces the initial -1 with 4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.label, 2);
        viewIds.put(R.id.tv_play, 3);
        viewIds.put(R.id.v_separator, 4);
    }

    public LabelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private LabelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 1 is titleView and slots 2 to 4 are the id-mapped views; the count of 1 reserves
        // the single observable slot used for titleText.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[4]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean isVariableSet = true;
        switch (variableId) {
            // Id 18 is the only variable accepted; any other id returns false and leaves the
            // binding untouched.
            case 18:
                this.link = (YoutubeLinkItem) value;
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                notifyPropertyChanged(18);
                super.requestRebind();
                break;
            default:
                isVariableSet = false;
        }
        return isVariableSet;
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
    public void executeBindings() {
        // Copying and zeroing the bits under the lock lets a change that arrives mid-pass set
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String linkTitleText = null;
        YoutubeLinkItem link = this.link;

        if ((dirtyFlags & 7) != 0) {
                // read link.titleText
                ObservableField<String> linkTitleTextField = link != null ? link.titleText : null;
                // Moves the listener to the current link's field, or drops it when the link or
                // field is null, so an old link's title stops marking this binding dirty.
                updateRegistration(0, linkTitleTextField);
                if (linkTitleTextField != null) {
                    linkTitleText = linkTitleTextField.get();
                }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleView, linkTitleText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLinkTitleText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinkTitleText(ObservableField<String> linkTitleText, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports; other ids return false
        // without marking anything.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
