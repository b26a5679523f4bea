package jp.dalsarex.android.app.workmanager;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import java.util.List;
import java.util.Map;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.ui.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiStandIn;

/** The background workers, enqueued as the app enqueues them, run against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {

    @Test
    public void startingTheAppPostsAUserEventWithTheStoredSession() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        Robolectric.buildActivity(SplashActivity.class).setup();
        List<Map<String, Object>> events = AppTestSupport.waitFor(() -> {
            List<Map<String, Object>> e = api.userEvents("alice");
            // Returning null while the list is empty keeps waitFor waiting until the first event
            // is recorded.
            return e.isEmpty() ? null : e;
        });
        assertEquals("android", events.get(0).get("platform"));
        assertEquals("7.1.4", events.get(0).get("version"));
        assertEquals("70010040", events.get(0).get("revision"));
    }

    @Test
    public void anExpiredSessionOnHomeWipesTheUserDataThroughTheWorker() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        // Expires alice's sessions after she has signed in, so the stored session is no longer
        // accepted when the home screen uses it.
        api.expireSessions("alice");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        AppTestSupport.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("UnAuthDialog"));
        DalsarexBaseApplication app = (DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        AppTestSupport.waitFor(() -> !app.preferencesRepository.hasAccessToken());
        // The wiped username reads back as an empty string, not null.
        assertEquals("", app.preferencesRepository.getUsername());
    }
}
