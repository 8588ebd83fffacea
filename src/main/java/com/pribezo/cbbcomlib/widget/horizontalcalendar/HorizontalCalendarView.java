/*
 * RecyclerView subclass with no behaviour of its own; HorizontalCalendar finds it by id and gives
 * it its layout manager, adapter and scroll listener.
 */
package com.pribezo.cbbcomlib.widget.horizontalcalendar;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The strip of days that a HorizontalCalendar fills, one item per day.
 */
public class HorizontalCalendarView extends RecyclerView {

    public HorizontalCalendarView(Context context) {
        super(context);
    }

    /**
     * Used by layout inflation, which passes the XML attributes.
     */
    public HorizontalCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalCalendarView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
