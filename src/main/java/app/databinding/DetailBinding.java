/*
 * Declares an abstract data binding for a package detail screen. It keeps final references to the
 * purchase and cancel buttons, their progress bars, an overall progress bar, and the text views
 * for name, description, progress label, dates, price and duration. Its constructor passes the
 * binding component, root view and observed-field count to ViewDataBinding and then stores each
 * view reference. The bindable mViewModel field holds the PackageDetailViewModel that layout
 * expressions read.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.packages.upgrade.PackageDetailViewModel;

public abstract class DetailBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPurchase;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final ProgressBar pbPurchase;
    @NonNull
    public final ProgressBar pbCancel;
    @NonNull
    public final ProgressBar pbPackageProgress;
    @NonNull
    public final TextView tvPackageName;
    @NonNull
    public final TextView tvPackageDescription;
    @NonNull
    public final TextView tvProgressLabel;
    @NonNull
    public final TextView tvExpireDate;
    @NonNull
    public final TextView tvPurchaseDate;
    @NonNull
    public final TextView tvPackagePrice;
    @NonNull
    public final TextView tvPackageDuration;
    /**
     * Stays null until a view model is assigned; marking it Bindable lets data binding re-evaluate
     * the expressions that depend on it when it changes.
     */
    @Bindable
    public PackageDetailViewModel mViewModel;

    public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPurchase, Button btnCancel, android.widget.ImageView icon, ProgressBar pbPurchase, ProgressBar pbCancel, ProgressBar pbPackageProgress, TextView headerText, TextView tvPackageName, TextView tvPackageDescription, TextView tvProgressLabel, TextView tvExpireDate, TextView tvPurchaseDate, TextView tvPackagePrice, TextView tvPackageDuration) {
        // The superclass is initialised first, and the local field count tells ViewDataBinding how
        // many observable fields this binding may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPurchase = btnPurchase;
        this.btnCancel = btnCancel;
        this.pbPurchase = pbPurchase;
        this.pbCancel = pbCancel;
        this.pbPackageProgress = pbPackageProgress;
        this.tvPackageName = tvPackageName;
        this.tvPackageDescription = tvPackageDescription;
        this.tvProgressLabel = tvProgressLabel;
        this.tvExpireDate = tvExpireDate;
        this.tvPurchaseDate = tvPurchaseDate;
        this.tvPackagePrice = tvPackagePrice;
        this.tvPackageDuration = tvPackageDuration;
    }
}
