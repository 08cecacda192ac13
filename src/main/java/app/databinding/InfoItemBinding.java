/*
 * Binds one InfoItemViewModel row. The name goes into both the title and the subtitle, viewOnly
 * decides which of the two is visible, and the icon shows only when the item is selected and not
 * view-only. The three observable fields sit in slots 0–2, and their changes reach onFieldChange
 * and set dirty bits. setVariable and invalidateAll set the higher bits, and executeBindings takes
 * the bits and updates only the views whose inputs changed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import app.signup.speciality.InfoItemViewModel;

/**
 * Binds an InfoItemViewModel to one row. Bits 1, 2 and 4 stand for selected, viewOnly and name
 * (slots 0–2), 8 for the view model and 16 for a full rebind. 32 and 64 exist only on the local
 * copy and record the showIcon branch.
 */
public class InfoItemBinding extends ItemSummaryBinding {
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with the
     * full-rebind bit 16.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public InfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the four views through their binding tags and needs no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private InfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed upward is the number of registration slots. Index 0 is the root layout, 1
        // and 2 are the two text views, and 3 is the icon.
        super(bindingComponent, root, 3, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n, and only fieldId 0, the whole-value change an ObservableField
        // reports, is accepted. Anything else returns false, so no rebind is scheduled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            } else if (fieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 18 is accepted. Bit 8 is in every mask, so a new view model re-reads
        // and re-registers all three fields.
        if (18 != variableId) {
            return false;
        }
        this.viewModel = (InfoItemViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Taking and clearing the flags under the lock lets a change arriving during this pass
        // schedule a fresh one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InfoItemViewModel infoItemViewModel = this.viewModel;
        String title = null;
        ObservableField<Boolean> collapsedField = null;
        boolean showIcon;
        Boolean collapsedValue;
        boolean expanded;
        boolean expandedVisible;
        boolean collapsed;
        if ((dirty & 31) != 0) {
            // 27 is selected, viewOnly, the view model and full rebind. viewOnly is included
            // because icon visibility depends on it as well.
            long showIconDirty = dirty & 27;
            if (showIconDirty != 0) {
                ObservableField<Boolean> showIconField;
                if (infoItemViewModel != null) {
                    showIconField = infoItemViewModel.selected;
                } else {
                    showIconField = null;
                }
                updateRegistration(0, showIconField);
                // safeUnbox turns a null field or value into false, so an unset selection hides
                // the icon.
                showIcon = ViewDataBinding.safeUnbox(showIconField != null ? showIconField.get() : null);
                if (showIconDirty != 0) {
                    // Only when the icon is shown does its visibility depend on the collapsed state
                    dirty = showIcon ? dirty | 64 : dirty | 32;
                }
            } else {
                showIcon = false;
            }
            if ((dirty & 26) != 0) {
                if (infoItemViewModel != null) {
                    collapsedField = infoItemViewModel.viewOnly;
                } else {
                    collapsedField = null;
                }
                updateRegistration(1, collapsedField);
                if (collapsedField != null) {
                    collapsedValue = collapsedField.get();
                } else {
                    collapsedValue = null;
                }
                // A null viewOnly counts as false, so the title is shown and the subtitle hidden;
                // expandedVisible is simply expanded.
                collapsed = ViewDataBinding.safeUnbox(collapsedValue);
                expanded = !collapsed;
                expandedVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(expanded));
            } else {
                collapsedField = null;
                collapsedValue = null;
                collapsed = false;
                expanded = false;
                expandedVisible = false;
            }
            if ((dirty & 28) != 0) {
                ObservableField<String> titleField;
                if (infoItemViewModel != null) {
                    titleField = infoItemViewModel.name;
                } else {
                    titleField = null;
                }
                updateRegistration(2, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
        } else {
            title = null;
            collapsedValue = null;
            showIcon = false;
            expandedVisible = false;
            collapsed = false;
            expanded = false;
        }
        // 64 is set only when showIcon is true. viewOnly is fetched again because the 26 block may
        // not have run: if only selected changed (bit 1), collapsedField is still null here.
        if ((dirty & 64) != 0) {
            if (infoItemViewModel != null) {
                collapsedField = infoItemViewModel.viewOnly;
            }
            updateRegistration(1, collapsedField);
            collapsed = ViewDataBinding.safeUnbox(collapsedField != null ? collapsedField.get() : collapsedValue);
            expanded = !collapsed;
        }
        long showIconDirty = dirty & 27;
        // Example: selected true and viewOnly false shows the icon. Selected true with viewOnly
        // true, or selected false, hides it.
        boolean iconVisible = showIconDirty != 0 && showIcon ? expanded : false;
        if (showIconDirty != 0) {
            BindingAdaptersKt.setVisible(this.iconView, iconVisible);
        }
        if ((dirty & 28) != 0) {
            // Both text views receive the same name, and viewOnly below decides which one is seen.
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        if ((dirty & 26) != 0) {
            // Exactly one of the two is visible after this runs: viewOnly true shows only the
            // subtitle, and false shows only the title.
            BindingAdaptersKt.setVisible(this.titleText, expandedVisible);
            BindingAdaptersKt.setVisible(this.subtitleText, collapsed);
        }
    }
}
