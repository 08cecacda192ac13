/*
 * Declares typed handles to the views of one layout and an AppointmentsViewModel slot that is
 * marked @Bindable. A subclass builds the view objects and passes all of them to the constructor,
 * which keeps fifteen as public final fields. The kept views include a CalendarView, a
 * CompactCalendarView with previous and next image buttons, a month caption, a RecyclerView, two
 * ConstraintLayouts, a LinearLayout and several labels. Nothing here reads or changes the views,
 * and viewModel stays null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.appointments.home.AppointmentsViewModel;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

public abstract class CalendarFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout requestsCard;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final CompactCalendarView compactCalendar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ImageView previousButton;
    @NonNull
    public final LinearLayout packageLayout;
    @NonNull
    public final RecyclerView selectedDateList;
    @NonNull
    public final TextView calendarMonthText;
    @NonNull
    public final TextView expiredMessageLabel;
    @NonNull
    public final TextView profileLabel;
    @NonNull
    public final TextView pendingRequestsLabel;
    @NonNull
    public final TextView showAllLabel;
    @NonNull
    public final TextView welcomeLabel;
    /**
     * A plain public field with no setter in this class, so assigning it here does not mark
     * anything dirty or request a rebind.
     */
    @Bindable
    public AppointmentsViewModel viewModel;

    /**
     * Every view arrives here in parameter order, but only fifteen are kept as fields. The
     * guidelines, the stethoscope icon, the header layout and the other four labels are not
     * stored. Those views can be reached only through the root view. The caller must still pass
     * them in this exact order, or the stored views shift to the wrong fields.
     */
    public CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout requestsCard, CalendarView calendarView,
        CompactCalendarView compactCalendar, ConstraintLayout contentLayout,
        Guideline endGuideline, ImageView profileImage, ImageView nextButton,
        ImageView previousButton, ImageView stethoscopeIcon,
        LinearLayout headerLayout, LinearLayout packageLayout,
        Guideline startGuideline, RecyclerView selectedDateList, TextView calendarMonthText,
        TextView emptyDescLabel, TextView expiredMessageLabel, TextView profileLabel,
        TextView pendingRequestsLabel, TextView requestsDescriptionLabel, TextView requestsTitleLabel,
        TextView showAllLabel, TextView welcomeLabel, TextView yourCalendarLabel) {
        // The superclass must be given the root and the local field count first. Java requires the
        // super call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.requestsCard = requestsCard;
        this.calendarView = calendarView;
        this.compactCalendar = compactCalendar;
        this.contentLayout = contentLayout;
        this.profileImage = profileImage;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.packageLayout = packageLayout;
        this.selectedDateList = selectedDateList;
        this.calendarMonthText = calendarMonthText;
        this.expiredMessageLabel = expiredMessageLabel;
        this.profileLabel = profileLabel;
        this.pendingRequestsLabel = pendingRequestsLabel;
        this.showAllLabel = showAllLabel;
        this.welcomeLabel = welcomeLabel;
    }
}
