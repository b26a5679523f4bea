/*
 * Shows one study-achievement entry in a timeline: the goal label, either an exam type or a score,
 * the achievement date and an optional comment. ButterKnife fills the view fields once inflation
 * finishes. bindTo then chooses what to show from the StudyAchievement's goal key.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.StudyAchievement;
import jp.dalsarex.android.app.utils.DateFormatter;

public class StudyAchievementTimelinePartView extends RelativeLayout {
  @BindView(R.id.study_goal_label_text_view) AppCompatTextView studyGoalLabelTextView;
  @BindView(R.id.exam_type_text_view) AppCompatTextView examTypeTextView;
  @BindView(R.id.score_text_view) AppCompatTextView scoreTextView;
  @BindView(R.id.achievement_at_text_view) AppCompatTextView achievementAtTextView;
  @BindView(R.id.comment_text_view) AppCompatTextView commentTextView;

  public StudyAchievementTimelinePartView(Context context) {
    super(context);
  }

  public StudyAchievementTimelinePartView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public StudyAchievementTimelinePartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    init();
  }

  private void init() {
    ButterKnife.bind(this);
  }

  /**
   * needLineLimit false lifts the comment's line cap to 1000 lines. When it is true, the cap from
   * the layout is left as it is.
   */
  public void bindTo(@NonNull StudyAchievement studyAchievement, boolean needLineLimit) {
    if (!needLineLimit) {
      commentTextView.setMaxLines(1000);
    }

    // Without a study goal, the method stops here and none of the text views below are set.
    if (studyAchievement.studyGoal == null) {
      return;
    }

    // A goal key beginning with "college" shows the exam type name and hides the score. Every
    // other key hides the exam type and may show a score.
    if (studyAchievement.studyGoal.key.startsWith("college")) {
      studyGoalLabelTextView.setText(studyAchievement.label(getContext()));
      examTypeTextView.setText(studyAchievement.examType.name);
      examTypeTextView.setVisibility(VISIBLE);
      scoreTextView.setVisibility(GONE);
    } else {
      studyGoalLabelTextView.setText(studyAchievement.label(getContext()));
      // An empty or null score hides the score view. Otherwise the score is formatted into the
      // study_achievement_score string resource.
      if (TextUtils.isEmpty(studyAchievement.score)) {
        scoreTextView.setVisibility(GONE);
      } else {
        scoreTextView.setText(getContext().getString(R.string.study_achievement_score,
            studyAchievement.score));
        scoreTextView.setVisibility(VISIBLE);
      }
      examTypeTextView.setVisibility(GONE);
    }
    // The display pattern comes from the format_display_date string resource, so the date layout
    // follows the app's resources rather than code.
    achievementAtTextView.setText(DateFormatter.format(studyAchievement.achievedAt,
        getContext().getString(R.string.format_display_date)));

    // The comment view is collapsed when there is no text, and shown with the text otherwise.
    if (TextUtils.isEmpty(studyAchievement.comment)) {
      commentTextView.setVisibility(GONE);
    } else {
      commentTextView.setText(studyAchievement.comment);
      commentTextView.setVisibility(VISIBLE);
    }
  }
}
