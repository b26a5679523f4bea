/*
 * Keeps the system notification channels in step with NotificationChannelType. setupChannels gets
 * the NotificationManager, first deletes registered channels whose ids match no current type, then
 * registers one channel per type. findChannel and isNotificationBlocked let callers check whether
 * the user has turned a given channel off.
 */
package jp.dalsarex.android.app.ui.common.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import jp.dalsarex.android.app.entity.NotificationChannelType
import jp.dalsarex.android.app.ui.common.extensions.channelIdResId
import jp.dalsarex.android.app.ui.common.extensions.toNameResId
import jp.dalsarex.android.app.ui.common.extensions.toNotificationChannel

object NotificationChannels {
    /**
     * Builds one channel for each enum value and registers them all in one batch; the two silent
     * types have their sound cleared before registration.
     */
    private fun Context.createChannels(manager: NotificationManager) {
        val channels = NotificationChannelType.values().map { channel ->
            channel.toNotificationChannel(this).apply {
                if (channel == NotificationChannelType.HEAD_UP_SILENT ||
                    channel == NotificationChannelType.REMINDER_SILENT
                ) {
                    setSound(null, null)
                }
            }
        }
        manager.createNotificationChannels(channels)
    }

    // Removes every registered channel whose id no longer matches a channel type
    private fun Context.deleteStaleChannels(manager: NotificationManager) {
        // Despite the name, these are the ids to keep: one per current NotificationChannelType value.
        val deletableChannelNames = NotificationChannelType
            .values()
            .map { getString(it.channelIdResId()) }
        // Any channel that is registered but whose id is not in the list built above is removed,
        // including channels from older sets of types.
        val staleChannels = manager
            .notificationChannels
            .filter { c -> !deletableChannelNames.contains(c.id) }
        staleChannels.forEach { manager.deleteNotificationChannel(it.id) }
    }

    /**
     * Matches by display name rather than id, so it returns null when the manager is unavailable,
     * when no channel is registered under that name, or when the name resource changes after the
     * channel was created.
     */
    fun findChannel(context: Context, channel: NotificationChannelType): NotificationChannel? {
        val systemService =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        val channelDisplayName = context.getString(channel.toNameResId)
        val channels = systemService?.notificationChannels
        return channels?.find { it.name == channelDisplayName }
    }

    /**
     * A channel at IMPORTANCE_NONE shows nothing, which is the state the user sets by turning the
     * channel off in system settings.
     */
    fun isNotificationBlocked(notificationChannel: NotificationChannel): Boolean =
        notificationChannel.importance == NotificationManager.IMPORTANCE_NONE

    /**
     * Does nothing when the notification service cannot be obtained; otherwise stale channels are
     * deleted before the current set is registered.
     */
    fun setupChannels(context: Context) {
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        context.deleteStaleChannels(manager)
        context.createChannels(manager)
    }
}
