/*
 * Builds everything needed to register an Android notification channel from a
 * NotificationChannelType. toNotificationChannel reads the id, name and description strings
 * through the resource mappings and pairs them with toImportance. Each mapping is an exhaustive
 * when over the enum, so a new type will not compile until every mapping has a case for it. The
 * channel id is what the system uses to tell channels apart.
 */
@file:JvmName("NotificationTypeExtensions")

package jp.dalsarex.android.app.ui.common.extensions

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import jp.dalsarex.android.app.entity.NotificationChannelType
import jp.dalsarex.android.app.ui.common.R

/**
 * Requires API 26, where NotificationChannel exists; id, name and description come from this
 * type's resource mappings.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun NotificationChannelType.toNotificationChannel(context: Context): NotificationChannel = NotificationChannel(
    context.getString(channelIdResId()),
    context.getString(toNameResId),
    toImportance,
).apply { description = context.getString(toDescriptionResId) }

/**
 * Both IMPORTANCE constants used here exist from API 24, so this needs a lower level than the API
 * 26 channel builder.
 */
@get:RequiresApi(Build.VERSION_CODES.N)
val NotificationChannelType.toImportance: Int
    get() = when (this) {
        // The silent variants get the same high level as their loud counterparts.
        // toNotificationChannel sets nothing else on the channel except its id, name and
        // description.
        NotificationChannelType.HEAD_UP,
        NotificationChannelType.HEAD_UP_SILENT,
        NotificationChannelType.REMINDER,
        NotificationChannelType.REMINDER_SILENT -> NotificationManager.IMPORTANCE_HIGH
        // MEASUREMENT_TIME alone gets minimum importance, the lowest level above none.
        NotificationChannelType.MEASUREMENT_TIME -> NotificationManager.IMPORTANCE_MIN
    }

/**
 * Exhaustive when: a new NotificationChannelType needs a description string here and a name string
 * below.
 */
@get:StringRes
val NotificationChannelType.toDescriptionResId: Int get() = when (this) {
    NotificationChannelType.HEAD_UP -> R.string.headUpChannelDescription
    NotificationChannelType.HEAD_UP_SILENT -> R.string.headUpSilentChannelDescription
    NotificationChannelType.REMINDER -> R.string.reminderChannelDescription
    NotificationChannelType.REMINDER_SILENT -> R.string.reminderSilentChannelDescription
    NotificationChannelType.MEASUREMENT_TIME -> R.string.measurementTimeChannelDescription
}

@get:StringRes
val NotificationChannelType.toNameResId: Int get() = when (this) {
    NotificationChannelType.HEAD_UP -> R.string.headUpChannelName
    NotificationChannelType.HEAD_UP_SILENT -> R.string.headUpSilentChannelName
    NotificationChannelType.REMINDER -> R.string.reminderChannelName
    NotificationChannelType.REMINDER_SILENT -> R.string.reminderSilentChannelName
    NotificationChannelType.MEASUREMENT_TIME -> R.string.measurementTimeChannelName
}

/**
 * The id each channel is registered under; NotificationChannels keeps only channels with these ids.
 */
@StringRes
fun NotificationChannelType.channelIdResId(): Int = when (this) {
    // Editing one of these id strings makes the next registration create a separate channel.
    // Settings a user chose stay with the old id.
    NotificationChannelType.HEAD_UP -> R.string.headUpChannelId
    NotificationChannelType.HEAD_UP_SILENT -> R.string.headUpSilentChannelId
    NotificationChannelType.REMINDER -> R.string.reminderChannelId
    NotificationChannelType.REMINDER_SILENT -> R.string.reminderSilentChannelId
    NotificationChannelType.MEASUREMENT_TIME -> R.string.measurementTimeChannelId
}
