/*
 * Sets a first high school for a user who has none. From basic information it opens the High
 * school screen, captures the activity that screen starts for a result, and builds
 * ChoiceHighSchoolActivity from that same intent. A name is typed and taken as typed. The test
 * delivers the chooser's result code and intent back with receiveResult, then saves, waits for
 * RESULT_OK and reopens basic information to find the name.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.field;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.open;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openBasicInformation;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile's school, set from the basic information for a user who has none yet (settings/profile educational_background). */
@RunWith(RobolectricTestRunner.class)
public class ProfileSchoolTest {

    @Test
    public void aFirstHighSchoolTypedByNameIsSavedAndShownNextTime() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        Activity school = open(openBasicInformation(), "High school");
        tap(school, "High school");
        // getNextStartedActivityForResult is null until the start has happened, so waitFor polls
        // until it returns one; its intent carries whatever extras the school screen passed.
        Intent started = AppTestSupport.waitFor(() -> shadowOf(school).getNextStartedActivityForResult()).intent;
        // Building the chooser from the captured intent gives it the same extras it would get when
        // the school screen starts it.
        Activity choice = Robolectric.buildActivity(
                jp.dalsarex.android.app.ui.settings.choice.ChoiceHighSchoolActivity.class, started).setup().get();
        field(choice, "High school name").setText("Sunrise High");
        tap(choice, "Use the name as typed");
        // The chooser's result is handed back by hand with receiveResult, using the original
        // request intent so the school screen matches it to its own request.
        shadowOf(school).receiveResult(started, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        AppTestSupport.waitFor(() -> jp.dalsarex.android.app.presentation.Views.withText(
                school.getWindow().getDecorView(), "Sunrise High") != null);
        tap(school, "Save");
        // The school screen signals a successful save through its result code, so RESULT_OK is
        // awaited rather than a message.
        AppTestSupport.waitFor(() -> shadowOf(school).getResultCode() == Activity.RESULT_OK);

        Activity again = openBasicInformation();
        AppTestSupport.waitFor(() -> "Sunrise High".contentEquals(field(again, "High school").getText()));
    }
}
