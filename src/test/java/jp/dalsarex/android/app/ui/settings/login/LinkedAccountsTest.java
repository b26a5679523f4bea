/*
 * Tests linking and unlinking sign-in services in settings. grantGoogle primes both the Google
 * sign-in and the Firebase sign-in with an account id before the Google row is tapped.
 * runStartedForResult then completes the sign-in that the screen started. linked reads a service
 * row's switch, so each step waits on that state: Twitter linked on load, Google linked after
 * sign-in and again on a reopened screen, then Google unlinked after the confirmation dialog. A
 * Google id already linked to another user yields the conflict message in a dialog.
 */
package jp.dalsarex.android.app.ui.settings.login;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.dialogMessage;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.tap;
import static jp.dalsarex.android.app.ui.walkthrough.signin.ProviderScreens.runStartedForResult;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CompoundButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import java.util.Map;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.settings.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiStandIn;

/** Linked sign-in services in settings (external_services): a Google account is linked through its sign-in, then unlinked. */
@RunWith(RobolectricTestRunner.class)
public class LinkedAccountsTest {

    private static void grantGoogle(String id) {
        // The same id goes to both sign-ins, and this id is what is matched against the links the
        // API holds, as the conflict test shows.
        GoogleSignIn.grantNextSignIn(id, "google-id-token", "Alice");
        FirebaseAuth.grantNextSignIn("google.com", "firebase-uid", Map.of("id", id, "name", "Alice"));
    }

    /** Whether the row of this service shows it linked (its switch on). */
    private static boolean linked(Activity screen, String service) {
        // Assumes the view carrying the service's text is itself the switch; a ClassCastException
        // means the row is laid out differently.
        return ((CompoundButton) Views.withText(screen.getWindow().getDecorView(), service)).isChecked();
    }

    @Test
    public void googleIsLinkedThroughItsSignInAndUnlinkedAfterConfirming() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.linkProvider("alice", "twitter", "t-alice");
        Sessions.signIn("alice");
        Activity screen = openFromMenu("Linked accounts");
        // The screen has loaded the links (Twitter shows linked) before Google is tapped.
        AppTestSupport.waitFor(() -> linked(screen, "Twitter"));
        // Granted before the tap, since the tap starts the sign-in that uses this grant.
        grantGoogle("g-alice");
        tap(screen, "Google");
        runStartedForResult(screen);
        AppTestSupport.waitFor(() -> linked(screen, "Google"));

        // Reopening checks that the link comes back when the screen loads, not only on the screen
        // that made it.
        Activity again = openFromMenu("Linked accounts");
        AppTestSupport.waitFor(() -> linked(again, "Google"));
        tap(again, "Google");
        assertEquals("Unlink your Google account?", dialogMessage());
        Touch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        AppTestSupport.waitFor(() -> !linked(again, "Google"));
    }

    @Test
    public void aGoogleAccountLinkedToAnotherUserIsRefused() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.addUser("bob", "bob@example.com", "password1");
        // The other user holds the Google id that is then granted to the signed-in user.
        api.linkProvider("bob", "google", "g-bob");
        Sessions.signIn("alice");
        Activity screen = openFromMenu("Linked accounts");
        grantGoogle("g-bob");
        tap(screen, "Google");
        runStartedForResult(screen);
        // No wait: the conflict dialog is expected as soon as the started sign-in has been run.
        assertEquals(screen.getString(R.string.error_social_media_conflict), dialogMessage());
    }
}
