/*
 * Tests that a notification switch changes, saves and loads again. likes waits on the screen's
 * binding for its settings before looking up the switch, so both screens are read only after
 * loading. The test records the opposite of the loaded state, taps the switch, checks that it
 * flipped, saves and waits for the saved message. It then reopens the screen and waits for the
 * switch to show that recorded state.
 */
package jp.dalsarex.android.app.ui.settings.notification;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.binding;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.control;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.shows;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.google.android.material.switchmaterial.SwitchMaterial;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.settings.R;
import jp.dalsarex.android.app.ui.settings.binding.NotificationSettingBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Notification settings: loaded from settings/notification, a switch changed and saved, shown again next time. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    private static SwitchMaterial likes(Activity screen) {
        NotificationSettingBinding form = binding(screen);
        // The switch is looked up only after this wait on the binding's settings returns, so it
        // reflects the loaded values.
        AppTestSupport.waitFor(() -> form.getSettings());
        return (SwitchMaterial) control(screen, "Likes on your posts");
    }

    @Test
    public void aChangedSwitchIsSavedAndShownNextTime() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        Activity screen = openFromMenu("Notifications");
        SwitchMaterial likes = likes(screen);
        // Works whatever the loaded state is: the expected state is the opposite of it, for
        // example loaded off means on is expected.
        boolean changed = !likes.isChecked();
        tap(screen, "Likes on your posts");
        assertEquals(changed, likes.isChecked());
        tap(screen, "Save");
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(R.string.save_completed)));

        Activity again = openFromMenu("Notifications");
        // likes is called inside the wait, so its own wait on the binding runs again on each
        // check.
        AppTestSupport.waitFor(() -> likes(again).isChecked() == changed);
    }
}
