/*
 * Connects a high school row holder's text view, number badge views and check icon to the views
 * with matching ids in its row, and clears them on unbind; a second unbind throws because the
 * target is already gone.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class StudyGoalHighSchoolAdapter$HighSchoolViewHolder_ViewBinding implements Unbinder {
  private StudyGoalHighSchoolAdapter.HighSchoolViewHolder target;

  @UiThread
  public StudyGoalHighSchoolAdapter$HighSchoolViewHolder_ViewBinding(
    StudyGoalHighSchoolAdapter.HighSchoolViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the checkable row
    // layout must contain all four.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
    target.numberBadgeLayout = Utils.findRequiredViewAsType(source, R.id.number_badge_layout, "field 'numberBadgeLayout'", LinearLayout.class);
    target.numberBadgeTextView = Utils.findRequiredViewAsType(source, R.id.number_badge_text_view, "field 'numberBadgeTextView'", AppCompatTextView.class);
    target.checkImageView = Utils.findRequiredViewAsType(source, R.id.check_image_view, "field 'checkImageView'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyGoalHighSchoolAdapter.HighSchoolViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this call one-shot even though the fields are nulled afterwards.
    this.target = null;

    target.textView = null;
    target.numberBadgeLayout = null;
    target.numberBadgeTextView = null;
    target.checkImageView = null;
  }
}
