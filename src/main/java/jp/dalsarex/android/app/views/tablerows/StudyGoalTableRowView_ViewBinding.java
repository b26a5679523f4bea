/*
 * Binder for StudyGoalTableRowView's one field. The constructor finds the child with id text_view
 * under the source view, type-checks it and stores it in the field. unbind sets the field back to
 * null and can run only once.
 */
package jp.dalsarex.android.app.views.tablerows;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class StudyGoalTableRowView_ViewBinding implements Unbinder {
  private StudyGoalTableRowView target;

  @UiThread
  public StudyGoalTableRowView_ViewBinding(StudyGoalTableRowView target) {
    this(target, target);
  }

  @UiThread
  public StudyGoalTableRowView_ViewBinding(StudyGoalTableRowView target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyGoalTableRowView target = this.target;
    // A repeated unbind throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
