/*
 * Tests school-code registration from settings. Before each test the API gets a user and one
 * organization entry whose for_school_code is FS-1234, and the session is signed in. submit opens
 * the registration screen, checks it is the expected activity, types a code and taps Register. A
 * code matching the entry leads to the success message on the screen; any other code leads to the
 * not-found message in a dialog.
 */
package jp.dalsarex.android.app.ui.settings.forschool;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.dialogMessage;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.field;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.shows;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.settings.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** School code registration from settings (for_school_activates). */
@RunWith(RobolectricTestRunner.class)
public class ForSchoolCodeTest {

    @Before
    public void signedIn() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        // The organization's for_school_code is the code aKnownCodeJoinsTheSchool types; the name
        // and key_name are not checked by these tests.
        AppTestSupport.currentApi().addCatalogItem("organizations",
                "{\"for_school_code\":\"FS-1234\",\"key_name\":\"north_high\",\"name\":\"North High\"}");
        Sessions.signIn("alice");
    }

    private static Activity submit(String code) {
        Activity screen = openFromMenu("School code");
        // Fails fast if the menu item led to a different screen, before any field lookup.
        assertEquals(ForSchoolCodeRegistrationActivity.class, screen.getClass());
        field(screen, "School code").setText(code);
        // Idles the main looper so the typed code is taken up before Register is tapped.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        tap(screen, "Register");
        return screen;
    }

    @Test
    public void aKnownCodeJoinsTheSchool() {
        Activity screen = submit("FS-1234");
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(R.string.forschool_message_submit_success)));
    }

    @Test
    public void anUnknownCodeIsRefusedWithTheNotFoundMessage() {
        Activity screen = submit("NO-SUCH");
        // Read without waiting: the refusal is expected as a dialog by the time tap returns.
        assertEquals(screen.getString(R.string.forschool_message_submit_error_not_found), dialogMessage());
    }
}
