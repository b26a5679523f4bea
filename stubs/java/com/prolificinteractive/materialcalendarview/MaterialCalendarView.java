// Stand-in for com.prolificinteractive:material-calendarview: a month view with arrow buttons, a
// 7-column day grid, a selected day and day decorators; only the members the app calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class MaterialCalendarView extends LinearLayout {
    private final ImageButton leftButton;
    private final ImageButton rightButton;
    private final TextView title;
    private final GridLayout grid;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private CalendarDay currentDate = CalendarDay.today();
    private CalendarDay selectedDate;
    private boolean pagingEnabled = true;
    private OnMonthChangedListener monthChangedListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        leftButton = new ImageButton(context);
        leftButton.setImageResource(android.R.drawable.ic_media_previous);
        rightButton = new ImageButton(context);
        rightButton.setImageResource(android.R.drawable.ic_media_next);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        header.addView(leftButton);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(rightButton);
        addView(header);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid);
        leftButton.setOnClickListener(v -> changeMonth(-1));
        rightButton.setOnClickListener(v -> changeMonth(1));
        render();
    }

    private void changeMonth(int delta) {
        LocalDate first = currentDate.getDate().withDayOfMonth(1).plusMonths(delta);
        currentDate = CalendarDay.from(first);
        render();
        if (monthChangedListener != null) {
            monthChangedListener.onMonthChanged(this, currentDate);
        }
    }

    private void render() {
        LocalDate first = currentDate.getDate().withDayOfMonth(1);
        // The title is written as digits, year/month, here, while the library's default title
        // spells out the month's name and the year.
        title.setText(first.getYear() + "/" + first.getMonthValue());
        grid.removeAllViews();
        // Weeks always start on Sunday here and no row of weekday labels is shown, while the
        // library takes the first weekday from the locale and labels the columns.
        int offset = first.getDayOfWeek().getValue() % 7;
        for (int i = 0; i < offset; i++) {
            addCell(new TextView(getContext()));
        }
        for (int d = 1; d <= first.lengthOfMonth(); d++) {
            CalendarDay day = CalendarDay.from(first.withDayOfMonth(d));
            // Day cells get no click listener here, so tapping a day neither selects it nor
            // reports it, unlike the library, where a tap selects the day.
            TextView dayView = new TextView(getContext());
            dayView.setGravity(Gravity.CENTER);
            dayView.setText(String.valueOf(d));
            dayView.setSelected(day.equals(selectedDate));
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    DayViewFacade facade = new DayViewFacade();
                    decorator.decorate(facade);
                    if (facade.getBackgroundDrawable() != null) {
                        dayView.setBackground(facade.getBackgroundDrawable());
                    }
                }
            }
            addCell(dayView);
        }
    }

    /** Adds a cell one seventh of the grid's width: a column weight of 1 over no width of its own. */
    private void addCell(TextView cell) {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        grid.addView(cell, params);
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
        render();
    }

    public CalendarDay getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(CalendarDay date) {
        if (date != null) {
            currentDate = date;
            render();
        }
    }

    /** Swiping between months; this month view changes month only through the arrows. */
    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    public Drawable getLeftArrow() {
        return leftButton.getDrawable();
    }

    public Drawable getRightArrow() {
        return rightButton.getDrawable();
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    public void removeDecorators() {
        decorators.clear();
        render();
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthChangedListener = listener;
    }
}
