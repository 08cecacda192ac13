/*
 * Keeps the views of the speciality sign-up step as public final references, plus a slot for its
 * view model; nothing is bound in this class. Each of the three pickers is a group made of a
 * Spinner, a label, an arrow image and a RecyclerView of services, and the submit action is a
 * LoadingButton.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fendatia.bramemex.ui.base.buttons.LoadingButton;
import app.signup.speciality.SignUpSecondViewModel;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The second sign-up step (sign_up_second_layout): three speciality pickers with their services, bound to a SignUpSecondViewModel.
 */
public abstract class SpecialityRegistrationBindingBase extends ViewDataBinding {
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final ImageView logoImage;
    /**
     * Services and spinners are listed first, third, then second, and the constructor takes them
     * in that order. A caller passing views by position must keep that order, since swapping
     * secondServices and thirdServices still compiles.
     */
    @NonNull
    public final RecyclerView firstServices;
    @NonNull
    public final RecyclerView thirdServices;
    @NonNull
    public final RecyclerView secondServices;
    @NonNull
    public final Spinner firstSpinner;
    @NonNull
    public final Spinner thirdSpinner;
    @NonNull
    public final Spinner secondSpinner;
    @NonNull
    public final TextView packageDescriptionText;
    /**
     * Arrows and labels also run first, third, second, alternating arrow and label within each
     * group.
     */
    @NonNull
    public final ImageView firstArrow;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final ImageView thirdArrow;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final ImageView secondArrow;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView welcomeText;
    /**
     * Protected and not set here, so it is null until a subclass or a class in app.databinding
     * assigns it.
     */
    @Bindable
    protected SignUpSecondViewModel viewModel;

    protected SpecialityRegistrationBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LoadingButton submitButton, ImageView logoImage, RecyclerView firstServices, RecyclerView thirdServices, RecyclerView secondServices, Spinner firstSpinner, Spinner thirdSpinner, Spinner secondSpinner, TextView packageDescriptionText, ImageView firstArrow, TextView firstLabel, ImageView thirdArrow, TextView thirdLabel, ImageView secondArrow, TextView secondLabel, TextView welcomeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.logoImage = logoImage;
        this.firstServices = firstServices;
        this.thirdServices = thirdServices;
        this.secondServices = secondServices;
        this.firstSpinner = firstSpinner;
        this.thirdSpinner = thirdSpinner;
        this.secondSpinner = secondSpinner;
        this.packageDescriptionText = packageDescriptionText;
        this.firstArrow = firstArrow;
        this.firstLabel = firstLabel;
        this.thirdArrow = thirdArrow;
        this.thirdLabel = thirdLabel;
        this.secondArrow = secondArrow;
        this.secondLabel = secondLabel;
        this.welcomeText = welcomeText;
    }
}
