/*
 * Shows a timed study reminder notification when woken by LocalPushReceiver. The reminder is
 * skipped while the app is in the foreground or the stopwatch service is running, or when the user
 * has switched reminders off for today. Otherwise it picks a message by hour, applies the sound
 * and vibration preferences, and posts the reminder under a fixed notification id that opens
 * HomeFragmentActivity. The wake lock taken by the receiver is released after each attempt.
 */
package jp.dalsarex.android.app.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.crashlytics.android.Crashlytics;

import java.util.Calendar;
import java.util.List;

import jp.dalsarex.android.app.HomeFragmentActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.enums.PendingIntentRequestCode;
import jp.dalsarex.android.app.enums.PushNotificationType;
import jp.dalsarex.android.app.receivers.LocalPushReceiver;
import jp.dalsarex.android.app.utils.ApplicationLifecycleHandler;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.Tracker;

public class LocalPushService extends IntentService {

    public LocalPushService() {
        super("LocalPushService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        sendNotification();
        // Releases the wake lock taken by startWakefulService in LocalPushReceiver; it runs after
        // sendNotification returns.
        LocalPushReceiver.completeWakefulIntent(intent);
    }

    private void sendNotification() {
        // Reminders dismissed here are tracked, but a reminder skipped for a disabled weekday
        // below is not.
        if (ApplicationLifecycleHandler.isApplicationInForeground()
                || StopwatchService.isRunning(this)) {
            Tracker.tracking("Reminder/Dismiss");
            return;
        }

        // 設定が無効の場合は表示しない
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_WEEK);
        List<Boolean> enables =
                Preferences.getReminderEnables(this);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the list is indexed from
        // Sunday: on a Wednesday day is 4 and entry 3 is read.
        if (!enables.get(day - 1)) {
            return;
        }

        NotificationManagerCompat notificationManager =
                NotificationManagerCompat.from(getApplicationContext());
        PendingIntent contentIntent = PendingIntent.getActivity(
                this,
                PendingIntentRequestCode.LOCAL_PUSH_SERVICE.getCode(),
                new Intent(this, HomeFragmentActivity.class),
                0
        );

        // Each enabled preference adds its default flag, so with both off defaults stays 0 and the
        // reminder neither sounds nor vibrates.
        int defaults = 0;
        if (Preferences.getReminderVibration(this)) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        if (Preferences.getReminderSound(this)) {
            defaults |= Notification.DEFAULT_SOUND;
        }

        String message;
        // Hours fall into four bands: 4 to 9, 10 to 16, 17 to 22, and everything else, so hour 23
        // and hour 3 both take the last message.
        if (cal.get(Calendar.HOUR_OF_DAY) >= 4 && cal.get(Calendar.HOUR_OF_DAY) <= 9) {
            message = getString(R.string.reminder_message_04_10);
        } else if (cal.get(Calendar.HOUR_OF_DAY) >= 10 && cal.get(Calendar.HOUR_OF_DAY) <= 16) {
            message = getString(R.string.reminder_message_10_17);
        } else if (cal.get(Calendar.HOUR_OF_DAY) >= 17 && cal.get(Calendar.HOUR_OF_DAY) <= 22) {
            message = getString(R.string.reminder_message_17_23);
        } else {
            message = getString(R.string.reminder_message_23_04);
        }

        Tracker.tracking(
                "Reminder/Show",
                "Hour",
                String.valueOf(cal.get(Calendar.HOUR_OF_DAY)),
                "Minute",
                String.valueOf(cal.get(Calendar.MINUTE))
        );

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_statesbar_24dp)
                .setPriority(Integer.MAX_VALUE)
                .setDefaults(defaults)
                .setAutoCancel(true)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(contentIntent);

        try {
            Bitmap largeIconBitmap;
            // Lollipop and later get one large icon drawable and earlier versions a square
            // variant; decodeResource may return null, which leaves the notification without a
            // large icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                largeIconBitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.icon_notification_large
                );
            } else {
                largeIconBitmap = BitmapFactory.decodeResource(
                        getResources(),
                        R.drawable.icon_notification_large_square
                );
            }

            if (largeIconBitmap != null) {
                notificationBuilder.setLargeIcon(largeIconBitmap);
            }
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }

        try {
            // Posting under the same LOCAL_PUSH id replaces any reminder still showing rather than
            // stacking a second one.
            notificationManager.notify(
                    PushNotificationType.LOCAL_PUSH.id(),
                    notificationBuilder.build()
            );
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

}
