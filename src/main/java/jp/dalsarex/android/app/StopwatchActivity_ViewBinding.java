/*
 * Connects StopwatchActivity's view fields and click handlers to a view tree, and undoes that on
 * unbind. The constructor looks up each required id in the source view. It assigns the toolbar,
 * the time text and the start and stop buttons to the activity's fields. The start, stop, reset
 * and end buttons get click listeners that call the matching activity method. Each clickable view
 * is kept so that unbind can remove its listener, and the target is cleared first so that a second
 * unbind fails.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StopwatchActivity_ViewBinding implements Unbinder {
  private StopwatchActivity target;

  private View startButtonView;
  private View stopButtonView;
  private View resetButtonView;
  private View endButtonView;

  @UiThread
  public StopwatchActivity_ViewBinding(StopwatchActivity target) {
    // Without an explicit source, lookups run against the window's decor view, so this must run
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StopwatchActivity_ViewBinding(final StopwatchActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeTextView'", AppCompatTextView.class);
    // The description string goes into the error raised when the id is missing, or, for castView,
    // when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.start_button, "field 'startButton' and method 'startButtonClickListener'");
    target.startButton = Utils.castView(view, R.id.start_button, "field 'startButton'", Button.class);
    startButtonView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_button, "field 'stopButton' and method 'stopButtonClickListener'");
    target.stopButton = Utils.castView(view, R.id.stop_button, "field 'stopButton'", Button.class);
    stopButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopButtonClickListener();
      }
    });
    // The reset and end buttons have handlers only and no fields, so only their listeners are
    // bound.
    view = Utils.findRequiredView(source, R.id.reset_button, "method 'resetButtonClickListener'");
    resetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetButtonClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_button, "method 'endButtonClickListener'");
    endButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StopwatchActivity target = this.target;
    // A second call to unbind fails here, which is why the dialog fragment sets its Unbinder to
    // null after use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.timeTextView = null;
    target.startButton = null;
    target.stopButton = null;

    startButtonView.setOnClickListener(null);
    startButtonView = null;
    stopButtonView.setOnClickListener(null);
    stopButtonView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
    endButtonView.setOnClickListener(null);
    endButtonView = null;
  }
}
