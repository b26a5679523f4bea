/*
 * Shows a study-challenge card in one of three states. With a duration or amount target, it shows
 * gauge progress, the target against the achieved value, and an optional comment. With no target,
 * the owner sees a summary prompt and anyone else sees a plain value text. bind first hides all
 * three layouts and then reveals exactly one, so a recycled view never keeps an earlier state. A
 * duration target takes precedence over an amount target. Tapping routes to the list for the owner
 * and to a detail page for other users.
 */
package jp.dalsarex.android.app.ui.common.studyreport

import android.content.Context
import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.StudyChallenge
import jp.dalsarex.android.app.navigation.ListNavigator
import jp.dalsarex.android.app.ui.common.R
import jp.dalsarex.android.app.ui.common.binding2.GaugeCardBinding
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.util.AmountFormatter
import jp.dalsarex.android.app.ui.common.util.DurationFormatter
import jp.dalsarex.android.app.ui.common.util.LevelColors

data class StudyReportStudyChallengeItem(
    private val studyChallenge: StudyChallenge?,
    private val isMine: Boolean,
    private val username: String,
    private val router: ListNavigator
) : BindableItem<GaugeCardBinding>(Long.MAX_VALUE) {

    override fun initializeViewBinding(view: View): GaugeCardBinding {
        return GaugeCardBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.recycler_item_study_report_study_challenge

    override fun bind(viewBinding: GaugeCardBinding, position: Int) {
        val context = viewBinding.root.context

        viewBinding.apply {
            // These three resets must come before the branching below; otherwise a view reused
            // from another state would keep showing its old layout.
            contentLayout.setVisibleIf(false)
            summaryLayout.setVisibleIf(false)
            valueText.setVisibleIf(false)

            cardView.setOnClickListener { openChallenge(context, it) }

            // This is false when studyChallenge is null or both targets are null, and control then
            // falls through to the owner or viewer branches.
            if (studyChallenge?.challengeDuration != null || studyChallenge?.challengeAmount != null) {
                // Reaching this line means the safe calls above found a non-null studyChallenge.
                val challenge = studyChallenge!!
                // The gauge is driven by the challenge ratio, which also selects the color of the
                // achieved value below.
                secondGauge.showValue(challenge.ratio)

                // The duration path runs only when challengeDuration is non-null; otherwise run
                // handles the amount path, where the outer condition guarantees challengeAmount is
                // non-null.
                challenge.challengeDuration?.let {
                    // The title shows the target in fixed challenge colors.
                    titleText.text = DurationFormatter.buildSpannedDurationStyled(
                        context, it.toLong(),
                        R.color.challenge_value,
                        R.color.challenge_unit, true
                    )
                    // The achieved duration is colored by LevelColors from the ratio, so its color
                    // changes with progress while the target's color stays fixed.
                    unitText.text = DurationFormatter.buildSpannedDurationStyled(
                        context, challenge.duration!!,
                        LevelColors.levelResourceId(challenge.ratio, true),
                        R.color.challenge_unit, true
                    )
                } ?: run {
                    titleText.text = AmountFormatter.buildStyledAmountText(
                        context, challenge.challengeAmount!!, challenge.unit,
                        R.color.challenge_value,
                        R.color.challenge_unit
                    )
                    unitText.text = AmountFormatter.buildStyledAmountText(
                        context, challenge.amount!!, challenge.unit,
                        LevelColors.levelResourceId(challenge.ratio, true),
                        R.color.challenge_unit
                    )
                }

                // Both null and "" hide the summary text.
                if (challenge.comment.isNullOrEmpty()) {
                    summaryText.setVisibleIf(false)
                } else {
                    summaryText.setVisibleIf(true)
                    summaryText.text = challenge.comment
                }
                contentLayout.setVisibleIf(true)
            } else if (isMine) {
                summaryLayout.setVisibleIf(true)
                // With no challenge set, the owner's gauge shows the fixed text "100" with a
                // percent unit.
                firstGauge.showTextAndUnit("100", context.getString(R.string.cmn_percent))
            } else {
                // Other users with no challenge only see valueText.
                valueText.setVisibleIf(true)
            }
            executePendingBindings()
        }
    }

    private fun openChallenge(context: Context, view: View) {
        // An empty username turns the tap into a no-op for both owner and viewer.
        if (username.isEmpty()) return
        if (isMine) {
            router.openList(context)
        } else {
            router.openDetail(context, username, "")
        }
    }
}
