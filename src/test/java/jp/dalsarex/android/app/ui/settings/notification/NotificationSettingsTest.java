package jp.dalsarex.android.app.ui.settings.notification;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.binding;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.shows;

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

    private static SwitchMaterial firstSwitch(Activity screen) {
        NotificationSettingBinding form = binding(screen);
        AppTestSupport.waitFor(() -> form.getSettings());
        android.view.ViewGroup root = (android.view.ViewGroup) form.getRoot();
        for (int k = 0; k < root.getChildCount(); k++) {
            if (root.getChildAt(k) instanceof SwitchMaterial) return (SwitchMaterial) root.getChildAt(k);
        }
        throw new AssertionError("no switch");
    }

    @Test
    public void aChangedSwitchIsSavedAndShownNextTime() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        Activity screen = openFromMenu(menu -> menu.heightText);
        SwitchMaterial first = firstSwitch(screen);
        boolean changed = !first.isChecked();
        first.setChecked(changed);
        screen.findViewById(R.id.save_button).performClick();
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(R.string.save_completed)));

        Activity again = openFromMenu(menu -> menu.heightText);
        AppTestSupport.waitFor(() -> firstSwitch(again).isChecked() == changed);
    }
}
