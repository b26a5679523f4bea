package jp.dalsarex.android.app.ui.settings.change;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.binding;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.dialogMessage;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.settings.R;
import jp.dalsarex.android.app.ui.settings.binding.ChangeSettingBinding;
import jp.dalsarex.android.app.ui.settings.binding.ChangeSettingsBaseBinding;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.api.ApiStandIn;

/** Mail address and password change from settings (settings/email, settings/password). */
@RunWith(RobolectricTestRunner.class)
public class ChangeCredentialsTest {
    private ApiStandIn api;

    @Before
    public void signedIn() {
        api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
    }

    /** Types the current and new password (waiting for the strength check) and taps update. */
    private static Activity changePassword(String current, String next) {
        Activity screen = openFromMenu(menu -> menu.emailText);
        ChangeSettingsBaseBinding form = binding(screen);
        form.codeInput.setText(current);
        form.nameInput.setText(next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppTestSupport.waitFor(form.emailInput::isEnabled);
        form.emailInput.setText(next);
        AppTestSupport.waitFor(form.cancelButton::isEnabled);
        form.cancelButton.performClick();
        return screen;
    }

    @Test
    public void passwordChangeWithTheCurrentPasswordIsSaved() {
        Activity screen = changePassword("password1", "N3w-Passw0rd!");
        assertEquals(screen.getString(R.string.completed_change_password), dialogMessage());
    }

    @Test
    public void aWrongCurrentPasswordIsRefused() {
        Activity screen = changePassword("not-it", "N3w-Passw0rd!");
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(R.string.error_current_password_invalid)));
    }

    @Test
    public void newMailAddressIsSavedAndAwaitsConfirmation() {
        Activity screen = openFromMenu(menu -> menu.nameText);
        ChangeSettingBinding form = binding(screen);
        AppTestSupport.waitFor(() -> "alice@example.com".contentEquals(form.descriptionText.getText()) ? true : null);
        form.emailInput.setText("alice@new.example.com");
        form.passwordInput.setText("password1");
        AppTestSupport.waitFor(form.saveButton::isEnabled);
        form.saveButton.performClick();
        assertEquals(screen.getString(R.string.completed_change), dialogMessage());
        AppTestSupport.waitFor(() -> api.mailedToken("alice@new.example.com"));
    }
}
