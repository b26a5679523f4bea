/*
 * Shows one study challenge in a list row. bindTo stores the challenge, draws its ratio as a
 * percentage gauge colored according to that ratio, and passes the challenge on to the progress
 * view. Because the challenge is kept, a click listener set through setOnClickListener can call
 * getStudyChallenge to learn which challenge the row shows.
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

public class StudyChallengeFriendViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.study_challenge_simple_gauge_view)
    StudyChallengeSimpleGaugeView studyChallengeSimpleGaugeView;

    @BindView(R.id.study_challenge_progress_view)
    StudyChallengeProgressView studyChallengeProgressView;

    /**
     * Null until the first bindTo; each rebind of a recycled holder replaces it.
     */
    private StudyChallenge studyChallenge;

    public StudyChallengeFriendViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindTo(StudyChallenge studyChallenge) {
        this.studyChallenge = studyChallenge;

        this.studyChallengeSimpleGaugeView.setData(studyChallenge.ratio, "%",
                StudyChallengeColorUtils.colorOfPercentage(this.itemView.getContext(), studyChallenge.ratio));
        // The flags are false, true here, the reverse of the true, false that
        // StudyChallengeViewHolder passes.
        this.studyChallengeProgressView.bindTo(studyChallenge, false, true);
    }

    public StudyChallenge getStudyChallenge() {
        return studyChallenge;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.itemView.setOnClickListener(onClickListener);
    }
}
