package jp.dalsarex.android.app.ui.settings.login;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.binding;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.dialogMessage;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.walkthrough.signin.ProviderScreens.runStartedForResult;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import java.util.Map;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.settings.R;
import jp.dalsarex.android.app.ui.settings.binding.LoginSettingsBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiStandIn;

/** Linked sign-in services in settings (external_services): a Google account is linked through its sign-in, then unlinked. */
@RunWith(RobolectricTestRunner.class)
public class LinkedAccountsTest {

    private static void grantGoogle(String id) {
        GoogleSignIn.grantNextSignIn(id, "google-id-token", "Alice");
        FirebaseAuth.grantNextSignIn("google.com", "firebase-uid", Map.of("id", id, "name", "Alice"));
    }

    @Test
    public void googleIsLinkedThroughItsSignInAndUnlinkedAfterConfirming() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.linkProvider("alice", "twitter", "t-alice");
        Sessions.signIn("alice");
        Activity screen = openFromMenu(menu -> menu.licenseText);
        LoginSettingsBinding rows = binding(screen);
        // The screen has loaded the links (Twitter shows linked) before Google is tapped.
        AppTestSupport.waitFor(rows.emailSwitch::isChecked);
        grantGoogle("g-alice");
        rows.secondRow.performClick();
        runStartedForResult(screen);
        AppTestSupport.waitFor(rows.pushSwitch::isChecked);

        Activity again = openFromMenu(menu -> menu.licenseText);
        LoginSettingsBinding shown = binding(again);
        AppTestSupport.waitFor(shown.pushSwitch::isChecked);
        shown.secondRow.performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) AppTestSupport.waitFor(ShadowDialog::getLatestDialog);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> !shown.pushSwitch.isChecked());
    }

    @Test
    public void aGoogleAccountLinkedToAnotherUserIsRefused() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.addUser("bob", "bob@example.com", "password1");
        api.linkProvider("bob", "google", "g-bob");
        Sessions.signIn("alice");
        Activity screen = openFromMenu(menu -> menu.licenseText);
        grantGoogle("g-bob");
        ((LoginSettingsBinding) binding(screen)).secondRow.performClick();
        runStartedForResult(screen);
        assertEquals(screen.getString(R.string.error_social_media_conflict), dialogMessage());
    }
}
