/*
 * Declares the views of the profile-editing screen as public final fields, together with the
 * bindable ProfileEditViewModel, for a concrete binding subclass to fill. It binds nothing itself.
 * The subclass maps the layout, passes each view to the constructor in its fixed parameter order,
 * and implements the update logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.fendatia.bramemex.ui.base.buttons.LoadingButton;
import com.fendatia.bramemex.ui.base.edittext.EditText;
import app.doctor.profile.ProfileEditViewModel;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The profile editor (edit_profile_layout), bound to a ProfileEditViewModel.
 */
public abstract class DoctorProfileRegisterBindingBase extends ViewDataBinding {
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final EditText bankAccountInput;
    @NonNull
    public final EditText bankNameInput;
    @NonNull
    public final TextInputEditText aboutInput;
    @NonNull
    public final TextInputEditText aboutArInput;
    @NonNull
    public final ConstraintLayout educationButton;
    @NonNull
    public final ConstraintLayout licenseButton;
    /**
     * These inputs use the imported custom EditText, not android.widget.EditText. The about and
     * extra-info inputs are material TextInputEditText instead.
     */
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText nameArInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextInputEditText extraInfoInput;
    /**
     * Typed as a plain View, so any view class in the layout can fill it.
     */
    @NonNull
    public final View guideline;
    @NonNull
    public final TextInputLayout aboutLayout;
    @NonNull
    public final TextInputLayout aboutArLayout;
    @NonNull
    public final TextInputLayout ilLocation;
    @NonNull
    public final ImageView editLinkButton;
    @NonNull
    public final ImageView editLocationButton;
    @NonNull
    public final ImageView ivDoctorImgAdd;
    @NonNull
    public final CircularImageView avatarImage;
    /**
     * Each numbered services group has its own list, specialty spinner, toggle icon and label
     * field. The three groups share no common holder, so a change to one group's views must be
     * repeated for the others.
     */
    @NonNull
    public final RecyclerView firstServicesList;
    @NonNull
    public final RecyclerView locationsList;
    @NonNull
    public final RecyclerView secondServicesList;
    @NonNull
    public final RecyclerView linksList;
    @NonNull
    public final RecyclerView thirdServicesList;
    @NonNull
    public final Spinner firstSpecialitySpinner;
    @NonNull
    public final Spinner thirdSpecialitySpinner;
    @NonNull
    public final Spinner secondSpecialitySpinner;
    @NonNull
    public final Spinner titleSpinner;
    @NonNull
    public final TextView tvAboutDoctorHeader;
    @NonNull
    public final TextView timesText;
    @NonNull
    public final TextView tvClinicAppointmentsLabel;
    @NonNull
    public final TextView tvDoctorSpecialitiesHeader;
    @NonNull
    public final TextView tvDoctorTitle;
    @NonNull
    public final TextView educationStatusText;
    @NonNull
    public final TextView tvEducationLabel;
    @NonNull
    public final TextView licenseStatusText;
    @NonNull
    public final TextView tvLicenseLabel;
    @NonNull
    public final TextView tvLinksLabel;
    @NonNull
    public final TextView tvLocationLabel;
    /**
     * The toggles are ImageViews, not CompoundButtons, so they hold no checked state of their own.
     */
    @NonNull
    public final ImageView firstServicesToggle;
    @NonNull
    public final TextView firstServicesLabel;
    @NonNull
    public final ImageView thirdServicesToggle;
    @NonNull
    public final TextView thirdServicesLabel;
    @NonNull
    public final ImageView secondServicesToggle;
    @NonNull
    public final TextView secondServicesLabel;
    @Bindable
    protected ProfileEditViewModel mVm;

    /**
     * The parameters are positional and many share a type. Swapping two TextViews, Spinners or
     * RecyclerViews in a caller still compiles but wires the wrong view to the field.
     * _localFieldCount is passed straight to ViewDataBinding as the number of observables the
     * subclass tracks.
     */
    protected DoctorProfileRegisterBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LoadingButton submitButton, EditText bankAccountInput, EditText bankNameInput, TextInputEditText aboutInput, TextInputEditText aboutArInput, ConstraintLayout educationButton, ConstraintLayout licenseButton, EditText nameInput, EditText nameArInput, EditText phoneInput, TextInputEditText extraInfoInput, View guideline, TextInputLayout aboutLayout, TextInputLayout aboutArLayout, TextInputLayout ilLocation, ImageView editLinkButton, ImageView editLocationButton, ImageView ivDoctorImgAdd, CircularImageView avatarImage, RecyclerView firstServicesList, RecyclerView locationsList, RecyclerView secondServicesList, RecyclerView linksList, RecyclerView thirdServicesList, Spinner firstSpecialitySpinner, Spinner thirdSpecialitySpinner, Spinner secondSpecialitySpinner, Spinner titleSpinner, TextView tvAboutDoctorHeader, TextView timesText, TextView tvClinicAppointmentsLabel, TextView tvDoctorSpecialitiesHeader, TextView tvDoctorTitle, TextView educationStatusText, TextView tvEducationLabel, TextView licenseStatusText, TextView tvLicenseLabel, TextView tvLinksLabel, TextView tvLocationLabel, ImageView firstServicesToggle, TextView firstServicesLabel, ImageView thirdServicesToggle, TextView thirdServicesLabel, ImageView secondServicesToggle, TextView secondServicesLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.bankAccountInput = bankAccountInput;
        this.bankNameInput = bankNameInput;
        this.aboutInput = aboutInput;
        this.aboutArInput = aboutArInput;
        this.educationButton = educationButton;
        this.licenseButton = licenseButton;
        this.nameInput = nameInput;
        this.nameArInput = nameArInput;
        this.phoneInput = phoneInput;
        this.extraInfoInput = extraInfoInput;
        this.guideline = guideline;
        this.aboutLayout = aboutLayout;
        this.aboutArLayout = aboutArLayout;
        this.ilLocation = ilLocation;
        this.editLinkButton = editLinkButton;
        this.editLocationButton = editLocationButton;
        this.ivDoctorImgAdd = ivDoctorImgAdd;
        this.avatarImage = avatarImage;
        this.firstServicesList = firstServicesList;
        this.locationsList = locationsList;
        this.secondServicesList = secondServicesList;
        this.linksList = linksList;
        this.thirdServicesList = thirdServicesList;
        this.firstSpecialitySpinner = firstSpecialitySpinner;
        this.thirdSpecialitySpinner = thirdSpecialitySpinner;
        this.secondSpecialitySpinner = secondSpecialitySpinner;
        this.titleSpinner = titleSpinner;
        this.tvAboutDoctorHeader = tvAboutDoctorHeader;
        this.timesText = timesText;
        this.tvClinicAppointmentsLabel = tvClinicAppointmentsLabel;
        this.tvDoctorSpecialitiesHeader = tvDoctorSpecialitiesHeader;
        this.tvDoctorTitle = tvDoctorTitle;
        this.educationStatusText = educationStatusText;
        this.tvEducationLabel = tvEducationLabel;
        this.licenseStatusText = licenseStatusText;
        this.tvLicenseLabel = tvLicenseLabel;
        this.tvLinksLabel = tvLinksLabel;
        this.tvLocationLabel = tvLocationLabel;
        this.firstServicesToggle = firstServicesToggle;
        this.firstServicesLabel = firstServicesLabel;
        this.thirdServicesToggle = thirdServicesToggle;
        this.thirdServicesLabel = thirdServicesLabel;
        this.secondServicesToggle = secondServicesToggle;
        this.secondServicesLabel = secondServicesLabel;
    }
}
