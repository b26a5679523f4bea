/*
 * Gives typed access to an already inflated layout whose one exposed view is a
 * MaterialCalendarView. Both bind overloads end in the library's bind for the calendar view layout
 * id, which builds the concrete subclass.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import jp.dalsarex.android.app.ui.common.LayoutIds;

public abstract class CalendarViewBinding extends ViewDataBinding {
  public final MaterialCalendarView calendarView;

  protected CalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
  }

  public static CalendarViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarViewBinding bind(View view, Object bindingComponent) {
    // The cast throws ClassCastException if the view's layout maps to a binding of another type.
    return (CalendarViewBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.calendarView);
  }
}
