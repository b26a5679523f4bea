/*
 * Shows a study challenge row the same way as StudyChallengeFriendViewHolder, but keeps no
 * reference to the challenge and sets no click listener. bindTo only passes the ratio to the
 * gauge, with a color chosen for that ratio, and hands the challenge to the progress view.
 */
package jp.dalsarex.android.app.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.StudyChallenge;
import jp.dalsarex.android.app.utils.StudyChallengeColorUtils;
import jp.dalsarex.android.app.views.StudyChallengeSimpleGaugeView;
import jp.dalsarex.android.app.views.parts.StudyChallengeProgressView;

public class StudyChallengeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.study_challenge_simple_gauge_view)
    StudyChallengeSimpleGaugeView studyChallengeSimpleGaugeView;

    @BindView(R.id.study_challenge_progress_view)
    StudyChallengeProgressView studyChallengeProgressView;

    public StudyChallengeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * studyChallenge must be non-null, since its ratio is read directly.
     */
    public void bindTo(StudyChallenge studyChallenge) {
        this.studyChallengeSimpleGaugeView.setData(studyChallenge.ratio, "%",
                StudyChallengeColorUtils.colorOfPercentage(this.itemView.getContext(), studyChallenge.ratio));
        this.studyChallengeProgressView.bindTo(studyChallenge, true, false);
    }
}
