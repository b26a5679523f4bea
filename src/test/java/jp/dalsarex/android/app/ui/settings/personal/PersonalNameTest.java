package jp.dalsarex.android.app.ui.settings.personal;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.binding;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.shows;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.settings.R;
import jp.dalsarex.android.app.ui.settings.binding.PersonalSettingsBaseBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's real name in settings (me/personal_info): checked by the server, kana must be katakana, saved and shown again. */
@RunWith(RobolectricTestRunner.class)
public class PersonalNameTest {

    /** The name screen once its stored name has loaded. */
    private static Activity open() {
        Activity screen = openFromMenu(menu -> menu.weightText);
        for (int k = 0; k < 20; k++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return screen;
    }

    @Test
    public void aKatakanaReadingIsNeededThenTheNameIsSavedAndShownNextTime() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        Activity screen = open();
        PersonalSettingsBaseBinding form = binding(screen);
        form.furiganaInput.setText("山田");
        form.passwordInput.setText("花子");
        form.nameInput.setText("ヤマダ");
        form.emailInput.setText("hanako");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(form.saveButton.isEnabled());
        form.emailInput.setText("ハナコ");
        AppTestSupport.waitFor(form.saveButton::isEnabled);
        form.saveButton.performClick();
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(R.string.manual_feedback_save_complete)));

        PersonalSettingsBaseBinding again = binding(open());
        AppTestSupport.waitFor(() -> "山田".contentEquals(again.furiganaInput.getText()) && "ハナコ".contentEquals(again.emailInput.getText()));
    }
}
