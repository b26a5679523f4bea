/*
 * Binds the toolbar of ChoiceLearningMaterialStatusActivity and wires three rows, in progress,
 * closed and open, each to its own click handler on the activity. The rows are not fields on the
 * activity, so the binding keeps them itself to clear their listeners in unbind. Each lookup is
 * required and throws with the quoted method name if the layout lacks the id. Clicks pass through
 * DebouncingOnClickListener, so a quick second tap is ignored.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChoiceLearningMaterialStatusActivity_ViewBinding implements Unbinder {
  private ChoiceLearningMaterialStatusActivity target;

  private View rowInProgressView;

  private View rowClosedView;

  private View rowOpenView;

  @UiThread
  public ChoiceLearningMaterialStatusActivity_ViewBinding(
      ChoiceLearningMaterialStatusActivity target) {
    // The decor view is the search root, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceLearningMaterialStatusActivity_ViewBinding(
      final ChoiceLearningMaterialStatusActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // All three rows follow the same steps: find the view, remember it for unbind, then attach a
    // debounced listener that calls one activity method.
    view = Utils.findRequiredView(source, R.id.row_in_progress, "method 'rowInProgressClickListener'");
    rowInProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowInProgressClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_closed, "method 'rowClosedClickListener'");
    rowClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rowClosedClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.row_open, "method 'rowOpenClickListener'");
    rowOpenView = view;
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
    // Throws if unbind has already run, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the toolbar is a field on the activity; the rows are released below by removing their
    // listeners.
    target.toolbar = null;

    rowInProgressView.setOnClickListener(null);
    rowInProgressView = null;
    rowClosedView.setOnClickListener(null);
    rowClosedView = null;
    rowOpenView.setOnClickListener(null);
    rowOpenView = null;
  }
}
