/*
 * Abstract data-binding holder for a password-change form. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then keeps the submit button and
 * the current, new and confirm password fields as final references. A view model reference sits
 * beside them for binding expressions to read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fendatia.bramemex.ui.base.buttons.LoadingButton;
import com.fendatia.bramemex.ui.base.edittext.EditText;

import app.changepassword.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final EditText confirmPasswordField;

  @NonNull
  public final EditText newPasswordField;

  @NonNull
  public final EditText currentPasswordField;

  /**
   * Not final and not set by the constructor, so it stays null until something assigns it.
   */
  @Bindable
  public ChangePasswordViewModel mViewModel;

  public ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton submitButton, EditText confirmPasswordField, EditText newPasswordField, EditText currentPasswordField,
      View ruleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.confirmPasswordField = confirmPasswordField;
    this.newPasswordField = newPasswordField;
    this.currentPasswordField = currentPasswordField;
  }
}
