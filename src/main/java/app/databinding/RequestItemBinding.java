/*
 * Binds an AppointmentItemViewModel to an appointment request card. Each of ten observable fields
 * is registered in its own slot, and onFieldChange turns a change in slot n into dirty bit 1 << n;
 * setVariable and invalidateAll set the model and full-rebind bits. executeBindings takes and
 * clears those bits under the lock and rereads only the fields whose own bit, the model bit or the
 * full bit is set. It then derives the expand icon, status text, colour and card background, and
 * writes only the affected views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.appointments.AppointmentItemViewModel;
import app.binding.BindingAdaptersKt;

import com.fendatia.bramemex.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class RequestItemBinding extends CardBaseBinding {

    /**
     * Views with no bound expression that are located by id; location_label lands in slot 12 of
     * the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Bits 0-9 track the observable fields, bit 10 the view model, bit 11 a full rebind.
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView emailView;
    @NonNull
    public final TextView dateView;

    static {
        viewIds.put(R.id.location_label, 12);
    }

    public RequestItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root layout at 0, the eleven views whose tags are cleared below at 1
        // to 11, and the id-mapped label at 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private RequestItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The count of 10 reserves observable slots 0 to 9, which executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 10, (ImageView) bindings[3], (CircularImageView) bindings[4], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[6]);

        // Clears the tag that mapBindings read to find each bound view.
        this.expandIcon.setTag(null);
        this.profileImageView.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.phoneView = (TextView) bindings[11];
        this.phoneView.setTag(null);

        this.emailView = (TextView) bindings[7];
        this.emailView.setTag(null);

        this.dateView = (TextView) bindings[9];
        this.dateView.setTag(null);

        this.detailsView.setTag(null);
        this.serviceNameView.setTag(null);
        this.timeTextView.setTag(null);
        this.actionsView.setTag(null);
        this.patientNameView.setTag(null);
        this.statusView.setTag(null);

        setRootTag(root);

        // invalidateAll runs last so the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean isVariableSet = true;
        switch (variableId) {
            case 18:
                this.viewModel = (AppointmentItemViewModel) value;
                synchronized (this) {
                    // 0x400 is the model bit; every field group reruns on a new model because each
                    // group's mask includes it.
                    this.dirtyFlags |= 0x400L;
                }
                notifyPropertyChanged(18);
                super.requestRebind();
                break;
            default:
                isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any stored bit is set, including bits from a field change
        // that has not yet been bound.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing under the lock lets a change made during this pass set new bits
            // for the next pass.
            this.dirtyFlags = 0;
        }
        AppointmentItemViewModel viewModel = this.viewModel;
        // These defaults stand when the model or a field is null: false, null or 0.
        boolean showStatus = false;
        boolean hideStatus = false;
        Drawable expandIconDrawable = null;
        // Integer rather than int, so a missing placeholder stays null.
        Integer placeholderIcon = null;
        String profilePicture = null;
        String patientPhone = null;
        String patientEmail = null;
        boolean isStatusAccepted = false;
        String statusText = null;
        int statusIndex = 0;
        int statusColor = 0;
        String dateText = null;
        String patientName = null;
        String timeText = null;
        String serviceName = null;
        // 0xfff covers all twelve stored bits; when none is set, no field is read and every later
        // write is skipped by its own mask.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Each group's mask is its field bit plus 0xc00, the model and full-rebind bits; for
            // timeText that gives 0xc01.
            if ((dirtyFlags & 0xc01L) != 0L) {
                // read viewModel.timeText
                ObservableField<String> timeTextField = viewModel != null ? viewModel.timeText : null;
                // Slot numbers here must match the cases in onFieldChange; registering null
                // removes the listener from a previous model's field.
                updateRegistration(0, timeTextField);
                if (timeTextField != null) {
                    timeText = timeTextField.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                // read viewModel.serviceName
                ObservableField<String> serviceNameField = viewModel != null ? viewModel.serviceName : null;
                updateRegistration(1, serviceNameField);
                if (serviceNameField != null) {
                    serviceName = serviceNameField.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                // read viewModel.showStatus
                ObservableBoolean showStatusField = viewModel != null ? viewModel.showStatus : null;
                updateRegistration(2, showStatusField);
                if (showStatusField != null) {
                    showStatus = showStatusField.get();
                }
                // Bits from 0x1000 upward are set only on this local copy to record which branch a
                // value took; they are never stored back into the field.
                dirtyFlags |= showStatus ? 0x2000L : 0x1000L;

                hideStatus = !showStatus;
                // The collapse arrow shows while the details are shown, and the expand arrow while
                // they are hidden.
                expandIconDrawable = AppCompatResources.getDrawable(this.expandIcon.getContext(), showStatus ? R.drawable.ic_arrow_collapse : R.drawable.ic_arrow_expand);
            }
            // 0xd08 joins the placeholderIcon bit 0x8 and the profilePicture bit 0x100 with 0xc00,
            // because loadImage needs both values and a change to either reloads the image.
            if ((dirtyFlags & 0xd08L) != 0L) {
                // read viewModel.placeholderIcon and viewModel.profilePicture
                ObservableField<Integer> placeholderIconField = null;
                ObservableField<String> profilePictureField = null;
                if (viewModel != null) {
                    placeholderIconField = viewModel.placeholderIcon;
                    profilePictureField = viewModel.profilePicture;
                }
                updateRegistration(3, placeholderIconField);
                updateRegistration(8, profilePictureField);
                // Either value may stay null, and a null Integer is passed to loadImage as is.
                placeholderIcon = placeholderIconField != null ? placeholderIconField.get() : null;
                profilePicture = profilePictureField != null ? profilePictureField.get() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                // read viewModel.patientName
                ObservableField<String> patientNameField = viewModel != null ? viewModel.patientName : null;
                updateRegistration(4, patientNameField);
                if (patientNameField != null) {
                    patientName = patientNameField.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                // read viewModel.patientPhone
                ObservableField<String> patientPhoneField = viewModel != null ? viewModel.patientPhone : null;
                updateRegistration(5, patientPhoneField);
                if (patientPhoneField != null) {
                    patientPhone = patientPhoneField.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                // read viewModel.patientEmail
                ObservableField<String> patientEmailField = viewModel != null ? viewModel.patientEmail : null;
                updateRegistration(6, patientEmailField);
                if (patientEmailField != null) {
                    patientEmail = patientEmailField.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                // read viewModel.statusIndex
                ObservableInt statusIndexField = viewModel != null ? viewModel.statusIndex : null;
                updateRegistration(7, statusIndexField);
                if (statusIndexField != null) {
                    statusIndex = statusIndexField.get();
                }

                // read viewModel.statusIndex == 1
                isStatusAccepted = statusIndex == 1;
                if (isStatusAccepted) {
                    // The accepted branch sets none of the 0x140000 bits, so the rejected check
                    // below is skipped and isStatusRejected stays false.
                    dirtyFlags |= 0x8000L | 0x80000L | 0x200000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x40000L | 0x100000L | 0x400000L;
                }

                // Both the string and the colour are looked up from statusView's resources on each
                // status pass.
                statusText = isStatusAccepted ? statusView.getResources().getString(R.string.accepted) : statusView.getResources().getString(R.string.rejected);
                statusColor = isStatusAccepted ? ViewDataBinding.getColorFromResource(statusView, R.color.colorStatusAccepted) : ViewDataBinding.getColorFromResource(statusView, R.color.colorStatusRejected);
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                // read viewModel.dateText
                ObservableField<String> dateTextField = viewModel != null ? viewModel.dateText : null;
                updateRegistration(9, dateTextField);
                if (dateTextField != null) {
                    dateText = dateTextField.get();
                }
            }
        }

        Drawable rootBackground = null;
        boolean isStatusRejected = false;
        // Reached only on the non-accepted branch, where 0x40000 and 0x100000 were set; the
        // background is the rejected drawable for 2 and the plain rounded one for any other value.
        if ((dirtyFlags & 0x140000L) != 0L) {
            // read viewModel.statusIndex == 2
            isStatusRejected = statusIndex == 2;
            if ((dirtyFlags & 0x40000L) != 0L) {
                dirtyFlags |= isStatusRejected ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                rootBackground = isStatusRejected ? AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.bg_request_rejected) : AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.rounded_gray_corner_white);
            }
        }
        boolean showStatusView;
        // Worked cases: statusIndex 1 gives the accepted drawable, accepted text and a visible
        // status; 2 gives the rejected drawable, rejected text and a visible status; 0 gives the
        // rounded drawable with the rejected text and colour but a hidden status view.
        if ((dirtyFlags & 0xc80L) != 0L) {
            if (isStatusAccepted) {
                rootBackground = AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.bg_request_accepted);
            }
            showStatusView = isStatusAccepted ? true : isStatusRejected;
        } else {
            // These defaults never reach a view, since the writes below use the same 0xc80 mask.
            rootBackground = null;
            showStatusView = false;
        }

        // The phone, date, details and actions views follow showStatus, while timeTextView shows
        // only when it is false.
        if ((dirtyFlags & 0xc04L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.expandIcon, expandIconDrawable);
            BindingAdaptersKt.setVisible(this.phoneView, showStatus);
            BindingAdaptersKt.setVisible(this.dateView, showStatus);
            BindingAdaptersKt.setVisible(this.detailsView, showStatus);
            BindingAdaptersKt.setVisible(this.timeTextView, hideStatus);
            BindingAdaptersKt.setVisible(this.actionsView, showStatus);
        }
        if ((dirtyFlags & 0xd08L) != 0L) {
            // Runs for a change to either image field, as well as for a new model or a full
            // rebind.
            BindingAdaptersKt.loadImage(this.profileImageView, profilePicture, 0, placeholderIcon);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            // The background, visibility, text and colour of the status are set as one group, so a
            // statusIndex change updates the card and its badge together.
            ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
            BindingAdaptersKt.setVisible(this.statusView, showStatusView);
            TextViewBindingAdapter.setText(this.statusView, statusText);
            this.statusView.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneView, patientPhone);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.emailView, patientEmail);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            TextViewBindingAdapter.setText(this.dateView, dateText);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(this.serviceNameView, serviceName);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(this.timeTextView, timeText);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(this.patientNameView, patientName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800, the full-rebind bit, which every field mask includes.
            dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the registration slots from executeBindings; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTimeText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelServiceName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelShowStatus((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelPlaceholderIcon((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelPatientName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelPatientPhone((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelPatientEmail((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelStatusIndex((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelProfilePicture((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelDateText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks bit 1 << slot when fieldId is 0, the id a whole-value change
     * carries, and returns true; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelTimeText(ObservableField<String> viewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceName(ObservableField<String> viewModelServiceName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStatus(ObservableBoolean viewModelShowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls inside the 0xd08 mask, so a new placeholder also reloads the profile image.
     */
    private boolean onChangeViewModelPlaceholderIcon(ObservableField<Integer> viewModelPlaceholderIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatientName(ObservableField<String> viewModelPatientName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatientPhone(ObservableField<String> viewModelPatientPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatientEmail(ObservableField<String> viewModelPatientEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the status group, so the text, colour, visibility and card background all
     * follow a new index.
     */
    private boolean onChangeViewModelStatusIndex(ObservableInt viewModelStatusIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is the profilePicture bit; it shares the image group with the placeholder.
     */
    private boolean onChangeViewModelProfilePicture(ObservableField<String> viewModelProfilePicture, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(ObservableField<String> viewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
}
