/*
 * Converts between java.time values, ISO strings and epoch milliseconds, using a fixed UTC offset
 * for every zone step, so startOfDayEpochMillis gives UTC midnight and toLocalDate maps those
 * millis back to the same date. DateUtils only forwards to these extensions.
 */
package jp.dalsarex.android.app.format.date

import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import jp.dalsarex.android.app.format.TimeFormatter

fun LocalDate.formatIsoDate(): String =
    format(DateTimeFormatter.ISO_LOCAL_DATE)

fun OffsetDateTime.formatIsoOffsetDateTime(): String =
    format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

/**
 * ISO_OFFSET_DATE_TIME writes only the offset, such as +09:00, and drops any region zone ID.
 */
fun ZonedDateTime.formatIsoZonedDateTime(): String =
    format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

fun LocalDate.formatWeekDay(): String =
    format(TimeFormatter.weekDayFormatter)

fun ZonedDateTime.toEpochMillis(): Long =
    toInstant().toEpochMilli()

/**
 * Because the zone is UTC and not the device zone, millis late in a UTC day map to that UTC date
 * even where local time is already the next day.
 */
fun Long.toZonedDateTime(): ZonedDateTime =
    Instant.ofEpochMilli(this).atZone(utcZone)

fun Long.toLocalDate(): LocalDate =
    toZonedDateTime().toLocalDate()

fun LocalDate.startOfDayEpochMillis(): Long =
    atStartOfDay().atZone(utcZone).toInstant().toEpochMilli()

private val utcZone = ZoneId.ofOffset("UTC", ZoneOffset.UTC)

/**
 * The same conversions for the screens that call them through DateUtils. Dates go to the server as
 * ISO strings (fromLocalDate), and picker millis are UTC midnight (toEpochMilli).
 */
object DateUtils {
    const val SECOND_IN_MILLIS = 1000L
    const val MINUTE_IN_MILLIS = 60 * SECOND_IN_MILLIS
    const val HOUR_IN_MILLIS = 60 * MINUTE_IN_MILLIS

    fun formatIsoDate(date: LocalDate): String = date.formatIsoDate()

    fun fromLocalDate(date: LocalDate): String = date.formatIsoDate()

    fun formatIsoOffsetDateTime(dateTime: OffsetDateTime): String = dateTime.formatIsoOffsetDateTime()

    fun formatWeekDay(date: LocalDate): String = date.formatWeekDay()

    fun startOfDayEpochMillis(date: LocalDate): Long = date.startOfDayEpochMillis()

    fun toEpochMilli(date: LocalDate): Long = date.startOfDayEpochMillis()

    fun toLocalDate(millis: Long): LocalDate = millis.toLocalDate()
}
