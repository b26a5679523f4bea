/*
 * Robolectric tests of the organizer search. Tapping an organizer starts the exam list for that
 * organizer, and tapping an exam starts the result input keyed by that exam. A user with no
 * organizers and no college goal gets a dialog whose positive button starts the profile screen.
 * Each screen is built with Robolectric from the intent the previous screen started, so the
 * hand-offs are checked through intents and not through a running back stack.
 */
package jp.dalsarex.android.app.ui.examination.search;

import static jp.dalsarex.android.app.StudyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.examination.ExaminationTestData;
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputActivity;
import jp.dalsarex.android.app.ui.user.detail.UserProfileActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiStandIn;

/** Organizer and exam search: an organizer lists its exams, an exam opens the result input; an empty search sends the user to the profile. */
@RunWith(RobolectricTestRunner.class)
public class ExaminationSearchTest {

    /**
     * The intent factory is reached through Companion because the activity declares it in a
     * companion object.
     */
    static ExaminationOrganizerSearchActivity openSearch() {
        return Robolectric.buildActivity(ExaminationOrganizerSearchActivity.class,
                ExaminationOrganizerSearchActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void organizerListsItsExamsAndAnExamOpensTheResultInput() {
        ExaminationTestData.highSchoolStudent();
        ExaminationOrganizerSearchActivity search = openSearch();
        // Takes the first RecyclerView under the content view as the organizer list.
        RecyclerView organizers = find(search.findViewById(android.R.id.content), RecyclerView.class);
        AppTestSupport.waitFor(() -> Views.rowWithText(organizers, "Zkai")).performClick();
        Intent exams = AppTestSupport.nextStarted(search);
        assertEquals(ExaminationSearchActivity.class.getName(), exams.getComponent().getClassName());

        ExaminationSearchActivity list = Robolectric.buildActivity(ExaminationSearchActivity.class, exams).setup().get();
        RecyclerView rows = find(list.findViewById(android.R.id.content), RecyclerView.class);
        AppTestSupport.waitFor(() -> Views.rowWithText(rows, "Autumn mock")).performClick();
        Intent input = AppTestSupport.nextStarted(list);
        assertEquals(ExaminationResultInputActivity.class.getName(), input.getComponent().getClassName());
        // The exam's key travels in the "key" extra, and the input uses it to know which exam the
        // result belongs to.
        assertEquals("zkai-autumn", input.getStringExtra("key"));
    }

    @Test
    public void noOrganizersAndNoCollegeGoalSendsTheUserToTheProfile() {
        // Only an account is created, without the seeded exam data, so the search has no
        // organizers and the user has no college goal.
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        ExaminationOrganizerSearchActivity search = openSearch();
        AlertDialog dialog = AppTestSupport.waitFor(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        // Accepting the dialog is what sends the user on to the profile screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent profile = AppTestSupport.nextStarted(search);
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
    }
}
