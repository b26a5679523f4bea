/*
 * Drives one stopwatch measurement end to end under Robolectric. The record screen starts the
 * measuring screen, the stopwatch tab starts a run, and the started foreground service is built by
 * hand and its notification checked. The run is then finished and its result handed back so the
 * record screen can post it. Elapsed time is faked by rewriting the start time stored in the app's
 * Room database rather than by waiting, so the recorded duration can be compared exactly.
 */
package jp.dalsarex.android.app.ui.record.time;

import static jp.dalsarex.android.app.ui.record.StudyRecordCreateTest.binding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import java.time.OffsetDateTime;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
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

/** Measuring study time with the stopwatch from the record screen; the measured time is recorded. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementTimeTest {

    /** Moves the stored start of the running measurement back, as if that much time had passed. */
    private static void startedMinutesAgo(long minutes, long seconds) {
        // Opens the SQLite file behind the app's Room database read-write, so the row written for
        // the running measurement can be changed under the app.
        String db = RuntimeEnvironment.getApplication().getDatabasePath("dalsarex_room.db").getPath();
        try (SQLiteDatabase room = SQLiteDatabase.openDatabase(db, null, SQLiteDatabase.OPEN_READWRITE)) {
            // There is no WHERE clause, so every row of the measurement table gets the new start;
            // the test has a single running measurement. The time is written as the ISO-8601
            // offset string from OffsetDateTime.toString.
            room.execSQL("UPDATE measurement SET start_date_time = ?",
                    new Object[]{OffsetDateTime.now().minusMinutes(minutes).minusSeconds(seconds).toString()});
        }
    }

    @Test
    public void stopwatchTimeIsShownWhileRunningAndRecordedInWholeMinutes() throws Exception {
        StudyRecordCreateTest.aliceWithMaterial();
        StudyRecordCreateActivity create = StudyRecordCreateTest.openFromHomeShelf();
        AppTestSupport.waitFor(() -> "Math drill".contentEquals(binding(create).labelNotice.getText()));
        Touch.tap(create, "Measure time");
        // Under Robolectric the tap only records the started intent. The measuring activity is
        // then built from that same intent, which the record screen later gets its result for.
        Intent measureIntent = AppTestSupport.nextStarted(create);
        assertEquals(MeasurementTimeActivity.class.getName(), measureIntent.getComponent().getClassName());

        MeasurementTimeActivity measure = Robolectric.buildActivity(MeasurementTimeActivity.class, measureIntent).setup().get();
        NavHostFragment host = (NavHostFragment) measure.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The nav host's primary navigation fragment is the tab being shown; with no tab tapped it
        // is the stopwatch.
        Fragment stopwatch = AppTestSupport.waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment());
        assertTrue(stopwatch instanceof StopwatchFragment);
        Touch.tap(measure, "Start");

        // The running stopwatch is kept in Room and the service shows it in its notification.
        View bottomBar = measure.findViewById(R.id.bottom_navigation);
        AppTestSupport.waitFor(() -> bottomBar.getVisibility() == View.INVISIBLE);
        // Robolectric records started services but does not run them, so the service is built and
        // its start command delivered here by hand.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MeasurementService.class.getName(), service.getComponent().getClassName());
        ServiceController<MeasurementService> controller = Robolectric.buildService(MeasurementService.class, service).create().startCommand(0, 1);
        MeasurementService running = controller.get();
        AppTestSupport.waitFor(() -> {
            Notification n = shadowOf(running).getLastForegroundNotification();
            // The content text must end with a colon followed by the material name the record
            // screen showed.
            return n != null && String.valueOf(shadowOf(n).getContentText()).endsWith(":Math drill");
        });

        // Backdates the start by 25 minutes 10 seconds (1510 s). The record checked below holds
        // 1500 s, so the extra 10 seconds are dropped and only whole minutes count.
        startedMinutesAgo(25, 10);
        // Each change of the measuring state shows the tab anew: the finish button of the shown one.
        AppTestSupport.waitFor(() -> Touch.labelled(measure.getWindow().getDecorView(), "Pause"));
        Touch.tap(measure, "Finish and record");
        AppTestSupport.waitFor(measure::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(measure).getResultCode());
        controller.destroy();
        // The two activities were built separately, so the measuring screen's result intent is
        // delivered to the record screen by hand.
        shadowOf(create).receiveResult(measureIntent, Activity.RESULT_OK, shadowOf(measure).getResultIntent());

        Touch.tap(create, "Save");
        AppTestSupport.nextStarted(create);
        JSONObject record = ApiCalls.get("alice", "me/records").getJSONArray("records").getJSONObject(0);
        // 25 * 60 = 1500 seconds, which is the backdated 1510 s cut down to whole minutes.
        assertEquals(25 * 60, record.getInt("duration"));
    }
}
