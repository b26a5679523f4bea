// Stand-in for com.prolificinteractive:material-calendarview: told when the shown month changes.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
