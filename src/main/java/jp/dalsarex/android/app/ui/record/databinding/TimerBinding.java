/*
 * Base type for the timer layout binding. It keeps the start, pause and stop buttons, the timer
 * and status texts, and a StopwatchViewModel variable that subclasses assign in setViewModel.
 */
package jp.dalsarex.android.app.ui.record.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.record.LayoutIds;
import jp.dalsarex.android.app.ui.record.time.StopwatchViewModel;

/**
 * 勉強記録時のボタン用ビューをバインドするクラスです。
 */
public abstract class TimerBinding extends ViewDataBinding {
    // START declarations
    public final Button startButton;
    public final TextView timerText;
    public final Button pauseButton;
    public final Button stopButton;
    public final TextView statusText;
    // END declarations

    protected StopwatchViewModel viewModel;


    /**
     * Binds an already inflated root through the default component.
     */
    public static TimerBinding bind(View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimerBinding bindWithComponent(View root, Object component) {
        // The result is cast, so if the layout id yields a binding of another type, this throws
        // ClassCastException.
        return (TimerBinding) ViewDataBinding.bind(component, root, LayoutIds.timerLayout);
    }
    /**
     * Views are set once here. localFieldCount goes to ViewDataBinding to size its observed-field
     * slots.
     */
    protected TimerBinding(Object bindingComponent, View root, int localFieldCount, Button startButtonVal, TextView timerTextVal, Button pauseButtonVal, Button stopButtonVal, TextView statusTextVal) {
        super(bindingComponent, root, localFieldCount);
        this.startButton = startButtonVal;
        this.timerText = timerTextVal;
        this.pauseButton = pauseButtonVal;
        this.stopButton = stopButtonVal;
        this.statusText = statusTextVal;
    }

    public abstract void setViewModel(StopwatchViewModel var);

  /**
   * Returns the last view model stored by a subclass, or null before one is set.
   */
  public StopwatchViewModel getViewModel() {
    return viewModel;
  }
}
