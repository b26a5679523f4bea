/*
 * Robolectric tests of the study achievement screens, run against a test API seeded with an
 * achievable study goal and posted achievements. The screens are opened from the home drawer or
 * from another user's page, and the tests wait for expected texts. Adding an achievement goes
 * through a chain of screens: the achievement screen starts the goal selector for a result, the
 * test hands that result back, and the achievement screen then starts the input form. The form's
 * RESULT_OK and the server feed show that the achievement was stored. The post and get helpers
 * come from the static import of StudyTestSupport.
 */
package jp.dalsarex.android.app.ui.achievement;

import static jp.dalsarex.android.app.StudyTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.HomeDrawerTest;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.user.detail.UserDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import android.view.View;
import android.widget.EditText;
import jp.dalsarex.android.app.entity.network.StudyGoal;

/** Study achievements: opened from the home drawer, the user's achievements are listed and a new one is added; another user's open from their page. */
@RunWith(RobolectricTestRunner.class)
public class StudyAchievementTest {

    private static StudyAchievementActivity openFromDrawer() {
        HomeActivity home = HomeDrawerTest.openHome();
        // The drawer's hintText view is the control expected to open the achievement screen.
        // Asserting the target class before building it makes a wrong target fail here.
        HomeDrawerTest.drawer(home).hintText.performClick();
        Intent opened = AppTestSupport.nextStarted(home);
        assertEquals(StudyAchievementActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(StudyAchievementActivity.class, opened).setup().get();
    }

    @Test
    public void myAchievementsAreListed() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        // Achievements reference this goal by its key, so it must be in the catalog before
        // anything posts one.
        AppTestSupport.currentApi().addCatalogItem("study_goals", "{\"key\":\"toeic\",\"label\":\"TOEIC\",\"is_achievable\":true}");
        Sessions.signIn("alice");
        // The achievement is posted before the screen opens, so it is included in the first load.
        post("alice", "study_achievements", "{\"study_goal_key\":\"toeic\",\"score\":850,\"comment\":\"Passed at last\"}");

        StudyAchievementActivity screen = openFromDrawer();
        // The signed-in user's own list sits on the "Mine" tab. The first tab shows everyone's, as
        // the next test shows.
        Touch.tap(screen.findViewById(android.R.id.content), "Mine");
        AppTestSupport.waitFor(() -> Views.withText(screen.findViewById(android.R.id.content), "Passed at last"));
    }

    @Test
    public void everyonesAchievementsAreListedOnTheFirstTab() {
        AppTestSupport.twoUsers().addCatalogItem("study_goals", "{\"key\":\"toeic\",\"label\":\"TOEIC\",\"is_achievable\":true}");
        // Only the second user posts, so finding the text on the first tab proves it lists other
        // users' achievements.
        post("bob", "study_achievements", "{\"study_goal_key\":\"toeic\",\"score\":700,\"comment\":\"Bob did it\"}");
        Sessions.signIn("alice");

        StudyAchievementActivity screen = openFromDrawer();
        AppTestSupport.waitFor(() -> Views.withText(screen.findViewById(android.R.id.content), "Bob did it"));
    }

