/*
 * Maps DayOfWeek to two-letter codes and rebuilds a ForSchoolRecurrence from the server object.
 * fromRecurrence picks a case by frequency, then by which field is filled, and falls back to
 * NoRecurrence when a field is missing or unparsable.
 */
package jp.dalsarex.android.app.forschool.schedule

import java.time.DayOfWeek
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleRecurrence
import jp.dalsarex.android.app.entity.network.forschool.RecurrenceFrequency

internal fun DayOfWeek.toWeekdayCode(): String {
    return when (this) {
        DayOfWeek.MONDAY -> "MO"
        DayOfWeek.TUESDAY -> "TU"
        DayOfWeek.WEDNESDAY -> "WE"
        DayOfWeek.THURSDAY -> "TH"
        DayOfWeek.FRIDAY -> "FR"
        DayOfWeek.SATURDAY -> "SA"
        DayOfWeek.SUNDAY -> "SU"
    }
}

/**
 * Searches all seven days; a string that is not exactly one code, such as "mo" or "MO,TU", gives
 * null.
 */
private fun String.fromWeekdayCode(): DayOfWeek? {
    return DayOfWeek.values().find { it.toWeekdayCode() == this@fromWeekdayCode }
}

fun fromRecurrence(recurrence: FsScheduleRecurrence?): ForSchoolRecurrence {
    val weekdayCodes = DayOfWeek.values().map { it.toWeekdayCode() }
    if (recurrence == null) return ForSchoolRecurrence.NoRecurrence
    return when (RecurrenceFrequency.fromLabel(recurrence.frequency)) {
        RecurrenceFrequency.DAILY -> ForSchoolRecurrence.EveryDay
        RecurrenceFrequency.WEEKLY -> {
            // A single code like "WE" gives EveryWeek; only "MO,TU,WE,TH,FR" gives EveryWeekdays,
            // so a list such as "MO,WE" becomes NoRecurrence.
            val byDay = recurrence.byDay
            // 毎週・特定の曜日の場合
            if (byDay != null && byDay in weekdayCodes) {
                ForSchoolRecurrence.EveryWeek(byDay.fromWeekdayCode() ?: return ForSchoolRecurrence.NoRecurrence)
            } else if (byDay == ForSchoolRecurrence.EveryWeekdays.byDay) {
                // 毎週・平日の場合
                ForSchoolRecurrence.EveryWeekdays
            } else {
                ForSchoolRecurrence.NoRecurrence
            }
        }
        // byMonthDay is checked first, so an object with both fields becomes EveryMonth; "15"
        // gives EveryMonth(15), a non-number gives NoRecurrence.
        RecurrenceFrequency.MONTHLY -> when {
            // 毎月・特定の日付の場合
            !recurrence.byMonthDay.isNullOrEmpty() -> {
                val byMonthDay = recurrence.byMonthDay ?: return ForSchoolRecurrence.NoRecurrence
                ForSchoolRecurrence.EveryMonth(
                    try {
                        byMonthDay.toInt()
                    } catch (e: NumberFormatException) {
                        return ForSchoolRecurrence.NoRecurrence
                    }
                )
            }
            // 毎月・第N□曜日の場合
            !recurrence.byDay.isNullOrEmpty() -> {
                val byDay = recurrence.byDay ?: return ForSchoolRecurrence.NoRecurrence
                ForSchoolRecurrence.EveryMonthNthDayOfWeek(
                    try {
                        // Only the first character is the ordinal: "3FR" gives 3 and FRIDAY, while
                        // "-1FR" fails on "-" and "10MO" fails because "0MO" is no code.
                        byDay.take(1).toInt()
                    } catch (e: NumberFormatException) {
                        return ForSchoolRecurrence.NoRecurrence
                    },
                    byDay.substring(1).fromWeekdayCode() ?: return ForSchoolRecurrence.NoRecurrence
                )
            }
            else -> ForSchoolRecurrence.NoRecurrence
        }
        else -> ForSchoolRecurrence.NoRecurrence
    }
}
