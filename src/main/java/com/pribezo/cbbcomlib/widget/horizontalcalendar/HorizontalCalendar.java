/*
 * Builds a horizontally scrolling list of whole days and keeps one of them highlighted. The days
 * run from the start date's midnight to the end date's midnight, inclusive, and the list is a
 * RecyclerView found under a root view. The Builder collects the view, the range, the number of
 * days per screen and the default day. The constructor expands the range into the dates list,
 * picks the default position, attaches a horizontal LinearLayoutManager and DaysAdapter, and
 * centres the default day. dates and selectedPosition are read by the adapter, the holders and the
 * public methods. A tap goes through DayHolder to selectDate, which moves the highlight, scrolls
 * and calls the listener; scrolls and long presses also reach the listener.
 */
package com.pribezo.cbbcomlib.widget.horizontalcalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribezo.cbbcomlib.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A horizontal strip of days from startDate to endDate, datesNumberOnScreen of them across the
 * view, with one selected day highlighted. Tapping a day or selectDate selects it and tells the
 * listener.
 */
public final class HorizontalCalendar {
    private final HorizontalCalendarView calendarView;
    /**
     * Holds the midnight of each day in the range, in order and one per day; an adapter position
     * is an index here, and the list is only filled in the constructor.
     */
    private final List<Date> dates = new ArrayList<>();
    private final int numberOfDatesOnScreen;
    private final LinearLayoutManager layoutManager;
    private final DaysAdapter adapter = new DaysAdapter();
    /**
     * Index into dates of the highlighted day; it stays 0 when dates is empty.
     */
    private int selectedPosition;
    /**
     * May be null; every call to it is guarded by a null check.
     */
    private HorizontalCalendarListener calendarListener;

