/*
 * Declares an abstract data binding that holds a FrameLayout container and three ViewStubProxy
 * wrappers for top, middle and bottom stubs, whose layouts can be inflated on demand. The
 * constructor forwards the component, root and field count to ViewDataBinding and stores all four
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class StubBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ViewStubProxy topStub;
    @NonNull
    public final ViewStubProxy middleStub;
    @NonNull
    public final ViewStubProxy bottomStub;

    public StubBinding( Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ViewStubProxy topStub, ViewStubProxy middleStub, ViewStubProxy bottomStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.topStub = topStub;
        this.middleStub = middleStub;
        this.bottomStub = bottomStub;
    }
}
