// Stand-in for com.prolificinteractive:material-calendarview: decides and applies a day's decoration.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
