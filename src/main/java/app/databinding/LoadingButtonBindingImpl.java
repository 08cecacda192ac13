/*
 * Binds the loading button's values to its views. Each setter stores its value, ORs one dirty bit
 * under the lock, notifies the property and requests a rebind. executeBindings takes and clears
 * the bits and touches only the views whose masks match. While loading, the text is blanked and
 * the progress bar is shown, and the enabled flag chooses between the two backgrounds.
 * Construction requires a DataBindingComponent that provides OnClickBinding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;
import app.ui.binding2.OnClickBinding;

@SuppressWarnings("unchecked")
public class LoadingButtonBindingImpl extends LoadingButtonBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Bits 0x1 to 0x40 are background, enabled, startDrawable, clickListener, text, loading and
   * disabledBackground, and 0x80 is a full rebind; bits 0x100 to 0x800 only ever appear in
   * executeBindings' local copy.
   */
  public long mDirtyFlags = -1L;

  public LoadingButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root FrameLayout 0, button 1, progress bar 2; no id map is needed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private LoadingButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing observable is tracked, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        );
    ensureBindingComponentIsNotNull(OnClickBinding.class);
    this.button.setTag(null);
    this.frameLayout = (android.widget.FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 128 is 0x80, and every mask in executeBindings (0xc3, 0xb0, 0x84, 0x88, 0xa0) includes it,
      // so every view refreshes.
      mDirtyFlags = 128L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id goes to its typed setter; ids 11 and 13 need a non-null Boolean because the cast
    // unboxes it, and an unknown id returns false.
    if (3 == variableId) {
      setBackground((Drawable) variable);
    }
    else if (11 == variableId) {
      setEnabled((boolean) variable);
    }
    else if (1 == variableId) {
      setStartDrawable((Drawable) variable);
    }
    else if (5 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (4 == variableId) {
      setText((String) variable);
    }
    else if (13 == variableId) {
      setLoading((boolean) variable);
    }
    else if (2 == variableId) {
      setDisabledBackground((Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEnabled(boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      // 0x2 falls only in 0xc3, so only the background is recomputed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setLoading(boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      // 0x20 lies in both 0xb0 (text) and 0xa0 (progress bar), so one call updates both.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setBackground(@Nullable Drawable Background) {
    this.mBackground = Background;
    synchronized(this) {
      // 0x1 lies in 0xc3, the background mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setDisabledBackground(@Nullable Drawable DisabledBackground) {
    this.mDisabledBackground = DisabledBackground;
    synchronized(this) {
      // 0x40 lies in 0xc3, so the disabled drawable is reapplied even while enabled.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // 0x8 lies only in 0x88, the click mask.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setStartDrawable(@Nullable Drawable StartDrawable) {
    this.mStartDrawable = StartDrawable;
    synchronized(this) {
      // 0x4 lies only in 0x84, the start-drawable mask.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      // 0x10 lies in 0xb0, so new text is ignored on screen while loading stays true.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter called mid-binding marks bits for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable background = mBackground;
    boolean enabled = mEnabled;
    android.graphics.drawable.Drawable startDrawable = mStartDrawable;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String text = mText;
    boolean loading = mLoading;
    android.graphics.drawable.Drawable disabledBackground = mDisabledBackground;
    java.lang.String viewViewModelsLoadingButtonText0 = null;
    android.graphics.drawable.Drawable viewBackground1 = null;

    // 0xc3 covers background, enabled, disabledBackground and a full rebind; the 0x400 and 0x800
    // bits record the branch taken, and nothing reads them later.
    if ((dirtyFlags & 0xc3L) != 0) {
      if ((dirtyFlags & 0xc3L) != 0) {
                if (enabled) {
                        dirtyFlags |= 0x800L;
                    }
                else {
                        dirtyFlags |= 0x400L;
                    }
            }
    }
    if ((dirtyFlags & 0xb0L) != 0) {
      if ((dirtyFlags & 0xb0L) != 0) {
                if (loading) {
                        dirtyFlags |= 0x200L;
                    }
                else {
                        dirtyFlags |= 0x100L;
                    }
            }

      // Example: with text "Save", loading true puts blank text on the button, and loading false
      // puts "Save" back.
      if (loading) {
        viewViewModelsLoadingButtonText0 = "";
      }
      else {
        viewViewModelsLoadingButtonText0 = text;
      }
    }
    if ((dirtyFlags & 0xc3L) != 0) {

      // Enabled false selects disabledBackground; a null drawable is passed through as it is.
      if (enabled) {
        viewBackground1 = background;
      }
      else {
        viewBackground1 = disabledBackground;
      }
    }
    if ((dirtyFlags & 0x84L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.button, startDrawable);
    }
    if ((dirtyFlags & 0xb0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewViewModelsLoadingButtonText0);
    }
    if ((dirtyFlags & 0xc3L) != 0) {

      // Applies whichever background was chosen above.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, viewBackground1);
    }
    if ((dirtyFlags & 0x88L) != 0) {

      // Runs only when the listener changed or on a full rebind.
      mBindingComponent.getViewBindings().bindOnClick(this.button, clickListener);
    }
    if ((dirtyFlags & 0xa0L) != 0) {

      // The progress bar follows the loading flag through the shared setVisibleIf adapter.
      BindingAdaptersKt.setVisibleIf(this.progressBar, loading);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): background
      flag 1 (0x2L): enabled
      flag 2 (0x4L): startDrawable
      flag 3 (0x8L): clickListener
      flag 4 (0x10L): text
      flag 5 (0x20L): loading
      flag 6 (0x40L): disabledBackground
      flag 7 (0x80L): null
      flag 8 (0x100L): loading ? "" : text
      flag 9 (0x200L): loading ? "" : text
      flag 10 (0x400L): enabled ? background : disabledBackground
      flag 11 (0x800L): enabled ? background : disabledBackground
  flag mapping end*/
}
