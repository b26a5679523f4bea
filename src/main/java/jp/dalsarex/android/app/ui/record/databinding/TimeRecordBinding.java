/*
 * Declares a binding for the time record layout with one StopwatchViewModel variable. A subclass
 * implements setTimeView, and bind casts the binding found for LayoutIds.time_record on an
 * inflated view.
 */
package jp.dalsarex.android.app.ui.record.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.record.LayoutIds;
import jp.dalsarex.android.app.ui.record.time.StopwatchViewModel;

public abstract class TimeRecordBinding extends ViewDataBinding {
    /**
     * Holds whatever setTimeView was last given. getTimeView returns it, and it is null until the
     * first call.
     */
    protected StopwatchViewModel timeView;

    protected TimeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTimeView(StopwatchViewModel stopwatchViewModel);

    public static TimeRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimeRecordBinding bind(View view, Object bindingComponent) {
        // The overload above passes DataBindingUtil's default component.
        return (TimeRecordBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.time_record);
    }

  public StopwatchViewModel getTimeView() {
    return timeView;
  }
}
