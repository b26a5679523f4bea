/*
 * Connects a StudyGoalSelectActivity to its layout. The constructor finds the toolbar, loading
 * mask and own-goals container, stores them in the activity's fields, and routes taps on the
 * other-study-goal button to the activity's click method. unbind reverses all of this and can be
 * called only once.
 */
package jp.dalsarex.android.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StudyGoalSelectActivity_ViewBinding implements Unbinder {
  private StudyGoalSelectActivity target;

  /**
   * Kept so unbind can detach the click listener from the same button it was attached to.
   */
  private View otherStudyGoalButtonView;

  @UiThread
  public StudyGoalSelectActivity_ViewBinding(StudyGoalSelectActivity target) {
    // Searches from the window's decor view, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyGoalSelectActivity_ViewBinding(final StudyGoalSelectActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingMask = Utils.findRequiredViewAsType(source, R.id.loading_mask, "field 'loadingMask'", RelativeLayout.class);
    target.ownStudyGoalsContainer = Utils.findRequiredViewAsType(source, R.id.own_study_goals_container, "field 'ownStudyGoalsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.other_study_goal_button, "method 'otherStudyGoalButtonClickListener'");
    otherStudyGoalButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run the target method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.otherStudyGoalButtonClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyGoalSelectActivity target = this.target;
    // A null target means unbind already ran, so the exception makes a repeated call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingMask = null;
    target.ownStudyGoalsContainer = null;

    // Removing the listener drops the anonymous class's reference to the activity, which the
    // button would otherwise keep holding.
    otherStudyGoalButtonView.setOnClickListener(null);
    otherStudyGoalButtonView = null;
  }
}
