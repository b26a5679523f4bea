/*
 * Drives the settings screens for changing the password and the mail address through their UI
 * under Robolectric. Before each test, signedIn gets the API object, adds one user and signs that
 * user in. changePassword opens the password screen, fills the fields in the order the form
 * enables them, and submits. The two password tests differ only in the current password typed: one
 * expects the completion dialog and the other the invalid-password error. The mail test waits for
 * the stored address to appear before typing, then checks the completion dialog and that a token
 * was mailed to the new address.
 */
package jp.dalsarex.android.app.ui.settings.change;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.control;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.dialogMessage;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.field;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.shows;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.settings.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.api.ApiStandIn;

/** Mail address and password change from settings (settings/email, settings/password). */
@RunWith(RobolectricTestRunner.class)
public class ChangeCredentialsTest {
    /**
     * Kept as a field so the mail test can later ask it which token was mailed; signedIn sets it
     * anew before each test.
     */
    private ApiStandIn api;

    @Before
    public void signedIn() {
        api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
    }

    /** Types the current and new password (waiting for the strength check) and taps update. */
    private static Activity changePassword(String current, String next) {
        Activity screen = openFromMenu("Change password");
        field(screen, "Current password").setText(current);
        field(screen, "New password").setText(next);
        // Advances the main looper clock by 600 ms so the delayed strength check on the new
        // password can run; the confirmation field is enabled only after that, which the next line
        // waits for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppTestSupport.waitFor(field(screen, "New password again")::isEnabled);
        // The confirmation is typed only once its field is enabled, and the update button is
        // awaited rather than tapped at once, since it enables only when the form is complete.
        field(screen, "New password again").setText(next);
        AppTestSupport.waitFor(control(screen, "Update password")::isEnabled);
        tap(screen, "Update password");
        return screen;
    }

    @Test
    public void passwordChangeWithTheCurrentPasswordIsSaved() {
        Activity screen = changePassword("password1", "N3w-Passw0rd!");
        // Read without waiting, unlike the refusal case below, so the completion dialog must
        // already be up when tap returns.
        assertEquals(screen.getString(R.string.completed_change_password), dialogMessage());
    }

    @Test
    public void aWrongCurrentPasswordIsRefused() {
        Activity screen = changePassword("not-it", "N3w-Passw0rd!");
        // The refusal shows as text on the screen rather than in a dialog, so the test waits for
        // that text to appear.
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(R.string.error_current_password_invalid)));
    }

    @Test
    public void newMailAddressIsSavedAndAwaitsConfirmation() {
        Activity screen = openFromMenu("Change mail address");
        // Typing starts only after the stored address appears, so the screen's load has come back
        // before the fields are filled.
        AppTestSupport.waitFor(() -> Views.withText(screen.getWindow().getDecorView(), "alice@example.com"));
        field(screen, "New mail address").setText("alice@new.example.com");
        field(screen, "Password").setText("password1");
        View change = control(screen, "Change mail address");
        AppTestSupport.waitFor(change::isEnabled);
        change.performClick();
        assertEquals(screen.getString(R.string.completed_change), dialogMessage());
        // The change is checked by the token the API recorded as mailed to the new address, since
        // the new address awaits confirmation rather than replacing the old one at once.
        AppTestSupport.waitFor(() -> api.mailedToken("alice@new.example.com"));
    }
}
