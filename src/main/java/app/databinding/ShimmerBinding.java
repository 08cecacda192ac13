/*
 * Declares the loading placeholder's container plus three bindable inputs: the view model, the row
 * count and the row layout id. Each input has an abstract setter that a concrete binding must
 * implement and a getter that returns the stored value.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.state.CounterLiveValue;

/**
 * The loading placeholder (base_loading_layout): a list filled with `count` copies of the row
 * layout `layout`, for the progress value of the page's view model.
 */
public abstract class ShimmerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemContainer;
    @Bindable
    protected CounterLiveValue mViewModel;
    @Bindable
    protected Integer mCount;
    @Bindable
    protected Integer mLayout;

    protected ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
    }

    public abstract void setViewModel(@Nullable CounterLiveValue viewModel);

    @Nullable
    public CounterLiveValue getViewModel() {
        return mViewModel;
    }

    public abstract void setCount(@Nullable Integer count);

    /**
     * These are boxed Integers, so count and layout read null until their setters have run, and
     * unboxing them before then would throw.
     */
    @Nullable
    public Integer getCount() {
        return mCount;
    }

    public abstract void setLayout(@Nullable Integer layout);

    @Nullable
    public Integer getLayout() {
        return mLayout;
    }
}
