/*
 * Assigns the single-line view's five text-view fields (title, point, divider, allocation of marks
 * and deviation) by looking up ids under a source view, and nulls them on unbind. A binding
 * instance can be unbound only once; a second call throws.
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class ExaminationResultSingleLineView_ViewBinding implements Unbinder {
  private ExaminationResultSingleLineView target;

  @UiThread
  public ExaminationResultSingleLineView_ViewBinding(ExaminationResultSingleLineView target) {
    // Passing the view as both target and source means the ids are looked up among its own
    // children.
    this(target, target);
  }

  @UiThread
  public ExaminationResultSingleLineView_ViewBinding(ExaminationResultSingleLineView target, View source) {
    this.target = target;

    // Each lookup fails with an error quoting the field name when the id is absent or the view is
    // not an AppCompatTextView.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", AppCompatTextView.class);
    target.pointTextView = Utils.findRequiredViewAsType(source, R.id.point_text_view, "field 'pointTextView'", AppCompatTextView.class);
    target.dividerTextView = Utils.findRequiredViewAsType(source, R.id.divider_text_view, "field 'dividerTextView'", AppCompatTextView.class);
    target.allocationOfMarksTextView = Utils.findRequiredViewAsType(source, R.id.allocation_of_marks_text_view, "field 'allocationOfMarksTextView'", AppCompatTextView.class);
    target.deviationTextView = Utils.findRequiredViewAsType(source, R.id.deviation_text_view, "field 'deviationTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationResultSingleLineView target = this.target;
    // target is cleared before the fields, and that is what makes a repeated unbind throw at the
    // check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.pointTextView = null;
    target.dividerTextView = null;
    target.allocationOfMarksTextView = null;
    target.deviationTextView = null;
  }
}