    private HorizontalCalendar(Builder builder) {
        // Null when no view with viewId is under rootView, in which case getContext below throws
        // NullPointerException.
        calendarView = builder.rootView.findViewById(builder.viewId);
        // Kept at least 1 because it divides the parent width in onCreateViewHolder and is halved
        // for centring.
        numberOfDatesOnScreen = Math.max(1, builder.numberOfDatesOnScreen);
        // Both ends are cut to midnight, so the time of day is ignored; startDate and endDate must
        // be set, as Calendar.setTime throws on null. Example: a start of Monday 10:30 and an end
        // of Wednesday 08:00 give three days, Monday to Wednesday.
        Calendar day = startOfDay(builder.startDate);
        Calendar end = startOfDay(builder.endDate);
        // Includes the end day; an end before the start leaves dates empty.
        while (!day.after(end)) {
            dates.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // A null or out-of-range default gives -1 from positionOf, so the first day is selected
        // instead.
        selectedPosition = Math.max(0, positionOf(builder.defaultSelectedDate));

        layoutManager = new LinearLayoutManager(calendarView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        calendarView.setLayoutManager(layoutManager);
        calendarView.setAdapter(adapter);
        calendarView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (calendarListener != null) {
                    calendarListener.onCalendarScroll(calendarView, dx, dy);
                }
            }
        });
        // Jumps without animation so that the default day starts near the middle of the strip.
        centerOn(selectedPosition, true);
    }

    public void setCalendarListener(HorizontalCalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public Date getSelectedDate() {
        // Returns null for an empty range, where index 0 would be past the end.
        return dates.isEmpty() ? null : dates.get(selectedPosition);
    }

    /**
     * Selects the day of date, if it is in the range, brings it into view (centred at once when
     * immediate, else by scrolling) and tells the listener.
     */
    public void selectDate(Date date, boolean immediate) {
        int position = positionOf(date);
        // A null date or one outside the range changes nothing and calls no listener.
        if (position < 0) {
            return;
        }
        select(position);
        centerOn(position, immediate);
        // The listener is called even when the day was already selected.
        if (calendarListener != null) {
            calendarListener.onDateSelected(dates.get(position), position);
        }
    }

    private void select(int position) {
        // Redraws both the old and the new position, so onBindViewHolder removes the highlight
        // from the old day and puts it on the new one.
        int old = selectedPosition;
        selectedPosition = position;
        adapter.notifyItemChanged(old);
        adapter.notifyItemChanged(position);
    }

    private void centerOn(int position, boolean immediate) {
        if (immediate) {
            // Puts the day half a screen from the left edge. Example: with 5 on screen, position
            // 10 makes 8 the first visible item, so day 10 is the third of five; near the start
            // the index is held at 0.
            layoutManager.scrollToPositionWithOffset(Math.max(0, position - numberOfDatesOnScreen / 2), 0);
        } else {
            // Scrolls on past the day by half a screen, so that it ends in the middle.
            int center = layoutManager.findFirstVisibleItemPosition() + numberOfDatesOnScreen / 2;
            // smoothScrollToPosition stops once the target is just visible at the edge it moves
            // toward. Example: with 5 on screen and first visible 0, position 7 gives center 2 and
            // target 9, so the strip stops at 5 to 9 with 7 in the middle; from first visible 10,
            // position 6 targets 4 and shows 4 to 8.
            int target = position + (position < center ? -1 : 1) * (numberOfDatesOnScreen / 2);
            // Held within 0 and the last index, so near either end of the range the day cannot
            // reach the middle.
            calendarView.smoothScrollToPosition(Math.max(0, Math.min(dates.size() - 1, target)));
        }
    }

    private int positionOf(Date date) {
        if (date == null || dates.isEmpty()) {
            return -1;
        }
        // Matches by exact milliseconds, which works because both sides are midnights from
        // startOfDay in the same default time zone.
        long day = startOfDay(date).getTimeInMillis();
        for (int i = 0; i < dates.size(); i++) {
            if (dates.get(i).getTime() == day) {
                return i;
            }
        }
        return -1;
    }

    private static Calendar startOfDay(Date date) {
        // Uses the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static int accentColor(Context context) {
        TypedValue value = new TypedValue();
        // resolveAttribute follows references here, and only a colour int is accepted; anything
        // else, such as an unset attribute, falls back to dark grey.
        if (context.getTheme().resolveAttribute(R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.DKGRAY;
    }

    private final class DaysAdapter extends RecyclerView.Adapter<DayHolder> {
        /**
         * Short weekday name and unpadded day of month in the device locale; in an English locale
         * a day shows as, for example, Mon above 5.
         */
        private final SimpleDateFormat weekFormat = new SimpleDateFormat("EEE", Locale.getDefault());
        private final SimpleDateFormat dayFormat = new SimpleDateFormat("d", Locale.getDefault());

        @Override
        public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            // Gives each day an equal share of the strip: 1080 px over 5 days is 216 px each.
            int width = parent.getMeasuredWidth() / numberOfDatesOnScreen;
            // The parent may not be measured yet and give 0, so a width of 48 dp is used instead.
            if (width <= 0) {
                width = (int) (48 * context.getResources().getDisplayMetrics().density);
            }
            item.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView week = new TextView(context);
            week.setGravity(Gravity.CENTER);
            week.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            TextView day = new TextView(context);
            day.setGravity(Gravity.CENTER);
            day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            day.setTypeface(Typeface.DEFAULT_BOLD);
            item.addView(week);
            item.addView(day);
            // The accent colour is resolved once for each new holder, not on every bind.
            return new DayHolder(item, week, day, accentColor(context));
        }

        @Override
        public void onBindViewHolder(DayHolder holder, int position) {
            Date date = dates.get(position);
            boolean selected = position == selectedPosition;
            holder.week.setText(weekFormat.format(date));
            holder.day.setText(dayFormat.format(date));
            holder.itemView.setSelected(selected);
            // Both the selected and the unselected look are set on every bind, because holders are
            // reused for other days.
            holder.itemView.setBackgroundColor(selected ? holder.accent : Color.TRANSPARENT);
            int textColor = selected ? Color.WHITE : Color.DKGRAY;
            holder.week.setTextColor(textColor);
            holder.day.setTextColor(textColor);
        }

        @Override
        public int getItemCount() {
            return dates.size();
        }
    }

    private final class DayHolder extends RecyclerView.ViewHolder {
        final TextView week;
        final TextView day;
        final int accent;

        DayHolder(View itemView, TextView week, TextView day, int accent) {
            super(itemView);
            this.week = week;
            this.day = day;
            this.accent = accent;
            itemView.setOnClickListener(v -> {
                // NO_POSITION means the item is being removed or the data changed before the next
                // layout, so the tap is dropped.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Taps go through the animated scroll, unlike the default day, which the
                    // constructor shows at once.
                    selectDate(dates.get(position), false);
                }
            });
            itemView.setOnLongClickListener(v -> {
                int position = getAdapterPosition();
                // Returns false with no listener, so the long press is not consumed.
                return position != RecyclerView.NO_POSITION && calendarListener != null
                        && calendarListener.onDateLongClicked(dates.get(position), position);
            });
        }
    }

    public static class Builder {
        final View rootView;
        final int viewId;
        /**
         * Five days across unless datesNumberOnScreen is called; values below 1 become 1 in the
         * constructor.
         */
        int numberOfDatesOnScreen = 5;
        /**
         * startDate and endDate have no default and must be set before build.
         */
        Date startDate;
        Date endDate;
        Date defaultSelectedDate;

        /**
         * rootView holds the HorizontalCalendarView whose id is viewId.
         */
        public Builder(View rootView, int viewId) {
            this.rootView = rootView;
            this.viewId = viewId;
        }

        public Builder datesNumberOnScreen(int numberOfItemsOnScreen) {
            this.numberOfDatesOnScreen = numberOfItemsOnScreen;
            return this;
        }

        public Builder startDate(Date startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder endDate(Date endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder defaultSelectedDate(Date date) {
            this.defaultSelectedDate = date;
            return this;
        }

        public HorizontalCalendar build() {
            // The view lookup, the day list and the first scroll all happen in this call.
            return new HorizontalCalendar(this);
        }
    }
}
