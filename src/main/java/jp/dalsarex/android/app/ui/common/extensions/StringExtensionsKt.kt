/*
 * Formats ISO-8601 date and time strings for display in the device's time zone and checks strings
 * against Android's email pattern. The three timestamp formatters share one parse step: text with
 * an offset is read as-is, and text without one is taken as UTC. The result is then converted to
 * the system default zone before a formatter from TimeFormatter is applied.
 */
@file:JvmName("StringExtensionsKt")

package jp.dalsarex.android.app.ui.common.extensions

import android.util.Patterns
import jp.dalsarex.android.app.format.TimeFormatter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeParseException

fun String.toLocalizedDate(): String {
    val time = try {
        OffsetDateTime.parse(this)
    } catch (e: DateTimeParseException) {
        // A string with no offset, such as one ending in T00:00, is read as midnight UTC and shown
        // as 09:00 in a UTC+9 zone. If this parse also fails, its exception reaches the caller.
        LocalDateTime.parse(this).atOffset(ZoneOffset.UTC)
    }
    return time
        .atZoneSameInstant(ZoneId.systemDefault())
        .format(TimeFormatter.longDateFormatter)
}

fun String.toLocalizedLocalDate(): String {
    // A plain date is formatted with no zone conversion; malformed input throws
    // DateTimeParseException.
    return LocalDate.parse(this).format(TimeFormatter.longDateFormatter)
}

fun String.toLocalizedDateTime(): String {
    val time = try {
        OffsetDateTime.parse(this)
    } catch (e: DateTimeParseException) {
        LocalDateTime.parse(this).atOffset(ZoneOffset.UTC)
    }
    return time
        .atZoneSameInstant(ZoneId.systemDefault())
        .format(TimeFormatter.dateTimeFormatter)
}

fun String.toLocalizedTime(): String {
    val time = try {
        OffsetDateTime.parse(this)
    } catch (e: DateTimeParseException) {
        LocalDateTime.parse(this).atOffset(ZoneOffset.UTC)
    }
    return time
        .atZoneSameInstant(ZoneId.systemDefault())
        .format(TimeFormatter.shortTimeFormatter)
}

fun String.containsEmailAddress(): Boolean {
    // find succeeds if an address appears anywhere in the text, while matches below requires the
    // whole string to be one address.
    return Patterns.EMAIL_ADDRESS.matcher(this).find()
}

fun String.isEmailAddress(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
