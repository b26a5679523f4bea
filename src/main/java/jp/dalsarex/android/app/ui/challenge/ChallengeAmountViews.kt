/*
 * Fills challenge TextViews with styled text for the achieved amount, the target amount and a date
 * range. Both amount setters pick a branch through hasNoComment. A missing or empty unit means a
 * time-based challenge, which DurationFormatter renders. Otherwise the number and its unit are
 * built by buildAmountText. Only the achieved amount is tinted, with the level color derived from
 * ratio.
 */
package jp.dalsarex.android.app.ui.challenge

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import java.util.regex.Pattern
import jp.dalsarex.android.app.entity.network.StudyChallenge
import jp.dalsarex.android.app.ui.common.util.DurationFormatter
import jp.dalsarex.android.app.ui.common.util.LevelColors

/**
 * 目標・達成量のテキストを設定するユーティリティクラスです。
 */
object ChallengeAmountViews {

    /**
     * 達成量のテキストビューを設定します。
     */
    @JvmStatic
    fun setAchievedAmount(achievedAmount: TextView, studyChallenge: StudyChallenge) {
        val context = achievedAmount.context
        val levelColor = LevelColors.colorForLevel(context, studyChallenge.ratio)
        // In this branch duration must be non-null, because the !! throws otherwise, and the unit
        // is null or empty.
        val text = if (hasNoComment(studyChallenge)) {
            DurationFormatter.buildSpannedDurationStyled(
                context,
                studyChallenge.duration!!,
                LevelColors.levelResourceId(studyChallenge.ratio, false),
                ChallengeStringResIds.CHALLENGE_ERROR,
                true,
            )
        } else {
            // unit is non-null here because this branch is only reached when hasNoComment is
            // false.
            buildAmountText(
                context,
                studyChallenge.amount,
                studyChallenge.unit!!,
                levelColor,
            )
        }
        achievedAmount.text = text
    }

    /**
     * 目標量のテキストビューを設定します。
     */
    @JvmStatic
    fun setTargetAmount(targetAmount: TextView, studyChallenge: StudyChallenge) {
        val context = targetAmount.context
        // The target uses challengeDuration, converted to Long, rather than the achieved duration.
        val text = if (hasNoComment(studyChallenge)) {
            DurationFormatter.buildSpannedDurationStyled(
                context,
                studyChallenge.challengeDuration!!.toLong(),
                ChallengeStringResIds.CHALLENGE_DESCRIPTION,
                ChallengeStringResIds.CHALLENGE_ERROR,
                true,
            )
        } else {
            buildAmountText(
                context,
                studyChallenge.challengeAmount!!,
                studyChallenge.unit!!,
                null,
            )
        }
        targetAmount.text = text
    }

    /**
     * チャレンジの期間を示すテキストビューを設定します。
     */
    @JvmStatic
    fun setPeriodText(textView: TextView, challenge: StudyChallenge) {
        // With no period the view keeps whatever text it already had.
        if (challenge.challengePeriod == null) {
            return
        }
        // A missing or unparsable date becomes an empty string, so the result can be just " - " or
        // have one side empty.
        val text = (formatDateJapanese(challenge.challengePeriod?.startDate)
                + " - "
                + formatDateJapanese(challenge.challengePeriod?.endDate))
        textView.text = text
    }

    private fun buildAmountText(
        context: Context,
        amount: Int?,
        unit: String,
        color: Int?,
    ): SpannedString {
        val spans = SpannableStringBuilder()
        // Only the number is colored. SPAN_INCLUSIVE_EXCLUSIVE does not extend the span to text
        // appended at its end, so the unit added next stays outside it.
        if (color != null) {
            val colorSpan = ForegroundColorSpan(color)
            val start = spans.length
            spans.append(amount.toString())
            spans.setSpan(colorSpan, start, spans.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            spans.append(amount.toString())
        }
        // The unit gets this text appearance whether or not the number is colored.
        val appearanceSpan = TextAppearanceSpan(context, ChallengeStringResIds.CHALLENGE_ERROR)
        val start = spans.length
        spans.append(unit)
        spans.setSpan(appearanceSpan, start, spans.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannedString(spans)
    }

    /**
     * `yyyy-MM-dd` を `M月d日` に変換します。
     */
    private fun formatDateJapanese(dateStr: String?): String {
        if (dateStr == null || TextUtils.equals("", dateStr)) {
            return ""
        }
        // The whole string must match: any digits for the year, then exactly two digits each for
        // month and day. The year is dropped and month and day are kept as written, so leading
        // zeros stay. Anything else, such as a time suffix, gives an empty string.
        val pattern = Pattern.compile("[\\d]+-([\\d]{2})-([\\d]{2})")
        val matcher = pattern.matcher(dateStr)
        return if (matcher.matches()) {
            matcher.toMatchResult()
                .let { it.group(1) + "月" + it.group(2) + "日" }
        } else {
            ""
        }
    }

    /**
     * True when unit is null or empty, which both amount setters treat as a duration-based
     * challenge.
     */
    private fun hasNoComment(studyChallenge: StudyChallenge): Boolean =
        studyChallenge.unit == null || TextUtils.equals("", studyChallenge.unit)
}
