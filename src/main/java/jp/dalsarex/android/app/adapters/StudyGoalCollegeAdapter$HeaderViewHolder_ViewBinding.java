/*
 * Connects a header row holder's text view to its row and loads the popular-colleges title string
 * from the row's resources; unbind nulls only the view, and a second call throws.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class StudyGoalCollegeAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private StudyGoalCollegeAdapter.HeaderViewHolder target;

  @UiThread
  public StudyGoalCollegeAdapter$HeaderViewHolder_ViewBinding(
    StudyGoalCollegeAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    // The title string is read once here, through the row view's context, so bindTo needs no
    // context of its own.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.settingStudyGoalTitlePopularCollegesString = res.getString(R.string.setting_study_goal_title_popular_colleges);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyGoalCollegeAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The string field stays set; only the view reference is released.
    target.textView = null;
  }
}
