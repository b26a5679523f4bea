package jp.dalsarex.android.app.ui.settings.privacy;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.binding;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.shows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Button;
import android.widget.RadioGroup;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.settings.R;
import jp.dalsarex.android.app.ui.settings.binding.PrivacySettingsBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Who sees the user's feed: picked and saved in settings, shown again from the server next time. */
@RunWith(RobolectricTestRunner.class)
public class FeedPrivacyTest {

    @Test
    public void followersOnlyIsSavedAndShownNextTime() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        Activity screen = openFromMenu(menu -> menu.lastLoginText);
        RadioGroup choices = (RadioGroup) screen.findViewById(R.id.radio_open).getParent();
        AppTestSupport.waitFor(() -> choices.getCheckedRadioButtonId() == R.id.radio_open);
        ((PrivacySettingsBinding) binding(screen)).subtitleView.performClick();
        AppTestSupport.waitFor(() -> choices.getCheckedRadioButtonId() == R.id.radio_follower);
        saveButton(screen).performClick();
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(R.string.setting_feed_privacy_saved)));

        Activity again = openFromMenu(menu -> menu.lastLoginText);
        RadioGroup shown = (RadioGroup) again.findViewById(R.id.radio_open).getParent();
        AppTestSupport.waitFor(() -> shown.getCheckedRadioButtonId() == R.id.radio_follower);
    }

    private static Button saveButton(Activity screen) {
        android.view.ViewGroup root = (android.view.ViewGroup) binding(screen).getRoot();
        for (int k = 0; k < root.getChildCount(); k++) if (root.getChildAt(k) instanceof Button) return (Button) root.getChildAt(k);
        throw new AssertionError("no save button");
    }
}
