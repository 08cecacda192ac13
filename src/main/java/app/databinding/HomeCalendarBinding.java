/*
 * Binds an AppointmentsViewModel to the home screen: the welcome and profile header, the package
 * card, the pending-requests card, two calendars, the selected day's appointment list, the loading
 * and empty states, and swipe-to-refresh. The view model's observable fields occupy registration
 * slots 0–10. A change reaches onFieldChange, which sets that slot's bit in dirtyFlags, while
 * setVariable and invalidateAll set higher bits and request a rebind. executeBindings then takes
 * and clears the flags, reads only the values whose bits are set and updates the matching views.
 * Four clickable views route through ClickListener into _internalCallbackOnClick, which reads
 * viewModel at click time.
 */
package app.databinding;

import util.text.SeededText;

import android.os.Bundle;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fendatia.bramemex.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.CompactCalendarView.CompactCalendarViewListener;
import com.fendatia.bramemex.ui.view.profile.doctor_package.PackageActivity;
import com.fendatia.bramemex.ui.view.profile.info.ProfileInfoActivity;

import app.ui.base2.BaseViewModel;
import app.ui.click.ClickListener;
import app.ui.adapter.ItemAdapter;
import app.binding.BindingAdaptersKt;
import app.binding.CalendarDateListener;
import app.binding.CalendarDayChangeListener;
import app.ui.common.CalendarDate;
import app.ui.Navigator;
import app.appointments.AppointmentItemViewModel;
import app.appointments.home.AppointmentsViewModel;
import app.appointments.home.DateSelectedListener;
import app.ui.binding2.OnClickBinding;
import unnamed.CalendarArrowClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Implements ClickListener.ClickCallback so that each ClickListener created in the constructor can
 * hand its click back together with its source id.
 */
