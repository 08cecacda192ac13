/*
 * Abstract data-binding holder for a password-reset form. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then keeps the action button and the
 * single input field as final references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fendatia.bramemex.ui.base.buttons.LoadingButton;
import com.fendatia.bramemex.ui.base.edittext.EditText;

import app.auth.password.PasswordResetViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton actionButton;

  @NonNull
  public final EditText inputField;

  /**
   * The constructor leaves this null until a view model is assigned.
   */
  @Bindable
  public PasswordResetViewModel mViewModel;

  public ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton actionButton, EditText inputField, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.inputField = inputField;
  }
}
