/*
 * Routes a view's click to a ClickCallback, tagged with a fixed source id. Several views can share
 * one ClickCallback, and the id tells them apart.
 */
package app.ui.click;

import android.view.View;

/**
 * The click listener data binding generates for an android:onClick expression: it forwards the
 * click to the binding with the id of the expression, so one binding can serve several views.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    /**
     * The source id is fixed at construction, so one instance belongs to exactly one click source.
     */
    public ClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // Passes the clicked view along as well, so the callback can read its state.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
