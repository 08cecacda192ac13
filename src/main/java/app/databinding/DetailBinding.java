package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.packages.upgrade.PackageDetailViewModel;

/**
 * Abstract binding for a detail screen with two buttons, three progress bars and several text
 * views. The view references are final and set once here.
 */
public abstract class DetailBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ProgressBar headerProgress;
    @NonNull
    public final ProgressBar contentProgress;
    @NonNull
    public final ProgressBar footerProgress;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView footnoteText;
    /**
     * Null until assigned, and reassignable, unlike the views.
     */
    @Bindable
    public PackageDetailViewModel mViewModel;

    public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, Button cancelButton, android.widget.ImageView icon, ProgressBar headerProgress, ProgressBar contentProgress, ProgressBar footerProgress, TextView headerText, TextView titleText, TextView subtitleText, TextView statusText, TextView dateText, TextView timeText, TextView valueText, TextView footnoteText) {
        // _localFieldCount is the number of observable fields ViewDataBinding can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.headerProgress = headerProgress;
        this.contentProgress = contentProgress;
        this.footerProgress = footerProgress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.valueText = valueText;
        this.footnoteText = footnoteText;
    }
}
