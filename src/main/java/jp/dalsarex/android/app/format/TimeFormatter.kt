/*
 * Holds shared date and time formatters and turns a second count into a clock string: 3725 seconds
 * gives 01:02:05, hours do not wrap at 24, and Locale.US keeps the digits ASCII.
 */
package jp.dalsarex.android.app.format

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

object TimeFormatter {
    val dateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.SHORT)
    val longDateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
    val shortDateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
    val shortTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    /**
     * Year, month and day are printed without zero padding.
     */
    val yearMonthFormatter = DateTimeFormatter.ofPattern("y/M")
    val monthDayFormatter = DateTimeFormatter.ofPattern("M/d")
    val weekDayFormatter = DateTimeFormatter.ofPattern("EEEE")

    /**
     * durationフォーマット.
     *
     * @param seconds 秒
     * @return durationフォーマットした文字列
     */
    fun formatDuration(seconds: Long): String =
        String.format(
            Locale.US,
            "%02d:%02d:%02d",
            seconds / 3600,
            seconds % 3600 / 60,
            seconds % 60
        )
}
