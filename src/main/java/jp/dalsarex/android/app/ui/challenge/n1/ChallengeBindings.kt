/*
 * Data-binding adapters that fill a TextView with a challenge's date range or its amount, and hide
 * the view when the input is missing. The dates are parsed as ISO local dates and reformatted with
 * a pattern taken from string resources; text that fails to parse is shown unchanged.
 */
package jp.dalsarex.android.app.ui.challenge.n1

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import jp.dalsarex.android.app.entity.network.StudyChallenge
import jp.dalsarex.android.app.ui.challenge.ChallengeStrings
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.util.AmountFormatter
import jp.dalsarex.android.app.ui.common.util.DurationFormatter

@BindingAdapter("dateRange")
fun TextView.bindDateRange(challenge: StudyChallenge?) {
    val period = challenge?.challengePeriod ?: run {
        setVisibleIf(false)
        return
    }
    val formatter = context.getString(ChallengeStrings.formatDisplayShortDateMonthDay)
    // The start and end dates are each formatted, then joined with a hyphen as "start-end".
    text = "%1${'$'}s-%2${'$'}s".format(
        formatDate(period.startDate, formatter),
        formatDate(period.endDate, formatter)
    )
    setVisibleIf(true)
}

@BindingAdapter("unitTime", "challengeUnit")
fun TextView.bindTime(value: Int?, unit: String?) {
    // A null value or an empty unit hides the view, but a value of 0 is still shown.
    if (value == null || unit.isNullOrEmpty()) {
        setVisibleIf(false)
        return
    }

    // If the unit equals the localized time-unit string, the value is formatted as a short
    // duration; any other unit is formatted as an amount with the unit text.
    text = if (unit == context.getString(ChallengeStrings.time)) {
        DurationFormatter.buildSpannedDurationShort(context, value)
    } else {
        AmountFormatter.buildAmountText(context, value, unit)
    }

    setVisibleIf(true)
}

/**
 * 期間表現の文字列をパースして指定フォーマットに変換する。
 * パースに失敗したら、入力されたテキストを加工せずに返す。
 */
private fun formatDate(dateString: String, formatString: String) = try {
    // Only a DateTimeParseException falls back to the raw string.
    LocalDate.parse(dateString).format(DateTimeFormatter.ofPattern(formatString))
} catch (e: DateTimeParseException) {
    dateString
}
