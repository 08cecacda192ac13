/*
 * Abstract holder for the views of the screen frame; a layout-specific subclass finds them and
 * passes them to the constructor, after which they never change. The three ViewStubProxy fields
 * wrap stubs that inflate later, so their views do not exist until then.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The screen frame of base_layout: the drawer, the frame each page is added to, the empty-state
 * (primary) and loading (secondary) stubs, the drawer's container and the toolbar stub.
 */
public abstract class BaseActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final DrawerLayout drawer;
    @NonNull
    public final ViewStubProxy primaryStub;
    @NonNull
    public final ViewStubProxy secondaryStub;
    @NonNull
    public final LinearLayout drawerContainer;
    @NonNull
    public final ViewStubProxy actionBarStub;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
     * views follow in the order the fields are assigned.
     */
    protected BaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentFrame, DrawerLayout drawer, ViewStubProxy primaryStub,
            ViewStubProxy secondaryStub, LinearLayout drawerContainer, ViewStubProxy actionBarStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.drawer = drawer;
        this.primaryStub = primaryStub;
        this.secondaryStub = secondaryStub;
        this.drawerContainer = drawerContainer;
        this.actionBarStub = actionBarStub;
    }
}
