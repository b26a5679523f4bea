/*
 * Tests registering a mail address and password for an account that has neither, through a
 * three-step flow hosted in one activity. step waits until the navigation host in the fragment
 * container has the given fragment as its primary one, with its view created. The test calls step
 * before each step's typing: first the address, then the code the API mailed to that address, then
 * the new password twice. The activity finishing marks success, and the mail change screen showing
 * the new address confirms it was stored.
 */
package jp.dalsarex.android.app.ui.settings.login;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.control;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.field;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.time.Duration;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.settings.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.api.ApiStandIn;

/** A mail address and password registered in settings (email_settings/start, verify_token, confirm). */
@RunWith(RobolectricTestRunner.class)
public class MailRegistrationTest {

    /** Waits until the registration shows this step. */
    private static void step(FragmentActivity activity, Class<? extends Fragment> type) {
        AppTestSupport.waitFor(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // The host can be missing while the activity starts, so null gives a non-match instead
            // of an exception and the wait goes on.
            Fragment f = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            // isInstance is false for null, so f is dereferenced only once it is a fragment of the
            // wanted type; the view check keeps the test from typing into a step not yet laid out.
            return type.isInstance(f) && f.getView() != null;
        });
    }

    @Test
    public void aConfirmedAddressAndPasswordAreRegistered() {
        ApiStandIn api = AppTestSupport.api();
        // Signed up with Google: no mail address or password yet, so settings offers to register them.
        api.addUser("alice", null, null);
        api.linkProvider("alice", "google", "g-alice");
        Sessions.signIn("alice");
        FragmentActivity screen = (FragmentActivity) openFromMenu("Register a mail address and password");

        step(screen, SettingMailInputFragment.class);
        field(screen, "Mail address").setText("alice@new.example.com");
        tap(screen, "Send the code");

        step(screen, SettingMailConfirmFragment.class);
        // The code comes from what the API recorded as mailed, so the confirm step gets the same
        // token the server issued.
        field(screen, "Code from the mail").setText(api.mailedToken("alice@new.example.com"));
        tap(screen, "Confirm");

        step(screen, SettingMailPasswordFragment.class);
        field(screen, "New password").setText("N3w-Passw0rd!");
        // 600 ms of main-looper time lets the strength check run; the confirmation field is
        // enabled only after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        EditText again = field(screen, "New password again");
        AppTestSupport.waitFor(again::isEnabled);
        again.setText("N3w-Passw0rd!");
        AppTestSupport.waitFor(control(screen, "Register")::isEnabled);
        tap(screen, "Register");
        // The activity finishing after Register is the only success sign checked on this screen.
        AppTestSupport.waitFor(screen::isFinishing);

        Activity mail = openFromMenu("Change mail address");
        AppTestSupport.waitFor(() -> Views.withText(mail.getWindow().getDecorView(), "alice@new.example.com"));
    }
}
