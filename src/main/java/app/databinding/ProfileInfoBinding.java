/*
 * Keeps the doctor profile views in step with a DoctorProfileViewModel. setVariable stores the
 * model and sets bit 0x8000. Each observed field reaches onFieldChange, whose per-slot handler ORs
 * one bit into dirtyFlags, and both paths lead to a scheduled executeBindings. That pass snapshots
 * and clears the flags, rereads and re-registers only the dirty observables, and then sets text,
 * visibility, images and adapters for the matching masks. The constructor must assign every view
 * before invalidateAll queues the first pass, and all access to dirtyFlags takes the binding's own
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatia.bramemex.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.ui.adapter.ItemAdapter;
import app.binding.BindingAdaptersKt;
import app.profile.doctor.DoctorProfileViewModel;
import app.profile.doctor.YoutubeLinkItem;
import app.ui.appointments.DayItem;
import app.signup.speciality.InfoItemViewModel;
import app.appointments.AppointmentItemViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding for a layout driven by DoctorProfileViewModel. It maps 36 views, tracks 15 observable
 * fields and on each pass rebinds only the views whose dirty flags are set.
 */
public class ProfileInfoBinding extends ProfileInfoBindingBase {

    /**
     * Views that have an id but no binding expression. mapBindings places them at indexes 34 and
     * 35 of the bindings array, and the constructor passes them on as TextViews.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads. The tagged views use indexes 0 to 33, so these two ids
        // take the next free indexes, which is why the array needs 36 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_remainder, 34);
        sViewsWithIds.put(R.id.tv_empty_desc, 35);
    }

    /**
     * The five fields declared here are the mapped views that the base constructor does not take.
     * Each comes from a fixed array index and has its tag cleared like the rest.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Shows the education certificate image. It is loaded with 0 and no placeholder whenever bit
     * 0x2, viewModel or invalidateAll is dirty.
     */
    @NonNull
    public final ImageView iconStart;

    /**
     * Shows the license image, loaded the same way under mask 0x18020.
     */
    @NonNull
    public final ImageView iconEnd;

    /**
     * Receives the appointments adapter with no orientation argument. It changes only on a new
     * viewModel or invalidateAll, since the adapter field is not observed.
     */
    @NonNull
    public final RecyclerView tagList;

    /**
     * Visible only while the appointment count reads 0, including when the counter or the whole
     * model is missing.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /* flag mapping
        flag 0 (0x1L): viewModel.profilePicture
        flag 1 (0x2L): viewModel.educationCertificate
        flag 2 (0x4L): viewModel.workingDays
        flag 3 (0x8L): viewModel.appointmentsCount
        flag 4 (0x10L): viewModel.hasServices
        flag 5 (0x20L): viewModel.license
        flag 6 (0x40L): viewModel.profilePlaceholderResource
        flag 7 (0x80L): viewModel.bankName
        flag 8 (0x100L): viewModel.bankAccountNumber
        flag 9 (0x200L): viewModel.hasVideos
        flag 10 (0x400L): viewModel.hasSpecialities
        flag 11 (0x800L): viewModel.title
        flag 12 (0x1000L): viewModel.locations
        flag 13 (0x2000L): viewModel.bio
        flag 14 (0x4000L): viewModel.drName
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidateAll
        flag 17 (0x20000L): viewModel.bio.isEmpty()
        flag 18 (0x40000L): !viewModel.bio.isEmpty()
    flag mapping end*/
    public long dirtyFlags = -1;

