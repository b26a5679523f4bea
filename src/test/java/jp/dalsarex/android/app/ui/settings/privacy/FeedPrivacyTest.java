/*
 * Tests the timeline visibility setting. A user is added and signed in, the screen is opened, and
 * the test waits for the loaded choice, Everyone, to be checked. It then picks Followers only,
 * waits for that radio button, saves and waits for the saved message. Finally it opens the screen
 * again to see Followers only checked from the loaded value.
 */
package jp.dalsarex.android.app.ui.settings.privacy;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.control;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.shows;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.RadioButton;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.settings.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Who sees the user's feed: picked and saved in settings, shown again from the server next time. */
@RunWith(RobolectricTestRunner.class)
public class FeedPrivacyTest {

    @Test
    public void followersOnlyIsSavedAndShownNextTime() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        Activity screen = openFromMenu("Who can see your timeline");
        // The tap waits until the loaded value is shown, so it comes after the load.
        AppTestSupport.waitFor(() -> ((RadioButton) control(screen, "Everyone")).isChecked());
        tap(screen, "Followers only");
        AppTestSupport.waitFor(() -> ((RadioButton) control(screen, "Followers only")).isChecked());
        tap(screen, "Save");
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(R.string.setting_feed_privacy_saved)));

        // A new screen from the menu, so the checked button here comes from loading again.
        Activity again = openFromMenu("Who can see your timeline");
        AppTestSupport.waitFor(() -> ((RadioButton) control(again, "Followers only")).isChecked());
    }
}
