/*
 * Connects a CalendarView to its child views. ButterKnife.bind finds this class from the view's
 * class name, and the constructor fills the two bound fields and routes the prev and next month
 * buttons to the view's click handlers. unbind later clears those fields and listeners, and it can
 * succeed only once.
 */
package jp.dalsarex.android.app.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class CalendarView_ViewBinding implements Unbinder {
    private CalendarView target;

    private View prevMonthButton;
    private View nextMonthButton;

    @UiThread
    public CalendarView_ViewBinding(CalendarView target) {
        this(target, target);
    }

    @UiThread
    public CalendarView_ViewBinding(CalendarView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field if the id is
        // absent from source or has another type, so the layout must contain both ids.
        target.yearMonthTextView = Utils.findRequiredViewAsType(source, R.id.year_month_text_view, "field 'yearMonthTextView'", AppCompatTextView.class);
        target.calendarInnerView = Utils.findRequiredViewAsType(source, R.id.calendar_inner_view, "field 'calendarInnerView'", CalendarInnerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.prev_month_button, "method 'onPrevMonthButtonClick'");
        prevMonthButton = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // quick double tap moves only one month.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrevMonthButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.next_month_button, "method 'onNextMonthButtonClick'");
        nextMonthButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextMonthButtonClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CalendarView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yearMonthTextView = null;
        target.calendarInnerView = null;

        prevMonthButton.setOnClickListener(null);
        prevMonthButton = null;
        nextMonthButton.setOnClickListener(null);
        nextMonthButton = null;
    }
}
