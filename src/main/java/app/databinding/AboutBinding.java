/*
 * Adds nothing to SplashBinding: the constructor passes the component and root straight up, so
 * views, variables and binding all come from there.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of about_layout, whose content is static like splash_layout's: it only holds the
 * screen's view model (a PlaceholderViewModel).
 */
public class AboutBinding extends SplashBinding {

    public AboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
