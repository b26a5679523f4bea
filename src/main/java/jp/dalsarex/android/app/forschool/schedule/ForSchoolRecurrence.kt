/*
 * Models the recurrence choices for a school schedule entry as a closed set of cases, each with a
 * sort position and, except for NoRecurrence, a frequency. createOptions derives the candidate
 * cases from one chosen date, toDisplayString turns a case into screen text, and
 * toFsScheduleRecurrence builds the server object from the byDay and byMonthDayValue each case
 * overrides. fromRecurrence in WeekdayCodes.kt maps server objects back, so the byDay strings
 * built here must match what it parses.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.content.Context
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.TextStyle
import java.util.Locale
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.format.date.formatIsoOffsetDateTime
import jp.dalsarex.android.app.entity.network.forschool.FsScheduleRecurrence
import jp.dalsarex.android.app.entity.network.forschool.RecurrenceFrequency
import jp.dalsarex.android.app.format.date.DateUtils

/**
 * sortOrder fixes the position in createOptions' result; frequency is null only for NoRecurrence,
 * which is how toFsScheduleRecurrence tells that case apart.
 */
sealed class ForSchoolRecurrence(
    val sortOrder: Int,
    private val frequency: RecurrenceFrequency?
) {

    open val byDay: String? = null
    open val byMonthDayValue: String? = null

    /**
     * 繰り返しの種類
     */
    object NoRecurrence : ForSchoolRecurrence(0, null)

    object EveryDay : ForSchoolRecurrence(1, RecurrenceFrequency.DAILY)

    /**
     * Compared by day of week, so two separately built EveryWeek(MONDAY) values are equal and hash
     * alike; byDay is the single code, e.g. "MO".
     */
    class EveryWeek(val dayOfWeek: DayOfWeek) : ForSchoolRecurrence(2, RecurrenceFrequency.WEEKLY) {
        override val byDay: String = dayOfWeek.toWeekdayCode()

        override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else (other is EveryWeek) && dayOfWeek == other.dayOfWeek
        }

        override fun hashCode(): Int = dayOfWeek.hashCode()

        override fun toString(): String = "EveryWeek(dayOfWeek=$dayOfWeek)"
    }

    class EveryMonthNthDayOfWeek(
        val n: Int,
        val dayOfWeek: DayOfWeek
    ) :
        ForSchoolRecurrence(3, RecurrenceFrequency.MONTHLY) {
        /**
         * Ordinal followed by the day code, e.g. n=2 and TUESDAY give "2TU"; fromRecurrence reads
         * back only one leading digit, which the 1 to 5 range from createOptions fits.
         */
        override val byDay: String = "$n${dayOfWeek.toWeekdayCode()}"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EveryMonthNthDayOfWeek) return false

            if (n != other.n) return false
            if (dayOfWeek != other.dayOfWeek) return false

            return true
        }

        override fun hashCode(): Int {
            var result = n.hashCode()
            result = 31 * result + dayOfWeek.hashCode()
            return result
        }

        override fun toString(): String {
            return "EveryMonthNthDayOfWeek(n=$n, dayOfWeek=$dayOfWeek)"
        }
    }

    class EveryMonth(val byMonthDay: Int) : ForSchoolRecurrence(4, RecurrenceFrequency.MONTHLY) {
        override val byMonthDayValue: String = byMonthDay.toString()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EveryMonth) return false

            if (byMonthDay != other.byMonthDay) return false

            return true
        }

        override fun hashCode(): Int {
            return byMonthDay.hashCode()
        }

        override fun toString(): String {
            return "EveryMonth(byMonthDay=$byMonthDay)"
        }
    }

    object EveryWeekdays : ForSchoolRecurrence(5, RecurrenceFrequency.WEEKLY) {
        /**
         * Joins to "MO,TU,WE,TH,FR"; fromRecurrence recognises weekdays only by an exact match of
         * this string, so order and separator matter.
         */
        override val byDay: String = listOf(
            DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY
        ).joinToString(",") { it.toWeekdayCode() }
    }

    /**
     * ユーザーが設定できるフォーマットを画面表示用に変換
     */
    fun toDisplayString(context: Context): String {
        // The when is exhaustive over the sealed cases, so a new case needs a branch here; objects
        // match by identity, classes by is.
        return when (this) {
            NoRecurrence -> context.getString(R.string.for_school_schedule_edit_recurrence_none)
            EveryDay -> context.getString(R.string.for_school_schedule_recurrence_daily)
            is EveryWeek -> {
                // The label and the day name are joined with no separator, and the day name uses
                // Locale.getDefault().
                context.getString(R.string.for_school_schedule_recurrence_weekly) +
                    dayOfWeek.getDisplayName(
                        TextStyle.FULL,
                        Locale.getDefault()
                    )
            }

            is EveryMonthNthDayOfWeek -> {
                context.getString(R.string.for_school_schedule_recurrence_monthly_nth_day_of_week, n) +
                    dayOfWeek.getDisplayName(
                        TextStyle.FULL,
                        Locale.getDefault()
                    )
            }

            is EveryMonth -> context.getString(R.string.for_school_schedule_recurrence_monthly, byMonthDay)
            EveryWeekdays -> context.getString(R.string.for_school_schedule_recurrence_weekdays)
        }
    }

    /**
     * ForSchool サーバーに保存できるフォーマットに変換
     */
    fun toFsScheduleRecurrence(endDate: OffsetDateTime?): FsScheduleRecurrence? {
        // The elvis return makes NoRecurrence yield null; a null endDate leaves until null,
        // otherwise until is the ISO offset date-time text.
        return FsScheduleRecurrence(
            (frequency ?: return null).label,
            byDay,
            byMonthDayValue,
            until = endDate?.let { it.formatIsoOffsetDateTime() }
        )
    }

    /**
     * createOptions takes n as the ordinal of that weekday within the month, counted from the
     * 1st in steps of seven days. So Friday the 1st gives n=1.
     */
    companion object {

        /**
         * [targetDate]での繰り返しの候補を生成する
         *
         * @param targetDate ユーザーが指定した日付
         * @param includeNoRecurrence 繰り返しなしを繰り返し設定の候補に加える場合は true
         */
        fun createOptions(targetDate: LocalDate, includeNoRecurrence: Boolean): List<ForSchoolRecurrence> =
            mutableListOf<ForSchoolRecurrence>(
                EveryDay,
                EveryWeek(targetDate.dayOfWeek),
                EveryMonthNthDayOfWeek(
                    (targetDate.dayOfMonth - 1) / 7 + 1,
                    targetDate.dayOfWeek
                ),
                EveryMonth(targetDate.dayOfMonth),
                EveryWeekdays
            ).also {
                // NoRecurrence is appended last but has sortOrder 0, so the sort moves it to the
                // front. For the 15th, n is (15 - 1) / 7 + 1 = 3 and EveryMonth gets 15; the 29th
                // to 31st give n = 5.
                if (includeNoRecurrence) {
                    it.add(NoRecurrence)
                }
            }.sortedWith(compareBy { it.sortOrder })
    }
}
