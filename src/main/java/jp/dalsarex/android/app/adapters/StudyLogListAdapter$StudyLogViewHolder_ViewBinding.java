/*
 * Connects a study-log row holder to its layout: the constructor finds the image view and three
 * text views by id inside the row view and stores each in the matching holder field, and unbind
 * clears them again. A view that is missing from the row, or is of the wrong type, makes the
 * lookup throw while the row is being built.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;

public class StudyLogListAdapter$StudyLogViewHolder_ViewBinding implements Unbinder {
  private StudyLogListAdapter.StudyLogViewHolder target;

  @UiThread
  public StudyLogListAdapter$StudyLogViewHolder_ViewBinding(StudyLogListAdapter.StudyLogViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names go into the error message raised when a lookup fails.
    target.studyLogListImageView = Utils.findRequiredViewAsType(source, R.id.study_log_list_image_view, "field 'studyLogListImageView'", LearningMaterialImageView.class);
    target.studyLogListTitleTextView = Utils.findRequiredViewAsType(source, R.id.study_log_list_title_text_view, "field 'studyLogListTitleTextView'", AppCompatTextView.class);
    target.studyLogListDurationTextView = Utils.findRequiredViewAsType(source, R.id.study_log_list_duration_text_view, "field 'studyLogListDurationTextView'", AppCompatTextView.class);
    target.studyLogListAmountTextView = Utils.findRequiredViewAsType(source, R.id.study_log_list_amount_text_view, "field 'studyLogListAmountTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyLogListAdapter.StudyLogViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studyLogListImageView = null;
    target.studyLogListTitleTextView = null;
    target.studyLogListDurationTextView = null;
    target.studyLogListAmountTextView = null;
  }
}
