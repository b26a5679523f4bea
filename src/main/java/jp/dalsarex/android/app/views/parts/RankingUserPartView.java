/*
 * Shows one row of a user ranking: rank badge, avatar, nickname, optional job and goal, studied
 * duration, and a background that marks the viewer's own row. Views are looked up through
 * ButterKnife in onFinishInflate, and bind then fills them from a RankingUser. Each optional view
 * and the row background are set on every call, so a rebound instance does not keep the previous
 * user's visibility or color.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.enums.Job;
import jp.dalsarex.android.app.models.RankingUser;
import jp.dalsarex.android.app.utils.DrawableUtils;
import jp.dalsarex.android.app.utils.DurationFormatter;

public class RankingUserPartView extends RelativeLayout {
  @BindView(R.id.rank_text_view) AppCompatTextView rankTextView;
  @BindView(R.id.user_image_view) UserImageView userImageView;
  @BindView(R.id.nickname_text_view) AppCompatTextView nicknameTextView;
  @BindView(R.id.job_text_view) AppCompatTextView jobTextView;
  @BindView(R.id.goal_text_view) AppCompatTextView goalTextView;
  @BindView(R.id.duration_text_view) AppCompatTextView durationTextView;

  public RankingUserPartView(Context context) {
    super(context);
  }

  public RankingUserPartView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RankingUserPartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    init();
  }

  private void init() {
    ButterKnife.bind(this);
  }

  /**
   * isMyRanking only picks the row background. All other content comes from rankingUser.
   */
  public void bind(@NonNull RankingUser rankingUser, boolean isMyRanking) {
    rankTextView.setText(String.valueOf(rankingUser.rank));

    // This uses the same badge rule as the material ranking: rank 3 uses bg_rank_3, and any rank
    // outside 1 to 3 has its background removed.
    if (rankingUser.rank == 1) {
      rankTextView.setBackgroundDrawable(DrawableUtils.drawable(getContext(), R.drawable.bg_rank_1));
    } else if (rankingUser.rank == 2) {
      rankTextView.setBackgroundDrawable(DrawableUtils.drawable(getContext(), R.drawable.bg_rank_2));
    } else if (rankingUser.rank == 3) {
      rankTextView.setBackgroundDrawable(DrawableUtils.drawable(getContext(), R.drawable.bg_rank_3));
    } else {
      rankTextView.setBackgroundDrawable(null);
    }

    userImageView.bindTo(rankingUser.username, rankingUser.userImageUrl);
    nicknameTextView.setText(rankingUser.nickname);

    // Job.getJob resolves the code and grade together. A null result means there is no label to
    // show, and GONE collapses the view so it takes no space in the layout.
    Job job = Job.getJob(rankingUser.jobCode, rankingUser.jobGrade);
    if (job == null) {
      jobTextView.setVisibility(GONE);
    } else {
      jobTextView.setVisibility(VISIBLE);
      jobTextView.setText(job.getLabel());
    }

    // TextUtils.isEmpty treats both null and "" as having no goal.
    if (TextUtils.isEmpty(rankingUser.goal)) {
      goalTextView.setVisibility(GONE);
    } else {
      goalTextView.setVisibility(VISIBLE);
      goalTextView.setText(rankingUser.goal);
    }

    durationTextView.setText(DurationFormatter.toSpannableStringBuilder(getContext(),
        rankingUser.duration));

    // Both branches set a color, so a row that showed the viewer's own ranking goes back to the
    // highlight background when rebound to someone else.
    if (isMyRanking) {
      setBackgroundColor(ContextCompat.getColor(getContext(),
          R.color.college_overview_my_ranking_background));
    } else {
      setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_highlight));
    }
  }
}
