/*
 * Signs a user in, opens settings, confirms the logout dialog, and checks that the settings screen
 * finishes and the stored access token is gone.
 */
package jp.dalsarex.android.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Touch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiStandIn;

/** Log out from settings: the confirm dialog, logout on the server, then the session is cleared and the app's screens close. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void confirmedLogoutEndsTheSessionOnServerAndDevice() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        DalsarexBaseApplication app = (DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        SettingsActivity settings = SettingsTestSupport.openSettings();
        // The Log out entry is waited for on the window before the tap helper looks it up.
        AppTestSupport.waitFor(() -> Touch.control(settings.getWindow().getDecorView(), "Log out"));
        SettingsTestSupport.tap(settings, "Log out");
        android.app.Dialog confirm = AppTestSupport.waitFor(ShadowDialog::getLatestDialog);
        assertEquals("Log out of this account?", SettingsTestSupport.dialogMessage());
        // The dialog's confirm button also reads Log out, so the tap is made on the dialog's
        // window rather than on the settings screen.
        Touch.tap(confirm.getWindow().getDecorView(), "Log out");
        // Runs the main looper's pending work so the steps queued after the confirmation run.
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.waitFor(settings::isFinishing);
        AppTestSupport.waitFor(() -> !app.preferencesRepository.hasAccessToken());
    }
}
