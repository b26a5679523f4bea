/*
 * Turns a reference date and an interval kind into date ranges and formats them as labels joined
 * by a wave dash. getDateRange gives the single period that ends at or contains the date, and
 * formatRange prints it. getExtendedDateRange spans several such periods ending with the date's
 * own, and formatFullRange prints its two ends.
 */
package jp.dalsarex.android.app.ui.report.log

import jp.dalsarex.android.app.entity.RankingPeriod as StudyLogIntervalType
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object DateRangeFormatter {
  fun formatRange(
    date: LocalDate,
    intervalType: StudyLogIntervalType,
    format: String
  ): String {
    val range = getDateRange(date, intervalType)
    val labelFormat = DateTimeFormatter.ofPattern(format)

    // Daily and monthly labels print only the range start, so a monthly label shows the first of
    // the month; weekly labels print both ends.
    return when (intervalType) {
      StudyLogIntervalType.DAILY, StudyLogIntervalType.MONTHLY -> {
        range.start.format(labelFormat)
      }
      StudyLogIntervalType.WEEKLY -> {
        val start = range.start.format(labelFormat)
        val end = range.endInclusive.format(labelFormat)
        "$start\u301c$end"
      }
    }
  }

  fun formatFullRange(
    date: LocalDate,
    intervalType: StudyLogIntervalType,
    format: String
  ): String {
    val range = getExtendedDateRange(date, intervalType)
    val labelFormat = DateTimeFormatter.ofPattern(format)
    val start = range.start.format(labelFormat)
    val end = range.endInclusive.format(labelFormat)
    return "$start\u301c$end"
  }

  fun getDateRange(date: LocalDate, intervalType: StudyLogIntervalType): ClosedRange<LocalDate> {
    return when (intervalType) {
      StudyLogIntervalType.DAILY -> {
        date..date
      }
      StudyLogIntervalType.WEEKLY -> {
        // The week is the seven days ending on the date itself, not a calendar week: for a
        // Wednesday it starts on the previous Thursday.
        val start = date.minusDays(6)
        start..date
      }
      StudyLogIntervalType.MONTHLY -> {
        val start = date.withDayOfMonth(1)
        val end = date.withDayOfMonth(date.lengthOfMonth())
        start..end
      }
    }
  }

  fun getExtendedDateRange(date: LocalDate, intervalType: StudyLogIntervalType): ClosedRange<LocalDate> {
    return when (intervalType) {
      StudyLogIntervalType.DAILY -> {
        val start = date.minusDays(6)
        start..date
      }
      StudyLogIntervalType.WEEKLY -> {
        val start = date.minusWeeks(6).minusDays(date.dayOfWeek.value - DayOfWeek.MONDAY.value.toLong())
        val end = date.plusDays(7 - date.dayOfWeek.value.toLong())
        start..end
      }
      StudyLogIntervalType.MONTHLY -> {
        // Spans seven months: from the first day six months back to the last day of the date's
        // month.
        val start = date.minusMonths(6).withDayOfMonth(1)
        val end = date.withDayOfMonth(date.lengthOfMonth())
        start..end
      }
    }
  }
}
