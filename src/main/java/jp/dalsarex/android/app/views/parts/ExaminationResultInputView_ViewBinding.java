/*
 * Wires the input view's title text view and its three edit texts by looking up ids under a source
 * view. It also reads the out-of-bounds warning string from that source's resources. unbind nulls
 * the four view fields and can run only once per binding.
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class ExaminationResultInputView_ViewBinding implements Unbinder {
  private ExaminationResultInputView target;

  @UiThread
  public ExaminationResultInputView_ViewBinding(ExaminationResultInputView target) {
    // Used when the view binds itself, as its init does, so the ids are searched among its own
    // children.
    this(target, target);
  }

  @UiThread
  public ExaminationResultInputView_ViewBinding(ExaminationResultInputView target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup fail with an error naming the
    // quoted field.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", AppCompatTextView.class);
    target.deviationEditText = Utils.findRequiredViewAsType(source, R.id.deviation_edit_text, "field 'deviationEditText'", AppCompatEditText.class);
    target.pointEditText = Utils.findRequiredViewAsType(source, R.id.point_edit_text, "field 'pointEditText'", AppCompatEditText.class);
    target.allocationOfMarksEditText = Utils.findRequiredViewAsType(source, R.id.allocation_of_marks_edit_text, "field 'allocationOfMarksEditText'", AppCompatEditText.class);
    // The string is resolved once here, so it reflects the configuration in effect when binding
    // ran.
    target.scoreIsOutOfBoundsWarning = source.getContext().getResources().getString(R.string.score_is_out_of_bounds);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationResultInputView target = this.target;
    // Clearing target before nulling the fields makes any second unbind throw at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are reset; the warning string field keeps its value.
    target.titleTextView = null;
    target.deviationEditText = null;
    target.pointEditText = null;
    target.allocationOfMarksEditText = null;
  }
}
