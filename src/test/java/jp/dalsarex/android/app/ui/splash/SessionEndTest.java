/*
 * Checks two ways the stored session ends. In both tests a job grade of 3 is stored first as a
 * marker of the user's data, and the test later waits until it no longer reads 3 to show the data
 * was cleared. A deep link opened while logged out must show the ReLoginDialog fragment. At Home,
 * a stored token the server does not accept must show UnAuthDialog and remove the access token,
 * and the dialog's OK must finish the activity.
 */
package jp.dalsarex.android.app.ui.splash;

import static jp.dalsarex.android.app.presentation.Views.withText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.deeplink.DeepLinkActivity;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Session end: the app hands over to SessionExpiryHandler, which clears the stored session and shows its dialog. */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest {

    /**
     * Fetches the repository from the running application on every call, so checks read the same
     * instance the app writes to.
     */
    private static PreferencesRepository prefs() {
        return ((DalsarexBaseApplication) RuntimeEnvironment.getApplication()).preferencesRepository;
    }

    /** A stored job grade, which the data-delete worker clears with the rest of the user's data. */
    private static void storeJobGrade() {
        // Even though StoredPreferences blocks until the setter returns, the value is still polled
        // before the test goes on.
        StoredPreferences.jobGrade(3);
        AppTestSupport.waitFor(() -> prefs().getJobGrade() == 3);
    }

    @Test
    public void aDeepLinkWhileLoggedOutClearsTheSessionAndAsksToLogIn() {
        // Sets up the API without adding a user and signs nobody in, so the deep link arrives with
        // no session.
        AppTestSupport.api();
        storeJobGrade();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dalsarex://settings/reminder"));
        FragmentActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ReLoginDialog"));
        AppTestSupport.waitFor(() -> prefs().getJobGrade() != 3);
    }

    @Test
    public void aTokenTheServerNoLongerKnowsEndsTheSessionAtHome() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        // Stores a token for alice that did not come from signing in, so Home's requests with it
        // are refused.
        StoredPreferences.session("expired-token", "alice");
        storeJobGrade();
        // Precondition: a token is present before Home starts, so its removal below is caused by
        // the app.
        assertTrue(prefs().hasAccessToken());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        AppTestSupport.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("UnAuthDialog"));
        AppTestSupport.waitFor(() -> !prefs().hasAccessToken());
        // Checked only after the token is gone, by which time the marker grade must also have been
        // cleared.
        assertFalse(prefs().getJobGrade() == 3);
        // The dialog says the user was signed out; its OK closes the app.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(withText(dialog.getWindow().getDecorView(), "You have been signed out"));
        withText(dialog.getWindow().getDecorView(), "OK").performClick();
        // Runs the work posted by the OK click on the main looper before checking that Home is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
