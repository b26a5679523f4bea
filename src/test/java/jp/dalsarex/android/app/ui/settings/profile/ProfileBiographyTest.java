package jp.dalsarex.android.app.ui.settings.profile;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.binding;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.dialogMessage;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.shows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.settings.ResourceIds;
import jp.dalsarex.android.app.ui.settings.binding.ProfileBinding;
import jp.dalsarex.android.app.ui.settings.binding.ProfileProgressBinding;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile's self-introduction, edited from settings' profile menu (settings/profile). */
@RunWith(RobolectricTestRunner.class)
public class ProfileBiographyTest {

    @Before
    public void signedIn() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addCatalogItem("ng_words", "{\"word\":\"badword\"}");
        Sessions.signIn("alice");
    }

    private static Activity openBiography() {
        Activity menu = openFromMenu(settings -> settings.planText);
        ((ProfileBinding) binding(menu)).subtitleView.performClick();
        Intent next = AppTestSupport.nextStarted(menu);
        Activity screen = Robolectric.buildActivity(SettingProfileBiographyActivity.class, next).setup().get();
        ProfileProgressBinding form = binding(screen);
        AppTestSupport.waitFor(form.nameLayout::isShown);
        return screen;
    }

    private static void save(Activity screen, String text) {
        ProfileProgressBinding form = binding(screen);
        form.nameInput.setText(text);
        form.submitButton.performClick();
    }

    @Test
    public void biographyIsSavedAndShownNextTime() {
        Activity screen = openBiography();
        save(screen, "Aiming for medical school.");
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(ResourceIds.message_profile_biography_updated)));
        ProfileProgressBinding again = binding(openBiography());
        AppTestSupport.waitFor(() -> "Aiming for medical school.".contentEquals(again.nameInput.getText()));
    }

    @Test
    public void aBiographyTheServerRefusesShowsItsMessage() {
        Activity screen = openBiography();
        save(screen, "this has a badword in it");
        assertEquals("the text includes an NG word", dialogMessage());
    }
}
