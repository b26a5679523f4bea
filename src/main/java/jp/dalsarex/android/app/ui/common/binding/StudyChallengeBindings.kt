/*
 * Binding adapters that draw one StudyChallenge as a label, a target, a progress text and a gauge.
 * Every adapter does nothing for a null challenge. A non-null challengeDuration picks time
 * formatting over amount formatting. rewardRatio picks the mode. If it is null or non-zero, the
 * label, target and gauge show values. If it is zero, the label and target keep their text and the
 * gauge shows text and unit.
 */
package jp.dalsarex.android.app.ui.common.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import jp.dalsarex.android.app.entity.network.StudyChallenge
import jp.dalsarex.android.app.ui.common.ColorResources
import jp.dalsarex.android.app.ui.common.util.AmountFormatter
import jp.dalsarex.android.app.ui.common.util.DurationFormatter
import jp.dalsarex.android.app.ui.common.util.LevelColors
import jp.dalsarex.android.app.ui.common.view.gauge.GaugeView

object StudyChallengeBindings {
    @JvmStatic
    @BindingAdapter("bindChallengeLabel")
    fun bindChallengeLabel(view: TextView, challenge: StudyChallenge?) {
        if (challenge == null) return
        // Duration-based challenges read duration and challengeDuration. Amount-based ones read
        // amount and challengeAmount. The field used must be non-null, or !! throws
        // NullPointerException.
        val isDurationBased = challenge.challengeDuration != null
        val context = view.context
        // True for null as well as any non-zero ratio. Only zero skips writing, and then the view
        // keeps whatever text it had.
        if (challenge.rewardRatio == null || challenge.rewardRatio != 0) {
            val spanned = if (isDurationBased) {
                // The current value is coloured by LevelColors from ratio. The unit text uses a
                // fixed colour.
                DurationFormatter.buildSpannedDurationStyled(
                    context,
                    challenge.duration!!.toLong(),
                    LevelColors.levelResourceId(challenge.ratio, false),
                    ColorResources.challengeUnitText,
                    true
                )
            } else {
                AmountFormatter.buildStyledAmountText(
                    context,
                    challenge.amount!!,
                    challenge.unit,
                    LevelColors.levelResourceId(challenge.ratio, false),
                    ColorResources.challengeUnitText
                )
            }

            view.setText(spanned)
        }
    }

    @JvmStatic
    @BindingAdapter("bindChallengeTarget")
    fun bindChallengeTarget(view: TextView, challenge: StudyChallenge?) {
        if (challenge == null) return
        val isDurationBased = challenge.challengeDuration != null
        val context = view.context
        if (challenge.rewardRatio == null || challenge.rewardRatio != 0) {
            // The target always uses the fixed target colour, whatever the ratio.
            val spanned = if (isDurationBased) {
                DurationFormatter.buildSpannedDurationStyled(
                    context,
                    challenge.challengeDuration!!.toLong(),
                    ColorResources.challengeTargetText,
                    ColorResources.challengeUnitText,
                    true
                )
            } else {
                AmountFormatter.buildStyledAmountText(
                    context,
                    challenge.challengeAmount!!,
                    challenge.unit,
                    ColorResources.challengeTargetText,
                    ColorResources.challengeUnitText
                )
            }

            view.setText(spanned)
        }
    }

    @JvmStatic
    @BindingAdapter("bindChallengeProgress")
    fun bindChallengeProgress(view: TextView, challenge: StudyChallenge?) {
        if (challenge == null) return
        val isDurationBased = challenge.challengeDuration != null
        val context = view.context
        // Unlike the other adapters, a null rewardRatio goes to the else branch here. For example,
        // rewardRatio 40 shows "40" with a "%" unit, while null or 0 shows the target value in
        // progress colours.
        val text =
            if (challenge.rewardRatio != null && challenge.rewardRatio != 0) {
                AmountFormatter.buildStyledAmountText(
                    context,
                    challenge.rewardRatio!!,
                    "%",
                    LevelColors.levelResourceId(challenge.ratio, true),
                    ColorResources.challengeProgressUnitText
                )
            } else {
                if (isDurationBased) {
                    DurationFormatter.buildSpannedDurationStyled(
                        context,
                        challenge.challengeDuration!!.toLong(),
                        ColorResources.challengeProgressText,
                        ColorResources.challengeProgressUnitText,
                        true
                    )
                } else {
                    AmountFormatter.buildStyledAmountText(
                        context,
                        challenge.challengeAmount!!,
                        challenge.unit,
                        ColorResources.challengeProgressText,
                        ColorResources.challengeProgressUnitText
                    )
                }
            }

        view.setText(text)
    }

    @JvmStatic
    @BindingAdapter("bindChallengeGauge")
    fun bindChallengeGauge(view: GaugeView, challenge: StudyChallenge?) {
        if (challenge == null) return
        // Same test as the label and target. A zero rewardRatio replaces the gauge value with the
        // text-and-unit display.
        if (challenge.rewardRatio == null || challenge.rewardRatio != 0) {
            view.showValue(challenge.ratio)
        } else {
            view.showTextAndUnit()
        }
    }
}
