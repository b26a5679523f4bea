package jp.dalsarex.android.app.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import java.util.Collections;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.ui.record.databinding.RecordFragmentBinding;
import jp.dalsarex.android.app.ui.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiStandIn;

/** A study record that cannot be posted is kept in Room and sent when the home screen next starts. */
@RunWith(RobolectricTestRunner.class)
public class OfflineStudyRecordTest {

    private static long keptRecords() {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("dalsarex_room.db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)) {
            return DatabaseUtils.queryNumEntries(db, "offline_study_record");
        }
    }

    /** Saves a 1 h 30 min record with this title on the record screen while the API is down. */
    private static void saveWhileOffline(ApiStandIn api, String title) {
        StudyRecordCreateActivity activity = Robolectric.buildActivity(StudyRecordCreateActivity.class,
                StudyRecordCreateActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        RecordFragmentBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        binding.memoEditText.setText(title);
        activity.onTimeSet(1, 30);
        api.stop();
        binding.deleteButton.performClick();
        AppTestSupport.waitFor(() -> keptRecords() == 1);
        assertTrue(AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog()).isShowing());
    }

    /** The API is back (a new server with the same user); the app starts and its launcher opens home. */
    private static ApiStandIn startHomeOnline() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent home = AppTestSupport.nextStarted(splash);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        return api;
    }

    @Test
    public void aRecordThatFailsToPostIsKeptAndSentWhenHomeNextStarts() {
        ApiStandIn offline = AppTestSupport.api();
        offline.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        saveWhileOffline(offline, "chapter 3");

        ApiStandIn api = startHomeOnline();
        AppTestSupport.waitFor(() -> keptRecords() == 0);
        assertEquals(Collections.singletonList("chapter 3"), api.recordComments("alice"));
    }
}
