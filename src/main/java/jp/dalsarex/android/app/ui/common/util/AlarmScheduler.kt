package jp.dalsarex.android.app.ui.common.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import java.util.Calendar
import jp.dalsarex.android.app.ui.common.profile.NotificationType
import jp.dalsarex.android.app.ui.common.receiver.BootReceiver
import jp.dalsarex.android.app.ui.common.receiver.LocalPushReceiver

/**
 * Schedules daily local push notifications.
 *
 * Enables or disables the [BootReceiver] to restore alarms after device reboot.
 * Uses [AlarmManager.setRepeating] for daily at-same-time scheduling:
 * - Pending intent with FLAG_UPDATE_CURRENT and FLAG_IMMUTABLE.
 * - Repeat interval of 24 hours (86400000 ms): same time every day.
 *
 * @see LocalPushReceiver for the broadcast receiver handling scheduled alarms.
 * @see BootReceiver for alarm restoration after reboot.
 */
object AlarmScheduler {

    /**
     * Check if local push notification is currently scheduled.
     *
     * @param context Context.
     * @return true if scheduled, false otherwise.
     */
    fun isLocalPushScheduled(context: Context): Boolean {
        val intent = Intent(context, LocalPushReceiver::class.java)
        // FLAG_NO_CREATE returns null instead of creating one, so this only detects an existing
        // PendingIntent with the same request code and receiver intent.
        val pending = PendingIntent.getBroadcast(
            context,
            NotificationType.LOCAL_PUSH.code,
            intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )
        return pending != null
    }

    /**
     * Cancel and remove all scheduled local push notifications.
     *
     * Disables [BootReceiver] from restoring the alarm on boot.
     * Cancels the next-fire alarm and destroys the pending intent.
     *
     * @param context Context.
     */
    fun cancelAll(context: Context) {
        cancelLocalPush(context)
    }

    /**
     * Change notification time for an existing local push schedule.
     *
     * Convenience method: cancels the old schedule and creates a new one.
     *
     * @param context Context.
     * @param hour 0-23.
     * @param minute 0-59.
     */
    fun reschedule(context: Context, hour: Int, minute: Int) {
        // Cancelling first also disables BootReceiver; scheduling then enables it again.
        cancelLocalPush(context)
        scheduleLocalPush(context, hour, minute)
    }

    /**
     * Cancel daily local push notification.
     *
     * Disables [BootReceiver] and cancels the alarm.
     * Cancels the [PendingIntent] as well.
     *
     * @param context Context.
     */
    private fun cancelLocalPush(context: Context) {
        setBootReceiverEnabled(context, false)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, LocalPushReceiver::class.java)
        // AlarmManager.cancel matches by request code and intent, so this fresh PendingIntent
        // still removes the stored alarm.
        val operation = PendingIntent.getBroadcast(
            context,
            NotificationType.LOCAL_PUSH.code,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(operation)
        // Cancelling the PendingIntent itself makes isLocalPushScheduled return false afterwards.
        operation.cancel()
    }

    /**
     * Schedule daily local push notification.
     *
     * Enables [BootReceiver] for boot survivability.
     * Calculates initial fire time:
     * - If present time is after target time, schedule for tomorrow.
     * - Otherwise schedule for today at specified time.
     *
     * Uses [AlarmManager.setRepeating] to repeat every 24 hours.
     *
     * @param context Context.
     * @param hour 0-23.
     * @param minute 0-59.
     */
    private fun scheduleLocalPush(context: Context, hour: Int, minute: Int) {
        setBootReceiverEnabled(context, true)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, LocalPushReceiver::class.java)
        val operation = PendingIntent.getBroadcast(
            context,
            NotificationType.LOCAL_PUSH.code,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val currentCalendar = Calendar.getInstance()
        // Milliseconds are kept from the current time; only hour, minute and second are replaced.
        val targetCalendar = Calendar.getInstance()
        targetCalendar.timeInMillis = System.currentTimeMillis()
        targetCalendar[Calendar.HOUR_OF_DAY] = hour
        targetCalendar[Calendar.MINUTE] = minute
        targetCalendar[Calendar.SECOND] = 0

        // Example: at 21:30 with hour 21 and minute 0, today's 21:00 has passed, so the first
        // alarm fires tomorrow at 21:00.
        if (currentCalendar.after(targetCalendar)) {
            targetCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            targetCalendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            operation
        )
    }

    /**
     * Enable or disable [BootReceiver]
     * so that local push alarms are (re)scheduled after a reboot
     */
    private fun setBootReceiverEnabled(context: Context, enable: Boolean) {
        val component = ComponentName(context, BootReceiver::class.java)
        val newState = if (enable) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }

        // DONT_KILL_APP keeps the running app process alive while the component state changes.
        context.packageManager.setComponentEnabledSetting(component, newState, PackageManager.DONT_KILL_APP)
    }
}
