/*
 * Connects a college row holder's text view and number badge views to the views with matching ids
 * in its row, and later clears them. The constructor assigns the fields, and unbind nulls them and
 * drops the holder, so a second unbind throws.
 */
package jp.dalsarex.android.app.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class StudyGoalCollegeAdapter$CollegeViewHolder_ViewBinding implements Unbinder {
  private StudyGoalCollegeAdapter.CollegeViewHolder target;

  @UiThread
  public StudyGoalCollegeAdapter$CollegeViewHolder_ViewBinding(
    StudyGoalCollegeAdapter.CollegeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the row
    // layout must contain all three ids.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", AppCompatTextView.class);
    target.numberBadgeLayout = Utils.findRequiredViewAsType(source, R.id.number_badge_layout, "field 'numberBadgeLayout'", LinearLayout.class);
    target.numberBadgeTextView = Utils.findRequiredViewAsType(source, R.id.number_badge_text_view, "field 'numberBadgeTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyGoalCollegeAdapter.CollegeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.numberBadgeLayout = null;
    target.numberBadgeTextView = null;
  }
}
