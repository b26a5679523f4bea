@file:JvmName("NotificationTypeExtensions")

package jp.dalsarex.android.app.ui.common.extensions

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import jp.dalsarex.android.app.entity.NotificationType2
import jp.dalsarex.android.app.ui.common.R

/**
 * Requires API 26, where NotificationChannel exists; id, name and description come from this
 * type's resource mappings.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun NotificationType2.toNotificationChannel(context: Context): NotificationChannel = NotificationChannel(
    context.getString(channelIdResId()),
    context.getString(toNameResId),
    toImportance,
).apply { description = context.getString(toDescriptionResId) }

/**
 * The NotificationManager IMPORTANCE constants were added in API 24, hence the N requirement.
 */
@get:RequiresApi(Build.VERSION_CODES.N)
val NotificationType2.toImportance: Int
    get() = when (this) {
        // Head-up and reminder types, silent or not, all get high importance; only
        // MEASUREMENT_TIME is minimal.
        NotificationType2.HEAD_UP,
        NotificationType2.HEAD_UP_SILENT,
        NotificationType2.REMINDER,
        NotificationType2.REMINDER_SILENT -> NotificationManager.IMPORTANCE_HIGH
        NotificationType2.MEASUREMENT_TIME -> NotificationManager.IMPORTANCE_MIN
    }

/**
 * Exhaustive when: a new NotificationType2 needs a description string here and a name string
 * below.
 */
@get:StringRes
val NotificationType2.toDescriptionResId: Int get() = when (this) {
    NotificationType2.HEAD_UP -> R.string.headUpChannelDescription
    NotificationType2.HEAD_UP_SILENT -> R.string.headUpSilentChannelDescription
    NotificationType2.REMINDER -> R.string.reminderChannelDescription
    NotificationType2.REMINDER_SILENT -> R.string.reminderSilentChannelDescription
    NotificationType2.MEASUREMENT_TIME -> R.string.measurementTimeChannelDescription
}

@get:StringRes
val NotificationType2.toNameResId: Int get() = when (this) {
    NotificationType2.HEAD_UP -> R.string.headUpChannelName
    NotificationType2.HEAD_UP_SILENT -> R.string.headUpSilentChannelName
    NotificationType2.REMINDER -> R.string.reminderChannelName
    NotificationType2.REMINDER_SILENT -> R.string.reminderSilentChannelName
    NotificationType2.MEASUREMENT_TIME -> R.string.measurementTimeChannelName
}

/**
 * The id each channel is registered under; NotificationChannels keeps only channels with these ids.
 */
@StringRes
fun NotificationType2.channelIdResId(): Int = when (this) {
    NotificationType2.HEAD_UP -> R.string.headUpChannelId
    NotificationType2.HEAD_UP_SILENT -> R.string.headUpSilentChannelId
    NotificationType2.REMINDER -> R.string.reminderChannelId
    NotificationType2.REMINDER_SILENT -> R.string.reminderSilentChannelId
    NotificationType2.MEASUREMENT_TIME -> R.string.measurementTimeChannelId
}
