/*
 * Tests another user's page through its toolbar menu using shared helpers. open builds
 * UserDetailActivity for a username and waits for the title, shown finds a visible menu entry by
 * title, pick waits for an entry and runs its action, and confirm presses the positive button of
 * the latest AlertDialog. Tests switch the signed-in user with Sessions.signIn and reopen pages to
 * prove that state came from the server. They cover follow and unfollow, an accepted follow
 * request, blocking, mute behind the premium flag, the profile tab's cards, and a one-time spam
 * report.
 */
package jp.dalsarex.android.app.ui.user.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.premium.ItemAction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiStandIn;

/** Another user's page: follow, follow requests, block and mute from its menu. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailTest {

    /**
     * The title stays empty until the user has loaded, so a non-empty title is the load signal; a
     * page whose title never fills would keep this wait going, which is why the blocked case is
     * built without it.
     */
    static UserDetailActivity open(String username) {
        Intent intent = UserDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), username);
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> activity.getSupportActionBar().getTitle().length() > 0);
        return activity;
    }

    /**
     * Entries are read from the toolbar's own menu at R.id.toolbar.
     */
    static Menu menu(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /** The menu entry the page shows under this label, or null. */
    public static android.view.MenuItem shown(Activity activity, String label) {
        Menu menu = menu(activity);
        for (int i = 0; i < menu.size(); i++) {
            // Hidden entries are skipped, so null means there is no visible entry with this label;
            // contentEquals compares against a CharSequence title, which may be styled.
            if (menu.getItem(i).isVisible() && label.contentEquals(menu.getItem(i).getTitle())) return menu.getItem(i);
        }
        return null;
    }

    /** Waits for the menu entry the user reads, then picks it. */
    static void pick(Activity activity, String label) {
        // shown returns null until the entry is visible, so waitFor keeps polling until the label
        // appears.
        android.view.MenuItem item = AppTestSupport.waitFor(() -> shown(activity, label));
        // Runs the entry through the menu by its id with flags 0, going through the page's menu
        // handling rather than calling a listener directly.
        menu(activity).performIdentifierAction(item.getItemId(), 0);
    }

    static void confirm() {
        // Takes whichever dialog opened last, so it must be called right after the action that
        // opens the confirmation.
        AlertDialog dialog = (AlertDialog) AppTestSupport.waitFor(ShadowDialog::getLatestDialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void followFromTheMenuThenUnfollow() {
        AppTestSupport.twoUsers();
        Sessions.signIn("bob");
        UserDetailActivity activity = open("alice");
        assertEquals("alice", activity.getSupportActionBar().getTitle().toString());
        pick(activity, "Follow");
        pick(activity, "Unfollow");
        confirm();
        // After the unfollow is confirmed, Follow becomes visible again on the same page.
        AppTestSupport.waitFor(() -> shown(activity, "Follow") != null);
        // Reopened, the page reads the relation from the server again.
        assertNull(shown(open("alice"), "Unfollow"));
    }

    @Test
    public void aClosedUserGetsARequestThatTheyAccept() {
        ApiStandIn api = AppTestSupport.twoUsers();
        // The acquainted policy turns a follow into a request; feed visibility is limited to
        // followers.
        api.setProfile("alice", "follower_policy", "acquainted");
        api.setProfile("alice", "feed_visibility", "follower");
        Sessions.signIn("bob");
        UserDetailActivity bobSeesAlice = open("alice");
        pick(bobSeesAlice, "Ask to follow");
        // The request is pending while bob sees an entry to withdraw it.
        AppTestSupport.waitFor(() -> shown(bobSeesAlice, "Withdraw my follow request") != null);

        Sessions.signIn("alice");
        UserDetailActivity aliceSeesBob = open("bob");
        pick(aliceSeesBob, "Accept their follow request");
        // The accept entry disappears once alice has accepted the request.
        AppTestSupport.waitFor(() -> shown(aliceSeesBob, "Accept their follow request") == null);

        Sessions.signIn("bob");
        // A fresh page for bob must offer Unfollow, so the accepted request became a follow on the
        // server.
        AppTestSupport.waitFor(() -> shown(open("alice"), "Unfollow") != null);
    }

    @Test
    public void aBlockedUserCannotOpenThePageOfTheBlocker() {
        AppTestSupport.twoUsers();
        Sessions.signIn("bob");
        UserDetailActivity activity = open("alice");
        pick(activity, "Block");
        confirm();
        AppTestSupport.waitFor(() -> shown(activity, "Unblock") != null);
        // While bob blocks alice, his page for her offers no Follow.
        assertNull(shown(activity, "Follow"));

        Sessions.signIn("alice");
        Intent intent = UserDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "bob");
        // Built without open because this page's title stays empty, and open would wait for a
        // title that never comes.
        AppCompatActivity blocked = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        // Alice, who is blocked, gets the network error dialog instead of bob's page.
        AppTestSupport.waitFor(() -> blocked.getSupportFragmentManager().findFragmentByTag("NetworkErrorDialog"));
        assertEquals("", blocked.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void muteNeedsPremium() {
        ApiStandIn api = AppTestSupport.twoUsers();
        Sessions.signIn("bob");
        UserDetailActivity free = open("alice");
        pick(free, "Mute");
        androidx.fragment.app.Fragment dialog = AppTestSupport.waitFor(
                () -> free.getSupportFragmentManager().findFragmentByTag("PremiumFeatureDialogFragment"));
        // The premium dialog receives the blocked feature as its "feature" argument, MUTE here.
        assertEquals(ItemAction.MUTE, dialog.requireArguments().getSerializable("feature"));
        // A fresh page shows no Unmute, so the free user's attempt muted nothing.
        assertNull(shown(open("alice"), "Unmute"));

        // My own page stores the server's premium flag.
        api.setPremium("bob", true);
        // Opening the own page is what fetches the profile and stores the premium flag read below.
        Robolectric.buildActivity(UserDetailMeActivity.class,
                UserDetailMeActivity.Companion.newIntent(RuntimeEnvironment.getApplication())).setup();
        DalsarexBaseApplication app = (DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        AppTestSupport.waitFor(() -> app.preferencesRepository.isPremiumUser());
        UserDetailActivity premium = open("alice");
        pick(premium, "Mute");
        confirm();
        // With the flag stored, Mute now asks for confirmation and then switches the entry to
        // Unmute.
        AppTestSupport.waitFor(() -> shown(premium, "Unmute") != null);
        assertNotNull(shown(open("alice"), "Unmute"));
    }

    @Test
    public void theirGoalShowsWholeAndTheProfileTabListsTheirIntroductionGoalsAndTags() {
        ApiStandIn api = AppTestSupport.twoUsers();
        // A catalog goal with key tokyo-u and label Tokyo University; alice's study goals refer to
        // it by key below.
        api.addCatalogItem("study_goals", "{\"key\":\"tokyo-u\",\"label\":\"Tokyo University\",\"college_detail_id\":1}");
        api.setProfile("alice", "goal", "Pass the exam.\nRead every day.\nSleep early.\nRun on Sundays.");
        api.setProfile("alice", "biography", "I like maths.");
        jp.dalsarex.android.app.ApiCalls.post("alice", "settings/study_goals", "{\"study_goals\":[\"tokyo-u\"]}");
        jp.dalsarex.android.app.ApiCalls.post("alice", "settings/profile", "{\"tags\":[\"chemistry\"]}");
        Sessions.signIn("bob");
        UserDetailActivity activity = open("alice");
        android.view.View page = activity.findViewById(android.R.id.content);
        android.widget.TextView goal = AppTestSupport.waitFor(() -> Views.withText(page, "Run on Sundays."));
        // A non-zero height means the view has been laid out, so getLineCount reflects the text as
        // shown.
        AppTestSupport.waitFor(() -> goal.getHeight() > 0);
        // At least four lines means the four-line goal is not folded on another user's page; the
        // message reports the count on failure.
        assertTrue("lines shown: " + goal.getLineCount(), goal.getLineCount() >= 4);

        // The profile cards (introduction, study goal, tags) take their card layouts.
        Touch.tap(activity.findViewById(R.id.tab_layout), "Profile");
        // Returns null until the UserProfileFragment exists and has its view, so waitFor keeps
        // polling; its recycler view is then returned.
        androidx.recyclerview.widget.RecyclerView profile = AppTestSupport.waitFor(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof UserProfileFragment && f.getView() != null) return f.requireView().findViewById(R.id.recycler_view);
            }
            return null;
        });
        // Each expected card text is awaited separately, one for the introduction, one for the
        // study goal and one for the tag.
        for (String shown : new String[] {"I like maths.", "Tokyo University", "chemistry"}) {
            AppTestSupport.waitFor(() -> Views.rowWithText(profile, shown));
        }
    }

    /** The text of the snackbar the page shows last. */
    private static String snackbar(UserDetailActivity activity) {
        // Looks up Material's snackbar text view in the decor view; it is absent, and this returns
        // null, while no snackbar is shown.
        android.widget.TextView text = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static void report(UserDetailActivity activity) {
        pick(activity, "Report");
        androidx.fragment.app.Fragment sheet = AppTestSupport.waitFor(
                () -> activity.getSupportFragmentManager().findFragmentByTag("SpamReasonDialogFragment"));
        // The fragment is found before its view is created, so the view is awaited before it is
        // searched.
        AppTestSupport.waitFor(() -> sheet.getView() != null);
        android.view.ViewGroup reasons = (android.view.ViewGroup) sheet.requireView();
        // The reasons are built from Remote Config, so the Advertising row is searched for by text
        // once it appears.
        android.view.View reason = AppTestSupport.waitFor(() -> findText(reasons, "Advertising"));
        reason.performClick();
        confirm();
    }

    /**
     * Depth-first search that returns the first view, including v itself, whose text equals text
     * exactly, or null if none does.
     */
    private static android.view.View findText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                android.view.View found = findText(((android.view.ViewGroup) v).getChildAt(k), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aSpamReportIsTakenOnceWithTheReasonChosen() {
        AppTestSupport.twoUsers();
        // Remote Config defaults supply a single reason, key ads with the text Advertising, which
        // the reason sheet lists.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(java.util.Map.of(
                "report_reason", "{\"reasons\":[{\"key\":\"ads\",\"text\":\"Advertising\"}]}"));
        Sessions.signIn("bob");
        UserDetailActivity activity = open("alice");
        report(activity);
        String reported = activity.getString(R.string.user_detail_reported);
        // The first report must produce the snackbar with the success text.
        assertEquals(reported, AppTestSupport.waitFor(() -> snackbar(activity)));

        // The server takes one report per reporter: a second one is refused and the page says so.
        UserDetailActivity again = open("alice");
        report(again);
        // The second report must produce a snackbar whose text differs from the success text; its
        // exact wording is not checked.
        AppTestSupport.waitFor(() -> snackbar(again) != null && !reported.equals(snackbar(again)));
    }
}
