/*
 * Keeps one request row in step with an AppointmentItemViewModel. setVariable stores the model,
 * onFieldChange turns a change in any registered observable into a dirty bit, and executeBindings
 * reads the dirty inputs, derives texts, backgrounds and visibilities, and pushes them to the
 * views. The dirty bits live in mDirtyFlags and are read and written under this object's monitor.
 * Change callbacks therefore only set bits and leave all view work to the next executeBindings. On
 * each pass, executeBindings re-registers every observable whose block runs, so the listeners
 * follow whichever model is current.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.appointments.AppointmentItemViewModel;
import app.binding.BindingAdaptersKt;

import com.fendatia.bramemex.R;

/**
 * Binds one AppointmentItemViewModel to the request detail row. Each of the twelve observables
 * owns one dirty bit, from 0x1 (placeholderIcon) to 0x800 (dateTimeText). The view model variable owns
 * 0x1000 and a full rebind owns 0x2000. Every mask in executeBindings includes 0x3000, so either
 * of those two bits redraws every view.
 */
public class RequestDetailBindingImpl extends RequestDetailBinding {

    /**
     * Root of the row. Its background comes from the status index: bg_request_accepted for 1,
     * bg_request_rejected for 2, and bg_request_pending for any other value.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Visible while showPatient is true. In the same step the accept button's text is cleared.
     */
    @NonNull
    public final android.widget.ProgressBar acceptProgress;
    /**
     * Visible while showService is true, matching acceptProgress on the reject side.
     */
    @NonNull
    public final android.widget.ProgressBar rejectProgress;

