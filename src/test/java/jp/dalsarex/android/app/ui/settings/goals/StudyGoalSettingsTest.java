/*
 * Tests the study-goals screen reached through the profile menu. The save test taps the add button
 * and checks that the goal picker was started for a result. Instead of running the picker, it
 * hands back a result intent holding one goal. Once the list shows that goal it saves, then
 * reopens the screen to see the goal loaded again. The second test saves with no goals and expects
 * the refusal message. In both tests, the floating button being shown is the sign the screen is
 * ready before anything is tapped.
 */
package jp.dalsarex.android.app.ui.settings.goals;

import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.binding;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.open;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.shows;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.entity.network.StudyGoal;
import jp.dalsarex.android.app.ui.goal.StudyGoalRootActivity;
import jp.dalsarex.android.app.ui.settings.R;
import jp.dalsarex.android.app.ui.settings.ResourceIds;
import jp.dalsarex.android.app.ui.settings.binding.GoalsBaseBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Study goals in settings (profile menu): goals picked in the goal screen are saved with settings/study_goals. */
@RunWith(RobolectricTestRunner.class)
public class StudyGoalSettingsTest {

    /**
     * Two steps: the profile screen from the settings menu, then the study-goals screen opened
     * from it.
     */
    private static Activity openStudyGoals() {
        return open(openFromMenu("Profile"), "Study goals");
    }

    @Test
    public void pickedGoalsAreSavedAndLoadedNextTime() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        Activity screen = openStudyGoals();
        GoalsBaseBinding form = binding(screen);
        AppTestSupport.waitFor(form.fab::isShown);
        tap(screen, "Add a study goal");
        // The picker is not run; the test takes the intent it was started with so a result can be
        // delivered against it.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(StudyGoalRootActivity.class.getName(), picker.intent.getComponent().getClassName());
        // One goal with the key high_school-1 and the name High school; the other constructor
        // arguments are left null, false or zero.
        ArrayList<StudyGoal> picked = new ArrayList<>(List.of(new StudyGoal("high_school-1", "High school", null, false,
                null, false, false, 0L, 0, null, false, null)));
        // The list is expected to fill from this extra, so its key and its ArrayList of StudyGoal
        // are what the screen receives as the picker's result.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("key_result_extra_study_goals", picked));
        AppTestSupport.waitFor(() -> form.recyclerView.getAdapter().getItemCount() == 1);
        tap(screen, "Save");
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(R.string.study_goal_saved)));

        // Reopened through the menu; one row must load again for the test to pass.
        GoalsBaseBinding again = binding(openStudyGoals());
        AppTestSupport.waitFor(() -> again.recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void savingWithNoGoalsIsRefused() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        Activity screen = openStudyGoals();
        GoalsBaseBinding form = binding(screen);
        AppTestSupport.waitFor(form.fab::isShown);
        tap(screen, "Save");
        // This message comes from ResourceIds rather than R, unlike the saved message in the other
        // test.
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(ResourceIds.setting_study_goal_alert_cancel_remove)));
    }
}
