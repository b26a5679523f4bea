/*
 * Drives the count-down timer tab of the measuring screen through set, start, pause, resume,
 * run-out and early finish, and checks the duration the record screen then posts. Time passing is
 * faked by backdating the start stored in Room. Each helper finds the timer tab again, because
 * every change of state shows a new fragment. The tests call measureIntent, then
 * startThirtyMinutes, then build the service from the recorded start, and finally call
 * recordedDuration. Two more tests cover a measuring notification channel switched off by the user
 * and a run left in Room that is resumed on the next app start.
 */
package jp.dalsarex.android.app.ui.record.time;

import static jp.dalsarex.android.app.ui.record.StudyRecordCreateTest.binding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import java.time.OffsetDateTime;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.ui.record.R;
import jp.dalsarex.android.app.ui.record.StudyRecordCreateActivity;
import jp.dalsarex.android.app.ui.record.StudyRecordCreateTest;
import jp.dalsarex.android.app.ui.record.service.MeasurementService;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** Measuring study time with the count-down timer from the record screen; the measured time is recorded. And the measuring screen's notice of blocked notifications. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementTimerTest {

    /** Moves the stored start of the running measurement back, as if that many seconds had passed. */
    private static void startedSecondsAgo(long seconds) {
        String db = RuntimeEnvironment.getApplication().getDatabasePath("dalsarex_room.db").getPath();
        try (SQLiteDatabase room = SQLiteDatabase.openDatabase(db, null, SQLiteDatabase.OPEN_READWRITE)) {
            // Rewrites every row's start to now minus the given seconds. Called after a resume, it
            // moves only the current run's start, which is how the tests show that time run before
            // a pause is kept separately.
            room.execSQL("UPDATE measurement SET start_date_time = ?",
                    new Object[]{OffsetDateTime.now().minusSeconds(seconds).toString()});
        }
    }

    /** The shown timer tab's views; each change of the measuring state shows the tab anew. */
    private static ViewGroup timer(MeasurementTimeActivity measure) {
        NavHostFragment host = (NavHostFragment) measure.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Yields the tab's root view only once the primary fragment is a resumed TimerFragment.
        // While a fragment is still being replaced after a state change it yields null, so the
        // wait goes on.
        return AppTestSupport.waitFor(() -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof TimerFragment && f.isResumed() ? (ViewGroup) f.requireView() : null;
        });
    }

    /** Taps the timer's main button by what it reads (Start or Pause) and waits until it reads the other. */
    private static void tapMain(MeasurementTimeActivity measure, String reads, String then) {
        // Looks the tab up again for each step, since the tap itself replaces the tab.
        Touch.tap(timer(measure), reads);
        // Waiting for the opposite label confirms the new state has reached the newly shown tab
        // before the caller's next step.
        AppTestSupport.waitFor(() -> Touch.labelled(timer(measure), then));
    }

    /** Finishes the measurement and hands its result back to the record screen; the posted record's duration. */
    private static int recordedDuration(StudyRecordCreateActivity create, Intent measureIntent,
            MeasurementTimeActivity measure, ServiceController<MeasurementService> service) throws Exception {
        AppTestSupport.waitFor(measure::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(measure).getResultCode());
        // Ends the hand-built service once the measuring screen is finishing, before its result is
        // delivered.
        service.destroy();
        shadowOf(create).receiveResult(measureIntent, Activity.RESULT_OK, shadowOf(measure).getResultIntent());
        Touch.tap(create, "Save");
        AppTestSupport.nextStarted(create);
        // Each test saves a single record, so the first one in the list is the one just posted.
        JSONObject record = ApiCalls.get("alice", "me/records").getJSONArray("records").getJSONObject(0);
        return record.getInt("duration");
    }

    /** Opens the measuring screen from the record screen of Alice's material and starts a 30-minute timer. */
    private static MeasurementTimeActivity startThirtyMinutes(StudyRecordCreateActivity create, Intent measureIntent) {
        MeasurementTimeActivity measure = Robolectric.buildActivity(MeasurementTimeActivity.class, measureIntent).setup().get();
        // Switches away from the default stopwatch tab.
        Touch.tap(measure, "Timer");
        // No duration chosen yet: the timer cannot start.
        AppTestSupport.waitFor(() -> !Touch.labelled(timer(measure), "Start").isEnabled());
        // Enters 0 hours and 30 minutes in the duration dialog; the label then reads 00:30:00 as
        // hours, minutes and seconds.
        StudyRecordCreateTest.enterDuration(measure, "Set study time", 0, 30);
        AppTestSupport.waitFor(() -> Touch.labelled(timer(measure), "00:30:00"));
        tapMain(measure, "Start", "Pause");
        return measure;
    }

    /** Taps the record screen's measure button; the measuring screen's intent. */
    private static Intent measureIntent(StudyRecordCreateActivity create) {
        AppTestSupport.waitFor(() -> "Math drill".contentEquals(binding(create).labelNotice.getText()));
        Touch.tap(create, "Measure time");
        return AppTestSupport.nextStarted(create);
    }

    @Test
    public void timerRunsDownAndRecordsTheSetDuration() throws Exception {
        StudyRecordCreateTest.aliceWithMaterial();
        StudyRecordCreateActivity create = StudyRecordCreateTest.openFromHomeShelf();
        Intent measureIntent = measureIntent(create);
        MeasurementTimeActivity measure = startThirtyMinutes(create, measureIntent);
        // The start tap launches the measuring service; its intent is taken from the started
        // services Robolectric recorded.
        Intent service = AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(MeasurementService.class.getName(), service.getComponent().getClassName());
        ServiceController<MeasurementService> controller = Robolectric.buildService(MeasurementService.class, service).create().startCommand(0, 1);
        // The bottom tabs are hidden while the timer runs, so the tab cannot be switched mid-run.
        assertEquals(View.INVISIBLE, measure.findViewById(R.id.bottom_navigation).getVisibility());

        // Paused a second before the end and resumed: the 30-minute timer runs out and asks to record.
        startedSecondsAgo(30 * 60 - 1);
        tapMain(measure, "Pause", "Start");
        Touch.tap(timer(measure), "Start");
        AlertDialog ended = AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        // The positive button records the measurement. The full set 30 minutes (1800 s) is
        // recorded, not just the time spent after the resume.
        ended.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(30 * 60, recordedDuration(create, measureIntent, measure, controller));
    }

    @Test
    public void timerFinishedEarlyRecordsTheRunTimeBeforeAndAfterAPause() throws Exception {
        StudyRecordCreateTest.aliceWithMaterial();
        StudyRecordCreateActivity create = StudyRecordCreateTest.openFromHomeShelf();
        Intent measureIntent = measureIntent(create);
        MeasurementTimeActivity measure = startThirtyMinutes(create, measureIntent);
        // The service is only created here, with no start command; that is enough for this test.
        ServiceController<MeasurementService> controller = Robolectric.buildService(MeasurementService.class,
                AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())).create();

        // 10 minutes run, a pause, then 5 minutes more before the finish button.
        startedSecondsAgo(10 * 60);
        tapMain(measure, "Pause", "Start");
        tapMain(measure, "Start", "Pause");
        startedSecondsAgo(5 * 60);
        // Finishes before the 30 minutes are up, so the time actually run is recorded.
        Touch.tap(timer(measure), "Finish and record");
        assertEquals(15 * 60, recordedDuration(create, measureIntent, measure, controller));
    }

    @Test
    public void pausedTimerShowsTheTimeLeft() throws Exception {
        StudyRecordCreateTest.aliceWithMaterial();
        StudyRecordCreateActivity create = StudyRecordCreateTest.openFromHomeShelf();
        MeasurementTimeActivity measure = startThirtyMinutes(create, measureIntent(create));
        ServiceController<MeasurementService> controller = Robolectric.buildService(MeasurementService.class,
                AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())).create();

        startedSecondsAgo(10 * 60);
        tapMain(measure, "Pause", "Start");
        // 30 minutes minus the 10 run before the pause leaves 00:20:00 on the paused tab.
        AppTestSupport.waitFor(() -> Touch.labelled(timer(measure), "00:20:00"));
        // No measurement is finished in this test; the service is only torn down.
        controller.destroy();
    }

    @Test
    public void blockedMeasuringNotificationsAreToldAndDecliningLeavesTheScreen() {
        StudyRecordCreateTest.aliceWithMaterial();
        StudyRecordCreateActivity create = StudyRecordCreateTest.openFromHomeShelf();
        Intent measureIntent = measureIntent(create);
        // The user has switched the app's measuring channel off in the system settings.
        NotificationManager notifications = create.getSystemService(NotificationManager.class);
        // The channel id is a string resource. The channel already exists once the record screen
        // is open, and it carries this user-visible name.
        NotificationChannel channel = notifications.getNotificationChannel(create.getString(R.string.measurementTimeChannelId));
        assertEquals("Stopwatch and timer", String.valueOf(channel.getName()));
        channel.setImportance(NotificationManager.IMPORTANCE_NONE);
        // Registering the changed channel again stores importance none, as if the user had
        // switched it off. This has to happen before the measuring screen is built, since the
        // blocked-notification dialog appears as soon as that screen is set up.
        notifications.createNotificationChannel(channel);

        MeasurementTimeActivity measure = Robolectric.buildActivity(MeasurementTimeActivity.class, measureIntent).setup().get();
        AlertDialog blocked = AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals(measure.getString(R.string.notification_blocked_message),
                ((TextView) blocked.findViewById(android.R.id.message)).getText().toString());
        // Declining the dialog closes the measuring screen instead of measuring without
        // notifications.
        blocked.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppTestSupport.waitFor(measure::isFinishing);
    }

    @Test
    public void runningTimerKeptInRoomIsResumedWhenTheAppStartsAgain() throws Exception {
        StudyRecordCreateTest.aliceWithMaterial();
        StudyRecordCreateActivity first = StudyRecordCreateTest.openFromHomeShelf();
        MeasurementTimeActivity left = startThirtyMinutes(first, measureIntent(first));
        // Takes the started-service intent and ends that service. Leaving the screen with finish
        // does not finish the measurement, so its row stays in Room.
        Robolectric.buildService(MeasurementService.class,
                AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())).create().destroy();
        left.finish();

        // Home at the next start finds the measurement in Room and opens the record screen, which resumes it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // Started activities other than the record screen are skipped until the record screen's
        // intent appears.
        Intent record = AppTestSupport.waitFor(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            return next != null && StudyRecordCreateActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        StudyRecordCreateActivity create = Robolectric.buildActivity(StudyRecordCreateActivity.class, record).setup().get();
        // The resumed record screen starts the measuring screen by itself, with no tap.
        Intent measureIntent = AppTestSupport.nextStarted(create);
        assertEquals(MeasurementTimeActivity.class.getName(), measureIntent.getComponent().getClassName());
        AppTestSupport.waitFor(() -> "Math drill".contentEquals(binding(create).labelNotice.getText()));

        MeasurementTimeActivity measure = Robolectric.buildActivity(MeasurementTimeActivity.class, measureIntent).setup().get();
        AppTestSupport.waitFor(() -> measure.findViewById(R.id.bottom_navigation).getVisibility() == View.INVISIBLE);
        // The restored timer tab offers Pause, so the stored run is still running.
        assertNotNull(Touch.labelled(timer(measure), "Pause"));
        ServiceController<MeasurementService> service = Robolectric.buildService(MeasurementService.class,
                MeasurementService.Launcher.createIntent(measure)).create();
        // Moving the resumed run's start to 10 minutes ago gives the 600 s checked below.
        startedSecondsAgo(10 * 60);
        Touch.tap(timer(measure), "Finish and record");
        assertEquals(10 * 60, recordedDuration(create, measureIntent, measure, service));
    }
}
