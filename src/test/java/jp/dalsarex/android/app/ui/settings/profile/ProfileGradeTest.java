/*
 * Signs alice in, opens the profile's basic information, picks the last grade in the grade dialog
 * and saves it. It then checks the saved message, the stored preference and a freshly opened
 * screen. The dialog rows are assumed to be in the same order as
 * SchoolGrade.Companion.gradesFor(false). Every step waits through AppTestSupport.waitFor because
 * loading and saving finish later than the calls that start them.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.control;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.field;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openBasicInformation;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.shows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import java.util.List;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.entity.network.SchoolGrade;
import jp.dalsarex.android.app.ui.settings.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The grade in the profile's basic information: picked from the list, saved (settings/profile), kept on the device and shown again. */
@RunWith(RobolectricTestRunner.class)
public class ProfileGradeTest {

    @Test
    public void aPickedGradeIsSavedAndShownNextTime() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        // The last entry is the one picked, so the list must not be empty; with zero grades the
        // get below would use index -1.
        List<SchoolGrade> grades = SchoolGrade.Companion.gradesFor(false);
        SchoolGrade picked = grades.get(grades.size() - 1);
        Activity screen = openBasicInformation();
        field(screen, "Grade").performClick();
        AlertDialog choices = (AlertDialog) AppTestSupport.waitFor(ShadowDialog::getLatestDialog);
        // performItemClick takes a view, a position and a row id. The view is passed as null, and
        // position and id both point at the last row, the same index as the picked grade.
        choices.getListView().performItemClick(null, grades.size() - 1, grades.size() - 1);
        // The picked label must appear in the field before saving, so the click has reached the
        // form that Save will send.
        AppTestSupport.waitFor(() -> picked.getLabel().contentEquals(field(screen, "Grade").getText()));
        View save = control(screen, "Save");
        assertTrue("Save is enabled for the nickname alice", save.isEnabled());
        save.performClick();
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(R.string.message_saved)));
        DalsarexBaseApplication app = (DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        // The saved value is read back from preferencesRepository.getJobCode() and compared with
        // == to the picked grade's getGrade().
        AppTestSupport.waitFor(() -> app.preferencesRepository.getJobCode() == picked.getGrade());

        // A new screen reads the grade again, so it can only show the pick if it was kept.
        Activity again = openBasicInformation();
        AppTestSupport.waitFor(() -> picked.getLabel().contentEquals(field(again, "Grade").getText()));
    }
}