    @Test
    public void anotherUsersAchievementsOpenFromTheirPage() {
        AppTestSupport.twoUsers().addCatalogItem("study_goals", "{\"key\":\"toeic\",\"label\":\"TOEIC\",\"is_achievable\":true}");
        post("bob", "study_achievements", "{\"study_goal_key\":\"toeic\",\"score\":850,\"comment\":\"Passed at last\"}");
        Sessions.signIn("alice");
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class,
                UserDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "bob")).setup().get();
        // The chip's label is formatted with a count of 1, matching the one posted achievement. A
        // different count on screen would never match, and the wait would time out.
        String chip = page.getString(jp.dalsarex.android.app.R.string.user_detail_count_study_achievement, 1);
        // waitFor returns the view once the user page has loaded, and the test clicks it directly.
        AppTestSupport.waitFor(() -> Views.withText(page.findViewById(android.R.id.content), chip)).performClick();

        Intent opened = AppTestSupport.nextStarted(page);
        assertEquals(StudyAchievementsActivity.class.getName(), opened.getComponent().getClassName());
        StudyAchievementsActivity list = Robolectric.buildActivity(StudyAchievementsActivity.class, opened).setup().get();
        AppTestSupport.waitFor(() -> Views.withText(list.findViewById(android.R.id.content), "Passed at last"));
    }

    @Test
    public void achievementIsAddedThroughItsInputScreen() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addCatalogItem("study_goals", "{\"key\":\"toeic\",\"label\":\"TOEIC\",\"is_achievable\":true}");
        Sessions.signIn("alice");
        // Setting the user's own study goals puts TOEIC into the list that the goal selector
        // offers.
        post("alice", "settings/study_goals", "{\"study_goals\":[\"toeic\"]}");

        StudyAchievementActivity screen = openFromDrawer();
        Touch.described(screen.findViewById(android.R.id.content), "Add an achievement").performClick();
        Intent select = AppTestSupport.nextStarted(screen);
        StudyAchievementGoalSelectActivity goals = Robolectric.buildActivity(StudyAchievementGoalSelectActivity.class, select).setup().get();
        androidx.recyclerview.widget.RecyclerView list = find(goals.findViewById(android.R.id.content), androidx.recyclerview.widget.RecyclerView.class);
        AppTestSupport.waitFor(() -> Views.rowWithText(list, "TOEIC")).performClick();
        // Tapping a goal row is expected to set a result and finish the selector at once.
        assertTrue(goals.isFinishing());
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // Robolectric does not deliver activity results, so the request recorded by the
        // achievement screen is answered with the selector's result code and intent. That makes
        // the achievement screen start the input form.
        shadowOf(screen).receiveResult(request.intent, shadowOf(goals).getResultCode(), shadowOf(goals).getResultIntent());

        Intent input = AppTestSupport.nextStarted(screen);
        assertEquals(StudyAchievementInputActivity.class.getName(), input.getComponent().getClassName());
        StudyAchievementInputActivity form = Robolectric.buildActivity(StudyAchievementInputActivity.class, input).setup().get();
        View fields = form.findViewById(android.R.id.content);
        Touch.fieldWithHintContaining(fields, "Your score").setText("900");
        Touch.fieldWithHintContaining(fields, "A word about it").setText("Best score yet");
        Touch.tap(fields, "Add the achievement");

        AppTestSupport.waitFor(() -> form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        String feed = get("alice", "study_achievements/feeds");
        // The feed is the assertion message, so a failure shows what the server returned.
        assertTrue(feed, feed.contains("Best score yet") && feed.contains("900"));
    }

    /** A score typed and then cleared leaves the achievement without one: it is still added. */
    @Test
    public void achievementWhoseScoreWasClearedIsAdded() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        // Building the goal in code lets the input form open from its own intent, without the
        // drawer or the goal selector.
        StudyGoal toeic = new StudyGoal("toeic", "TOEIC", null, false, null, false, true, 0L, 0, null, false, null);
        StudyAchievementInputActivity form = Robolectric.buildActivity(StudyAchievementInputActivity.class,
                StudyAchievementInputActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), toeic)).setup().get();
        View fields = form.findViewById(android.R.id.content);
        EditText score = Touch.fieldWithHintContaining(fields, "Your score");
        score.setText("900");
        // Clearing the text after typing leaves an empty score, which the form must still accept
        // for the achievement to be added.
        score.setText("");
        Touch.fieldWithHintContaining(fields, "A word about it").setText("No score this time");
        Touch.tap(fields, "Add the achievement");

        // The form closing is the sign that it submitted; the feed then confirms the comment was
        // stored.
        AppTestSupport.waitFor(() -> form.isFinishing());
        String feed = get("alice", "study_achievements/feeds");
        assertTrue(feed, feed.contains("No score this time"));
    }
}
