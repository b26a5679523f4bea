/*
 * Starts SplashActivity under the app's own Application and checks where it sends the user. With
 * no session it goes to the walkthrough, once alice is signed in it goes home, and it opens the
 * walkthrough exactly once when the splash is recreated before its update check answers.
 */
package jp.dalsarex.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.ui.splash.SplashActivity;
import jp.dalsarex.android.app.ui.walkthrough.WalkthroughActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the app's own Application and DI, then the launcher's routing. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void newUserIsRoutedToTheWalkthrough() {
        AppTestSupport.api();
        assertTrue(RuntimeEnvironment.getApplication() instanceof DalsarexApplication);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // nextStarted keeps polling until the splash has started something, so the route does not
        // have to be decided synchronously.
        Intent next = AppTestSupport.nextStarted(splash);
        assertEquals(WalkthroughActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loggedInUserIsRoutedHome() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = AppTestSupport.nextStarted(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashTurnedBeforeTheUpdateCheckAnswersOpensTheWalkthroughOnce() {
        AppTestSupport.api();
        // Recreating right after create, with no start or resume, destroys the first instance
        // while its check is still pending; the test proves that the stale answer does not open a
        // second screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().recreate().get();
        AppTestSupport.waitFor(splash::isFinishing);
        assertEquals(WalkthroughActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second started activity would show up here as a non-null intent.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