    /**
     * mapBindings walks the inflated root and fills a 14-slot view array, indexes 0 to 13. The
     * private constructor then hands those views to the superclass and the three local fields.
     */
    public RequestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }
    /**
     * Twelve is the local field count: one listener slot for each observable registered in
     * executeBindings, ids 0 to 11. The array indexes passed to super must follow the superclass
     * parameter order. A shifted index would cast a view to the wrong type or put it in the wrong
     * field.
     */
    private RequestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that marked each view for mapBindings. By now every view is held in a
        // field, so the lookup tag is not needed again.
        this.acceptButton.setTag(null);
        this.rejectButton.setTag(null);
        this.paymentIcon.setTag(null);
        this.profilePicture.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.acceptProgress = (android.widget.ProgressBar) bindings[10];
        this.acceptProgress.setTag(null);
        this.rejectProgress = (android.widget.ProgressBar) bindings[13];
        this.rejectProgress.setTag(null);
        this.progress.setTag(null);
        this.dateTimeText.setTag(null);
        this.statusText.setTag(null);
        this.serviceText.setTag(null);
        this.paymentStatusText.setTag(null);
        this.patientNameText.setTag(null);
        this.phoneText.setTag(null);
        // Stores this binding on the root view so the binding library can return the same binding
        // for that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // pass. Every view is therefore filled even before a model is set. With a null model the
        // texts are null, the buttons show, and the row gets the pending background, because the
        // status then reads as 0.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x2000 alone already selects every observable block, so older bits
     * would add nothing. requestRebind schedules executeBindings instead of running it on the
     * spot.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a change sets a bit until executeBindings clears the flags.
     * Reading under the lock sees bits that handlers wrote on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 18 is accepted. The cast is unchecked, so a non-null object that is not an
     * AppointmentItemViewModel throws ClassCastException here. Bit 0x1000 makes every observable
     * block re-read from the new model, and notifyPropertyChanged tells listeners of this binding
     * that the variable changed. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (18 == variableId) {
                this.mViewModel = (AppointmentItemViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                notifyPropertyChanged(18);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Routes a callback by the local field id that executeBindings gave to updateRegistration.
     * Each cast assumes the type registered under that id, so the ids here and there must stay in
     * step. Returning true makes the library request a rebind, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaceholderIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowService((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPatientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPatientPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPaymentStatusId((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelShowPatient((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelServiceDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStatusIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelShowPayment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelAdminStatusName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelProfilePicture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelDateTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the bit. An observable reports id 0 when its whole value is set. Any
     * other id is ignored and returns false, so no rebind follows. Each handler below follows the
     * same pattern with its own bit.
     */
    private boolean onChangeViewModelPlaceholderIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPlaceholderIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowService(androidx.databinding.ObservableBoolean ViewModelShowService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatientName(androidx.databinding.ObservableField<java.lang.String> ViewModelPatientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatientPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPatientPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentStatusId(androidx.databinding.ObservableInt ViewModelPaymentStatusId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPatient(androidx.databinding.ObservableBoolean ViewModelShowPatient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelServiceDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in both the 0x3180 mask and the 0x3080 mask. A status change therefore
     * recomputes the button and icon visibility and all three backgrounds.
     */
    private boolean onChangeViewModelStatusIndex(androidx.databinding.ObservableInt ViewModelStatusIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 falls under the status mask 0x3180, so a showPayment change also re-reads
     * statusIndex. Both values feed the visibility of the buttons and the payment icon.
     */
    private boolean onChangeViewModelShowPayment(androidx.databinding.ObservableBoolean ViewModelShowPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdminStatusName(androidx.databinding.ObservableField<java.lang.String> ViewModelAdminStatusName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares the 0x3401 block with placeholderIcon, because loadImage needs the picture and the
     * placeholder together.
     */
    private boolean onChangeViewModelProfilePicture(androidx.databinding.ObservableField<java.lang.String> ViewModelProfilePicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelDateTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it computes values for each dirty group into locals. Then it
     * applies each group to its views under the same mask, so a view is only touched when one of
     * its inputs changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // set writes a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every block in this pass sees the same model. If setVariable swaps the
        // model meanwhile, its 0x1000 bit schedules another pass.
        AppointmentItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelPlaceholderIconGet = null;
        java.lang.String viewModelProfilePictureGet = null;
        boolean viewModelShowServiceGet = false;
        java.lang.String rejectButtonText = null;
        java.lang.String viewModelPatientNameGet = null;
        java.lang.String viewModelPatientPhoneGet = null;
        boolean paymentUnavailable = false;
        java.lang.String paymentText = null;
        boolean viewModelShowPatientGet = false;
        java.lang.String acceptButtonText = null;
        java.lang.String viewModelServiceDescGet = null;
        boolean statusPending = false;
        boolean statusNotPending = false;
        boolean statusAccepted = false;
        boolean statusRejected = false;
        Drawable acceptBackground = null;
        Drawable rejectBackground = null;
        java.lang.String viewModelAdminStatusNameGet = null;
        boolean statusDescriptionEmpty = false;
        boolean statusDescriptionVisible = false;
        java.lang.String viewModelDateTimeTextGet = null;
        Drawable rootBackground = null;
        boolean viewModelShowPaymentGet = false;
        boolean showPaymentInverse = false;
        java.lang.String adminStatusText = null;
        boolean buttonsVisible = false;
        boolean paymentIconVisible = false;

        // Bits 0x1 to 0x2000 are the stored dirty bits. The larger bits set below exist only in
        // this local copy and record which branch a derived value took.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3401L) != 0) {
                ObservableField<java.lang.Integer> viewModelPlaceholderIcon = null;
                ObservableField<java.lang.String> viewModelProfilePicture = null;
                if (viewModel != null) {
                    // read viewModel.placeholderIcon
                    viewModelPlaceholderIcon = viewModel.placeholderIcon;
                    // read viewModel.profilePicture
                    viewModelProfilePicture = viewModel.profilePicture;
                }
                // Registering null, which happens when the model is null, drops the listener in
                // that slot. Registering a new observable replaces the old one, so the row stops
                // hearing from a model it no longer shows.
                updateRegistration(0, viewModelPlaceholderIcon);
                updateRegistration(10, viewModelProfilePicture);

                if (viewModelPlaceholderIcon != null) {
                    // read viewModel.placeholderIcon.get()
                    viewModelPlaceholderIconGet = viewModelPlaceholderIcon.get();
                }
                if (viewModelProfilePicture != null) {
                    // read viewModel.profilePicture.get()
                    viewModelProfilePictureGet = viewModelProfilePicture.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableBoolean viewModelShowService = null;
                if (viewModel != null) {
                    // read viewModel.showService
                    viewModelShowService = viewModel.showService;
                }
                updateRegistration(1, viewModelShowService);

                if (viewModelShowService != null) {
                    // read viewModel.showService.get()
                    viewModelShowServiceGet = viewModelShowService.get();
                }
                if (viewModelShowServiceGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
                // When showService is true the reject button text is blank while rejectProgress
                // shows. When it is false the button reads the reject string.
                if (viewModelShowServiceGet) {
                    rejectButtonText = "";
                }
                else {
                    rejectButtonText = this.rejectButton.getResources().getString(R.string.reject);
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<java.lang.String> viewModelPatientName = null;
                if (viewModel != null) {
                    // read viewModel.patientName
                    viewModelPatientName = viewModel.patientName;
                }
                updateRegistration(2, viewModelPatientName);

                if (viewModelPatientName != null) {
                    // read viewModel.patientName.get()
                    viewModelPatientNameGet = viewModelPatientName.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<java.lang.String> viewModelPatientPhone = null;
                if (viewModel != null) {
                    // read viewModel.patientPhone
                    viewModelPatientPhone = viewModel.patientPhone;
                }
                updateRegistration(3, viewModelPatientPhone);

                if (viewModelPatientPhone != null) {
                    // read viewModel.patientPhone.get()
                    viewModelPatientPhoneGet = viewModelPatientPhone.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableInt viewModelPaymentStatusId = null;
                if (viewModel != null) {
                    // read viewModel.paymentStatusId
                    viewModelPaymentStatusId = viewModel.paymentStatusId;
                }
                updateRegistration(4, viewModelPaymentStatusId);

                int viewModelPaymentStatusIdGet = 0;
                if (viewModelPaymentStatusId != null) {
                    // read viewModel.paymentStatusId.get()
                    viewModelPaymentStatusIdGet = viewModelPaymentStatusId.get();
                }
                // Payment status -1 hides the payment text and 0 selects the unpaid text. Every other
                // value, including -1, selects the paid text.
                paymentUnavailable = viewModelPaymentStatusIdGet == -1;
                boolean unpaid = viewModelPaymentStatusIdGet == 0;
                if (unpaid) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
                // For example, status 2 makes unpaid false, so the paid string is set and the view
                // stays shown because paymentUnavailable is false.
                if (unpaid) {
                    paymentText = this.paymentStatusText.getResources().getString(R.string.payment_txt_un_paid);
                }
                else {
                    paymentText = this.paymentStatusText.getResources().getString(R.string.payment_txt);
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableBoolean viewModelShowPatient = null;
                if (viewModel != null) {
                    // read viewModel.showPatient
                    viewModelShowPatient = viewModel.showPatient;
                }
                updateRegistration(5, viewModelShowPatient);

                if (viewModelShowPatient != null) {
                    // read viewModel.showPatient.get()
                    viewModelShowPatientGet = viewModelShowPatient.get();
                }
                if (viewModelShowPatientGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // Mirrors the reject side: when showPatient is true, the accept text is blanked
                // and, further down, acceptProgress is shown.
                if (viewModelShowPatientGet) {
                    acceptButtonText = "";
                }
                else {
                    acceptButtonText = this.acceptButton.getResources().getString(R.string.accept);
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<java.lang.String> viewModelServiceDesc = null;
                if (viewModel != null) {
                    // read viewModel.serviceDesc
                    viewModelServiceDesc = viewModel.serviceDescription;
                }
                updateRegistration(6, viewModelServiceDesc);

                if (viewModelServiceDesc != null) {
                    // read viewModel.serviceDesc.get()
                    viewModelServiceDescGet = viewModelServiceDesc.get();
                }
            }
            // Entered for a status change or a showPayment change, because button and icon
            // visibility needs the status in both cases. statusPending and statusNotPending are
            // always opposite.
            if ((dirtyFlags & 0x3180L) != 0) {
                ObservableInt viewModelStatusIndex = null;
                if (viewModel != null) {
                    // read viewModel.statusIndex
                    viewModelStatusIndex = viewModel.statusIndex;
                }
                updateRegistration(7, viewModelStatusIndex);

                int viewModelStatusIndexGet = 0;
                if (viewModelStatusIndex != null) {
                    // read viewModel.statusIndex.get()
                    viewModelStatusIndexGet = viewModelStatusIndex.get();
                }
                statusPending = viewModelStatusIndexGet == 0;
                statusNotPending = viewModelStatusIndexGet != 0;
                // Together with the statusNotPending branch, these bits feed the 0x1800000 test
                // below. One of those two bits is set exactly when the status is not 0, which is
                // the only case where showPayment must be read.
                if (statusPending) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                if (statusNotPending) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                // Backgrounds depend only on the status, so this part is skipped when only
                // showPayment changed. The backgrounds are then neither recomputed nor applied.
                if ((dirtyFlags & 0x3080L) != 0) {
                    statusAccepted = viewModelStatusIndexGet == 1;
                    statusRejected = viewModelStatusIndexGet == 2;
                    // Status 1 sets statusAccepted: the accept button gets its disabled background
                    // and bit 0x10000 stays clear, so the row gets the accepted background below.
                    // Status 2 sets 0x10000 and statusRejected: the reject button gets its
                    // disabled background and the row gets the rejected one. Status 0 keeps both
                    // buttons enabled and gives the pending row.
                    if (statusAccepted) {
                            dirtyFlags |= 0x20000L | 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L | 0x100000000L;
                    }
                    if (statusRejected) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    if ((dirtyFlags & 0x10000L) != 0) {
                        if (statusRejected) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    acceptBackground = AppCompatResources.getDrawable(this.acceptButton.getContext(),
                            statusAccepted ? R.drawable.bg_button_accept_disabled : R.drawable.bg_button_accept);
                    if (statusRejected) {
                        rejectBackground = AppCompatResources.getDrawable(this.rejectButton.getContext(), R.drawable.bg_button_reject_disabled);
                    }
                    else {
                        rejectBackground = AppCompatResources.getDrawable(this.rejectButton.getContext(), R.drawable.bg_button_reject);
                    }
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<java.lang.String> viewModelAdminStatusName = null;
                if (viewModel != null) {
                    // read viewModel.adminStatusName
                    viewModelAdminStatusName = viewModel.adminStatusName;
                }
                updateRegistration(9, viewModelAdminStatusName);

                if (viewModelAdminStatusName != null) {
                    // read viewModel.adminStatusName.get()
                    viewModelAdminStatusNameGet = viewModelAdminStatusName.get();
                }
                // A null name leaves statusDescriptionEmpty false, so the status line stays
                // visible. Only a non-null empty string hides it.
                if (viewModelAdminStatusNameGet != null) {
                    statusDescriptionEmpty = viewModelAdminStatusNameGet.isEmpty();
                }
                if (statusDescriptionEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
                statusDescriptionVisible = !statusDescriptionEmpty;
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<java.lang.String> viewModelDateTimeText = null;
                if (viewModel != null) {
                    // read viewModel.dateTimeText
                    viewModelDateTimeText = viewModel.dateTimeText;
                }
                updateRegistration(11, viewModelDateTimeText);

                if (viewModelDateTimeText != null) {
                    // read viewModel.dateTimeText.get()
                    viewModelDateTimeTextGet = viewModelDateTimeText.get();
                }
            }
        }
        // background of a request that is not accepted
        if ((dirtyFlags & 0x10000L) != 0) {
            // Bit 0x10000 is set above only when the status is not 1. Status 2 picks the rejected
            // background, and every other value, 0 included, picks the pending one.
            if (statusRejected) {
                rootBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.bg_request_rejected);
            }
            else {
                rootBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.bg_request_pending);
            }
        }
        // Reached only after the status block ran with a status other than 0. For a pending row,
        // showPayment is not read, viewModelShowPaymentGet stays false, and the pending branch of
        // buttonsVisible ignores it anyway.
        if ((dirtyFlags & 0x1800000L) != 0) {
            ObservableBoolean viewModelShowPayment = null;
            if (viewModel != null) {
                // read viewModel.showPayment
                viewModelShowPayment = viewModel.showPayment;
            }
            updateRegistration(8, viewModelShowPayment);

            if (viewModelShowPayment != null) {
                // read viewModel.showPayment.get()
                viewModelShowPaymentGet = viewModelShowPayment.get();
            }
            // The inverse is needed only for a status other than 0, which is the condition that
            // bit 0x800000 records.
            if ((dirtyFlags & 0x800000L) != 0) {
                showPaymentInverse = !viewModelShowPaymentGet;
            }
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // An empty name is replaced by the pending string before the text is built, and the
            // same flag hides the view. For example, the name "Done" gives the admin_status
            // string, a space and "Done" on a visible line.
            if (statusDescriptionEmpty) {
                viewModelAdminStatusNameGet = this.statusText.getResources().getString(R.string.str_pending);
            }
            adminStatusText = this.statusText.getResources().getString(R.string.admin_status) + " " + viewModelAdminStatusNameGet;
        }
        // Runs after the 0x10000 block, so an accepted status picks the accepted background. If
        // neither the status nor a full rebind is dirty, the null assigned below is never used,
        // because the background setter checks the same 0x3080 mask.
        if ((dirtyFlags & 0x3080L) != 0) {
            if (statusAccepted) {
                rootBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.bg_request_accepted);
            }
        }
        else {
            rootBackground = null;
        }
        if ((dirtyFlags & 0x3180L) != 0) {
            // With status 0, both buttons and the progress show and the payment icon hides,
            // whatever showPayment is. With status 1 and showPayment true, the buttons show and
            // the icon hides. With showPayment false, the buttons hide and the icon shows.
            buttonsVisible = statusPending ? true : viewModelShowPaymentGet;
            paymentIconVisible = !statusNotPending ? false : showPaymentInverse;
        }
        // batch finished
        if ((dirtyFlags & 0x3180L) != 0) {
            // The progress view takes buttonsVisible as well, so the two buttons and the progress
            // appear and disappear together.
            BindingAdaptersKt.setVisible(this.acceptButton, buttonsVisible);
            BindingAdaptersKt.setVisible(this.rejectButton, buttonsVisible);
            BindingAdaptersKt.setVisible(this.paymentIcon, paymentIconVisible);
            BindingAdaptersKt.setVisible(this.progress, buttonsVisible);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // All three backgrounds are applied together because they come from one status read.
            // acceptBackground and rejectBackground are computed exactly when this mask is set.
            ViewBindingAdapter.setBackground(this.acceptButton, acceptBackground);
            ViewBindingAdapter.setBackground(this.rejectButton, rejectBackground);
            ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The text and the progress visibility come from one showPatient read, so the blank
            // text and the visible progress switch together.
            TextViewBindingAdapter.setText(this.acceptButton, acceptButtonText);
            BindingAdaptersKt.setVisible(this.acceptProgress, viewModelShowPatientGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.rejectButton, rejectButtonText);
            BindingAdaptersKt.setVisible(this.rejectProgress, viewModelShowServiceGet);
        }
        if ((dirtyFlags & 0x3401L) != 0) {
            // The picture and the placeholder go to loadImage unchanged. Either one is null when
            // the model or its observable is null.
            BindingAdaptersKt.loadImage(this.profilePicture, viewModelProfilePictureGet, 0, viewModelPlaceholderIconGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.dateTimeText, viewModelDateTimeTextGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            BindingAdaptersKt.setVisible(this.statusText, statusDescriptionVisible);
            TextViewBindingAdapter.setText(this.statusText, adminStatusText);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.serviceText, viewModelServiceDescGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // Visibility comes from the -1 check and the text from the 0 check, both from one
            // paymentStatusId read.
            BindingAdaptersKt.setHidden(this.paymentStatusText, paymentUnavailable);
            TextViewBindingAdapter.setText(this.paymentStatusText, paymentText);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.patientNameText, viewModelPatientNameGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, viewModelPatientPhoneGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
