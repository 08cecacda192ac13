/*
 * Declares a button with a progress bar whose look depends on seven bindable values: enabled,
 * loading, normal and disabled backgrounds, click listener, start drawable and text. The setters
 * are abstract. In LoadingButtonBindingImpl each setter stores its value, marks a dirty bit and
 * requests a rebind, and the views are updated from there.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * These fields are read during binding, but only a setter marks the dirty bit that makes a view
   * update, so assigning a field directly shows nothing until some other change triggers a rebind.
   */
  @Bindable
  public boolean mEnabled;

  @Bindable
  public boolean mLoading;

  @Bindable
  public Drawable mBackground;

  @Bindable
  public Drawable mDisabledBackground;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public Drawable mStartDrawable;

  @Bindable
  public String mText;

  public LoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.progressBar = progressBar;
  }

  /**
   * Picks the normal or the disabled background; it does not block clicks itself.
   */
  public abstract void setEnabled(boolean enabled);

  /**
   * While true, the button text is blanked and the progress bar is shown.
   */
  public abstract void setLoading(boolean loading);

  public abstract void setBackground(@Nullable Drawable background);

  public abstract void setDisabledBackground(@Nullable Drawable disabledBackground);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setStartDrawable(@Nullable Drawable startDrawable);

  public abstract void setText(@Nullable String text);
}
