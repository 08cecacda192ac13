/*
 * Binds a drawer layout to a DrawerPresenter: the list gets the presenter's adapter, the title
 * shows the presenter's observable version text, and a click on the subtitle opens a sign-out
 * confirmation dialog. State lives in the mDirtyFlags bit mask. setVariable, onFieldChange and
 * invalidateAll set bits under the instance lock and ask for a rebind. executeBindings then takes
 * and clears the bits and updates only the views whose masks match. A DataBindingComponent that
 * provides OnClickBinding is required.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.ClickListener;
import app.ui.adapter.ItemAdapter;
import app.binding.BindingAdaptersKt;
import app.ui.binding2.OnClickBinding;
import app.ui.dialog.confirm.ConfirmViewModel;
import app.ui.Navigator;
import app.ui.drawer.DrawerPresenter;
import app.ui.drawer.SignOutAction;

import com.fendatia.bramemex.R;

@SuppressWarnings("unchecked")
public class DrawerBinding extends ListLayoutBinding implements ClickListener.ClickCallback {
  /**
   * Maps the view with id drawer_icon to slot 4 of the bindings array, so mapBindings puts it
   * where the constructor casts it to the icon ImageView.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.drawer_icon, 4);
  }

  @NonNull
  public final NestedScrollView scrollView;

  @Nullable
  public final View.OnClickListener mCallback1;

  /**
   * Bit 0x1 means the version text changed, 0x2 means the presenter was replaced and 0x4 means a
   * full rebind; the constructor's invalidateAll replaces the starting -1 with 0x4.
   */
  public long mDirtyFlags = -1L;

  public DrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 5 slots: scroll view 0, list 1, subtitle 2, title 3, icon 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked, the presenter's versionText observable, as field 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // executeBindings calls mBindingComponent.getViewBindings(), so a component without
    // OnClickBinding has to fail here rather than during binding.
    ensureBindingComponentIsNotNull(OnClickBinding.class);
    // Clears the tags that mapBindings used to find each view, so they do not stay on the views.
    this.recyclerView.setTag(null);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs because 0x4 is in every mask in executeBindings (0x7, 0x6 and
      // 0x4), so every view is redone.
      mDirtyFlags = 4L;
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
    // Only id 18, the presenter, belongs to this layout; any other id returns false and stores
    // nothing.
    if (18 == variableId) {
      this.viewModel = (DrawerPresenter) variable;
      synchronized(this) {
        // 0x2 makes executeBindings reread both the adapter and the version text from the new
        // presenter.
        mDirtyFlags |= 0x2L;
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
    switch (localFieldId) {
      case 0 :
        // field id 0 means every property of the observable changed
        if (fieldId == 0) {
          synchronized(this) {
            // 0x1 refreshes only the title; the adapter block, masked by 0x6, is skipped.
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change that arrives during binding sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DrawerPresenter viewModel = this.viewModel;
    ItemAdapter viewModelAdapter = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelVersionText = null;
    java.lang.String viewModelVersionTextGet = null;

    if ((dirtyFlags & 0x7L) != 0) {


      // The adapter is reread only on a new presenter or a full rebind; on a text-only change it
      // stays null, and the block that applies it is skipped as well.
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          // read viewModel.adapter
          viewModelAdapter = viewModel.adapter;
        }
      }
      if (viewModel != null) {
        // read viewModel.versionText
        viewModelVersionText = viewModel.versionText;
      }
      // Moves the field-0 listener to the current versionText; with no presenter it passes null
      // and stops observing the old one.
      updateRegistration(0, viewModelVersionText);

      if (viewModelVersionText != null) {
        // read viewModel.versionText.get()
        viewModelVersionTextGet = viewModelVersionText.get();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // With no presenter the list receives a null adapter.
      BindingAdaptersKt.setAdapterWithOrientation(this.recyclerView, viewModelAdapter, null, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Set only on a full rebind, since mCallback1 is fixed at construction.
      mBindingComponent.getViewBindings().bindOnClick(this.subtitleView, mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The title gets null text when the presenter or its versionText is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelVersionTextGet);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    DrawerPresenter viewModel = this.viewModel;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click made while no presenter is set does nothing.
    if (viewModelJavaLangObjectNull) {
      // ask for confirmation before signing out
      String message = viewModel.getResourceProvider().getLocalizedString(R.string.str_are_sure_logout);
      String confirmText = viewModel.getResourceProvider().getLocalizedString(R.string.yes_confirm);
      // The sign-out action wraps the presenter and is passed to the dialog as its confirm action.
      SignOutAction onConfirm = new SignOutAction(viewModel);
      String cancelText = viewModel.getString(R.string.no);
      Class dialogClass = viewModel.targetClass;
      ConfirmViewModel confirmViewModel = new ConfirmViewModel(message, onConfirm, confirmText, cancelText, dialogClass);
      confirmViewModel.lifecycleOwner = viewModel.lifecycleOwner;
      // The cast throws ClassCastException if the presenter's host is not a Navigator.
      confirmViewModel.view = (Navigator) viewModel.host;
      String tag = viewModel.dialogTag;
      Navigator navigator = viewModel.view;
      // The dialog opens through the presenter's own view; if that is null the click is dropped.
      if (navigator != null) {
        navigator.showDialog(confirmViewModel, tag);
      }
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.versionText
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
