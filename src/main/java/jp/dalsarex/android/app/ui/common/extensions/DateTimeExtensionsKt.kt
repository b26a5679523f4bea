/*
 * Gives the calendar date of the same instant in the device's default zone, so 23:30 at +00:00,
 * read in a +09:00 zone, falls on the next day.
 */
@file:JvmName("DateTimeExtensionsKt")

package jp.dalsarex.android.app.ui.common.extensions

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId

fun OffsetDateTime.toLocalDateInSystemZone(): LocalDate {
    return atZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
}
