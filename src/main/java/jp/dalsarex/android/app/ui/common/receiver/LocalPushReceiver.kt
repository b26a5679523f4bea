/*
 * Builds and posts the study reminder notification whenever this receiver gets a broadcast. After
 * Dagger injection in onReceive, showReminderNotification stops early unless ActivityChecker
 * reports active and today's weekday is enabled in preferences. It then picks vibration and sound
 * defaults and a message by hour of day. The same sound setting chooses a loud or silent channel,
 * and the notification is posted under one fixed id.
 */
package jp.dalsarex.android.app.ui.common.receiver

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.DaggerBroadcastReceiver
import java.util.Calendar
import javax.inject.Inject
import jp.dalsarex.android.app.entity.NotificationType
import jp.dalsarex.android.app.entity.NotificationChannelType
import jp.dalsarex.android.app.enums.PendingIntentRequestCode
import jp.dalsarex.android.app.navigation.AccountNavigator
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.R
import jp.dalsarex.android.app.ui.common.extensions.channelIdResId
import jp.dalsarex.android.app.ui.common.extensions.resolveNotificationTypeCode
import jp.dalsarex.android.app.ui.common.util.ActivityChecker

/**
 * 学習リマインダーを送信する
 */
class LocalPushReceiver : DaggerBroadcastReceiver() {

    @Inject lateinit var preferencesRepository: PreferencesRepository

    @Inject lateinit var localPushHelper: ActivityChecker

    @Inject lateinit var homeRouter: AccountNavigator

    @SuppressLint("NewApi")
    private fun showReminderNotification(context: Context) {
        if (!localPushHelper.isActive) {
            return
        }
        val calendar: Calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val reminderEnables: List<Boolean> = preferencesRepository.reminderEnables
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the list needs seven
        // entries with Sunday at index 0; Monday reads index 1.
        if (!reminderEnables[dayOfWeek - 1]) {
            return
        }
        val code: Int = PendingIntentRequestCode.LOCAL_PUSH_SERVICE.code
        val intent = homeRouter.createStartIntent(context)
        val pendingIntent = PendingIntent.getActivity(context, code, intent, PendingIntent.FLAG_IMMUTABLE)
        // Default flags combine as a bit mask. With vibration and sound both on this gives
        // DEFAULT_VIBRATE or DEFAULT_SOUND, that is 2 or 1 = 3; with both off it gives 0.
        var flags = when (preferencesRepository.reminderVibration) {
            true -> NotificationCompat.DEFAULT_VIBRATE
            false -> 0
        }
        flags = when (preferencesRepository.reminderSound) {
            true -> {
                flags or NotificationCompat.DEFAULT_SOUND
            }
            false -> flags
        }
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        // Hours 23 and 0 through 3 fall to else. For example, 22:30 gives hour 22 and the 17–23
        // message, while 03:00 gives the 23–04 one.
        val messageRes = when (currentHour) {
            in 4..9 -> R.string.reminder_message_04_10
            in 10..16 -> R.string.reminder_message_10_17
            in 17..22 -> R.string.reminder_message_17_23
            else -> R.string.reminder_message_23_04
        }

        val message = context.getString(messageRes)
        // On Android 8 and later the channel's own settings decide sound and importance, so there
        // the channel choice carries the sound setting; setPriority covers older versions.
        val builder = when (preferencesRepository.reminderSound) {
            true -> {
                NotificationCompat.Builder(
                    context,
                    context.getString(NotificationChannelType.REMINDER.channelIdResId())
                ).apply {
                    setPriority(NotificationCompat.PRIORITY_HIGH)
                }
            }
            false -> {
                NotificationCompat.Builder(
                    context,
                    context.getString(NotificationChannelType.REMINDER_SILENT.channelIdResId())
                ).apply {
                    setPriority(NotificationCompat.PRIORITY_LOW)
                }
            }
        }
        builder
            .setSmallIcon(R.drawable.ic_notification)
            .setDefaults(flags)
            .setAutoCancel(true)
            .setContentTitle(context.getString(R.string.reminder_alarm_title))
            .setContentText(message)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(message)
            )
            .setContentIntent(pendingIntent)

        // 大きいアイコンの設定に失敗しても通知は続行する
        try {
            val icon = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_notification_badge_icon
            )
            // decodeResource returns null when the resource cannot be decoded as a bitmap, and in
            // that case no large icon is set.
            if (icon != null) {
                builder.setLargeIcon(icon)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        try {
            // The id is fixed, so a new reminder replaces any earlier one still shown rather than
            // stacking.
            NotificationManagerCompat.from(context)
                .notify(NotificationType.LOCAL_PUSH.resolveNotificationTypeCode(), builder.build())
        } catch (e: Exception) {
            // 通知の作成に失敗しても無視
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection happens in the base class, so it must run before showReminderNotification uses
        // the injected fields.
        super.onReceive(context, intent)
        showReminderNotification(context)
    }
}
