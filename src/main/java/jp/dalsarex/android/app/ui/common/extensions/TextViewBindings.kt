/*
 * Binding helpers that set a TextView's text from an optional value and pass a visibility flag to
 * setVisibleIf. The flag is false for null or empty input, and the text is then left unchanged.
 * Otherwise the text is set first, then true is passed.
 */
@file:JvmName("TextViewBindings")

package jp.dalsarex.android.app.ui.common.extensions

import android.widget.TextView
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import jp.dalsarex.android.app.entity.network.ArticleTag
import jp.dalsarex.android.app.format.TimeFormatter

fun TextView.setDateText(value: String?) {
    setVisibleIf(
        visible =
            if (value.isNullOrEmpty()) {
                false
            } else {
                // LocalDate.parse accepts only ISO yyyy-MM-dd and throws DateTimeParseException on
                // anything else.
                text = TimeFormatter.longDateFormatter.format(LocalDate.parse(value))
                true
            }
    )
}

fun TextView.setFormattedText(value: String?) {
    setVisibleIf(
        visible =
            if (value.isNullOrEmpty()) {
                false
            } else {
                text = value.toLocalizedDateTime()
                true
            }
    )
}

fun TextView.setDateTimeText(value: String?) {
    setVisibleIf(
        visible =
            if (value.isNullOrEmpty()) {
                false
            } else {
                // The value must be an ISO date-time with an offset, or parse throws.
                val datetime = OffsetDateTime.parse(value)
                // The "today" test compares the date in the value's own offset with today's date
                // in the system zone. The output shows the time only for today and the date
                // otherwise, both in the system zone.
                text = datetime.atZoneSameInstant(ZoneId.systemDefault()).format(
                    if (datetime.toLocalDate().isEqual(LocalDate.now()))
                        TimeFormatter.shortTimeFormatter
                    else
                        TimeFormatter.shortDateFormatter
                )
                true
            }
    )
}

fun TextView.setDisplayText(value: String?) {
    setVisibleIf(
        visible =
            if (value.isNullOrEmpty()) {
                false
            } else {
                text = value.toLocalizedTime()
                true
            }
    )
}

fun TextView.setArticleTagsText(list: List<ArticleTag>?) {
    setVisibleIf(
        visible =
            if (list.isNullOrEmpty()) {
                false
            } else {
                // Each tag is prefixed with '#' and joined by spaces, so the tag names a and b
                // give "#a #b".
                text = list.joinToString(separator = " ") { "#${it.tagName}" }
                true
            }
    )
}
