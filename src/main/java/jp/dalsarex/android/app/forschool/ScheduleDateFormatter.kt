/*
 * Builds the styled date label for schedule entries: month, 月, day, 日, then the weekday in
 * parentheses. Each piece is spanned from the builder length before its append to the length
 * after, which gives numbers and units different text appearances. For 3 March, "3" spans 0 to 1,
 * "月" 1 to 2, "5" 2 to 3, "日" 3 to 4, and the weekday runs from 4 to the end.
 */
package jp.dalsarex.android.app.forschool

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import jp.dalsarex.android.app.R

object ScheduleDateFormatter {

    /**
     * 日時の表記文言を生成
     */
    fun formatDateLabel(context: Context, offsetDateTime: OffsetDateTime) = SpannableStringBuilder().apply {
        // タイムゾーンを変換
        // 日時、曜日を文言に含めるためのデフォルトゾーンに変換
        val zonedDateTime = offsetDateTime.atZoneSameInstant(ZoneId.systemDefault())
        // After conversion to the system zone, the label shows the local calendar date. For
        // example, 23:30 on the 1st at +00:00 becomes the 2nd in a +09:00 zone.
        val month = zonedDateTime.monthValue.toString()
        val day = zonedDateTime.dayOfMonth.toString()
        // Pattern "E" gives the short weekday name in the default locale, for example "(Mon)" in
        // English.
        val dayOfWeek = "(${zonedDateTime.format(DateTimeFormatter.ofPattern("E"))})"

        // Spannableでdateの一部の文字のフォントサイズを変更
        // 数字部分
        var startIndex = length
        val numberSpan = TextAppearanceSpan(context, R.style.FsSchedulePlanNumber)
        append(month)
        // SPAN_INCLUSIVE_EXCLUSIVE means text appended at the end of a span does not pick up its
        // style, so each following piece starts unstyled until its own span is set.
        setSpan(numberSpan, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // 単位
        startIndex = length
        val unitSpan = TextAppearanceSpan(context, R.style.FsSchedulePlanUnit)
        append("月")
        setSpan(unitSpan, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // 日の数字部分
        startIndex = length
        val dayNumberSpan = TextAppearanceSpan(context, R.style.FsSchedulePlanNumber)
        append(day)
        setSpan(dayNumberSpan, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        startIndex = length
        val dayUnitSpan = TextAppearanceSpan(context, R.style.FsSchedulePlanUnit)
        append("日")
        setSpan(dayUnitSpan, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        startIndex = length
        // 曜日
        val spanStyle = TextAppearanceSpan(context, R.style.FsSchedulePlanDayOfWeek)
        append(dayOfWeek)
        setSpan(spanStyle, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
