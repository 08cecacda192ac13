/*
 * Binds a toolbar layout to a CustomActionPresenter given through setVariable, turning the
 * presenter's eight observable fields and its navigator into icon visibility, title and subtitle
 * text, background colour, elevation and click handlers. Each observed change or presenter swap
 * ORs a bit into mDirtyFlags, and requestRebind later runs executeBindings. That method takes and
 * clears the flags under the lock, reads only the values whose bits are set, registers observers
 * for them, and then writes only the views those values affect. Clicks on the back and close icons
 * come back through _internalCallbackOnClick and go to the presenter or its host.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.fendatia.bramemex.R;

import app.ui.binding2.OnClickBinding;
import app.binding.BindingAdaptersKt;
import app.ui.click.ClickListener;
import app.ui.Navigator;
import app.ui.action.ActionView;
import app.ui.action.CustomActionPresenter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bits 0x1 to 0x80 track the eight observed fields in registration order (editable, visible,
 * selected, text, highlighted, hasValue, hint, icon), 0x100 marks a new presenter and 0x200 a full
 * refresh. Higher bits are set only inside executeBindings, to carry branch results from the first
 * pass to the second.
 */
public class ContainerToolbarBinding extends BaseViewBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container is found by its id rather than by a binding tag, so mapBindings puts it in
        // slot 8 of the nine-slot array; the other slots come from binding tags in the layout.
        sViewsWithIds.put(R.id.container, 8);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ContainerToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns the nine views indexed by slot; the
        // private constructor then casts them into the base fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private ContainerToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The 8 passed on is the number of observable registration slots, one per watched
        // presenter field, matching localFieldId 0 to 7 in onFieldChange.
        super(bindingComponent, view, 8, (ConstraintLayout) bindings[8], (ImageView) bindings[1], (ImageView) bindings[4],
                (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[7],
                (Toolbar) bindings[0], (TextView) bindings[5]);
        // executeBindings attaches every click listener through mBindingComponent, so construction
        // stops here when no component providing OnClickBinding is supplied, instead of failing on
        // the first rebind.
        ensureBindingComponentIsNotNull(OnClickBinding.class);
        // Clearing the tags that mapBindings used to find the views leaves them free for other
        // use; setRootTag then marks the root as belonging to this binding.
        this.backIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.helpIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Both listeners call back into _internalCallbackOnClick with their source id, so the id,
        // not the listener object, selects the action.
        mCallback2 = new ClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x200, which every section mask includes, so
        // the first executeBindings fills every view and attaches the fixed listeners.
        invalidateAll();
    }

    /**
     * Source 1 comes from the back icon and closes the view; source 2 comes from the close icon
     * and runs the host's custom action. Both read mPresenter at click time and do nothing while
     * it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CustomActionPresenter presenter;
        switch(sourceId) {
        case 1: {
            presenter = this.mPresenter;
            boolean presenterNotNull = (presenter) != (null);
            if (presenterNotNull) {
                presenter.closeView();
            }
            break;
        }
        case 2: {
            presenter = this.mPresenter;
            boolean presenterNotNull = (presenter) != (null);
            if (presenterNotNull) {
                // host is typed as Object; checkNotNull throws when it is null and the cast throws
                // when it is not an ActionView, so a presenter without such a host fails on this
                // click.
                Object value = presenter.host;
                Intrinsics.checkNotNull(value);
                ((ActionView) value).onCustomAction();
            }
            break;
        }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending field bits, which loses nothing
                // because 0x200 alone selects every section.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including one from a field change not yet executed, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the generated id of the presenter variable; any other id is rejected with false.
        if (18 == variableId) {
            this.mPresenter = (CustomActionPresenter) variable;
            synchronized(this) {
                // 0x100 falls in every section mask, so a new presenter re-reads and re-registers
                // all eight fields, but the fixed back and close listeners are not rebound.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // maps one observed field to its dirty bit; a true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterEditable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterSelected((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePresenterHighlighted((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresenterHasValue((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresenterHint((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangePresenterIcon((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterEditable(ObservableBoolean PresenterEditable, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what ObservableBoolean and ObservableField report when their whole
            // value is set; any other id leaves the flags unchanged.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterVisible(ObservableBoolean PresenterVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterSelected(ObservableBoolean PresenterSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterText(ObservableField<String> PresenterText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 falls in the hint mask 0x350, so a highlight change re-runs the hint section and
     * the title visibility but not the title text, whose mask 0x340 leaves it out.
     */
    private boolean onChangePresenterHighlighted(ObservableBoolean PresenterHighlighted, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterHasValue(ObservableBoolean PresenterHasValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterHint(ObservableField<String> PresenterHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterIcon(ObservableField<Drawable> PresenterIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a change arriving during
            // the writes below sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CustomActionPresenter presenter = mPresenter;
        float toolbarElevation = 0.0F;
        android.view.View.OnClickListener presenterClickListener;
        boolean navigatorCanGoBack;
        boolean navigatorIsHome;
        boolean navigatorNotHome;
        int toolbarBackgroundColor;
        boolean hintNotEmpty;
        String presenterText;
        boolean presenterEditable;
        boolean presenterHasNoValue;
        boolean presenterHasValue;
        Drawable presenterIcon;
        Boolean navigatorCanGoBackValue;
        String presenterHint;

        // 0x3ff covers all base bits; with none set, every value takes its default in the else
        // branch and no view is written.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // Mask 0x301 is editable, presenter or refresh. Example: editable.set(true) alone
            // gives flags 0x1, so of the navigator-related sections only this one runs,
            // presenterEditable is true and bit 0x20000 asks the second pass for canGoBack.
            if ((dirtyFlags & 0x301L) != 0L) {
                // read presenter.editable
                ObservableBoolean editable = presenter != null ? presenter.editable : null;
                // updateRegistration moves the observer for slot 0 to the current object, or drops
                // it for null, so a replaced presenter's old field no longer triggers rebinds.
                updateRegistration(0, editable);
                presenterEditable = editable != null ? editable.get() : false;
                if (presenterEditable) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            } else {
                presenterEditable = false;
            }
            // The navigator is read but never observed, so its state is re-read only on a
            // presenter swap or full refresh; navigating alone does not update the icons.
            if ((dirtyFlags & 0x300L) != 0L) {
                Boolean navigatorIsHomeValue;
                if (presenter != null) {
                    // read presenter.navigator.canGoBack
                    Navigator navigator = presenter.view;
                    navigatorCanGoBackValue = navigator != null ? navigator.canGoBack() : null;
                    presenterClickListener = presenter.clickListener;
                    // read presenter.navigator.isHome
                    navigatorIsHomeValue = navigator != null ? Boolean.valueOf(navigator.isHome()) : null;
                } else {
                    presenterClickListener = null;
                    navigatorCanGoBackValue = null;
                    navigatorIsHomeValue = null;
                }
                // safeUnbox turns a missing presenter or navigator into false, hiding the icons
                // that depend on it.
                navigatorCanGoBack = safeUnbox(navigatorCanGoBackValue);
                navigatorIsHome = safeUnbox(navigatorIsHomeValue);
                navigatorNotHome = !navigatorIsHome;
                // 0x80000 defers the hasHistory call to the second pass, so it is queried only
                // when the toolbar is not at home.
                if (navigatorNotHome) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            } else {
                presenterClickListener = null;
                navigatorCanGoBackValue = null;
                navigatorIsHome = false;
                navigatorCanGoBack = false;
                navigatorNotHome = false;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                // read presenter.visible
                ObservableBoolean visible = presenter != null ? presenter.visible : null;
                updateRegistration(1, visible);
                boolean presenterVisible = visible != null ? visible.get() : false;
                dirtyFlags |= presenterVisible ? 0x2000L : 0x1000L;
                // read presenter.visible ? @dimen/dim_toolbar_elevation : @dimen/dim_toolbar_zero_elvation
                toolbarElevation = presenterVisible
                        ? toolbar.getResources().getDimension(com.fendatia.bramemex.R.dimen.dim_toolbar_elevation)
                        : toolbar.getResources().getDimension(com.fendatia.bramemex.R.dimen.dim_toolbar_zero_elvation);
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                // read presenter.selected
                ObservableBoolean selected = presenter != null ? presenter.selected : null;
                updateRegistration(2, selected);
                boolean presenterSelected = selected != null ? selected.get() : false;
                dirtyFlags |= presenterSelected ? 0x800L : 0x400L;
                // read presenter.selected ? @color/white : @color/toolbarBGColor
                toolbarBackgroundColor = presenterSelected
                        ? getColorFromResource(toolbar, com.fendatia.bramemex.R.color.white)
                        : getColorFromResource(toolbar, com.fendatia.bramemex.R.color.toolbarBGColor);
            } else {
                // The 0 is never applied: the background is written only under the same 0x304
                // mask, when this section has set a real colour.
                toolbarBackgroundColor = 0;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                // read presenter.text
                ObservableField<String> text = presenter != null ? presenter.text : null;
                updateRegistration(3, text);
                presenterText = text != null ? text.get() : null;
            } else {
                presenterText = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                // read presenter.hasValue
                ObservableBoolean hasValue = presenter != null ? presenter.hasValue : null;
                updateRegistration(5, hasValue);
                presenterHasValue = hasValue != null ? hasValue.get() : false;
                presenterHasNoValue = !presenterHasValue;
            } else {
                presenterHasValue = false;
                presenterHasNoValue = false;
            }
            // The mask includes 0x10, so a highlight change also recomputes hintNotEmpty, which
            // the title visibility needs.
            if ((dirtyFlags & 0x350L) != 0L) {
                // read presenter.hint
                ObservableField<String> hint = presenter != null ? presenter.hint : null;
                updateRegistration(6, hint);
                presenterHint = hint != null ? hint.get() : null;
                // A null hint counts as not empty here, so with a null hint and highlighted true
                // the title is shown with no text.
                hintNotEmpty = !(presenterHint != null ? presenterHint.isEmpty() : false);
                if (hintNotEmpty) {
                    // Highlighted is read and registered only through bit 0x8000, so slot 4 gains
                    // an observer only in a pass where the hint is not empty.
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            } else {
                presenterHint = null;
                hintNotEmpty = false;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                // read presenter.icon
                ObservableField<Drawable> icon = presenter != null ? presenter.icon : null;
                updateRegistration(7, icon);
                presenterIcon = icon != null ? icon.get() : null;
            } else {
                presenterIcon = null;
            }
        } else {
            presenterIcon = null;
            presenterText = null;
            presenterHint = null;
            presenterClickListener = null;
            navigatorCanGoBackValue = null;
            presenterHasValue = false;
            presenterHasNoValue = false;
            presenterEditable = false;
            hintNotEmpty = false;
            toolbarBackgroundColor = 0;
            toolbarElevation = 0.0F;
            navigatorIsHome = false;
            navigatorCanGoBack = false;
            navigatorNotHome = false;
        }
        // batch finished

        boolean navigatorCannotGoBack;
        // Runs only when editable was just read as true. In a pass caused by editable alone the
        // navigator section was skipped and navigatorCanGoBackValue is still null, so the value is
        // read again from the presenter here.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (presenter != null) {
                Navigator navigator = presenter.view;
                navigatorCanGoBackValue = navigator != null ? navigator.canGoBack() : null;
            }
            navigatorCanGoBack = safeUnbox(navigatorCanGoBackValue);
            navigatorCannotGoBack = !navigatorCanGoBack;
        } else {
            navigatorCannotGoBack = false;
        }
        boolean navigatorHasHistory;
        if ((dirtyFlags & 0x80000L) != 0L) {
            Navigator navigator;
            Boolean navigatorHasHistoryValue;
            if (presenter != null && (navigator = presenter.view) != null) {
                navigatorHasHistoryValue = navigator.hasHistory();
            } else {
                navigatorHasHistoryValue = null;
            }
            navigatorHasHistory = safeUnbox(navigatorHasHistoryValue);
        } else {
            navigatorHasHistory = false;
        }
        boolean presenterHighlighted;
        if ((dirtyFlags & 0x8000L) != 0L) {
            // read presenter.highlighted
            ObservableBoolean highlighted = presenter != null ? presenter.highlighted : null;
            updateRegistration(4, highlighted);
            presenterHighlighted = highlighted != null ? highlighted.get() : false;
        } else {
            presenterHighlighted = false;
        }
        // Each visibility ANDs its section's mask with its values, and the matching write below
        // uses the same mask, so defaults from a skipped section are never applied.
        boolean hintChanged = (dirtyFlags & 0x350L) != 0L;
        // the title is shown only when highlighted and the hint is not empty
        boolean titleVisible = hintChanged && hintNotEmpty && presenterHighlighted;
        boolean editableChanged = (dirtyFlags & 0x301L) != 0L;
        // The share icon shows only when the field is editable and the navigator cannot go back;
        // when editable turns false, navigatorCannotGoBack stays false and the icon hides.
        boolean shareIconVisible = editableChanged && presenterEditable && navigatorCannotGoBack;
        boolean navigatorChanged = (dirtyFlags & 0x300L) != 0L;
        // The back icon needs both a non-home screen and history; at home hasHistory is never
        // queried and stays false.
        boolean backIconVisible = navigatorChanged && navigatorNotHome && navigatorHasHistory;

        // Also rebinds presenter.clickListener onto the share icon and title, so a new presenter's
        // listener replaces the old one and a null presenter leaves them with null.
        if (navigatorChanged) {
            BindingAdaptersKt.setVisibleIf(this.backIcon, backIconVisible);
            mBindingComponent.getViewBindings().bindOnClick(this.shareIcon, presenterClickListener);
            BindingAdaptersKt.setVisibleIf(this.closeIcon, navigatorIsHome);
            BindingAdaptersKt.setVisibleIf(this.helpIcon, navigatorCanGoBack);
            mBindingComponent.getViewBindings().bindOnClick(this.titleText, presenterClickListener);
        }
        // Only a full refresh binds mCallback1 and mCallback2, since those objects never change
        // and setVariable does not set 0x200.
        if ((dirtyFlags & 0x200L) != 0L) {
            mBindingComponent.getViewBindings().bindOnClick(this.backIcon, mCallback1);
            mBindingComponent.getViewBindings().bindOnClick(this.closeIcon, mCallback2);
        }
        if (editableChanged) {
            BindingAdaptersKt.setVisibleIf(this.shareIcon, shareIconVisible);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            this.shareIcon.setImageDrawable(presenterIcon);
        }
        // The menu icon and subtitle exclude each other: a value shows the subtitle, no value
        // shows the menu icon.
        if ((dirtyFlags & 0x320L) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.menuIcon, presenterHasNoValue);
            BindingAdaptersKt.setVisibleIf(this.subtitleText, presenterHasValue);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, presenterText);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
        // View.setElevation exists from API 21, so on older builds the elevation is computed but
        // not applied.
        if ((dirtyFlags & 0x302L) != 0L && getBuildSdkInt() >= 21) {
            this.toolbar.setElevation(toolbarElevation);
        }
        if (hintChanged) {
            BindingAdaptersKt.setVisibleIf(this.titleText, titleVisible);
        }
        // Mask 0x340 leaves out 0x10, so a highlight change toggles the title's visibility without
        // rewriting its text.
        if ((dirtyFlags & 0x340L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, presenterHint);
        }
    }
}
