/*
 * Tests the real-name settings screen, which has four fields: family and given names and their
 * katakana readings. open reaches the screen and then gives it time to load the stored name. The
 * test first enters a reading in latin letters, lets 1100 ms of main-looper time pass and checks
 * that Save is still disabled. Once that reading is katakana, Save enables and the save message
 * shows. A reopened screen then shows the saved family name and reading.
 */
package jp.dalsarex.android.app.ui.settings.personal;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.control;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.field;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.shows;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.tap;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.settings.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's real name in settings (me/personal_info): checked by the server, kana must be katakana, saved and shown again. */
@RunWith(RobolectricTestRunner.class)
public class PersonalNameTest {

    /** The name screen once its stored name has loaded. */
    private static Activity open() {
        Activity screen = openFromMenu("Your name");
        // 20 rounds of idling the main looper and sleeping 50 ms give about one second of real
        // time, so work finishing off the main thread can post its result and have it run.
        for (int k = 0; k < 20; k++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it; the remaining rounds then
                // end at once, since sleep throws again on an interrupted thread.
                Thread.currentThread().interrupt();
            }
        }
        return screen;
    }

    @Test
    public void aKatakanaReadingIsNeededThenTheNameIsSavedAndShownNextTime() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        Activity screen = open();
        field(screen, "Family name").setText("山田");
        field(screen, "Given name").setText("花子");
        field(screen, "Family name reading (katakana)").setText("ヤマダ");
        // Latin letters in a katakana field, the only invalid value in this form.
        field(screen, "Given name reading (katakana)").setText("hanako");
        // 1100 ms of main-looper time lets any delayed validation run, so the disabled Save
        // checked next is not just a check that has not run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(control(screen, "Save").isEnabled());
        field(screen, "Given name reading (katakana)").setText("ハナコ");
        AppTestSupport.waitFor(control(screen, "Save")::isEnabled);
        tap(screen, "Save");
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(R.string.manual_feedback_save_complete)));

        Activity again = open();
        // Compared with contentEquals because getText returns an Editable, which is never equal to
        // a String.
        AppTestSupport.waitFor(() -> "山田".contentEquals(field(again, "Family name").getText())
                && "ハナコ".contentEquals(field(again, "Given name reading (katakana)").getText()));
    }
}
