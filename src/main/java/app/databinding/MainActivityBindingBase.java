package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The bottom-navigation screen (bottom_nav_layout): the nav host container and the bottom bar.
 */
public abstract class MainActivityBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout navHostContainer;
    @NonNull
    public final BottomNavigationView navigationView;

    protected MainActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout navHostContainer, BottomNavigationView navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostContainer = navHostContainer;
        this.navigationView = navigationView;
    }
}
