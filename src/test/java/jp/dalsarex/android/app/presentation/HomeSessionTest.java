package jp.dalsarex.android.app.presentation;

import static org.junit.Assert.assertTrue;

import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home with a session the API no longer knows: the user is asked to sign in again. */
@RunWith(RobolectricTestRunner.class)
public class HomeSessionTest {

    @Test
    public void sessionRefusedByTheApiAsksToSignInAgain() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        // The account left on another device: its tokens are gone.
        ApiCalls.call("alice", "POST", "leave",
                "{\"password\":\"password1\",\"questionnaire\":{\"reason\":\"other\"}}");

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.homeIntent(RuntimeEnvironment.getApplication())).setup().get();
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("UnAuthDialog"));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("UnAuthDialog").isAdded());
    }
}
