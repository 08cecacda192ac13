/*
 * Holds direct references to every view of the doctor profile layout that binding code needs, plus
 * the screen's view model slot. A concrete subclass looks the views up and passes them all to the
 * single constructor, which stores each one in a public final field. Callers can then reach the
 * three lists or the bank and working-days rows without findViewById. The class sets no text,
 * visibility or adapter itself; it only keeps the references and the viewModel slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import app.profile.doctor.DoctorProfileViewModel;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The doctor's profile screen (profile_info_layout), bound to a DoctorProfileViewModel.
 */
public abstract class ProfileInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView educationCertificateTitle;
    @NonNull
    public final CardView licenseTitle;
    @NonNull
    public final ImageView profilePicture;
    /**
     * No adapter or layout manager is set in this class, so each list stays empty until one is
     * assigned through its field.
     */
    @NonNull
    public final RecyclerView datesList;
    @NonNull
    public final RecyclerView specialityServicesList;
    @NonNull
    public final RecyclerView videosList;
    @NonNull
    public final TextView bioTitle;
    @NonNull
    public final TextView bioText;
    @NonNull
    public final TextView bankAccountNumberText;
    @NonNull
    public final TextView bankAccountLabel;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final TextView bankNameLabel;
    @NonNull
    public final TextView workingDaysText;
    @NonNull
    public final TextView workingDaysLabel;
    @NonNull
    public final TextView drNameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView locationsText;
    @NonNull
    public final TextView emptyDescText;
    @NonNull
    public final TextView specialityServicesLabel;
    @NonNull
    public final TextView bioDivider;
    @NonNull
    public final TextView specialityServicesTitle;
    @NonNull
    public final TextView remainderText;
    @NonNull
    public final TextView educationCertificateDivider;
    /**
     * From here on the fields are typed as plain View, so only generic View members are reachable
     * through them without a cast.
     */
    @NonNull
    public final View licenseDivider;
    @NonNull
    public final View locationsContainer;
    @NonNull
    public final View locationsDivider;
    @NonNull
    public final View workingDaysContainer;
    @NonNull
    public final View educationCertificateContainer;
    @NonNull
    public final View licenseContainer;
    @NonNull
    public final View bankNameContainer;
    @NonNull
    public final View bankAccountContainer;
    @Bindable
    protected DoctorProfileViewModel viewModel;

    /**
     * Arguments are positional and follow the field order, so swapping two views of the same type,
     * such as two TextViews, still compiles but stores the wrong widget. _bindingComponent, _root
     * and _localFieldCount go unchanged to ViewDataBinding, where _localFieldCount sizes the set
     * of observable slots the binding can track.
     */
    protected ProfileInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView educationCertificateTitle, CardView licenseTitle, ImageView profilePicture, RecyclerView datesList, RecyclerView specialityServicesList, RecyclerView videosList, TextView bioTitle, TextView bioText, TextView bankAccountNumberText, TextView bankAccountLabel, TextView bankNameText, TextView bankNameLabel, TextView workingDaysText, TextView workingDaysLabel, TextView drNameText, TextView titleText, TextView locationsText, TextView emptyDescText, TextView specialityServicesLabel, TextView bioDivider, TextView specialityServicesTitle, TextView remainderText, TextView educationCertificateDivider, View licenseDivider, View locationsContainer, View locationsDivider, View workingDaysContainer, View educationCertificateContainer, View licenseContainer, View bankNameContainer, View bankAccountContainer) {
        // The superclass must be initialised first; the assignments below only store references
        // and make no calls on the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.educationCertificateTitle = educationCertificateTitle;
        this.licenseTitle = licenseTitle;
        this.profilePicture = profilePicture;
        this.datesList = datesList;
        this.specialityServicesList = specialityServicesList;
        this.videosList = videosList;
        this.bioTitle = bioTitle;
        this.bioText = bioText;
        this.bankAccountNumberText = bankAccountNumberText;
        this.bankAccountLabel = bankAccountLabel;
        this.bankNameText = bankNameText;
        this.bankNameLabel = bankNameLabel;
        this.workingDaysText = workingDaysText;
        this.workingDaysLabel = workingDaysLabel;
        this.drNameText = drNameText;
        this.titleText = titleText;
        this.locationsText = locationsText;
        this.emptyDescText = emptyDescText;
        this.specialityServicesLabel = specialityServicesLabel;
        this.bioDivider = bioDivider;
        this.specialityServicesTitle = specialityServicesTitle;
        this.remainderText = remainderText;
        this.educationCertificateDivider = educationCertificateDivider;
        this.licenseDivider = licenseDivider;
        this.locationsContainer = locationsContainer;
        this.locationsDivider = locationsDivider;
        this.workingDaysContainer = workingDaysContainer;
        this.educationCertificateContainer = educationCertificateContainer;
        this.licenseContainer = licenseContainer;
        this.bankNameContainer = bankNameContainer;
        this.bankAccountContainer = bankAccountContainer;
    }
}
