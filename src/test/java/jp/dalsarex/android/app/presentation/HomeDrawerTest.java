package jp.dalsarex.android.app.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import java.util.LinkedHashMap;
import java.util.Map;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.databinding.HomeActivityBinding;
import jp.dalsarex.android.app.ui.achievement.StudyAchievementActivity;
import jp.dalsarex.android.app.ui.barcode.UserQrCodeActivity;
import jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchActivity;
import jp.dalsarex.android.app.ui.college.document.CollegeDocumentActivity;
import jp.dalsarex.android.app.ui.help.HelpActivity;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivity;
import jp.dalsarex.android.app.ui.messages.MessageActivity;
import jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivity;
import jp.dalsarex.android.app.ui.premium.status.PremiumStatusActivity;
import jp.dalsarex.android.app.ui.quiz.QuizTopActivity;
import jp.dalsarex.android.app.ui.settings.SettingsActivity;
import jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivity;
import jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivity;
import jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivity;
import jp.dalsarex.android.app.ui.user.follow.FollowActivity;
import jp.dalsarex.android.app.ui.user.search.UsersRecommendActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The side menu of home: each entry and header button opens its screen, registered in the manifest. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {

    /** Home as the app opens it, with what it started on the way dropped. */
    public static HomeActivity openHome() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.homeIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    public static HomeActivityBinding drawer(HomeActivity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        HomeActivity activity = openHome();
        HomeActivityBinding drawer = drawer(activity);

        Map<View, Class<? extends Activity>> entries = new LinkedHashMap<>();
        entries.put(drawer.menuAdapter.footerContainer, UserDetailMeActivity.class);
        entries.put(drawer.menuAdapter.middleIcon, MessageActivity.class);
        entries.put(drawer.menuAdapter.leftIcon, UsersRecommendActivity.class);
        entries.put(drawer.menuAdapter.rightIcon, UserQrCodeActivity.class);
        entries.put(drawer.menuAdapter.rightLabel, SettingStudyGoalActivity.class);
        entries.put(drawer.menuAdapter.leftContainer, FollowActivity.class);
        entries.put(drawer.menuAdapter.rightContainer, FollowActivity.class);
        entries.put(drawer.footerText, SettingReminderActivity.class);
        entries.put(drawer.hintText, StudyAchievementActivity.class);
        entries.put(drawer.statusText, LearningMaterialSearchTopActivity.class);
        entries.put(drawer.userEmailText, CollegeDetailSearchActivity.class);
        entries.put(drawer.userNameText, CollegeDocumentActivity.class);
        entries.put(drawer.avatarImage, PremiumPlanActivity.class);
        entries.put(drawer.labelText, SettingsActivity.class);
        entries.put(drawer.versionText, HelpActivity.class);

        for (Map.Entry<View, Class<? extends Activity>> entry : entries.entrySet()) {
            entry.getKey().performClick();
            Intent opened = AppTestSupport.nextStarted(activity);
            assertEquals(entry.getValue().getName(), opened.getComponent().getClassName());
            assertNotNull(entry.getValue().getSimpleName() + " is registered",
                    activity.getPackageManager().resolveActivity(opened, 0));
            if (entry.getValue() == FollowActivity.class) {
                assertEquals("alice", opened.getStringExtra("username"));
            }
            shadowOf(activity).clearNextStartedActivities();
        }
    }

    @Test
    public void premiumEntryShowsThePlanStatusToAPremiumUser() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().setPremium("alice", true);
        Sessions.signIn("alice");
        HomeActivity activity = openHome();
        HomeActivityBinding drawer = drawer(activity);

        // Once home has loaded the user, the premium entry leads to the plan's status, not to the plan to buy.
        AppTestSupport.waitFor(() -> {
            shadowOf(activity).clearNextStartedActivities();
            drawer.avatarImage.performClick();
            Intent opened = AppTestSupport.nextStarted(activity);
            return PremiumStatusActivity.class.getName().equals(opened.getComponent().getClassName());
        });
    }

    @Test
    public void quizOfTheDrawerOpensItsQuiz() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addCatalogItem("quizzes", "{\"quiz_public_id\":\"q7\",\"title\":\"English idioms\"}");
        Sessions.signIn("alice");
        HomeActivity activity = openHome();
        HomeActivityBinding drawer = drawer(activity);

        AppTestSupport.waitFor(() -> Views.rowWithText(drawer.bottomRecyclerView, "English idioms")).performClick();
        Intent quiz = AppTestSupport.nextStarted(activity);
        assertEquals(QuizTopActivity.class.getName(), quiz.getComponent().getClassName());
    }
}
