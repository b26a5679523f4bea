package jp.dalsarex.android.app.ui.settings.externalapps;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.binding;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.shows;

import android.app.Activity;
import android.content.DialogInterface;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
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
        api.linkExternalApp("alice", "7");
        Sessions.signIn("alice");
        Activity screen = openFromMenu(menu -> menu.regionText);
        ExternalAppsBinding list = binding(screen);
        AppTestSupport.waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 1);
        AppTestSupport.waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(0));
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) AppTestSupport.waitFor(ShadowDialog::getLatestDialog);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(R.string.setting_external_app_disconnected)));
        AppTestSupport.waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 0);
    }
}
