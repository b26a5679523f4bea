/*
 * Drives the study reminder end to end. From settings it opens SettingReminderActivity, turns the
 * reminder on, makes sure all seven day switches are checked, sets 07:30 and saves. The scheduled
 * alarm is read from Robolectric's shadow AlarmManager and checked as a daily repeat at that time.
 * With both activities stopped, firing the alarm must post exactly one notification. Finally the
 * alarm is cancelled and a boot-completed broadcast is sent, after which an alarm with the same
 * time and interval must appear again.
 */
package jp.dalsarex.android.app.ui.settings.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import java.time.Duration;
import java.util.Calendar;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.settings.R;
import jp.dalsarex.android.app.ui.settings.SettingsActivity;
import jp.dalsarex.android.app.ui.settings.SettingsTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

/** The study reminder: saved in settings it sets a daily alarm, the alarm posts the reminder, a reboot sets it again. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /**
     * Reads the trigger time into a Calendar in the default time zone, so hour and minute are
     * local. For example, a trigger at 07:30 local yields hour 7 and minute 30. The interval must
     * equal INTERVAL_DAY, which makes it a repeating daily alarm; date and seconds are not
     * checked.
     */
    private static void assertDailyAt(ShadowAlarmManager.ScheduledAlarm alarm, int hour, int minute) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
    }

    @Test
    public void savedReminderAlarmPostsTheReminderAndIsSetAgainAfterReboot() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsActivity.IntentFactory.createIntent(app)).setup();
        SettingsTestSupport.tap(settings.get(), "Study reminder");
        Intent next = AppTestSupport.nextStarted(settings.get());
        ActivityController<SettingReminderActivity> reminder = Robolectric.buildActivity(SettingReminderActivity.class, next).setup();
        // The switch is found by its current label, Reminder off, and tapping it turns the
        // reminder on; the loop below then waits for each day switch to become enabled.
        SettingsTestSupport.tap(reminder.get(), "Reminder off");
        for (String day : new String[] {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"}) {
            CompoundButton daySwitch = (CompoundButton) SettingsTestSupport.control(reminder.get(), day);
            AppTestSupport.waitFor(daySwitch::isEnabled);
            // Only unchecked switches are tapped, because tapping a checked one would clear it;
            // afterwards every day must be checked.
            if (!daySwitch.isChecked()) SettingsTestSupport.tap(reminder.get(), day);
            assertTrue(day, daySwitch.isChecked());
        }
        // Calls the time callback directly with hour 7 and minute 30 instead of going through a
        // picker dialog.
        reminder.get().onTimeSet(7, 30);
        SettingsTestSupport.tap(reminder.get(), "Save");
        // Waiting for the saved message before reading the alarm manager makes sure scheduling has
        // happened.
        AppTestSupport.waitFor(() -> SettingsTestSupport.shows(reminder.get(), reminder.get().getString(R.string.setting_reminder_saved)));

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // peekNextScheduledAlarm returns the alarm without removing it, so it can still be fired
        // and cancelled below.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertDailyAt(alarm, 7, 30);

        // The reminder is posted only while the app is in the background.
        reminder.pause().stop();
        settings.pause().stop();
        // Advances the main looper by two seconds so tasks posted during the stop calls run before
        // the alarm fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        alarms.fireAlarm(alarm);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Exactly one notification is expected from a single firing.
        AppTestSupport.waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 1);

        // Cancelling with the alarm's own PendingIntent removes it, so any alarm found afterwards
        // must come from handling the boot broadcast.
        app.getSystemService(AlarmManager.class).cancel(alarm.operation);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // waitFor returns the alarm once one is scheduled, and that alarm must keep the saved
        // 07:30 daily setting.
        assertDailyAt(AppTestSupport.waitFor(alarms::peekNextScheduledAlarm), 7, 30);
    }
}
