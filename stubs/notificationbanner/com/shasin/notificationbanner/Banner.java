// Stand-in for com.shasin.notificationbanner's Banner, which no served repository provides: only
// the members the app calls (make, setDuration, show, dismissBanner, getBannerView, setGravity).
package com.shasin.notificationbanner;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * One shared banner: a layout shown in a PopupWindow over a root view, at a gravity, for a
 * duration (0 = until dismissed).
 */
public class Banner {
    private static Banner instance;

    private Context context;
    private View popupView;
    private View rootView;
    private PopupWindow popupWindow;
    private boolean showBanner;
    private int gravity;
    private int duration;

    public static Banner getInstance() {
        if (instance == null) {
            instance = new Banner();
        }
        return instance;
    }

    /**
     * Dismisses the shared banner if it is showing, then inflates layout for rootView.
     */
    public static Banner make(View rootView, Context context, int gravity, int layout) {
        Banner banner = getInstance();
        if (banner.showBanner) {
            banner.dismissBanner();
        }
        banner.rootView = rootView;
        banner.context = context;
        banner.gravity = gravity;
        banner.popupView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(layout, null);
        return banner;
    }

    public View getBannerView() {
        return popupView;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public Banner setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public void show() {
        showBanner = true;
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        final PopupWindow window = popupWindow;
        rootView.post(new Runnable() {
            @Override
            public void run() {
                if (showBanner && window == popupWindow) {
                    window.showAtLocation(rootView, gravity, 0, 0);
                }
            }
        });
        if (duration > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (window == popupWindow) {
                        dismissBanner();
                    }
                }
            }, duration);
        }
    }

    public void dismissBanner() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        showBanner = false;
    }
}
