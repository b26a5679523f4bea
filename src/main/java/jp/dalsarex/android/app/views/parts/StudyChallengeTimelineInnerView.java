/*
 * Shows one study challenge inside a timeline entry as a gauge plus text rows, choosing between a
 * not-yet-achieved layout and an achieved layout. Child views are bound once, either when
 * inflation finishes or on first attach. setData must run only after that binding, because it
 * writes straight to the bound fields. The model overload picks time or amount mode and hands off
 * to the primitive overload, which sets the visibility of the rows and formats numbers with
 * DurationFormatter or AmountFormatter.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.StudyChallenge;
import jp.dalsarex.android.app.utils.AmountFormatter;
import jp.dalsarex.android.app.utils.DurationFormatter;
import jp.dalsarex.android.app.utils.StudyChallengeColorUtils;
import jp.dalsarex.android.app.views.StudyChallengeSimpleGaugeView;

public class StudyChallengeTimelineInnerView extends RelativeLayout {

    @BindView(R.id.simple_gauge_view)
    StudyChallengeSimpleGaugeView simpleGaugeView;
    @BindView(R.id.title_text_view)
    AppCompatTextView titleTextView;
    @BindView(R.id.ratio_text_view)
    AppCompatTextView ratioTextView;
    @BindView(R.id.clear_text_view)
    AppCompatTextView clearTextView;
    @BindView(R.id.limit_break_text_view)
    AppCompatTextView limitBreakTextView;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.challenge_title_text_view)
    AppCompatTextView challengeTitleTextView;
    @BindView(R.id.challenge_text_view)
    AppCompatTextView challengeTextView;
    @BindView(R.id.real_title_text_view)
    AppCompatTextView realTitleTextView;
    @BindView(R.id.real_text_view)
    AppCompatTextView realTextView;

    /**
     * Guards against binding twice: init sets it and onAttachedToWindow reads it.
     */
    private boolean initialized = false;

    public StudyChallengeTimelineInnerView(Context context) {
        this(context, null);
    }

    public StudyChallengeTimelineInnerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StudyChallengeTimelineInnerView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here fills the fields as soon as the XML children exist, before any setData call
        // from a parent.
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only views that never got onFinishInflate, such as ones not inflated from XML, are bound
        // at this point.
        if (!initialized) {
            init();
        }
    }

    private void init() {
        initialized = true;
        ButterKnife.bind(this);
    }

    public void setData(final StudyChallenge studyChallenge) {
        // A null challenge returns without touching any view, so the previous content stays on
        // screen.
        if (studyChallenge != null) {
            // A non-null challengeDuration marks a time-based goal and passes a null unit;
            // otherwise the amount goal, its amount and its unit are used with isTime false.
            if (studyChallenge.challengeDuration != null) {
                setData(studyChallenge.rewardRatio.intValue(), studyChallenge.ratio, studyChallenge.challengeDuration.intValue(), studyChallenge.duration, null, true);
            } else {
                setData(studyChallenge.rewardRatio.intValue(), studyChallenge.ratio, studyChallenge.challengeAmount.intValue(), studyChallenge.amount, studyChallenge.unit, false);
            }
        }
    }

    public void setData(final int rewardRatio, final int ratio, final int challengeAmount, final Long amount, final String unit, final boolean isTime) {
        // A reward ratio of zero means nothing achieved: the gauge gets empty labels in rainbow
        // colours, and only the title and the target figure stay visible.
        if (rewardRatio == 0) {
            // 未達成
            simpleGaugeView.setData("", "", StudyChallengeColorUtils.rainbow(getContext()), null);
            titleTextView.setVisibility(VISIBLE);
            ratioTextView.setVisibility(VISIBLE);
            clearTextView.setVisibility(GONE);
            limitBreakTextView.setVisibility(GONE);
            divider.setVisibility(GONE);
            challengeTitleTextView.setVisibility(GONE);
            challengeTextView.setVisibility(GONE);
            realTitleTextView.setVisibility(GONE);
            realTextView.setVisibility(GONE);
            // In the not-achieved case the ratio row shows the challenge target itself in the big
            // style, not a percentage.
            if (isTime) {
                ratioTextView.setText(DurationFormatter.toSpannableStringBuilder(getContext(), challengeAmount, R.style.StudyChallengeChallengeBigNumber, R.style.StudyChallengeBigUnit, true));
            } else {
                ratioTextView.setText(AmountFormatter.toSpannableStringBuilder(getContext(), challengeAmount, unit, R.style.StudyChallengeChallengeBigNumber, R.style.StudyChallengeBigUnit));
            }
        } else {
            // ratio drives the gauge value and the colours, while rewardRatio is the number
            // printed in ratioTextView, so the two can differ.
            simpleGaugeView.setData(ratio, "%", StudyChallengeColorUtils.colorOfPercentage(getContext(), ratio));
            // 途中達成以上
            divider.setVisibility(VISIBLE);
            clearTextView.setVisibility(VISIBLE);
            challengeTitleTextView.setVisibility(VISIBLE);
            challengeTextView.setVisibility(VISIBLE);
            realTitleTextView.setVisibility(VISIBLE);
            realTextView.setVisibility(VISIBLE);
            ratioTextView.setText(AmountFormatter.toSpannableStringBuilder(getContext(), rewardRatio, "%", StudyChallengeColorUtils.textAppearanceOfPercentage(ratio, true), R.style.StudyChallengeBigUnit));
            // Exactly 100 swaps the title, ratio and clear rows for the limit-break row, so the
            // ratio text set above is seen only for other non-zero values.
            if (rewardRatio == 100) {
                // 完全達成
                titleTextView.setVisibility(GONE);
                ratioTextView.setVisibility(GONE);
                clearTextView.setVisibility(GONE);
                limitBreakTextView.setVisibility(VISIBLE);
            } else {
                // 途中達成
                titleTextView.setVisibility(VISIBLE);
                ratioTextView.setVisibility(VISIBLE);
                clearTextView.setVisibility(VISIBLE);
                limitBreakTextView.setVisibility(GONE);
            }
            // The target and actual rows go through the same formatter so both read in the same
            // units, and only the actual row takes its text appearance from ratio.
            if (isTime) {
                challengeTextView.setText(DurationFormatter.toSpannableStringBuilder(getContext(), challengeAmount, R.style.StudyChallengeChallengeNumber, R.style.StudyChallengeUnit, true));
                realTextView.setText(DurationFormatter.toSpannableStringBuilder(getContext(), amount, StudyChallengeColorUtils.textAppearanceOfPercentage(ratio, false), R.style.StudyChallengeUnit, true));
            } else {
                challengeTextView.setText(AmountFormatter.toSpannableStringBuilder(getContext(), challengeAmount, unit, R.style.StudyChallengeChallengeNumber, R.style.StudyChallengeUnit));
                realTextView.setText(AmountFormatter.toSpannableStringBuilder(getContext(), amount, unit, StudyChallengeColorUtils.textAppearanceOfPercentage(ratio, false), R.style.StudyChallengeUnit));
            }
        }
    }
}
