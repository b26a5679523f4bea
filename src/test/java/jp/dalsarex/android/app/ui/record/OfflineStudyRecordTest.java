/*
 * Checks what becomes of a study record saved on the record screen when the post fails or the
 * server refuses it, by counting rows of the offline_study_record table in the app's Room database
 * file. saveWhileOffline stops the API before Save, so the record is kept and an alert shows. The
 * app then comes back with a newly created server holding the same user, and the kept row must be
 * sent and removed once HomeActivity starts, without its comment if that comment is refused.
 * Refusals made while online must show the server's message in an alert and keep nothing.
 */
package jp.dalsarex.android.app.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import java.io.File;
import java.util.Collections;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.Touch;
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

    /**
     * Opens the Room file directly and read-only to count what the app has committed; before the
     * app has created the file there can be no kept record, so 0 is returned without opening
     * anything.
     */
    private static long keptRecords() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("dalsarex_room.db");
        if (!file.exists()) {
            return 0;
        }
        String path = file.getPath();
        // try-with-resources closes this handle right after the count, so it is not left open
        // while the app goes on writing to the same file.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)) {
            return DatabaseUtils.queryNumEntries(db, "offline_study_record");
        }
    }

    /** The record screen as the app opens it, with this title and 1 h 30 min filled in. */
    private static StudyRecordCreateActivity fillIn(String title) {
        StudyRecordCreateActivity activity = Robolectric.buildActivity(StudyRecordCreateActivity.class,
                StudyRecordCreateActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        Touch.field(activity.getWindow().getDecorView(), "Comment").setText(title);
        // The duration goes through the same picker-dialog helper the creation tests use, so 1 and
        // 30 land on the hours and minutes wheels.
        StudyRecordCreateTest.enterDuration(activity, "Study time", 1, 30);
        return activity;
    }

    /** Saves the record on the record screen while the API is down. */
    private static void saveWhileOffline(ApiStandIn api, String title) {
        StudyRecordCreateActivity activity = fillIn(title);
        // The API is stopped only after the screen is built and filled in, so loading the screen
        // is unaffected and only the post from Save fails.
        api.stop();
        Touch.tap(activity, "Save");
        // Both waits are needed: the first shows the record reached the table, the second that the
        // user was told, through an AlertDialog that is actually showing.
        AppTestSupport.waitFor(() -> keptRecords() == 1);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The API is back (a new server with the same user); the app starts and its launcher opens home. */
    private static ApiStandIn startHomeOnline() {
        // A fresh api() call gives a new server, which is why the user is added and signed in
        // again.
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen must route a signed-in user to HomeActivity; the assertion fails the
        // test if it starts anything else.
        Intent home = AppTestSupport.nextStarted(splash);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Only setup is run here; the callers then poll the table until the kept record has been
        // sent.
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
        // The table emptying shows the record left the device, and the server's comment list then
        // shows it arrived once, with its text.
        AppTestSupport.waitFor(() -> keptRecords() == 0);
        assertEquals(Collections.singletonList("chapter 3"), api.recordComments("alice"));
    }

    @Test
    public void aKeptRecordRefusedForItsCommentIsSentWithoutTheComment() {
        ApiStandIn offline = AppTestSupport.api();
        offline.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        saveWhileOffline(offline, "buy cheap pills");

        ApiStandIn api = AppTestSupport.api();
        // The NG word entry goes on the new server that home will post to, so the kept comment is
        // refused there and not by the offline one.
        api.addCatalogItem("ng_words", "{\"word\":\"cheap pills\"}");
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        AppTestSupport.waitFor(() -> keptRecords() == 0);
        // The list holds one empty string: the record was resent without its comment rather than
        // dropped or kept.
        assertEquals(Collections.singletonList(""), api.recordComments("alice"));
    }

    /** Taps Save and gives the message of the dialog that the server's refusal opens. */
    private static String refusalAfterSaving(StudyRecordCreateActivity activity) {
        Touch.tap(activity, "Save");
        // The dialog is taken as soon as an AlertDialog is the latest one, and its text is read
        // from the platform's android.R.id.message view.
        Dialog dialog = AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                ? ShadowDialog.getLatestDialog() : null);
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aCommentTheServerRefusesOnlineIsShownAndNotKept() {
        ApiStandIn api = AppTestSupport.api();
        api.addCatalogItem("ng_words", "{\"word\":\"cheap pills\"}");
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        StudyRecordCreateActivity activity = fillIn("buy cheap pills");
        assertEquals("the comment includes an NG word", refusalAfterSaving(activity));
        // Nothing reached the table and the activity stays open, so a refusal is neither kept for
        // later nor closes the screen.
        assertEquals(0, keptRecords());
        assertTrue(api.recordComments("alice").isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRecordWithNothingSetIsRefusedWithTheServersMessageAndNotKept() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        StudyRecordCreateActivity activity = Robolectric.buildActivity(StudyRecordCreateActivity.class,
                StudyRecordCreateActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        // Nothing is filled in on this screen, so the text checked is the server's refusal of an
        // empty record.
        assertEquals("Enter a study time or an amount.", refusalAfterSaving(activity));
        assertEquals(0, keptRecords());
    }
}
