/*
 * Holds the views of a data-binding layout and the PackageFragment they show. A subclass finds the
 * views and hands them to the protected constructor, then supplies the binding logic, while
 * ViewDataBinding does the rebinding for the number of observed slots it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import c.a.a.a.a.b.packages.PackageFragment;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The package screen (package_layout): the current package, the list of packages and the purchase action, bound to a PackageFragment.
 */
public abstract class PackageLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout firstSection;
    @NonNull
    public final ImageView packageImage;
    @NonNull
    public final RecyclerView packageList;
    @NonNull
    public final TextView aboutPackageText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final View separator;
    @Bindable
    protected PackageFragment mViewModel;

    /**
     * The three underscore arguments go straight to ViewDataBinding. Each view is kept in a final
     * field exactly as received, so the argument order must match the subclass's call.
     */
    protected PackageLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout firstSection, ImageView packageImage, RecyclerView packageList, TextView aboutPackageText, Button actionButton, TextView secondaryText, TextView primaryText, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSection = firstSection;
        this.packageImage = packageImage;
        this.packageList = packageList;
        this.aboutPackageText = aboutPackageText;
        this.actionButton = actionButton;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
        this.separator = separator;
    }
}