    /**
     * Public entry point: mapBindings walks the inflated tree and fills the array that the private
     * constructor then reads by index.
     */
    public ProfileInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the size of the bindings array (indexes 0 to 35), matching the highest index the
        // private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    /**
     * 31 views go to the base constructor and the other 5 stay in this class, so each of the 36
     * array indexes is used exactly once. The indexes are not in ascending order, and the base
     * receives them by position. Any change to the layout's tags therefore means checking every
     * cast against both its index and its parameter slot.
     */
    private ProfileInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable local slots, matching cases 0 to 14 in onFieldChange and
        // flags 0 to 14.
        super(bindingComponent, root, 15,
                (CardView) bindings[21],
                (CardView) bindings[25],
                (ImageView) bindings[1],
                (RecyclerView) bindings[31],
                (RecyclerView) bindings[29],
                (RecyclerView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[18],
                (TextView) bindings[17],
                (TextView) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[20],
                (TextView) bindings[35],
                (TextView) bindings[24],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[34],
                (TextView) bindings[28],
                (View) bindings[6],
                (View) bindings[30],
                (View) bindings[10],
                (View) bindings[13],
                (View) bindings[23],
                (View) bindings[27],
                (View) bindings[16],
                (View) bindings[19]);
        // mapBindings has already located these views by their tags, which are cleared here so the
        // views carry no binding tags afterwards.
        this.educationCertificateTitle.setTag(null);
        this.licenseTitle.setTag(null);
        this.profilePicture.setTag(null);
        // Fields of this class can be assigned only after super has returned, which is why they
        // come after the base views.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.iconStart = (ImageView) bindings[22];
        this.iconStart.setTag(null);
        this.iconEnd = (ImageView) bindings[26];
        this.iconEnd.setTag(null);
        this.tagList = (RecyclerView) bindings[32];
        this.tagList.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[33];
        this.contentLayout.setTag(null);
        // In all, 34 of the 36 mapped views have their tag cleared here.
        this.datesList.setTag(null);
        this.specialityServicesList.setTag(null);
        this.videosList.setTag(null);
        this.bioTitle.setTag(null);
        this.bioText.setTag(null);
        this.bankAccountNumberText.setTag(null);
        this.bankAccountLabel.setTag(null);
        this.bankNameText.setTag(null);
        this.bankNameLabel.setTag(null);
        this.workingDaysText.setTag(null);
        this.workingDaysLabel.setTag(null);
        this.drNameText.setTag(null);
        this.titleText.setTag(null);
        this.educationCertificateDivider.setTag(null);
        this.licenseDivider.setTag(null);
        this.locationsText.setTag(null);
        this.locationsContainer.setTag(null);
        this.specialityServicesLabel.setTag(null);
        this.bioDivider.setTag(null);
        this.specialityServicesTitle.setTag(null);
        this.locationsDivider.setTag(null);
        this.workingDaysContainer.setTag(null);
        this.educationCertificateContainer.setTag(null);
        this.licenseContainer.setTag(null);
        this.bankNameContainer.setTag(null);
        this.bankAccountContainer.setTag(null);
        // Marks the root as belonging to this binding before invalidateAll queues the first pass.
        setRootTag(root);
        // Replaces the initial -1 with 0x10000, forcing a full first bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are dropped. Nothing is lost, because
        // 0x10000 is part of every mask in executeBindings.
        synchronized (this) {
            dirtyFlags = 0x10000L;
        }
        // Queues a pass rather than running one, so executeBindings takes whatever bits have
        // gathered by the time it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 0x10000 that invalidateAll leaves before the first
            // pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and is cleared only for an id this binding does not handle.
        boolean variableSet = true;
        // 18 is the variable id for viewModel. Any other id returns false, so the caller knows the
        // variable was not handled here.
        if (18 == variableId) {
            // The model is stored before its bit is set, so a pass started by that bit reads this
            // model or a later one. Storing null is accepted. The next pass then turns every text
            // to null and every boolean to false, except the appointment test, where the missing
            // counter reads as 0 and shows contentLayout.
            this.viewModel = (DoctorProfileViewModel) variable;
            synchronized (this) {
                // Bit 0x8000 is in every mask, so a new view model rebinds every view and
                // re-registers every slot.
                dirtyFlags |= 0x8000L;
            }
            // Notifies listeners of this binding about variable 18. requestRebind then queues the
            // pass that applies it.
            notifyPropertyChanged(18);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot N sets flag bit N; for
        // example, slot 12 sets 0x1000. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                // Each cast must match the observable type that executeBindings registers in the
                // same slot. Slot 6, for example, holds an ObservableField<Integer> and slot 3 an
                // ObservableInt.
                return onChangeViewModelProfilePicture((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelEducationCertificate((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelWorkingDays((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelAppointmentsCount((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelHasSpecialityServices((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelLicense((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelProfilePlaceholderResource((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelBankName((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelBankAccountNumber((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelHasVideos((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelHasSpecialities((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelLocations((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewModelBio((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelDrName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * All fifteen handlers share this shape and differ only in the bit they set. The observable
     * argument is not read, because executeBindings rereads the value itself.
     */
    private boolean onChangeViewModelProfilePicture(ObservableField<String> ViewModelProfilePicture, int fieldId) {
        // fieldId 0 is the whole-value notification these observable types send on set. Any other
        // id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reruns the certificate block, which rereads the value, reloads iconStart and resets
     * three visibilities.
     */
    private boolean onChangeViewModelEducationCertificate(ObservableField<String> ViewModelEducationCertificate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reruns the working days block, which rewrites the text and the visibility of the
     * text, label and container.
     */
    private boolean onChangeViewModelWorkingDays(ObservableField<String> ViewModelWorkingDays, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * An ObservableInt follows the same fieldId rule. Its value is compared with 0 only during
     * executeBindings.
     */
    private boolean onChangeViewModelAppointmentsCount(ObservableInt ViewModelAppointmentsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 controls whether the speciality services list, label and title are visible. It does
     * not affect the adapter.
     */
    private boolean onChangeViewModelHasSpecialityServices(ObservableBoolean ViewModelHasSpecialityServices, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 reruns the license block, which reloads iconEnd and resets its title, divider and
     * container.
     */
    private boolean onChangeViewModelLicense(ObservableField<String> ViewModelLicense, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 shares the mask 0x18041 with the picture, so a new placeholder alone reloads the
     * profile image.
     */
    private boolean onChangeViewModelProfilePlaceholderResource(ObservableField<Integer> ViewModelProfilePlaceholderResource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 reruns the bank name block: the text plus the visibility of the text, label and
     * container.
     */
    private boolean onChangeViewModelBankName(ObservableField<String> ViewModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 drives the account number text and the visibility of its label and container.
     */
    private boolean onChangeViewModelBankAccountNumber(ObservableField<String> ViewModelBankAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 reruns only the videosList visibility update.
     */
    private boolean onChangeViewModelHasVideos(ObservableBoolean ViewModelHasVideos, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 only decides whether titleText is visible. Its text is driven by bit 0x800.
     */
    private boolean onChangeViewModelHasSpecialities(ObservableBoolean ViewModelHasSpecialities, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 reruns only the titleText text update.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 reruns the locations block: the text plus the visibility of the text, container
     * and divider.
     */
    private boolean onChangeViewModelLocations(ObservableField<String> ViewModelLocations, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 is one of the three bits in the bio mask 0x1a000, which decides the bio title,
     * text and divider.
     */
    private boolean onChangeViewModelBio(ObservableField<String> ViewModelBio, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 appears only in the mask 0x1c000, so it reaches drNameText and no other view.
     */
    private boolean onChangeViewModelDrName(ObservableField<String> ViewModelDrName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the view model to the views for the bits in a snapshot of dirtyFlags. A block runs
     * only if its mask holds the field's bit, viewModel (0x8000) or invalidateAll (0x10000). For
     * example, 0x18041 = 0x10000 | 0x8000 | 0x40 | 0x1 redraws the profile picture when either the
     * picture or its placeholder changes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change reported during binding sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass works on one view model even if setVariable replaces it
        // meanwhile.
        DoctorProfileViewModel viewModel = this.viewModel;
        // Every local below is assigned on each path through the branches that follow. Java's
        // definite-assignment rule requires this before the view updates read them.
        boolean viewModelBioNotNull;
        String viewModelDrNameGet;
        String viewModelEducationCertificateGet;
        String viewModelProfilePictureGet;
        ItemAdapter<DayItem> viewModelDates;
        boolean viewModelEducationCertificateNotEmpty;
        String viewModelLocationsGet;
        String viewModelBankNameGet;
        boolean viewModelBioNotEmpty;
        boolean viewModelHasVideosGet;
        String viewModelWorkingDaysGet;
        ItemAdapter<YoutubeLinkItem> viewModelVideos;
        ItemAdapter<AppointmentItemViewModel> viewModelTags;
        ItemAdapter<InfoItemViewModel> viewModelSpecialities;
        Integer viewModelProfilePlaceholderResourceGet;
        String viewModelLicenseGet;
        String viewModelTitleGet;
        String viewModelBankAccountNumberGet;
        boolean viewModelLicenseNotEmpty;
        boolean viewModelHasSpecialitiesGet;
        String viewModelBioGet;
        boolean viewModelAppointmentsCountIsZero;
        boolean viewModelHasSpecialityServicesGet;
        boolean viewModelBankAccountNumberNotEmpty;
        boolean viewModelBankNameNotEmpty;
        boolean viewModelWorkingDaysNotEmpty;
        boolean viewModelLocationsNotEmpty;

        // 0x1ffff covers flags 0 through 16, so the else branch runs only when nothing is dirty.
        // Its defaults never reach the views, because every view update below is gated by a mask
        // within these same bits.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Both observables feed one loadImage call, so this block runs when either of them
            // changes.
            if ((dirtyFlags & 0x18041L) != 0) {
                ObservableField<String> viewModelProfilePicture;
                ObservableField<Integer> viewModelProfilePlaceholderResource;
                // With no view model, every value below falls back to null or false, and
                // updateRegistration receives null for its slot.
                if (viewModel != null) {
                    // read viewModel.profilePicture
                    viewModelProfilePicture = viewModel.profilePicture;
                    // read viewModel.profilePlaceholderResource
                    viewModelProfilePlaceholderResource = viewModel.placeholderImage;
                } else {
                    viewModelProfilePicture = null;
                    viewModelProfilePlaceholderResource = null;
                }
                // Re-registers slots 0 and 6 against the current view model's observables, so
                // their later changes reach onFieldChange and set bits 0x1 and 0x40.
                updateRegistration(0, viewModelProfilePicture);
                // Slots 0 and 6 are registered together in one block, so both always observe
                // fields of the same model.
                updateRegistration(6, viewModelProfilePlaceholderResource);
                if (viewModelProfilePicture != null) {
                    // A field holding null gives null here, the same as a missing field, and
                    // loadImage receives that null.
                    viewModelProfilePictureGet = viewModelProfilePicture.get();
                } else {
                    viewModelProfilePictureGet = null;
                }
                if (viewModelProfilePlaceholderResource != null) {
                    viewModelProfilePlaceholderResourceGet = viewModelProfilePlaceholderResource.get();
                } else {
                    viewModelProfilePlaceholderResourceGet = null;
                }
            } else {
                // Defaults only. The loadImage call that would read them uses the same mask, so it
                // is skipped too.
                viewModelProfilePictureGet = null;
                viewModelProfilePlaceholderResourceGet = null;
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<String> viewModelEducationCertificate;
                if (viewModel != null) {
                    // read viewModel.educationCertificate
                    viewModelEducationCertificate = viewModel.educationCertificate;
                } else {
                    viewModelEducationCertificate = null;
                }
                // Slot 1 pairs with bit 0x2 through onChangeViewModelEducationCertificate. Passing
                // null leaves slot 1 observing nothing.
                updateRegistration(1, viewModelEducationCertificate);
                if (viewModelEducationCertificate != null) {
                    viewModelEducationCertificateGet = viewModelEducationCertificate.get();
                } else {
                    viewModelEducationCertificateGet = null;
                }
                // A null value counts as not empty: null gives !(false) = true, and only "" gives
                // false. Every ...NotEmpty flag below follows the same rule.
                viewModelEducationCertificateNotEmpty = !(viewModelEducationCertificateGet != null ? viewModelEducationCertificateGet.isEmpty() : false);
            } else {
                // Not read in this case, since every view that uses these values sits behind the
                // same 0x18002 mask.
                viewModelEducationCertificateGet = null;
                viewModelEducationCertificateNotEmpty = false;
            }
            // 0x18004 covers working days (0x4) together with viewModel and invalidateAll.
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<String> viewModelWorkingDays;
                if (viewModel != null) {
                    // read viewModel.workingDays
                    viewModelWorkingDays = viewModel.workingDays;
                } else {
                    viewModelWorkingDays = null;
                }
                // Slot 2 keeps working days observed. Its notifications set 0x4 and rerun the
                // text, label and container updates.
                updateRegistration(2, viewModelWorkingDays);
                if (viewModelWorkingDays != null) {
                    viewModelWorkingDaysGet = viewModelWorkingDays.get();
                } else {
                    viewModelWorkingDaysGet = null;
                }
                // Worked case: "Mon" and null both give true, and "" gives false.
                viewModelWorkingDaysNotEmpty = !(viewModelWorkingDaysGet != null ? viewModelWorkingDaysGet.isEmpty() : false);
            } else {
                viewModelWorkingDaysGet = null;
                viewModelWorkingDaysNotEmpty = false;
            }
            // 0x18008 covers appointmentsCount (0x8). Only the zero test on the count is kept, not
            // the number itself.
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableInt viewModelAppointmentsCount;
                if (viewModel != null) {
                    // read viewModel.appointmentsCount
                    viewModelAppointmentsCount = viewModel.appointmentCount;
                } else {
                    viewModelAppointmentsCount = null;
                }
                updateRegistration(3, viewModelAppointmentsCount);
                // A missing counter reads as 0, so a null view model or a null field makes this
                // true.
                if ((viewModelAppointmentsCount != null ? viewModelAppointmentsCount.get() : 0) == 0) {
                    viewModelAppointmentsCountIsZero = true;
                } else {
                    viewModelAppointmentsCountIsZero = false;
                }
            } else {
                viewModelAppointmentsCountIsZero = false;
            }
            // These four adapters are plain fields with no registration. They are reread only when
            // viewModel itself changes or on invalidateAll, so assigning a new adapter later does
            // not trigger a rebind.
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                // read viewModel.videos
                viewModelVideos = viewModel.videosAdapter;
                // read viewModel.dates
                viewModelDates = viewModel.datesAdapter;
                // read viewModel.specialities
                viewModelSpecialities = viewModel.specialitiesAdapter;
                // read viewModel.tags
                viewModelTags = viewModel.appointmentsAdapter;
            } else {
                // Also taken when viewModel is null while its bit is set. tagList, datesList and
                // videosList then receive a null adapter, and the speciality list branch further
                // down is skipped, so that list keeps whatever adapter it had.
                viewModelTags = null;
                viewModelVideos = null;
                viewModelDates = null;
                viewModelSpecialities = null;
            }
            // Slot 4 and bit 0x10 are fed from viewModel.hasServices, even though the local names
            // say HasSpecialityServices.
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableBoolean viewModelHasSpecialityServices;
                if (viewModel != null) {
                    // read viewModel.hasServices
                    viewModelHasSpecialityServices = viewModel.hasServices;
                } else {
                    viewModelHasSpecialityServices = null;
                }
                updateRegistration(4, viewModelHasSpecialityServices);
                if (viewModelHasSpecialityServices != null) {
                    viewModelHasSpecialityServicesGet = viewModelHasSpecialityServices.get();
                } else {
                    // A missing hasServices field reads as false and hides the services list,
                    // label and title.
                    viewModelHasSpecialityServicesGet = false;
                }
            } else {
                viewModelHasSpecialityServicesGet = false;
            }
            // 0x18020 covers license (0x20) together with viewModel and invalidateAll. The value
            // feeds both the image and three visibilities.
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<String> viewModelLicense;
                if (viewModel != null) {
                    // read viewModel.license
                    viewModelLicense = viewModel.license;
                } else {
                    viewModelLicense = null;
                }
                // Worked case: a license of "" hides the title, divider and container. A non-empty
                // value shows them and is also passed to loadImage for iconEnd.
                updateRegistration(5, viewModelLicense);
                if (viewModelLicense != null) {
                    viewModelLicenseGet = viewModelLicense.get();
                } else {
                    viewModelLicenseGet = null;
                }
                viewModelLicenseNotEmpty = !(viewModelLicenseGet != null ? viewModelLicenseGet.isEmpty() : false);
            } else {
                viewModelLicenseGet = null;
                viewModelLicenseNotEmpty = false;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<String> viewModelBankName;
                if (viewModel != null) {
                    // read viewModel.bankName
                    viewModelBankName = viewModel.bankName;
                } else {
                    viewModelBankName = null;
                }
                // Slot 7 pairs with bit 0x80 for the bank name text, label and container.
                updateRegistration(7, viewModelBankName);
                if (viewModelBankName != null) {
                    viewModelBankNameGet = viewModelBankName.get();
                } else {
                    viewModelBankNameGet = null;
                }
                // Worked case: a bank name of "" gives false and hides the text, label and
                // container.
                viewModelBankNameNotEmpty = !(viewModelBankNameGet != null ? viewModelBankNameGet.isEmpty() : false);
            } else {
                viewModelBankNameGet = null;
                viewModelBankNameNotEmpty = false;
            }
            // 0x18100 covers the account number (0x100) together with viewModel and invalidateAll.
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<String> viewModelBankAccountNumber;
                if (viewModel != null) {
                    // read viewModel.bankAccountNumber
                    viewModelBankAccountNumber = viewModel.bankAccountNumber;
                } else {
                    viewModelBankAccountNumber = null;
                }
                updateRegistration(8, viewModelBankAccountNumber);
                if (viewModelBankAccountNumber != null) {
                    viewModelBankAccountNumberGet = viewModelBankAccountNumber.get();
                } else {
                    viewModelBankAccountNumberGet = null;
                }
                viewModelBankAccountNumberNotEmpty = !(viewModelBankAccountNumberGet != null ? viewModelBankAccountNumberGet.isEmpty() : false);
            } else {
                viewModelBankAccountNumberGet = null;
                viewModelBankAccountNumberNotEmpty = false;
            }
            // 0x18200 covers hasVideos (0x200). A missing field reads as false and hides
            // videosList.
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableBoolean viewModelHasVideos;
                if (viewModel != null) {
                    // read viewModel.hasVideos
                    viewModelHasVideos = viewModel.hasVideos;
                } else {
                    viewModelHasVideos = null;
                }
                // hasVideos only toggles videosList. The videos adapter itself comes from the
                // 0x18000 block.
                updateRegistration(9, viewModelHasVideos);
                if (viewModelHasVideos != null) {
                    viewModelHasVideosGet = viewModelHasVideos.get();
                } else {
                    viewModelHasVideosGet = false;
                }
            } else {
                viewModelHasVideosGet = false;
            }
            // A missing hasSpecialities field reads as false, which hides titleText.
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableBoolean viewModelHasSpecialities;
                if (viewModel != null) {
                    // read viewModel.hasSpecialities
                    viewModelHasSpecialities = viewModel.hasSpecialities;
                } else {
                    viewModelHasSpecialities = null;
                }
                // Slot 10 pairs with bit 0x400, and its value reaches only titleText's visibility.
                updateRegistration(10, viewModelHasSpecialities);
                if (viewModelHasSpecialities != null) {
                    viewModelHasSpecialitiesGet = viewModelHasSpecialities.get();
                } else {
                    viewModelHasSpecialitiesGet = false;
                }
            } else {
                viewModelHasSpecialitiesGet = false;
            }
            // 0x18800 covers title (0x800). A missing field gives null text.
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                // Slot 11 pairs with bit 0x800, and its value reaches only titleText's text.
                updateRegistration(11, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<String> viewModelLocations;
                if (viewModel != null) {
                    // read viewModel.locations
                    viewModelLocations = viewModel.locations;
                } else {
                    viewModelLocations = null;
                }
                // 0x19000 is locations (0x1000) together with viewModel and invalidateAll. Slot 12
                // feeds bit 0x1000.
                updateRegistration(12, viewModelLocations);
                if (viewModelLocations != null) {
                    viewModelLocationsGet = viewModelLocations.get();
                } else {
                    viewModelLocationsGet = null;
                }
                viewModelLocationsNotEmpty = !(viewModelLocationsGet != null ? viewModelLocationsGet.isEmpty() : false);
            } else {
                // Defaults only. The locations views are gated by the same 0x19000 mask.
                viewModelLocationsGet = null;
                viewModelLocationsNotEmpty = false;
            }
            // 0x1a000 is invalidateAll, viewModel and bio. This branch also sets bit 18 (0x40000)
            // or bit 17 (0x20000), but only in the local copy, which the visibility step below
            // reads. Those two bits never reach this.dirtyFlags.
            long bioDirtyFlags = dirtyFlags & 0x1a000L;
            if (bioDirtyFlags != 0) {
                ObservableField<String> viewModelBio;
                if (viewModel != null) {
                    // read viewModel.bio
                    viewModelBio = viewModel.bio;
                } else {
                    viewModelBio = null;
                }
                // Slot 13 pairs with bit 0x2000 through onChangeViewModelBio.
                updateRegistration(13, viewModelBio);
                if (viewModelBio != null) {
                    viewModelBioGet = viewModelBio.get();
                } else {
                    viewModelBioGet = null;
                }
                // A null bio counts as not empty here, so it still sets 0x40000. Only the null
                // check below hides it.
                boolean viewModelBioEmpty = viewModelBioGet != null ? viewModelBioGet.isEmpty() : false;
                // Starts true on every path and is cleared only after this branch, when bit
                // 0x40000 is missing or the value is null.
                viewModelBioNotNull = true;
                viewModelBioNotEmpty = !viewModelBioEmpty;
                if (bioDirtyFlags != 0) {
                    if (viewModelBioNotEmpty) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                // Not dirty: the bio views are gated by the same mask, so these defaults are not
                // applied.
                viewModelBioNotNull = true;
                viewModelBioGet = null;
                viewModelBioNotEmpty = false;
            }
            // 0x1c000 covers drName (0x4000) together with viewModel and invalidateAll.
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<String> viewModelDrName;
                if (viewModel != null) {
                    // read viewModel.drName
                    viewModelDrName = viewModel.drName;
                } else {
                    viewModelDrName = null;
                }
                updateRegistration(14, viewModelDrName);
                if (viewModelDrName != null) {
                    viewModelDrNameGet = viewModelDrName.get();
                } else {
                    viewModelDrNameGet = null;
                }
            } else {
                viewModelDrNameGet = null;
            }
        } else {
            // Reached only with an all-zero snapshot. viewModelBioNotNull is then cleared by the
            // check below, since bit 0x40000 is not set.
            viewModelBioNotNull = true;
            viewModelEducationCertificateGet = null;
            viewModelBioGet = null;
            viewModelHasSpecialityServicesGet = false;
            viewModelDates = null;
            viewModelLicenseGet = null;
            viewModelSpecialities = null;
            viewModelVideos = null;
            viewModelAppointmentsCountIsZero = false;
            viewModelProfilePictureGet = null;
            viewModelLicenseNotEmpty = false;
            viewModelTags = null;
            viewModelEducationCertificateNotEmpty = false;
            viewModelProfilePlaceholderResourceGet = null;
            viewModelLocationsGet = null;
            viewModelLocationsNotEmpty = false;
            viewModelTitleGet = null;
            viewModelHasSpecialitiesGet = false;
            viewModelDrNameGet = null;
            viewModelWorkingDaysGet = null;
            viewModelWorkingDaysNotEmpty = false;
            viewModelBankNameGet = null;
            viewModelBankNameNotEmpty = false;
            viewModelBioNotEmpty = false;
            viewModelBankAccountNumberGet = null;
            viewModelBankAccountNumberNotEmpty = false;
            viewModelHasVideosGet = false;
        }
        // bio is only shown while the "bio not empty" flag is set and bio is not null
        if ((dirtyFlags & 0x40000L) == 0 || viewModelBioGet == null) {
            // Worked case: a bio of "" sets 0x20000 rather than 0x40000, so this line runs just as
            // it does for null. Only a bio that is neither null nor empty keeps the flag true.
            viewModelBioNotNull = false;
        }
        // Recomputed from the local copy, which now holds bit 17 or 18. The 0x1a000 mask ignores
        // those bits, so this matches the value tested inside the branch above.
        long bioDirtyFlags = dirtyFlags & 0x1a000L;
        boolean viewModelBioVisible;
        if (bioDirtyFlags != 0) {
            // Worked cases: "" hides the bio title and text, null hides them through the null
            // check, and "Hi" shows them.
            viewModelBioVisible = !viewModelBioNotEmpty ? false : viewModelBioNotNull;
        } else {
            // Not applied in that case, because the bio block below is gated by the same zero
            // bioDirtyFlags.
            viewModelBioVisible = false;
        }
        // The certificate image and the visibility of its title, divider and container share one
        // mask, so they always change together.
        if ((dirtyFlags & 0x18002L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.educationCertificateTitle, viewModelEducationCertificateNotEmpty);
            // Passes 0 and null where the profile picture call passes 50 and the placeholder
            // resource.
            BindingAdaptersKt.loadImage(this.iconStart, viewModelEducationCertificateGet, 0, null);
            BindingAdaptersKt.setVisibleIf(this.educationCertificateDivider, viewModelEducationCertificateNotEmpty);
            BindingAdaptersKt.setVisibleIf(this.educationCertificateContainer, viewModelEducationCertificateNotEmpty);
        }
        // Same pattern as the certificate block, applied to the license under 0x18020.
        if ((dirtyFlags & 0x18020L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.licenseTitle, viewModelLicenseNotEmpty);
            BindingAdaptersKt.loadImage(this.iconEnd, viewModelLicenseGet, 0, null);
            BindingAdaptersKt.setVisibleIf(this.licenseDivider, viewModelLicenseNotEmpty);
            BindingAdaptersKt.setVisibleIf(this.licenseContainer, viewModelLicenseNotEmpty);
        }
        if ((dirtyFlags & 0x18041L) != 0) {
            // Picture and placeholder are read in one block above, so this call gets both values
            // from the same pass.
            BindingAdaptersKt.loadImage(this.profilePicture, viewModelProfilePictureGet, 50, viewModelProfilePlaceholderResourceGet);
        }
        // Runs only on a viewModel change or invalidateAll, since the adapters are not observed.
        if ((dirtyFlags & 0x18000L) != 0) {
            // tagList gets no orientation argument, unlike datesList, which passes
            // RecyclerView.HORIZONTAL.
            BindingAdaptersKt.setAdapterWithOrientation(this.tagList, viewModelTags, null, null);
            BindingAdaptersKt.setAdapterWithOrientation(this.datesList, viewModelDates, null, RecyclerView.HORIZONTAL);
            // specialities are laid out with a flexbox layout manager
            RecyclerView specialityServicesList = this.specialityServicesList;
            // Throws a NullPointerException if the field is null, before any adapter is set.
            Intrinsics.checkNotNullExpressionValue(specialityServicesList, "recyclerView");
            // A null adapter leaves the list's current adapter and layout manager as they are. A
            // non-null one is installed with a newly built FlexboxLayoutManager on every pass
            // through this block.
            if (viewModelSpecialities != null) {
                specialityServicesList.setAdapter(viewModelSpecialities);
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(specialityServicesList.getContext());
                layoutManager.setFlexDirection(FlexDirection.ROW);
                specialityServicesList.setLayoutManager(layoutManager);
            }
            // videosList gets its adapter here but its visibility from hasVideos under 0x18200, so
            // the two can change independently.
            BindingAdaptersKt.setAdapterWithOrientation(this.videosList, viewModelVideos, null, null);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // contentLayout is visible only while the appointment count is 0, which includes the
            // case of a missing counter.
            BindingAdaptersKt.setVisibleIf(this.contentLayout, viewModelAppointmentsCountIsZero);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // The services list is shown or hidden here, while its adapter is set under 0x18000. A
            // change to hasServices alone leaves the adapter in place.
            BindingAdaptersKt.setVisibleIf(this.specialityServicesList, viewModelHasSpecialityServicesGet);
            BindingAdaptersKt.setVisibleIf(this.specialityServicesLabel, viewModelHasSpecialityServicesGet);
            BindingAdaptersKt.setVisibleIf(this.specialityServicesTitle, viewModelHasSpecialityServicesGet);
        }
        // A missing hasVideos reads as false, so a null model hides videosList.
        if ((dirtyFlags & 0x18200L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.videosList, viewModelHasVideosGet);
        }
        if (bioDirtyFlags != 0) {
            // Visibility is applied before the text. The text is written even when the views end
            // up hidden, so bioText holds the latest value after every bio pass.
            BindingAdaptersKt.setVisibleIf(this.bioTitle, viewModelBioVisible);
            BindingAdaptersKt.setVisibleIf(this.bioText, viewModelBioVisible);
            // A null bio writes null text here, though the views are already hidden by then.
            TextViewBindingAdapter.setText(this.bioText, viewModelBioGet);
            BindingAdaptersKt.setVisibleIf(this.bioDivider, viewModelBioVisible);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.bankAccountNumberText, viewModelBankAccountNumberNotEmpty);
            // Worked case: a null account number keeps the views shown and writes null text, while
            // "" hides them.
            TextViewBindingAdapter.setText(this.bankAccountNumberText, viewModelBankAccountNumberGet);
            BindingAdaptersKt.setVisibleIf(this.bankAccountLabel, viewModelBankAccountNumberNotEmpty);
            BindingAdaptersKt.setVisibleIf(this.bankAccountContainer, viewModelBankAccountNumberNotEmpty);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            BindingAdaptersKt.setVisibleIf(this.bankNameText, viewModelBankNameNotEmpty);
            TextViewBindingAdapter.setText(this.bankNameText, viewModelBankNameGet);
            BindingAdaptersKt.setVisibleIf(this.bankNameLabel, viewModelBankNameNotEmpty);
            BindingAdaptersKt.setVisibleIf(this.bankNameContainer, viewModelBankNameNotEmpty);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // Same rule for working days: null shows the label and container, and "" hides them.
            BindingAdaptersKt.setVisibleIf(this.workingDaysText, viewModelWorkingDaysNotEmpty);
            TextViewBindingAdapter.setText(this.workingDaysText, viewModelWorkingDaysGet);
            BindingAdaptersKt.setVisibleIf(this.workingDaysLabel, viewModelWorkingDaysNotEmpty);
            BindingAdaptersKt.setVisibleIf(this.workingDaysContainer, viewModelWorkingDaysNotEmpty);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // 0x1c000 covers drName, viewModel and invalidateAll, so the name text is rewritten
            // whenever any of them is dirty.
            TextViewBindingAdapter.setText(this.drNameText, viewModelDrNameGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // titleText is driven by two separate blocks: visibility from hasSpecialities (0x400)
            // and text from title (0x800). A title change alone therefore never shows or hides it.
            BindingAdaptersKt.setVisibleIf(this.titleText, viewModelHasSpecialitiesGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // Worked case: a locations value of "" hides the text, container and divider, while a
            // null or non-empty value shows all three.
            BindingAdaptersKt.setVisibleIf(this.locationsText, viewModelLocationsNotEmpty);
            TextViewBindingAdapter.setText(this.locationsText, viewModelLocationsGet);
            BindingAdaptersKt.setVisibleIf(this.locationsContainer, viewModelLocationsNotEmpty);
            BindingAdaptersKt.setVisibleIf(this.locationsDivider, viewModelLocationsNotEmpty);
        }
    }
}
