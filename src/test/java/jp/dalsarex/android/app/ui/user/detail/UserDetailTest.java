package jp.dalsarex.android.app.ui.user.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    static UserDetailActivity open(String username) {
        Intent intent = UserDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), username);
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> activity.getSupportActionBar().getTitle().length() > 0);
        return activity;
    }

    static Menu menu(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /** Waits for the menu entry, then picks it. */
    static void pick(Activity activity, int itemId) {
        AppTestSupport.waitFor(() -> menu(activity).findItem(itemId).isVisible());
        menu(activity).performIdentifierAction(itemId, 0);
    }

    static void confirm() {
        AlertDialog dialog = (AlertDialog) AppTestSupport.waitFor(ShadowDialog::getLatestDialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void followFromTheMenuThenUnfollow() {
        AppTestSupport.twoUsers();
        Sessions.signIn("bob");
        UserDetailActivity activity = open("alice");
        assertEquals("alice", activity.getSupportActionBar().getTitle().toString());
        pick(activity, R.id.action_user_detail_follow);
        pick(activity, R.id.action_user_detail_un_follow);
        confirm();
        AppTestSupport.waitFor(() -> menu(activity).findItem(R.id.action_user_detail_follow).isVisible());
        // Reopened, the page reads the relation from the server again.
        assertFalse(menu(open("alice")).findItem(R.id.action_user_detail_un_follow).isVisible());
    }

    @Test
    public void aClosedUserGetsARequestThatTheyAccept() {
        ApiStandIn api = AppTestSupport.twoUsers();
        api.setProfile("alice", "follower_policy", "acquainted");
        api.setProfile("alice", "feed_visibility", "follower");
        Sessions.signIn("bob");
        UserDetailActivity bobSeesAlice = open("alice");
        pick(bobSeesAlice, R.id.action_user_detail_follow_request);
        AppTestSupport.waitFor(() -> menu(bobSeesAlice).findItem(R.id.action_user_detail_follow_cancel).isVisible());

        Sessions.signIn("alice");
        UserDetailActivity aliceSeesBob = open("bob");
        pick(aliceSeesBob, R.id.action_user_detail_follow_request_accept);
        AppTestSupport.waitFor(() -> !menu(aliceSeesBob).findItem(R.id.action_user_detail_follow_request_accept).isVisible());

        Sessions.signIn("bob");
        AppTestSupport.waitFor(() -> menu(open("alice")).findItem(R.id.action_user_detail_un_follow).isVisible());
    }

    @Test
    public void aBlockedUserCannotOpenThePageOfTheBlocker() {
        AppTestSupport.twoUsers();
        Sessions.signIn("bob");
        UserDetailActivity activity = open("alice");
        pick(activity, R.id.action_user_detail_block);
        confirm();
        AppTestSupport.waitFor(() -> menu(activity).findItem(R.id.action_user_detail_un_block).isVisible());
        assertFalse(menu(activity).findItem(R.id.action_user_detail_follow).isVisible());

        Sessions.signIn("alice");
        Intent intent = UserDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "bob");
        AppCompatActivity blocked = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> blocked.getSupportFragmentManager().findFragmentByTag("NetworkErrorDialog"));
        assertEquals("", blocked.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void muteNeedsPremium() {
        ApiStandIn api = AppTestSupport.twoUsers();
        Sessions.signIn("bob");
        UserDetailActivity free = open("alice");
        pick(free, R.id.action_user_detail_mute);
        androidx.fragment.app.Fragment dialog = AppTestSupport.waitFor(
                () -> free.getSupportFragmentManager().findFragmentByTag("PremiumFeatureDialogFragment"));
        assertEquals(ItemAction.MUTE, dialog.requireArguments().getSerializable("feature"));
        assertFalse(menu(open("alice")).findItem(R.id.action_user_detail_un_mute).isVisible());

        // My own page stores the server's premium flag.
        api.setPremium("bob", true);
        Robolectric.buildActivity(UserDetailMeActivity.class,
                UserDetailMeActivity.Companion.newIntent(RuntimeEnvironment.getApplication())).setup();
        DalsarexBaseApplication app = (DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        AppTestSupport.waitFor(() -> app.preferencesRepository.isPremiumUser());
        UserDetailActivity premium = open("alice");
        pick(premium, R.id.action_user_detail_mute);
        confirm();
        AppTestSupport.waitFor(() -> menu(premium).findItem(R.id.action_user_detail_un_mute).isVisible());
        assertTrue(menu(open("alice")).findItem(R.id.action_user_detail_un_mute).isVisible());
    }

    /** The text of the snackbar the page shows last. */
    private static String snackbar(UserDetailActivity activity) {
        android.widget.TextView text = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static void report(UserDetailActivity activity) {
        pick(activity, R.id.action_user_detail_spam_report);
        androidx.fragment.app.Fragment sheet = AppTestSupport.waitFor(
                () -> activity.getSupportFragmentManager().findFragmentByTag("SpamReasonDialogFragment"));
        AppTestSupport.waitFor(() -> sheet.getView() != null);
        android.view.ViewGroup reasons = (android.view.ViewGroup) sheet.requireView();
        android.view.View reason = AppTestSupport.waitFor(() -> findText(reasons, "Advertising"));
        reason.performClick();
        confirm();
    }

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
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(java.util.Map.of(
                "report_reason", "{\"reasons\":[{\"key\":\"ads\",\"text\":\"Advertising\"}]}"));
        Sessions.signIn("bob");
        UserDetailActivity activity = open("alice");
        report(activity);
        String reported = activity.getString(R.string.user_detail_reported);
        assertEquals(reported, AppTestSupport.waitFor(() -> snackbar(activity)));

        // The server takes one report per reporter: a second one is refused and the page says so.
        UserDetailActivity again = open("alice");
        report(again);
        AppTestSupport.waitFor(() -> snackbar(again) != null && !reported.equals(snackbar(again)));
    }
}
