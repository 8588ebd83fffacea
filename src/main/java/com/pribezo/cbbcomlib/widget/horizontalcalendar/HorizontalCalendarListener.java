package com.pribezo.cbbcomlib.widget.horizontalcalendar;

import java.util.Date;

/**
 * What a HorizontalCalendar reports: the selected day, long presses and scrolling.
 */
public abstract class HorizontalCalendarListener {

    /**
     * Called after each selection, by tap or selectDate, also when the same day is chosen again.
     */
    public abstract void onDateSelected(Date date, int position);

    /**
     * Returns true when the long press was handled.
     */
    public boolean onDateLongClicked(Date date, int position) {
        return false;
    }

    /**
     * Does nothing unless overridden.
     */
    public void onCalendarScroll(HorizontalCalendarView calendarView, int dx, int dy) {
    }
}
