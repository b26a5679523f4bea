/*
 * Tests choosing a study goal after sign-up. The goal navigator's intent opens the root list of
 * goal types. Choosing "College" starts the college list, and choosing a college there saves it to
 * the account's profile and closes that screen.
 */
package jp.dalsarex.android.app.ui.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import static jp.dalsarex.android.app.StudyTestSupport.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiStandIn;
import jp.dalsarex.android.app.presentation.Views;

/** Choosing the study goal after sign-up: the goal type, then a college, saved to the account. */
@RunWith(RobolectricTestRunner.class)
public class StudyGoalTest {

    /**
     * Adds two top-level goal types and one college that names "college" as its parent, so it is
     * offered only under the College choice.
     */
    private static void goals(ApiStandIn api) {
        api.addCatalogItem("study_goals", "{\"key\":\"college\",\"label\":\"College\"}");
        api.addCatalogItem("study_goals", "{\"key\":\"high_school\",\"label\":\"High school\"}");
        api.addCatalogItem("study_goals", "{\"key\":\"college-7\",\"label\":\"North University\",\"parent\":\"college\"}");
    }

    /** The intent the goal navigator starts after sign-up. */
    private static Intent introduction() {
        // A bare host activity is enough, because the navigator only starts an intent from it and
        // the shadow records that intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new StudyGoalNavigatorImpl().openGoals(host);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void collegeChosenAfterSignUpIsSavedAsTheGoal() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        goals(api);
        Sessions.signIn("alice");

        StudyGoalRootActivity root = Robolectric.buildActivity(StudyGoalRootActivity.class, introduction()).setup().get();
        AppTestSupport.waitFor(() -> Views.rowWithText(find(root.getWindow().getDecorView(), RecyclerView.class), "College")).performClick();
        Intent college = AppTestSupport.nextStarted(root);
        assertEquals(StudyGoalCollegeActivity.class.getName(), college.getComponent().getClassName());

        StudyGoalCollegeActivity colleges = Robolectric.buildActivity(StudyGoalCollegeActivity.class, college).setup().get();
        AppTestSupport.waitFor(() -> Views.rowWithText(find(colleges.getWindow().getDecorView(), RecyclerView.class), "North University")).performClick();
        // The college screen finishes only after its choice has been handled, so the profile is
        // read after that.
        AppTestSupport.waitFor(colleges::isFinishing);
        // The profile holds the chosen college's catalog key, not its label.
        assertTrue(get("alice", "settings/profile").contains("college-7"));
    }
}
