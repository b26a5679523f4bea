package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the toolbar and the click handlers for the three status rows. The rows are not kept as
 * fields of the activity.
 */
public class ChoiceLearningMaterialStatusActivity_ViewBinding implements Unbinder {
  private ChoiceLearningMaterialStatusActivity target;

  private View view2131820739;

  private View view2131820740;

  private View view2131820741;

  @UiThread
  public ChoiceLearningMaterialStatusActivity_ViewBinding(
      ChoiceLearningMaterialStatusActivity target) {
    // Searches the whole window decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceLearningMaterialStatusActivity_ViewBinding(
      final ChoiceLearningMaterialStatusActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each row is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.row_in_progress, "method 'rowInProgressClickListener'");
    view2131820739 = view;
    // The debouncing listener drops quick repeated taps on a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowInProgressClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_closed, "method 'rowClosedClickListener'");
    view2131820740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowClosedClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_open, "method 'rowOpenClickListener'");
    view2131820741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowOpenClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceLearningMaterialStatusActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Detaching the listeners stops the rows from keeping a reference to the activity.
    view2131820739.setOnClickListener(null);
    view2131820739 = null;
    view2131820740.setOnClickListener(null);
    view2131820740 = null;
    view2131820741.setOnClickListener(null);
    view2131820741 = null;
  }
}
