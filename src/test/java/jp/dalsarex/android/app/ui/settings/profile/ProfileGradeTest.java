package jp.dalsarex.android.app.ui.settings.profile;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.binding;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.shows;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import java.util.List;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.entity.network.SchoolGrade;
import jp.dalsarex.android.app.ui.settings.R;
import jp.dalsarex.android.app.ui.settings.binding.ProfileBinding;
import jp.dalsarex.android.app.ui.settings.binding.ProfileEditBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The grade in the profile's basic information: picked from the list, saved (settings/profile), kept on the device and shown again. */
@RunWith(RobolectricTestRunner.class)
public class ProfileGradeTest {

    private static ProfileEditBinding openBasicInformation() {
        Activity menu = openFromMenu(settings -> settings.planText);
        ((ProfileBinding) binding(menu)).titleView.performClick();
        Intent next = AppTestSupport.nextStarted(menu);
        Activity screen = Robolectric.buildActivity(SettingProfileBasicInformationActivity.class, next).setup().get();
        ProfileEditBinding form = binding(screen);
        AppTestSupport.waitFor(() -> form.input6.getText().length() > 0);
        return form;
    }

    @Test
    public void aPickedGradeIsSavedAndShownNextTime() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        List<SchoolGrade> grades = SchoolGrade.Companion.gradesFor(false);
        SchoolGrade picked = grades.get(grades.size() - 1);
        ProfileEditBinding form = openBasicInformation();
        form.input6.performClick();
        AlertDialog choices = (AlertDialog) AppTestSupport.waitFor(ShadowDialog::getLatestDialog);
        choices.getListView().performItemClick(null, grades.size() - 1, grades.size() - 1);
        AppTestSupport.waitFor(() -> picked.getLabel().contentEquals(form.input6.getText()));
        form.button.performClick();
        Activity screen = (Activity) form.getRoot().getContext();
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(R.string.message_saved)));
        DalsarexBaseApplication app = (DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        AppTestSupport.waitFor(() -> app.preferencesRepository.getJobCode() == picked.getGrade());

        ProfileEditBinding again = openBasicInformation();
        AppTestSupport.waitFor(() -> picked.getLabel().contentEquals(again.input6.getText()));
    }
}
