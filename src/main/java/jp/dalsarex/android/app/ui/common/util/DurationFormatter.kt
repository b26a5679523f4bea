package jp.dalsarex.android.app.ui.common.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes
import jp.dalsarex.android.app.ui.common.R
import java.util.Locale

/**
 * A utility object that formats time durations (in seconds) into human-readable strings
 * with localized units such as hours and minutes.
 *
 * Supports formatting with plain text or with styled spans.
 */
object DurationFormatter {

    /**
     * Builds a [SpannableStringBuilder] with hour and minute components styled separately.
     *
     * Numbers and units use different text appearances; minutes are zero-padded to two digits.
     *
     * @param context The context for resolving string resources.
     * @param totalSeconds The total duration in seconds.
     * @param numberAppearance Style resource for the numeric part.
     * @param unitAppearance Style resource for the unit part.
     * @return A [SpannableStringBuilder] with styled time components.
     */
    private fun buildHourMinuteSpan(
        context: Context,
        totalSeconds: Long,
        @StyleRes numberAppearance: Int,
        @StyleRes unitAppearance: Int
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // Integer division drops leftover seconds, so 3599 s shows "0" hours and "59" minutes.
        val hours = (totalSeconds / 3600).toString()
        val hourUnit = context.getString(R.string.unit_hour)
        // Minutes are the remainder after whole hours, padded to two digits: 3725 s gives 3725 %
        // 3600 = 125, then 125 / 60 = 2, so "02".
        val minutes = String.format(Locale.getDefault(), "%02d", totalSeconds % 3600 / 60)
        val minuteUnit = context.getString(R.string.unit_minute)

        // Hour number
        TextAppearanceSpan(context, numberAppearance).also {
            // Each segment gets its own span instance, because one span object attached twice to
            // the same text would be moved rather than duplicated.
            builder.append(hours, it, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Hour unit
        TextAppearanceSpan(context, unitAppearance).also {
            builder.append(hourUnit, it, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Minute number
        TextAppearanceSpan(context, numberAppearance).also {
            builder.append(minutes, it, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Minute unit
        TextAppearanceSpan(context, unitAppearance).also {
            builder.append(minuteUnit, it, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return builder
    }

    /**
     * Formats a duration in seconds to a localized string.
     *
     * @param context The context for resolving string resources.
     * @param totalSeconds The total duration in seconds.
     * @return A formatted duration string.
     */
    fun formatDuration(context: Context, totalSeconds: Long): String {
        return when {
            // Zero is checked first because 0 % 3600 == 0 would otherwise select the hour format
            // with 0 hours.
            totalSeconds == 0L -> {
                context.getString(R.string.format_duration_minute).format(0)
            }
            // Only exact hours reach here: 7200 s gives 2 hours. 7230 s is not exact, so it falls
            // to the combined format as 2 hours 0 minutes.
            totalSeconds % 3600 == 0L -> {
                context.getString(R.string.format_duration_hour).format(totalSeconds / 3600)
            }
            (totalSeconds / 3600) == 0L -> {
                context.getString(R.string.format_duration_minute).format(totalSeconds / 60)
            }
            else -> {
                // Example: 5430 s gives 5430 / 3600 = 1 hour and 1830 / 60 = 30 minutes.
                context.getString(R.string.format_duration_hour_minute).format(
                    totalSeconds / 3600,
                    (totalSeconds % 3600) / 60
                )
            }
        }
    }

    /**
     * Formats a duration in seconds to a short localized string.
     *
     * @param context The context for resolving string resources.
     * @param totalSeconds The total duration in seconds.
     * @return A short formatted duration string.
     */
    fun formatDurationShort(context: Context, totalSeconds: Int): String {
        return when {
            // Same branch order and arithmetic as formatDuration, but on Int seconds and with the
            // short string resources.
            totalSeconds == 0 -> {
                context.getString(R.string.format_duration_minute_short).format(0)
            }
            totalSeconds % 3600 == 0 -> {
                context.getString(R.string.format_duration_hour_short).format(totalSeconds / 3600)
            }
            (totalSeconds / 3600) == 0 -> {
                context.getString(R.string.format_duration_minute_short).format(totalSeconds / 60)
            }
            else -> {
                context.getString(R.string.format_duration_hour_br_minute_short).format(
                    totalSeconds / 3600,
                    (totalSeconds % 3600) / 60
                )
            }
        }
    }

    /**
     * Formats a duration in seconds to a localized string, using the hour/minute format
     * with a break between the parts when both hours and minutes are present.
     *
     * @param context The context for resolving string resources.
     * @param totalSeconds The total duration in seconds.
     * @return A formatted duration string.
     */
    fun formatDurationWithBreak(context: Context, totalSeconds: Long): String {
        return when {
            totalSeconds == 0L -> {
                context.getString(R.string.format_duration_minute).format(0)
            }
            totalSeconds % 3600L == 0L -> {
                context.getString(R.string.format_duration_hour).format(totalSeconds / 3600)
            }
            (totalSeconds / 3600L) == 0L -> {
                context.getString(R.string.format_duration_minute).format(totalSeconds / 60)
            }
            else -> {
                // Only this combined case differs from formatDuration, using the hour_br_minute
                // resource.
                context.getString(R.string.format_duration_hour_br_minute).format(
                    totalSeconds / 3600,
                    (totalSeconds % 3600) / 60
                )
            }
        }
    }

    // ========== Spanned (styled) duration builders ==========

    /**
     * Builds a styled [SpannableStringBuilder] for a short duration (Int seconds).
     *
     * Uses the non-highlighted text appearances.
     *
     * @param context The context for resolving text appearance styles.
     * @param totalSeconds The total duration in seconds.
     * @return A styled [SpannableStringBuilder].
     */
    fun buildSpannedDurationShort(
        context: Context,
        totalSeconds: Int
    ): SpannableStringBuilder {
        // The value is widened to Long, so the output matches buildSpannedDurationLong for the
        // same value.
        return buildSpannedDuration(context, totalSeconds.toLong(), false)
    }

    /**
     * Builds a styled [SpannableStringBuilder] for a long duration (Long seconds).
     *
     * @param context The context for resolving text appearance styles.
     * @param totalSeconds The total duration in seconds.
     * @return A styled [SpannableStringBuilder].
     */
    fun buildSpannedDurationLong(
        context: Context,
        totalSeconds: Long
    ): SpannableStringBuilder {
        return buildSpannedDuration(context, totalSeconds, false)
    }

    /**
     * Builds a styled [SpannableStringBuilder] with customizable text appearances for number and unit.
     *
     * Supports two modes:
     * - Mixed units (hour + minute): Returns delegated to [buildHourMinuteSpan]
     * - Single unit (hour-only or minute-only): Returns styled number + unit span
     *
     * @param context The context for resolving text appearance styles.
     * @param totalSeconds The total duration in seconds.
     * @param numberAppearance Style resource for numeric part.
     * @param unitAppearance Style resource for unit suffix.
     * @param forceTwoUnits When true, always shows both hours and minutes.
     * @return A styled [SpannableStringBuilder].
     */
    fun buildSpannedDurationStyled(
        context: Context,
        totalSeconds: Long,
        @StyleRes numberAppearance: Int,
        @StyleRes unitAppearance: Int,
        forceTwoUnits: Boolean
    ): SpannableStringBuilder {
        // This skips the zero and whole-hour cases: 0 s becomes "0" hours "00" minutes, and 7200 s
        // becomes "2" hours "00" minutes.
        if (forceTwoUnits) {
            return buildHourMinuteSpan(context, totalSeconds, numberAppearance, unitAppearance)
        }
        return if (totalSeconds == 0L) {
            val unit = context.getString(R.string.unit_minute)
            SpannableStringBuilder().append("0", TextAppearanceSpan(context, numberAppearance), Spanned.SPAN_INCLUSIVE_EXCLUSIVE).append(
                unit,
                TextAppearanceSpan(context, unitAppearance),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else if ((totalSeconds % 3600) == 0L) {
            val hour = (totalSeconds / 3600).toString()
            val unit = context.getString(R.string.unit_hour)
            SpannableStringBuilder().append(hour, TextAppearanceSpan(context, numberAppearance), Spanned.SPAN_INCLUSIVE_EXCLUSIVE).append(
                unit,
                TextAppearanceSpan(context, unitAppearance),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else if ((totalSeconds / 3600) == 0L) {
            // Unlike the combined form, a lone minute count is not zero-padded: 300 s gives "5".
            val minute = (totalSeconds / 60).toString()
            val unit = context.getString(R.string.unit_minute)
            SpannableStringBuilder().append(minute, TextAppearanceSpan(context, numberAppearance), Spanned.SPAN_INCLUSIVE_EXCLUSIVE).append(
                unit,
                TextAppearanceSpan(context, unitAppearance),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            // Both an hour part and a minute part are present here, e.g. 3660 s gives "1" and
            // "01".
            return buildHourMinuteSpan(context, totalSeconds, numberAppearance, unitAppearance)
        }
    }

    /**
     * Builds a styled [SpannableStringBuilder] using either the highlighted or the
     * default text appearances for the number and the unit suffix.
     *
     * @param context The context for resolving text appearance styles.
     * @param totalSeconds The total duration in seconds.
     * @param highlight Whether to use the highlighted text appearances.
     * @return A styled [SpannableStringBuilder].
     */
    fun buildSpannedDuration(
        context: Context,
        totalSeconds: Long,
        highlight: Boolean
    ): SpannableStringBuilder {
        // The highlight flag switches both styles together, so number and unit always come from
        // the same pair.
        return buildSpannedDurationStyled(
            context,
            totalSeconds,
            if (highlight) R.style.DurationNumberHighlight else R.style.DurationNumber,
            if (highlight) R.style.DurationUnitHighlight else R.style.DurationUnit,
            forceTwoUnits = false
        )
    }
}
