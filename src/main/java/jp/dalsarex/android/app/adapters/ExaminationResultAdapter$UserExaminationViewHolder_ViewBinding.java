/*
 * Binds the nine views of an examination-result row to the fields of its holder by id, and nulls
 * those fields again in unbind. ButterKnife.bind in the holder's constructor creates this binding,
 * so the fields are set before bindTo reads them. After unbind the fields are null, and a second
 * unbind throws.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class ExaminationResultAdapter$UserExaminationViewHolder_ViewBinding implements Unbinder {
  private ExaminationResultAdapter.UserExaminationViewHolder target;

  @UiThread
  public ExaminationResultAdapter$UserExaminationViewHolder_ViewBinding(
      ExaminationResultAdapter.UserExaminationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a different view type, so the row
    // layout must contain all nine views with exactly these types.
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", AppCompatTextView.class);
    target.examinationOrganizerNameTextView = Utils.findRequiredViewAsType(source, R.id.examination_organizer_name_text_view, "field 'examinationOrganizerNameTextView'", AppCompatTextView.class);
    target.examinationNameTextView = Utils.findRequiredViewAsType(source, R.id.examination_name_text_view, "field 'examinationNameTextView'", AppCompatTextView.class);
    target.deviationTextView = Utils.findRequiredViewAsType(source, R.id.deviation_text_view, "field 'deviationTextView'", AppCompatTextView.class);
    target.pointTextView = Utils.findRequiredViewAsType(source, R.id.point_text_view, "field 'pointTextView'", AppCompatTextView.class);
    target.allocationOfMarksTextView = Utils.findRequiredViewAsType(source, R.id.allocation_of_marks_text_view, "field 'allocationOfMarksTextView'", AppCompatTextView.class);
    // The college-judgment block is bound as one RelativeLayout because bindTo shows or hides it
    // as a whole, while its two text views are bound separately for their text.
    target.collegeJudgmentLayout = Utils.findRequiredViewAsType(source, R.id.college_judgment_layout, "field 'collegeJudgmentLayout'", RelativeLayout.class);
    target.collegeJudgmentCollegeTextView = Utils.findRequiredViewAsType(source, R.id.college_judgment_college_text_view, "field 'collegeJudgmentCollegeTextView'", AppCompatTextView.class);
    target.collegeJudgmentResultTextView = Utils.findRequiredViewAsType(source, R.id.college_judgment_result_text_view, "field 'collegeJudgmentResultTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationResultAdapter.UserExaminationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above instead of
    // nulling the fields twice.
    this.target = null;

    // After this the holder holds no view references, and any bindTo call would hit null views.
    target.dateTextView = null;
    target.examinationOrganizerNameTextView = null;
    target.examinationNameTextView = null;
    target.deviationTextView = null;
    target.pointTextView = null;
    target.allocationOfMarksTextView = null;
    target.collegeJudgmentLayout = null;
    target.collegeJudgmentCollegeTextView = null;
    target.collegeJudgmentResultTextView = null;
  }
}
