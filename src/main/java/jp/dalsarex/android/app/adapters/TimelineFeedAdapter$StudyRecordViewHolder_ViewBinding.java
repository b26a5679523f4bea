/*
 * Finds the single StudyRecordView in the row and assigns it to a StudyRecordViewHolder, whose
 * bindTo forwards each item to that view. Unbind nulls the field and throws if it is called a
 * second time.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.views.StudyRecordView;

public class TimelineFeedAdapter$StudyRecordViewHolder_ViewBinding implements Unbinder {
  private TimelineFeedAdapter.StudyRecordViewHolder target;

  @UiThread
  public TimelineFeedAdapter$StudyRecordViewHolder_ViewBinding(TimelineFeedAdapter.StudyRecordViewHolder target,
      View source) {
    this.target = target;

    // Fails here, naming the field, if the layout lacks this id or the view is not a
    // StudyRecordView.
    target.studyRecordView = Utils.findRequiredViewAsType(source, R.id.study_record_view, "field 'studyRecordView'", StudyRecordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineFeedAdapter.StudyRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studyRecordView = null;
  }
}
