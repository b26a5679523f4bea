/*
 * Robolectric tests of home's side menu for a signed-in user: each test creates the user through
 * the test API, signs in, builds HomeActivity, taps drawer entries by the words they show and
 * checks which activity the next started intent names. openHome clears whatever home launched
 * while it was set up, so later reads see only intents caused by the test's own taps. drawer
 * reaches the data-binding root of the activity's content, and openMenu opens the drawer and
 * returns the navigation view that Touch searches. Order matters: sign in, open home, wait for the
 * user-dependent entries to load, then tap.
 */
package jp.dalsarex.android.app.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import java.util.LinkedHashMap;
import java.util.Map;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.databinding.NavigationDrawerBindingImpl;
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
        // setup() drives the activity through its lifecycle to resumed and visible, so home's
        // start-up work has already been triggered when this returns.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.homeIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Without this, nextStarted could hand back an activity home opened on its own at start
        // instead of the one a tap opened.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    public static NavigationDrawerBindingImpl drawer(HomeActivity activity) {
        // The layout inflated by data binding is the first child of the content frame; getBinding
        // returns the binding attached to that root view.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Opens the side menu and returns what it shows. */
    static View openMenu(HomeActivity activity) {
        NavigationDrawerBindingImpl drawer = drawer(activity);
        // Opening with animation off makes the drawer open at once, and idling the main looper
        // runs the posted work. Touch only matches views that report isShown, so the entries must
        // be on screen before any lookup.
        drawer.drawerLayout.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Lookups start from the navigation view, so words shown elsewhere on home do not match a
        // drawer entry.
        return activity.findViewById(R.id.navigation_view);
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        HomeActivity activity = openHome();
        // The entries that depend on the user show once home has loaded them.
        AppTestSupport.waitFor(() -> Touch.control(openMenu(activity), "College documents"));

        // A LinkedHashMap keeps insertion order, so the entries are tapped top to bottom as
        // listed. Two pairs share a screen: the user's name in the header and "My page" both lead
        // to UserDetailMeActivity, and "Following" and "Followers" both lead to FollowActivity.
        Map<String, Class<? extends Activity>> entries = new LinkedHashMap<>();
        entries.put("alice", UserDetailMeActivity.class);
        entries.put("Messages", MessageActivity.class);
        entries.put("Find friends", UsersRecommendActivity.class);
        entries.put("My QR code", UserQrCodeActivity.class);
        entries.put("Set your study goals", SettingStudyGoalActivity.class);
        entries.put("Following", FollowActivity.class);
        entries.put("Followers", FollowActivity.class);
        entries.put("My page", UserDetailMeActivity.class);
        entries.put("Study reminder", SettingReminderActivity.class);
        entries.put("Study achievements", StudyAchievementActivity.class);
        entries.put("Search learning materials", LearningMaterialSearchTopActivity.class);
        entries.put("Search colleges", CollegeDetailSearchActivity.class);
        entries.put("College documents", CollegeDocumentActivity.class);
        entries.put("Premium plan", PremiumPlanActivity.class);
        entries.put("Settings", SettingsActivity.class);
        entries.put("Help", HelpActivity.class);

        for (Map.Entry<String, Class<? extends Activity>> entry : entries.entrySet()) {
            Touch.tap(openMenu(activity), entry.getKey());
            Intent opened = AppTestSupport.nextStarted(activity);
            // The entry's words are the failure message, so a mismatch names the tapped entry and
            // not just the two class names.
            assertEquals(entry.getKey(), entry.getValue().getName(), opened.getComponent().getClassName());
            // resolveActivity returns null when no manifest entry matches the intent, so this
            // catches a screen that is started but not declared.
            assertNotNull(entry.getValue().getSimpleName() + " is registered",
                    activity.getPackageManager().resolveActivity(opened, 0));
            // Both follow entries open FollowActivity, and both must pass the signed-in user's
            // name as the "username" extra.
            if (entry.getValue() == FollowActivity.class) {
                assertEquals("alice", opened.getStringExtra("username"));
            }
            // Drops anything else this tap started, so the next entry's nextStarted returns only
            // its own intent.
            shadowOf(activity).clearNextStartedActivities();
        }
        // The study-time line is the first text in the menu containing "hours". No study was
        // recorded for the new user, so it must read exactly "0 hours".
        assertEquals("0 hours", Views.withText(openMenu(activity), "hours").getText().toString());
    }

    @Test
    public void premiumEntryShowsThePlanStatusToAPremiumUser() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        // The user is made premium on the API side before sign-in and before home starts, so home
        // loads the premium state with the user.
        AppTestSupport.currentApi().setPremium("alice", true);
        Sessions.signIn("alice");
        HomeActivity activity = openHome();

        // Once home has loaded the user, the premium entry leads to the plan's status, not to the plan to buy.
        AppTestSupport.waitFor(() -> {
            // Cleared on every retry so nextStarted returns the intent from this attempt's tap and
            // not one left by an earlier attempt.
            shadowOf(activity).clearNextStartedActivities();
            Touch.tap(openMenu(activity), "Premium plan");
            Intent opened = AppTestSupport.nextStarted(activity);
            // Until the user is loaded, the tap can still open the plan to buy. The block then
            // returns false and waitFor repeats it.
            return PremiumStatusActivity.class.getName().equals(opened.getComponent().getClassName());
        });
    }

    @Test
    public void quizOfTheDrawerOpensItsQuiz() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        // The catalog item's title is the text the drawer's quiz row shows and the test looks for.
        AppTestSupport.currentApi().addCatalogItem("quizzes", "{\"quiz_public_id\":\"q7\",\"title\":\"English idioms\"}");
        Sessions.signIn("alice");
        HomeActivity activity = openHome();
        NavigationDrawerBindingImpl drawer = drawer(activity);

        // The menu must be open for the bottom list to be shown. rowWithText forces a measure and
        // layout pass at a fixed size so its rows exist, and it returns null until the quiz row
        // appears, which waitFor retries.
        openMenu(activity);
        AppTestSupport.waitFor(() -> Views.rowWithText(drawer.bottomRecyclerView, "English idioms")).performClick();
        Intent quiz = AppTestSupport.nextStarted(activity);
        assertEquals(QuizTopActivity.class.getName(), quiz.getComponent().getClassName());
    }
}
