/*
 * Holds the views of an email sign-in form (the submit button, the email and password fields, and
 * the sign-up and forgot-password texts) plus a bindable EmailViewModel. A subclass supplies the
 * binding logic and hands the views found in the layout to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login.EmailViewModel;

import com.fendatia.bramemex.ui.base.buttons.LoadingButton;
import com.fendatia.bramemex.ui.base.edittext.EditText;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final TextView forgotPasswordText;

  @Bindable
  public EmailViewModel mViewModel;

  public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton submitButton, EditText emailField, EditText passwordField, ImageView logo,
      TextView signUpText, TextView forgotPasswordText) {
    // _localFieldCount is the number of observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.signUpText = signUpText;
    this.forgotPasswordText = forgotPasswordText;
  }
}
