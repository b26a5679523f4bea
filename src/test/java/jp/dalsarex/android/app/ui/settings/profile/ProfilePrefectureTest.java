/*
 * Checks that a prefecture chosen in the basic-information dialog reaches the server and comes
 * back on a reopened screen. A private helper opens the screen from the Profile menu and waits
 * until the nickname is filled, which marks the profile as loaded. The test taps the Tokyo label
 * and then OK inside the dialog, waits for the field to show Tokyo and saves. It then polls the
 * settings/profile record until location_code is 13.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.field;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.open;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Touch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The prefecture of the profile's basic information: chosen in its dialog (it crashed on opening), saved (location_code) and shown again. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePrefectureTest {

    /**
     * Opens basic information through the Profile menu instead of the shared openBasicInformation,
     * and waits for a non-empty nickname so later clicks act on a loaded form; the signed-in user
     * must have a nickname.
     */
    private static Activity openBasicInformation() {
        Activity basic = open(openFromMenu("Profile"), "Nickname, grade and basic information");
        AppTestSupport.waitFor(() -> field(basic, "Nickname").getText().length() > 0);
        return basic;
    }

    @Test
    public void aChosenPrefectureIsSavedAndShownNextTime() throws Exception {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        Activity basic = openBasicInformation();
        // The label comes from the app's own string resource, so the tap and the later text checks
        // match what the dialog and field show.
        String tokyo = basic.getString(jp.dalsarex.android.app.R.string.prefecture_tokyo);
        field(basic, "Prefecture").performClick();
        Dialog choice = AppTestSupport.waitFor(ShadowDialog::getLatestDialog);
        // Both taps search the dialog's decor view by text: the first selects Tokyo, the second
        // confirms the choice with OK.
        Touch.tap(choice.getWindow().getDecorView(), tokyo);
        Touch.tap(choice.getWindow().getDecorView(), "OK");
        AppTestSupport.waitFor(() -> tokyo.contentEquals(field(basic, "Prefecture").getText()));
        tap(basic, "Save");
        // The check reads the server's stored profile, not the screen; 13 is the location_code the
        // test expects for Tokyo.
        AppTestSupport.waitFor(() -> ApiCalls.get("alice", "settings/profile").optInt("location_code") == 13);

        Activity again = openBasicInformation();
        AppTestSupport.waitFor(() -> tokyo.contentEquals(field(again, "Prefecture").getText()));
    }
}
