/*
 * Writes durations given in seconds into TextViews, either as a signed hours-and-minutes change
 * after a prefix or through DurationFormatter. A null input clears the text.
 */
@file:JvmName("TextViewExtensionsKt")

package jp.dalsarex.android.app.ui.common.extensions

import android.widget.TextView
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.util.DurationFormatter
import kotlin.math.abs

fun TextView.setSignedDurationText(duration: Int?, prefix: String?) {
    val durationText = if (prefix == null || duration == null) {
        ""
    } else {
        val sign = if (duration < 0) {
            "-"
        } else {
            "+"
        }
        val hourSuffix = context.getString(ResourceIds.unit_hour)
        // With -5400 the sign is "-", hours 1 and minutes 30, giving "P -1h30m" with the unit
        // strings. 3600 shows only the hour, values under an hour always show minutes, and
        // leftover seconds are dropped, so 59 gives "+0" minutes.
        val hourText = if ((duration / 3600) == 0) {
            ""
        } else {
            "${abs(duration) / 3600}$hourSuffix"
        }
        val minuteSuffix = context.getString(ResourceIds.unit_minute)
        val minuteText = if (hourText.isEmpty() || ((duration % 3600) != 0)) {
            "${abs(duration) % 3600 / 60}$minuteSuffix"
        } else {
            ""
        }
        "$prefix $sign$hourText$minuteText"
    }
    text = durationText
}

fun TextView.setDurationText(duration: Int?) {
    text = when (duration) {
        null -> ""
        else -> DurationFormatter.buildSpannedDuration(
            context,
            duration.toLong(),
            true
        )
    }
}