public class HomeCalendarBinding extends CalendarFragmentBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Each of the four listeners is created once in the constructor and attached to its view only
     * on a full rebind. Because they call back into _internalCallbackOnClick, replacing viewModel
     * needs no new listeners.
     */
    @Nullable
    public final View.OnClickListener packageClickListener;
    @Nullable
    public final View.OnClickListener labelClickListener;
    @Nullable
    public final View.OnClickListener containerClickListener;
    @Nullable
    public final View.OnClickListener profileClickListener;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ProgressBar loadingProgressBar;
    @NonNull
    public final ProgressBar loadingSelectedProgress;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final TextView packageNameText;
    @NonNull
    public final TextView expireDateText;
    /**
     * Bits 1 to 1024 mark slots 0–10 in registration order: packageName, expiredMessage,
     * appointmentCount, placeholderImage, isLoadingAppointments, loading, profilePicture,
     * expireDate, name, pendingRequestsText and busy. Bit 2048 marks a new view model and 4096 a
     * full rebind. Bits 8192 to 65536 are only ever set on executeBindings' local copy, where they
     * record which branch of a two-step visibility rule to evaluate.
     */
    public long dirtyFlags = -1L;

    static {
        // Indices 17 and 18 are the two Guidelines, and 19–28 are the header, calendar-navigation
        // and label views that carry no binding expression.
        viewsWithIds.put(R.id.start, 17);
        viewsWithIds.put(R.id.end, 18);
        viewsWithIds.put(com.fendatia.bramemex.R.id.tv_profile, 19);
        viewsWithIds.put(com.fendatia.bramemex.R.id.tv_requests_title, 20);
        viewsWithIds.put(com.fendatia.bramemex.R.id.iv_stethoscope, 21);
        viewsWithIds.put(com.fendatia.bramemex.R.id.tv_requests_description, 22);
        viewsWithIds.put(com.fendatia.bramemex.R.id.ll_header, 23);
        viewsWithIds.put(com.fendatia.bramemex.R.id.iv_previous, 24);
        viewsWithIds.put(com.fendatia.bramemex.R.id.tv_calendar_month, 25);
        viewsWithIds.put(com.fendatia.bramemex.R.id.iv_next, 26);
        viewsWithIds.put(com.fendatia.bramemex.R.id.tv_your_calendar, 27);
        viewsWithIds.put(com.fendatia.bramemex.R.id.tv_empty_desc, 28);
    }

    public HomeCalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 29 entries: indices 17–28 come from
        // viewsWithIds and the others from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, viewsWithIds));
    }

    private HomeCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed upward is the number of registration slots used by updateRegistration
        // (0–10). Each array index must match the view type mapBindings put there, or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 11, (ConstraintLayout) bindings[8], (CalendarView) bindings[12], (CompactCalendarView) bindings[10], (ConstraintLayout) bindings[1], (Guideline) bindings[18], (ImageView) bindings[2], (ImageView) bindings[26], (ImageView) bindings[24], (ImageView) bindings[21], (LinearLayout) bindings[23], (LinearLayout) bindings[5], (Guideline) bindings[17], (RecyclerView) bindings[14], (TextView) bindings[25], (TextView) bindings[28], (TextView) bindings[4], (TextView) bindings[19], (TextView) bindings[9], (TextView) bindings[22], (TextView) bindings[20], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[27]);
        // executeBindings calls mBindingComponent.getViewBindings() to attach the click listeners,
        // so this check makes a missing component fail here rather than on the first bind.
        ensureBindingComponentIsNotNull(OnClickBinding.class);
        // Clearing the tags removes the position markers that mapBindings relied on. setRootTag
        // then ties this binding to the root view.
        this.requestsCard.setTag(null);
        this.calendarView.setTag(null);
        this.compactCalendar.setTag(null);
        this.contentLayout.setTag(null);
        this.profileImage.setTag(null);
        this.packageLayout.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        this.loadingProgressBar = (ProgressBar) bindings[11];
        this.loadingProgressBar.setTag(null);
        this.loadingSelectedProgress = (ProgressBar) bindings[15];
        this.loadingSelectedProgress.setTag(null);
        this.emptyLayout = (ConstraintLayout) bindings[16];
        this.emptyLayout.setTag(null);
        this.packageNameText = (TextView) bindings[6];
        this.packageNameText.setTag(null);
        this.expireDateText = (TextView) bindings[7];
        this.expireDateText.setTag(null);
        this.selectedDateList.setTag(null);
        this.expiredMessageLabel.setTag(null);
        this.pendingRequestsLabel.setTag(null);
        this.showAllLabel.setTag(null);
        this.welcomeLabel.setTag(null);
        setRootTag(root);
        // The number is the source id that handleClick switches on: 1 opens the profile, 2 the
        // package screen, and 3 and 4 both open the requests (openRequests).
        this.profileClickListener = new ClickListener(this, 1);
        this.labelClickListener = new ClickListener(this, 4);
        this.packageClickListener = new ClickListener(this, 2);
        this.containerClickListener = new ClickListener(this, 3);
        // invalidateAll sets the full-rebind bit and requests the first executeBindings, which
        // also attaches these listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Every id leads somewhere only when viewModel is non-null at click time. A click before
        // setVariable, or after viewModel is set to null, does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    AppointmentsViewModel appointmentsViewModel = this.viewModel;
                    boolean hasViewModel = appointmentsViewModel != null;
                    if (hasViewModel) {
                        appointmentsViewModel.openRequests();
                    }
                } else if (sourceId == 4) {
                    AppointmentsViewModel appointmentsViewModel = this.viewModel;
                    boolean hasViewModel = appointmentsViewModel != null;
                    if (hasViewModel) {
                        appointmentsViewModel.openRequests();
                    }
                }
            } else {
                AppointmentsViewModel appointmentsViewModel = this.viewModel;
                if (appointmentsViewModel != null) {
                    Bundle bundle = new Bundle();
                    // The user is read from the observable at the moment of the click and stored
                    // under a key produced by SeededText. The bundle is built even if navigation
                    // is then skipped.
                    bundle.putSerializable(SeededText.fromSeed(-51117208066558L), appointmentsViewModel.user.get());
                    // Both navigation paths skip opening an activity while the view model reports
                    // finishing or has no Navigator attached.
                    if (!appointmentsViewModel.finishing) {
                        Navigator navigator = appointmentsViewModel.view;
                        if (navigator != null) {
                            navigator.openActivity(PackageActivity.class, bundle);
                        }
                    }
                }
            }
        } else {
            // The profile path opens its activity with no extras.
            BaseViewModel baseViewModel = this.viewModel;
            if (baseViewModel != null) {
                if (!baseViewModel.finishing) {
                    Navigator navigator = baseViewModel.view;
                    if (navigator != null) {
                        navigator.openActivity(ProfileInfoActivity.class, null);
                    }
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the field's initial -1, means executeBindings still has work
            // to do.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is the full-rebind bit. Every slot mask in executeBindings contains it, and it
            // alone causes the click listeners to be attached.
            this.dirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n, so executeBindings refreshes only the views fed by that
        // field. Returning true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0:
                // fieldId 0 is the whole-value change that the observable fields report from
                // set(). Any other property id is ignored and schedules nothing.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 18 belongs to this layout. Other ids return false, so the caller can
        // tell the variable was not accepted.
        if (18 != variableId) {
            return false;
        }
        this.viewModel = (AppointmentsViewModel) variable;
        synchronized (this) {
            // 2048 is part of every slot mask, so a new view model re-reads all of its fields and
            // re-registers each slot against the new instance.
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Taking and zeroing the flags under the lock means a field change arriving during this
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppointmentsViewModel appointmentsViewModel = this.viewModel;
        boolean hasPackageName;
        Spanned welcomeText;
        String pendingRequestsText;
        String expiredMessage;
        String profilePicture;
        Integer placeholderImage;
        CalendarDate datePickerListener;
        ItemAdapter<AppointmentItemViewModel> itemAdapter;
        CompactCalendarViewListener calendarListener;
        DateSelectedListener dateListener;
        String packageName;
        boolean loading;
        ObservableField<String> expireDateField;
        String expireDate;
        boolean notLoading;
        boolean loadingAppointments;
        boolean busy;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        // 8191 covers bits 0–12, which are all the flags that can be set from outside this method.
        // When none of them is set, every value falls back to null or false.
        if ((dirty & 8191) != 0) {
            // 6273 is slot 0, slot 7, the view model and full rebind. The package name is re-read
            // when the expire date changes too, so the combined visibility rule below always has
            // both values.
            if ((dirty & 6273) != 0) {
                ObservableField<String> packageNameField;
                if (appointmentsViewModel != null) {
                    packageNameField = appointmentsViewModel.packageName;
                } else {
                    packageNameField = null;
                }
                // Registering with the current field, or with null when there is no view model,
                // keeps slot 0 pointed at the instance bound now. Changes on a replaced view model
                // then stop triggering rebinds.
                updateRegistration(0, packageNameField);
                if (packageNameField != null) {
                    packageName = packageNameField.get();
                } else {
                    packageName = null;
                }
                // A null name counts as present and only an empty string counts as absent. Null
                // gives true and "" gives false, so with no view model the package branch still
                // runs.
                hasPackageName = !(packageName != null ? packageName.isEmpty() : false);
                if ((dirty & 6273) != 0) {
                    // Flag which branch of the package visibility has to be evaluated below
                    dirty = hasPackageName ? dirty | 65536 : dirty | 32768;
                }
            } else {
                packageName = null;
                hasPackageName = false;
            }
            // These four are plain fields, not observables, so they are read only on a new view
            // model or a full rebind. With no view model they are all null.
            if ((dirty & 6144) != 0 && appointmentsViewModel != null) {
                dateListener = appointmentsViewModel.dateListener;
                datePickerListener = appointmentsViewModel.datePickerListener;
                calendarListener = appointmentsViewModel.calendarListener;
                itemAdapter = appointmentsViewModel.adapter;
            } else {
                datePickerListener = null;
                dateListener = null;
                calendarListener = null;
                itemAdapter = null;
            }
            if ((dirty & 6146) != 0) {
                ObservableField<String> expiredMessageField;
                if (appointmentsViewModel != null) {
                    expiredMessageField = appointmentsViewModel.expiredMessage;
                } else {
                    expiredMessageField = null;
                }
                updateRegistration(1, expiredMessageField);
                if (expiredMessageField != null) {
                    expiredMessage = expiredMessageField.get();
                } else {
                    expiredMessage = null;
                }
            } else {
                expiredMessage = null;
            }
            if ((dirty & 6216) != 0) {
                ObservableField<Integer> placeholderImageField;
                ObservableField<String> profilePictureField;
                if (appointmentsViewModel != null) {
                    placeholderImageField = appointmentsViewModel.placeholderImage;
                    profilePictureField = appointmentsViewModel.profilePicture;
                } else {
                    placeholderImageField = null;
                    profilePictureField = null;
                }
                updateRegistration(3, placeholderImageField);
                updateRegistration(6, profilePictureField);
                if (placeholderImageField != null) {
                    placeholderImage = placeholderImageField.get();
                } else {
                    placeholderImage = null;
                }
                if (profilePictureField != null) {
                    profilePicture = profilePictureField.get();
                } else {
                    profilePicture = null;
                }
            } else {
                placeholderImage = null;
                profilePicture = null;
            }
            // isLoadingAppointments drives only the main progress bar. It is separate from
            // loading, which drives the selected-day progress, the list and the empty state.
            if ((dirty & 6160) != 0) {
                ObservableBoolean loadingAppointmentsField;
                if (appointmentsViewModel != null) {
                    loadingAppointmentsField = appointmentsViewModel.isLoadingAppointments;
                } else {
                    loadingAppointmentsField = null;
                }
                updateRegistration(4, loadingAppointmentsField);
                if (loadingAppointmentsField != null) {
                    loadingAppointments = loadingAppointmentsField.get();
                } else {
                    loadingAppointments = false;
                }
            } else {
                loadingAppointments = false;
            }
            if ((dirty & 6180) != 0) {
                ObservableBoolean loadingField;
                if (appointmentsViewModel != null) {
                    loadingField = appointmentsViewModel.getLoading();
                } else {
                    loadingField = null;
                }
                updateRegistration(5, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
                notLoading = !loading;
                if ((dirty & 6180) != 0) {
                    // Flag which branch of the empty state has to be evaluated below
                    dirty = notLoading ? dirty | 16384 : dirty | 8192;
                }
            } else {
                loading = false;
                notLoading = false;
            }
            if ((dirty & 6272) != 0) {
                if (appointmentsViewModel != null) {
                    expireDateField = appointmentsViewModel.expireDate;
                } else {
                    expireDateField = null;
                }
                updateRegistration(7, expireDateField);
                if (expireDateField != null) {
                    expireDate = expireDateField.get();
                } else {
                    expireDate = null;
                }
            } else {
                expireDate = null;
                expireDateField = null;
            }
            if ((dirty & 6400) != 0) {
                ObservableField<String> nameField;
                if (appointmentsViewModel != null) {
                    nameField = appointmentsViewModel.name;
                } else {
                    nameField = null;
                }
                updateRegistration(8, nameField);
                String name = nameField != null ? nameField.get() : null;
                // The name is formatted into a string resource and parsed as HTML in legacy mode,
                // giving a Spanned that keeps any markup from the resource.
                welcomeText = HtmlCompat.fromHtml(this.welcomeLabel.getResources().getString(com.fendatia.bramemex.R.string.str_home_doctor_welcome, name), HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else {
                welcomeText = null;
            }
            if ((dirty & 6656) != 0) {
                ObservableField<String> pendingRequestsField;
                if (appointmentsViewModel != null) {
                    pendingRequestsField = appointmentsViewModel.pendingRequestsText;
                } else {
                    pendingRequestsField = null;
                }
                updateRegistration(9, pendingRequestsField);
                if (pendingRequestsField != null) {
                    pendingRequestsText = pendingRequestsField.get();
                } else {
                    pendingRequestsText = null;
                }
            } else {
                pendingRequestsText = null;
            }
            if ((dirty & 7168) != 0) {
                ObservableBoolean busyField;
                if (appointmentsViewModel != null) {
                    refreshListener = appointmentsViewModel.refreshListener;
                    busyField = appointmentsViewModel.busy;
                } else {
                    refreshListener = null;
                    busyField = null;
                }
                updateRegistration(10, busyField);
                busy = busyField != null ? busyField.get() : false;
            } else {
                refreshListener = null;
                busy = false;
            }
        } else {
            loading = false;
            loadingAppointments = false;
            itemAdapter = null;
            profilePicture = null;
            packageName = null;
            busy = false;
            refreshListener = null;
            datePickerListener = null;
            dateListener = null;
            notLoading = false;
            placeholderImage = null;
            calendarListener = null;
            welcomeText = null;
            pendingRequestsText = null;
            expiredMessage = null;
            expireDate = null;
            expireDateField = null;
            hasPackageName = false;
        }
        boolean showEmpty;
        // 16384 is set above only when loading is false, so the count is read and registered in
        // slot 2 only in that case. Example: a count change sets bit 4, which lies in the loading
        // mask 6180. Loading is re-read and found false, bit 16384 is added, and a count of 0 then
        // makes showEmpty true.
        if ((dirty & 16384) != 0) {
            ObservableInt appointmentCountField;
            if (appointmentsViewModel != null) {
                appointmentCountField = appointmentsViewModel.appointmentCount;
            } else {
                appointmentCountField = null;
            }
            updateRegistration(2, appointmentCountField);
            // A missing count field is treated as 0, which makes showEmpty true.
            showEmpty = (appointmentCountField != null ? appointmentCountField.get() : 0) == 0;
        } else {
            showEmpty = false;
        }
        boolean hasExpireDate;
        // 65536 means the package name is present, and only then does the expire date matter.
        if ((dirty & 65536) != 0) {
            if (appointmentsViewModel != null) {
                // The expire date is fetched again because its own block may have been skipped.
                // When only the package name changed (bit 1), the 6272 mask misses, so expireDate
                // is still null at this point.
                expireDateField = appointmentsViewModel.expireDate;
            }
            updateRegistration(7, expireDateField);
            if (expireDateField != null) {
                expireDate = expireDateField.get();
            }
            // As with the name, null counts as present and only an empty string counts as absent.
            hasExpireDate = !(expireDate != null ? expireDate.isEmpty() : false);
        } else {
            hasExpireDate = false;
        }
        long loadingDirty = dirty & 6180;
        // The empty layout shows only when this pass found loading false and the count zero; in every
        // other case showEmpty is reset.
        if (loadingDirty == 0 || !notLoading) {
            showEmpty = false;
        }
        long packageNameDirty = dirty & 6273;
        // The package layout shows only when this pass found both a present name and a present
        // expire date. Example: a non-empty name with an empty expire date leaves hasExpireDate
        // false and hides the layout.
        if (packageNameDirty == 0 || !hasPackageName) {
            hasExpireDate = false;
        }
        // Only a full rebind attaches the click listeners. They read viewModel when clicked, so a
        // new view model needs no reattachment.
        if ((dirty & 4096) != 0) {
            mBindingComponent.getViewBindings().bindOnClick(this.requestsCard, this.containerClickListener);
            mBindingComponent.getViewBindings().bindOnClick(this.contentLayout, this.profileClickListener);
            mBindingComponent.getViewBindings().bindOnClick(this.packageLayout, this.packageClickListener);
            mBindingComponent.getViewBindings().bindOnClick(this.showAllLabel, this.labelClickListener);
        }
        if ((dirty & 6144) != 0) {
            CalendarView calendarView = this.calendarView;
            // The CalendarView listener is attached only when the view model's date-picker
            // callback exists. Otherwise no call is made and the previous listener stays.
            if (calendarView != null && datePickerListener != null) {
                calendarView.setOnDateChangeListener(new CalendarDayChangeListener(datePickerListener));
            }
            CompactCalendarView compactCalendar = this.compactCalendar;
            TextView calendarMonthText = this.calendarMonthText;
            ImageView previousButton = this.previousButton;
            ImageView nextButton = this.nextButton;
            // The month header is set to the current month, formatted in the device's default
            // locale, each time the listeners are rebuilt. The same format and text view are
            // handed to CalendarDateListener.
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
            if (calendarMonthText != null) {
                Calendar calendar = Calendar.getInstance();
                calendarMonthText.setText(monthFormat.format(calendar.getTime()));
            }
            compactCalendar.setFirstDayOfWeek(Calendar.SATURDAY);
            // CalendarDateListener wraps the view model's calendar listener and date listener; it
            // receives null for both when no view model is bound.
            compactCalendar.setListener(new CalendarDateListener(calendarListener, calendarMonthText, monthFormat, dateListener));
            if (previousButton != null) {
                // The two arrows get the same listener type on the same calendar and differ only
                // in the first argument: 0 for previous, 1 for next.
                previousButton.setOnClickListener(new CalendarArrowClickListener(0, compactCalendar));
            }
            if (nextButton != null) {
                nextButton.setOnClickListener(new CalendarArrowClickListener(1, compactCalendar));
            }
            // The list adapter is replaced only with the view model, and null is passed through
            // when none is bound.
            BindingAdaptersKt.setAdapterWithOrientation(this.selectedDateList, itemAdapter, null, null);
        }
        if ((dirty & 6216) != 0) {
            // The image reloads whenever the picture value, the placeholder or the view model
            // changes, since mask 6216 covers slots 3 and 6.
            BindingAdaptersKt.loadImage(this.profileImage, profilePicture, 50, placeholderImage);
        }
        if (packageNameDirty != 0) {
            // Visibility is updated when the package name, the expire date or the view model
            // changed, because 6273 includes slot 7 as well as slot 0.
            BindingAdaptersKt.setVisible(this.packageLayout, hasExpireDate);
        }
        if ((dirty & 7168) != 0) {
            SwipeRefreshLayout layout = this.swipeRefresh;
            // The listener and the refreshing state come from the same block, so with no view
            // model the listener is cleared and refreshing stops.
            layout.setOnRefreshListener(refreshListener);
            layout.setRefreshing(busy);
        }
        if ((dirty & 6160) != 0) {
            BindingAdaptersKt.setVisible(this.loadingProgressBar, loadingAppointments);
        }
        if ((dirty & 6176) != 0) {
            // The progress bar and the list get opposite visibility. Every bit of 6176 is also in
            // 6180, so notLoading has always been freshly computed when this block runs.
            BindingAdaptersKt.setVisible(this.loadingSelectedProgress, loading);
            BindingAdaptersKt.setVisible(this.selectedDateList, notLoading);
        }
        if (loadingDirty != 0) {
            // The empty layout is updated whenever loading, the count or the view model changed,
            // so it is hidden again as soon as loading starts.
            BindingAdaptersKt.setVisible(this.emptyLayout, showEmpty);
        }
        // The name text needs only slot 0, not the expire-date bit that the visibility mask 6273
        // also covers.
        if ((dirty & 6145) != 0) {
            TextViewBindingAdapter.setText(this.packageNameText, packageName);
        }
        if ((dirty & 6272) != 0) {
            TextViewBindingAdapter.setText(this.expireDateText, expireDate);
        }
        if ((dirty & 6146) != 0) {
            TextViewBindingAdapter.setText(this.expiredMessageLabel, expiredMessage);
        }
        if ((dirty & 6656) != 0) {
            TextViewBindingAdapter.setText(this.pendingRequestsLabel, pendingRequestsText);
        }
        if ((dirty & 6400) != 0) {
            TextViewBindingAdapter.setText(this.welcomeLabel, welcomeText);
        }
    }
}
