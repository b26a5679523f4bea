/*
 * Robolectric tests of the screens home opens at start for a signed-in user who has an event
 * countdown three days ahead: a what's-new page, last week's challenge result, and the event
 * countdown splash. signedIn prepares the API data, startHome builds home, and binding reads an
 * activity's root data binding. countdownOpened waits until the newest started intent is the
 * splash and removes it. The entries read after that are ones home started earlier. Each started
 * intent is then built into its own activity to check what that screen shows.
 */
package jp.dalsarex.android.app.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.time.LocalDate;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.home.notification.detail.WhatsNewActivity;
import jp.dalsarex.android.app.ui.challenge.StudyChallengeLastWeekResultActivity;
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeHeaderBinding;
import jp.dalsarex.android.app.ui.eventcountdown.EventCountdownSplashActivity;
import jp.dalsarex.android.app.ui.eventcountdown.binding.ContentEventCountdownBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiStandIn;

/** Home's start-up screens: what's new, last week's challenge result, the event countdown splash. */
@RunWith(RobolectricTestRunner.class)
public class StartupScreensTest {

    /**
     * A what's-new catalog item as JSON; its title is what the what's-new page must show in its
     * action bar.
     */
    private static final String WHATS_NEW = "{\"id\":\"w7\",\"title\":\"Version 7.1\",\"contents\":\"<p>New report</p>\","
            + "\"opened_at\":\"2024-04-01T00:00:00+09:00\"}";

    /** alice, signed in, with an entrance exam in three days. */
    private static ApiStandIn signedIn() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        // LocalDate.toString gives the ISO yyyy-MM-dd form, and adding three days relative to
        // today keeps the event in the future whenever the test runs.
        api.addCountdown("alice", "Entrance exam", LocalDate.now().plusDays(3).toString());
        return api;
    }

    private static HomeActivity startHome() {
        return Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
    }

    private static <T extends ViewDataBinding> T binding(android.app.Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // T is inferred from the caller's assignment, so a wrong binding type fails with a
        // ClassCastException at the caller, not here.
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** Waits for home to open the countdown splash (its last start-up check) and takes it off the started list. */
    private static Intent countdownOpened(HomeActivity home) {
        return AppTestSupport.waitFor(() -> {
            // peek leaves the list unchanged. Only when the newest entry is the splash is it
            // removed; otherwise null is returned and waitFor tries again.
            Intent last = shadowOf(home).peekNextStartedActivity();
            return last != null && last.getComponent().getClassName().equals(EventCountdownSplashActivity.class.getName())
                    ? shadowOf(home).getNextStartedActivity() : null;
        });
    }

    @Test
    public void whatsNewThenTheEventCountdownOpenAtHomeStart() {
        signedIn().addCatalogItem("whats_news", WHATS_NEW);
        HomeActivity home = startHome();

        Intent countdown = countdownOpened(home);
        // The splash has just been removed, so the next entry is the what's-new page home started
        // before it.
        Intent whatsNew = shadowOf(home).getNextStartedActivity();
        assertEquals(WhatsNewActivity.class.getName(), whatsNew.getComponent().getClassName());
        // Building from the intent home sent means the page reads exactly the extras home put in
        // it.
        WhatsNewActivity page = Robolectric.buildActivity(WhatsNewActivity.class, whatsNew).setup().get();
        assertEquals("Version 7.1", page.getSupportActionBar().getTitle().toString());
        EventCountdownSplashActivity splash = Robolectric.buildActivity(EventCountdownSplashActivity.class, countdown).setup().get();
        // The type witness is needed because the binding type cannot be inferred through the
        // chained field access. The binding may be null until the splash has inflated its layout,
        // which waitFor retries.
        assertEquals("Entrance exam", AppTestSupport.<ContentEventCountdownBinding>waitFor(() -> binding(splash))
                .titleText.getText().toString());
    }

    @Test
    public void whatsNewIsShownOnlyOnce() {
        signedIn().addCatalogItem("whats_news", WHATS_NEW);
        HomeActivity first = startHome();
        countdownOpened(first);
        assertEquals(WhatsNewActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // A second start in the same test shares the first one's application and stored state, so
        // the item already shown counts as seen.
        HomeActivity again = startHome();
        countdownOpened(again);
        // After the splash is removed nothing is left, which means home did not start the
        // what's-new page again.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void lastWeeksChallengeResultOpensAndTheCountdownWaits() throws InterruptedException {
        // A challenge for the user gives home a last-week result to open at start.
        signedIn().addChallenge("alice", 1, 3600, "one hour a week");
        HomeActivity home = startHome();

        // The challenge result is the first screen home opens in this case.
        Intent result = AppTestSupport.nextStarted(home);
        assertEquals(StudyChallengeLastWeekResultActivity.class.getName(), result.getComponent().getClassName());
        StudyChallengeLastWeekResultActivity screen =
                Robolectric.buildActivity(StudyChallengeLastWeekResultActivity.class, result).setup().get();
        ChallengeHeaderBinding header = binding(screen);
        // The day count gets text only once the result screen has bound its data, so this waits
        // for the screen to finish loading.
        AppTestSupport.waitFor(() -> header.dayCountView.getText().length() > 0);

        // One second of real time lets background work run, and idling then executes what it
        // posted to the main thread. Home must still have started nothing more, the countdown
        // splash included.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
