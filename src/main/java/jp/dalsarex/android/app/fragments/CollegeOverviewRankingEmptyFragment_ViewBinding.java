/*
 * Binds CollegeOverviewRankingEmptyFragment's add-study-goal button to its field and its click
 * method, and unbind undoes both. The constructor looks up the view, casts it to AppCompatButton,
 * and wraps clicks in a DebouncingOnClickListener that calls addStudyGoalButtonClickListener.
 */
package jp.dalsarex.android.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class CollegeOverviewRankingEmptyFragment_ViewBinding implements Unbinder {
  private CollegeOverviewRankingEmptyFragment target;

  /**
   * Kept apart from the target's field so unbind can still detach the listener after that field is
   * cleared.
   */
  private View addStudyGoalButtonView;

  @UiThread
  public CollegeOverviewRankingEmptyFragment_ViewBinding(CollegeOverviewRankingEmptyFragment target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.add_study_goal_button, "field 'addStudyGoalButton' and method 'addStudyGoalButtonClickListener'");
    target.addStudyGoalButton = Utils.castView(view, R.id.add_study_goal_button, "field 'addStudyGoalButton'", AppCompatButton.class);
    addStudyGoalButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addStudyGoalButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeOverviewRankingEmptyFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addStudyGoalButton = null;

    // Detaching the listener stops a later click from calling into the fragment.
    addStudyGoalButtonView.setOnClickListener(null);
    addStudyGoalButtonView = null;
  }
}
