/*
 * Looks up the five text views of a StudyAchievementTimelinePartView by id under a source view and
 * stores them in the target's fields. unbind sets them back to null. The one-argument constructor
 * searches the target's own children.
 */
package jp.dalsarex.android.app.views.parts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.dalsarex.android.app.R;

public class StudyAchievementTimelinePartView_ViewBinding implements Unbinder {
  private StudyAchievementTimelinePartView target;

  @UiThread
  public StudyAchievementTimelinePartView_ViewBinding(StudyAchievementTimelinePartView target) {
    this(target, target);
  }

  @UiThread
  public StudyAchievementTimelinePartView_ViewBinding(StudyAchievementTimelinePartView target,
      View source) {
    // Keeping the target lets unbind clear exactly the fields set here.
    this.target = target;

    // Each field needs its id present as an AppCompatTextView. Otherwise the lookup throws with
    // the quoted field name in the message.
    target.studyGoalLabelTextView =
        Utils.findRequiredViewAsType(source, R.id.study_goal_label_text_view, "field 'studyGoalLabelTextView'", AppCompatTextView.class);
    target.examTypeTextView =
        Utils.findRequiredViewAsType(source, R.id.exam_type_text_view, "field 'examTypeTextView'", AppCompatTextView.class);
    target.scoreTextView =
        Utils.findRequiredViewAsType(source, R.id.score_text_view, "field 'scoreTextView'", AppCompatTextView.class);
    target.achievementAtTextView =
        Utils.findRequiredViewAsType(source, R.id.achievement_at_text_view, "field 'achievementAtTextView'", AppCompatTextView.class);
    target.commentTextView =
        Utils.findRequiredViewAsType(source, R.id.comment_text_view, "field 'commentTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyAchievementTimelinePartView target = this.target;
    // Once bindings are cleared the stored target is null, so calling unbind again throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studyGoalLabelTextView = null;
    target.examTypeTextView = null;
    target.scoreTextView = null;
    target.achievementAtTextView = null;
    target.commentTextView = null;
  }
}
