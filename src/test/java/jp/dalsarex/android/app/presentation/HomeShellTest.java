/*
 * Robolectric test of home's bottom tabs for a signed-in user. It taps each tab by its label and
 * waits until the nav host's current destination fragment is the expected class. It then destroys
 * the activity, waits until the last tab is stored in the application's preferences repository,
 * and builds a fresh HomeActivity. That new instance must show the notifications screen with its
 * tab selected. shownTab reads the current screen from the NavHostFragment's child fragment
 * manager.
 */
package jp.dalsarex.android.app.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.feed.FeedType;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.home.notification.HomeNotificationFragment;
import jp.dalsarex.android.app.presentation.home.record.HomePostFragment;
import jp.dalsarex.android.app.presentation.home.report.HomeReportFragment;
import jp.dalsarex.android.app.presentation.home.timeline.HomeTimelineTabFragment;
import jp.dalsarex.android.app.presentation.navigation.HomeTab;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home shell of a logged-in user: the bottom tabs switch screens and the last tab is kept. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    private static Object shownTab(HomeActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The destination fragments live in the nav host's child manager, and its primary
        // navigation fragment is the current destination. This can be null while navigation
        // settles; instanceof on null is false, so the waits simply retry.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void bottomTabsSwitchAndTheLastTabIsKept() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        Intent home = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class, home).setup();
        HomeActivity activity = first.get();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_nav);

        // screens and labels are parallel arrays: tapping labels[i] must end with screens[i]
        // shown, so reordering one means reordering the other.
        Class<?>[] screens = {HomeTimelineTabFragment.class, HomePostFragment.class,
                HomeReportFragment.class, HomeNotificationFragment.class};
        String[] labels = {"Timeline", "Record", "Report", "Notifications"};
        // Notifications is tapped last, which is why NOTIFICATION is the tab expected to be stored
        // and restored below.
        for (int i = 0; i < labels.length; i++) {
            Touch.tap(tabs, labels[i]);
            // Copied into a local so the lambda captures a fixed value; the loop index itself is
            // not effectively final.
            Class<?> screen = screens[i];
            AppTestSupport.waitFor(() -> screen.isInstance(shownTab(activity)));
        }
        // The stored tab is awaited rather than read at once, so the check passes even if the save
        // completes after destroy returns.
        first.pause().stop().destroy();
        DalsarexBaseApplication app = (DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        AppTestSupport.waitFor(() -> app.preferencesRepository.getLastBottomTab() == FeedType.NOTIFICATION);

        // The new instance is built without the first one's saved state, so the tab it shows can
        // only come from what was stored.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        assertTrue(shownTab(again) instanceof HomeNotificationFragment);
        // Checks the bottom bar's selection as well as the fragment, since the two could disagree.
        assertEquals(HomeTab.NOTIFICATION.getTabId(),
                ((BottomNavigationView) again.findViewById(R.id.bottom_nav)).getSelectedItemId());
    }
}
