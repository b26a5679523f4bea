/*
 * Schedules a daily repeating alarm that broadcasts to LocalPushReceiver at a chosen local time.
 * Setting, removing and checking all build the same broadcast PendingIntent from the LOCAL_PUSH
 * request code and a receiver Intent, so they act on one alarm. setPush cancels any existing alarm
 * before scheduling the new one.
 */
package jp.dalsarex.android.app.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import jp.dalsarex.android.app.enums.PendingIntentRequestCode;
import jp.dalsarex.android.app.receivers.LocalPushReceiver;

public class LocalPushUtil {

    private LocalPushUtil() {
    }

    public static void setPush(Context context, int hour, int minute) {
        remove(context);
        set(context, hour, minute);
    }

    public static void removePush(Context context) {
        remove(context);
    }

    /**
     * FLAG_NO_CREATE yields null instead of creating a PendingIntent, so this reports whether one
     * still exists.
     */
    public static boolean hasPush(Context context) {
        Intent intent = new Intent(context, LocalPushReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, PendingIntentRequestCode.LOCAL_PUSH.getCode(), intent, PendingIntent.FLAG_NO_CREATE);
        return (pendingIntent != null);
    }

    private static void set(Context context, int hour, int minute) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, LocalPushReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, PendingIntentRequestCode.LOCAL_PUSH.getCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        // Example: at 21:00, a request for 07:30 is already past for today, so the first alarm
        // fires tomorrow at 07:30. RTC_WAKEUP lets it wake the device, and it repeats every
        // INTERVAL_DAY.
        if (now.after(calendar)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    private static void remove(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, LocalPushReceiver.class);
        // FLAG_CANCEL_CURRENT replaces any existing PendingIntent. Cancelling the alarm and then
        // this PendingIntent leaves none behind, so hasPush returns false afterwards.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, PendingIntentRequestCode.LOCAL_PUSH.getCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
    }
}
