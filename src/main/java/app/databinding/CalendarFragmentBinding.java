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

import com.fendatia.bramemex.ui.compactcalendarview.CompactCalendarView;

/**
 * Holds the calendar screen's views and its AppointmentsViewModel, which stays null until
 * assigned.
 */
public abstract class CalendarFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout calendarContainer;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final CompactCalendarView compactCalendar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView monthPreviousButton;
    @NonNull
    public final ImageView monthNextButton;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final LinearLayout eventsLayout;
    @NonNull
    public final RecyclerView eventsList;
    @NonNull
    public final TextView monthTitle;
    @NonNull
    public final TextView selectedDateText;
    @NonNull
    public final TextView weekdayLabelOne;
    @NonNull
    public final TextView weekdayLabelTwo;
    @NonNull
    public final TextView weekdayLabelThree;
    @NonNull
    public final TextView weekdayLabelFour;
    @Bindable
    public AppointmentsViewModel mViewModel;

    /**
     * Every view arrives here in parameter order, but only fifteen are kept as fields. The
     * guidelines, the two month containers and the extra month titles and monthNextMonth are not
     * stored. Those views can be reached only through the root view. The caller must still pass
     * them in this exact order, or the stored views shift to the wrong fields.
     */
    public CalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout calendarContainer, CalendarView calendarView,
        CompactCalendarView compactCalendar, ConstraintLayout contentLayout,
        Guideline guideline, ImageView monthPreviousButton, ImageView monthNextButton,
        ImageView headerIcon, ImageView monthNextMonthPreviousContainer,
        LinearLayout monthNextMonthPreviousContainerLoc, LinearLayout eventsLayout,
        Guideline guideline11, RecyclerView eventsList, TextView monthTitle,
        TextView monthTitleFour, TextView selectedDateText, TextView weekdayLabelOne,
        TextView weekdayLabelTwo, TextView monthTitleThree, TextView monthTitleTwo,
        TextView weekdayLabelThree, TextView weekdayLabelFour, TextView monthNextMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarContainer = calendarContainer;
        this.calendarView = calendarView;
        this.compactCalendar = compactCalendar;
        this.contentLayout = contentLayout;
        this.monthPreviousButton = monthPreviousButton;
        this.monthNextButton = monthNextButton;
        this.headerIcon = headerIcon;
        this.eventsLayout = eventsLayout;
        this.eventsList = eventsList;
        this.monthTitle = monthTitle;
        this.selectedDateText = selectedDateText;
        this.weekdayLabelOne = weekdayLabelOne;
        this.weekdayLabelTwo = weekdayLabelTwo;
        this.weekdayLabelThree = weekdayLabelThree;
        this.weekdayLabelFour = weekdayLabelFour;
    }
}
