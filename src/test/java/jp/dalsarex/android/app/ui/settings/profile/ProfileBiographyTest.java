/*
 * Tests the self-introduction screen under the profile menu. Before each test a user is added, a
 * catalog entry with the word badword is added under ng_words, and the session is signed in.
 * openBiography opens the screen and looks up the text field once; save types a text and taps
 * Save. One test reads the saved text back on a reopened screen, and the other expects the
 * server's refusal message for a text containing the catalog word.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.dialogMessage;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.field;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.open;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.shows;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.settings.ResourceIds;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile's self-introduction, edited from settings' profile menu (settings/profile). */
@RunWith(RobolectricTestRunner.class)
public class ProfileBiographyTest {

    @Before
    public void signedIn() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        // The refusal test's text contains this word, which is what makes the server reject it.
        AppTestSupport.currentApi().addCatalogItem("ng_words", "{\"word\":\"badword\"}");
        Sessions.signIn("alice");
    }

    private static Activity openBiography() {
        Activity screen = open(openFromMenu("Profile"), "About you");
        // The field is looked up once before the screen is returned; the result is dropped and
        // save looks it up again.
        field(screen, "Introduce yourself");
        return screen;
    }

    private static void save(Activity screen, String text) {
        field(screen, "Introduce yourself").setText(text);
        tap(screen, "Save");
    }

    @Test
    public void biographyIsSavedAndShownNextTime() {
        Activity screen = openBiography();
        save(screen, "Aiming for medical school.");
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(ResourceIds.message_profile_biography_updated)));
        Activity again = openBiography();
        // Compared with contentEquals because getText returns an Editable, not a String.
        AppTestSupport.waitFor(() -> "Aiming for medical school.".contentEquals(field(again, "Introduce yourself").getText()));
    }

    @Test
    public void aBiographyTheServerRefusesShowsItsMessage() {
        Activity screen = openBiography();
        save(screen, "this has a badword in it");
        // Compared with a literal rather than a string resource, since the message is the server's
        // own, so a change in its wording breaks this test.
        assertEquals("the text includes an NG word", dialogMessage());
    }
}
