/*
 * Checks the connected-apps settings screen end to end. The API is seeded with a user, one catalog
 * entry for an app, and a link from the user to that app. The test opens the list, taps the app's
 * row, accepts the confirmation dialog, and waits for the disconnected message and an empty list.
 * The adapter's item count measures what is listed: 1 after loading, 0 after the disconnect.
 */
package jp.dalsarex.android.app.ui.settings.externalapps;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.binding;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.dialogMessage;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.shows;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.ui.settings.R;
import jp.dalsarex.android.app.ui.settings.binding.ExternalAppsBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiStandIn;

/** Apps the user let use the account, listed in settings (external_apps) and disconnected after confirming. */
@RunWith(RobolectricTestRunner.class)
public class ExternalAppsTest {

    @Test
    public void aLinkedAppIsListedAndDisconnected() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.addCatalogItem("external_apps", "{\"id\":\"7\",\"display_name\":\"Study Timer\",\"consumer_key\":\"ck-7\"}");
        // The link names the app by the id given in the catalog entry above, so the two must
        // agree.
        api.linkExternalApp("alice", "7");
        Sessions.signIn("alice");
        Activity screen = openFromMenu("Connected apps");
        ExternalAppsBinding list = binding(screen);
        // The row is tapped only once the list has loaded its single row.
        AppTestSupport.waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 1);
        tap(screen, "Study Timer");
        // The confirmation message carries the app's display_name from the catalog entry.
        assertEquals("Disconnect Study Timer?", dialogMessage());
        Touch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Disconnect");
        // Runs a full second of main-looper time so the disconnect request and its follow-up work
        // get to run before the waits below.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(R.string.setting_external_app_disconnected)));
        AppTestSupport.waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 0);
    }
}
