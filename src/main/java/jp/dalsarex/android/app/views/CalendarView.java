/*
 * Shows one month of a calendar with previous and next buttons. A java.util.Calendar holds the
 * current month, and each change to it (button clicks, setDate, setChecks) ends in bindData, which
 * pushes the year, zero-based month and checks list into calendarInnerView and refreshes the
 * header text. The two button paths also clear the checks and send a CHANGE_DATE CalendarEvent on
 * the RxBus before redrawing, while setDate and setChecks redraw without sending an event. The
 * view expects to be inflated from XML, since the children are bound only in onFinishInflate.
 */
package jp.dalsarex.android.app.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.events.CalendarEvent;
import jp.dalsarex.android.app.utils.RxBusProvider;

public class CalendarView extends LinearLayout {
    /**
     * Integer list handed to calendarInnerView on each redraw; setChecks keeps the caller's list
     * itself, so a later clear() on a month change empties that same list object.
     */
    private List<Integer> checks;

    @BindView(R.id.calendar_inner_view) CalendarInnerView calendarInnerView;
    @BindView(R.id.year_month_text_view) AppCompatTextView yearMonthTextView;

    private Calendar calendar;
    private SimpleDateFormat simpleDateFormat;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_calendar, this);
        calendar = Calendar.getInstance();
        checks = new ArrayList<>();
        simpleDateFormat = new SimpleDateFormat(getResources().getString(R.string.format_year_month), Locale.getDefault());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before bindData, which dereferences the bound calendarInnerView and
        // yearMonthTextView; the constructor's inflate has already added those children.
        ButterKnife.bind(this);
        bindData();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.prev_month_button)
    public void onPrevMonthButtonClick() {
        toPrevMonth();
    }

    @OnClick(R.id.next_month_button)
    public void onNextMonthButtonClick() {
        toNextMonth();
    }

    private void toPrevMonth() {
        // Calendar.add rolls the year, so January 2020 becomes December 2019 and the event carries
        // year 2019, month 11, since Calendar months count from 0.
        calendar.add(Calendar.MONTH, -1);
        checks.clear();
        RxBusProvider.bus().send(new CalendarEvent(CalendarEvent.EventType.CHANGE_DATE, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)));
        bindData();
    }

    private void toNextMonth() {
        calendar.add(Calendar.MONTH, 1);
        checks.clear();
        RxBusProvider.bus().send(new CalendarEvent(CalendarEvent.EventType.CHANGE_DATE, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)));
        bindData();
    }

    private void bindData() {
        calendarInnerView.setData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), Calendar.MONDAY, checks);
        yearMonthTextView.setText(simpleDateFormat.format(calendar.getTime()));
        calendarInnerView.invalidate();
    }

    public void setDate(int year, int month) {
        calendar.set(year, month, 1);
        checks.clear();
        bindData();
    }

    public void setChecks(List<Integer> checks) {
        this.checks = checks;

        bindData();
    }
}
