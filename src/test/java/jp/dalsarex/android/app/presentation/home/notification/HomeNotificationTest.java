/*
 * Robolectric tests drive the notifications tab of home against the test API: each test seeds
 * users and actions through ApiCalls, signs a user in, opens HomeActivity with its notification
 * intent and checks what a tap starts or what the list and its view model hold. The helper row
 * waits for HomeNotificationFragment to become the primary fragment of the navigation host,
 * selects a page by tapping its label, waits for the pager to reach it and then looks up a row by
 * text in that page's list. One test calls NotificationViewBinder directly on a standalone
 * TextView.
 */
package jp.dalsarex.android.app.presentation.home.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.databinding.FragmentNotificationListBinding;
import jp.dalsarex.android.app.entity.FeedItemType;
import jp.dalsarex.android.app.entity.network.Notification;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.presentation.home.notification.detail.WhatsNewActivity;
import jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity;
import jp.dalsarex.android.app.ui.user.detail.UserDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notifications tab of home: notifications, follow requests to accept or decline, what's new. */
@RunWith(RobolectricTestRunner.class)
public class HomeNotificationTest {

    /**
     * Robolectric's setup runs the activity through create, start and resume to a visible state,
     * so the home tabs can attach their fragments.
     */
    private static HomeActivity openNotifications() {
        return Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.notificationIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /** The list of the page of this tab, once it shows the given text; returns that row. */
    private static View row(HomeActivity activity, NotificationTab tab, String text) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The lambda yields null until the primary navigation fragment is a
        // HomeNotificationFragment, so the wait lasts until the notifications tab is the one
        // shown.
        Fragment home = AppTestSupport.waitFor(() ->
                host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeNotificationFragment
                        ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        // The label is picked by the tab's ordinal, so the order of this array must follow the
        // declaration order of NotificationTab, or the tap selects another page.
        String[] labels = {"Notifications", "Follow requests", "What's new"};
        Touch.tap(home.requireView().findViewById(R.id.tab_layout), labels[tab.ordinal()]);
        // Waiting until the pager reaches the same index ensures the fragment looked up next is
        // the selected page and not one from before the tap.
        AppTestSupport.waitFor(() -> ((ViewPager2) home.requireView().findViewById(R.id.view_pager)).getCurrentItem() == tab.ordinal());
        return AppTestSupport.waitFor(() -> {
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which by default is the position, so the ordinal finds the page.
            Fragment page = home.getChildFragmentManager().findFragmentByTag("f" + tab.ordinal());
            // A page not created yet, or one with no view yet, gives null, which keeps the wait
            // going instead of failing.
            RecyclerView list = page == null || page.getView() == null ? null
                    : page.requireView().findViewById(R.id.recycler_view);
            // Views.rowWithText gives null until a row with the text is bound, so the helper
            // returns only once the data has loaded.
            return list == null ? null : Views.rowWithText(list, text);
        });
    }

    @Test
    public void notificationOfANewFollowerOpensTheirProfile() {
        // The first user goes through api() and later users through currentApi(), so every user of
        // a test lands in the same test API.
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addUser("bob", "bob@example.com", "password1");
        // Bob follows alice before she signs in, so her first load of notifications already holds
        // the follow.
        ApiCalls.call("bob", "POST", "follows", "{\"username\":\"alice\"}");
        Sessions.signIn("alice");

        HomeActivity activity = openNotifications();
        // Touch.tap looks inside the row for the element that shows the message and taps it there,
        // not the row as a whole.
        Touch.tap(row(activity, NotificationTab.NOTIFICATION, "bob"), "bob started following you.");
        // nextStarted hands back the intent of the activity that the tap launched, so the
        // assertion checks the target class.
        Intent profile = AppTestSupport.nextStarted(activity);
        assertEquals(UserDetailActivity.class.getName(), profile.getComponent().getClassName());
    }

    @Test
    public void notificationOfALikeOpensTheLikedEvent() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addUser("bob", "bob@example.com", "password1");
        // postRecord returns the id of the timeline event that the record creates, and the like
        // below targets that event.
        long eventId = ApiCalls.postRecord("alice", 30, "Kanji drill");
        ApiCalls.call("bob", "POST", "timeline_events/" + eventId + "/likes/like", null);
        Sessions.signIn("alice");

        HomeActivity activity = openNotifications();
        Touch.tap(row(activity, NotificationTab.NOTIFICATION, "bob"), "bob liked your study record.");
        Intent event = AppTestSupport.nextStarted(activity);
        assertEquals(TimelineEventDetailActivity.class.getName(), event.getComponent().getClassName());
        // The event id is read as an int extra with a default of 0, so the long id is narrowed to
        // int before comparing; a missing extra yields 0 and fails the check.
        assertEquals((int) eventId, event.getIntExtra("eventId", 0));
        assertEquals(FeedItemType.STUDY_RECORD, event.getSerializableExtra("feedType"));
    }

    @Test
    public void aRefreshAfterScrollingOnShowsNoPageOfTheEarlierLoads() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addUser("bob", "bob@example.com", "password1");
        long eventId = ApiCalls.postRecord("alice", 30, "Kanji drill");
        for (int i = 0; i < 25; i++) {
            ApiCalls.call("bob", "POST", "timeline_events/" + eventId + "/comments", "{\"comment\":\"Nice " + i + "\"}");
        }
        Sessions.signIn("alice");

        HomeActivity activity = openNotifications();
        // FragmentManager.findFragment finds the page fragment that owns the row, so the provider
        // hands back the same view model the list observes.
        NotificationListViewModel viewModel = new ViewModelProvider(
                FragmentManager.findFragment(row(activity, NotificationTab.NOTIFICATION, "bob"))).get(NotificationListViewModel.class);
        // Two page loads are requested and then reset is called, so any of those loads that answer
        // after the reset must not add rows to the restarted list.
        viewModel.loadNextPage();
        viewModel.loadNextPage();
        viewModel.reset();
        // Only the first page again: give a late earlier page a second to come in.
        long until = System.currentTimeMillis() + 1000;
        // The wait ends as soon as the list passes 20 entries or the one-second limit runs out;
        // only the first case means an earlier load slipped in.
        AppTestSupport.waitFor(() -> viewModel.getNotificationsData().getValue().size() > 20 || System.currentTimeMillis() > until);
        // Exactly 20 entries must remain, the size of a first page here; a stale second page would
        // make the count larger.
        assertEquals(20, viewModel.getNotificationsData().getValue().size());
    }

    @Test
    public void aFirstPageThatCannotLoadStopsTheSpinnerAndSaysSo() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        // Stopping the API before home opens makes the first request for notifications fail.
        AppTestSupport.currentApi().stop();

        HomeActivity activity = openNotifications();
        // The row helper cannot serve here because a failed load shows no rows, so the page's
        // binding is looked up directly.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        FragmentNotificationListBinding list = AppTestSupport.waitFor(() -> {
            Fragment home = host.getChildFragmentManager().getPrimaryNavigationFragment();
            // "f0" is the first page of the pager, the notifications list; null from any step
            // keeps the wait going.
            Fragment page = home == null ? null : home.getChildFragmentManager().findFragmentByTag("f0");
            return page == null || page.getView() == null ? null : DataBindingUtil.getBinding(page.getView());
        });
        // The spinner must stop after the failure rather than keep turning.
        AppTestSupport.waitFor(() -> list.progressBar.getVisibility() != View.VISIBLE);
        // The generic error string may show anywhere in the window, so the whole decor view is
        // searched for it.
        AppTestSupport.waitFor(() -> Views.withText(activity.getWindow().getDecorView(), activity.getString(R.string.error)));
    }

    @Test
    public void followRequestsAreAcceptedAndDeclined() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addUser("bob", "bob@example.com", "password1");
        AppTestSupport.currentApi().addUser("carol", "carol@example.com", "password1");
        // The approval policy turns the follows below into pending requests, which the follow
        // requests page then lists.
        ApiCalls.call("alice", "POST", "settings/profile", "{\"friend_policy\":\"approval\"}");
        ApiCalls.call("bob", "POST", "follows", "{\"username\":\"alice\"}");
        ApiCalls.call("carol", "POST", "follows", "{\"username\":\"alice\"}");
        Sessions.signIn("alice");

        HomeActivity activity = openNotifications();
        Touch.tap(row(activity, NotificationTab.FOLLOWER_REQUEST, "bob"), "Accept");
        // Acceptance is confirmed through the API: bob must appear among alice's followers.
        AppTestSupport.waitFor(() -> ApiCalls.call("alice", "GET", "users?follower=alice", null).contains("\"bob\""));

        Touch.tap(row(activity, NotificationTab.FOLLOWER_REQUEST, "carol"), "Decline");
        // After a decline, carol must drop out of the requests alice received.
        AppTestSupport.waitFor(() -> !ApiCalls.call("alice", "GET", "users?follow_request_receiver=alice", null)
                .contains("\"carol\""));
        // This check runs only after the request is gone, so it proves the decline did not turn
        // into a follow.
        assertTrue(!ApiCalls.call("alice", "GET", "users?follower=alice", null).contains("\"carol\""));
    }

    @Test
    public void whatsNewOpensItsPage() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addCatalogItem("whats_news",
                "{\"id\":\"w1\",\"title\":\"Version 7.1\",\"contents\":\"Faster timeline\",\"opened_at\":\"2026-12-01T09:00:00+09:00\"}");
        Sessions.signIn("alice");

        HomeActivity activity = openNotifications();
        // The row itself is clicked here rather than a text inside it.
        row(activity, NotificationTab.WHATS_NEW, "Version 7.1").performClick();
        Intent page = AppTestSupport.nextStarted(activity);
        assertEquals(WhatsNewActivity.class.getName(), page.getComponent().getClassName());
        // The title travels as an extra, so the detail page can show it without loading the item
        // again.
        assertEquals("Version 7.1", page.getStringExtra("title"));
        // The detail activity is started from the captured intent, which shows that the page uses
        // the title extra for its action bar.
        WhatsNewActivity shown = Robolectric.buildActivity(WhatsNewActivity.class, page).setup().get();
        assertEquals("Version 7.1", shown.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aRecycledRowShowsNoEarlierMessageForACommentOnAnAchievement() {
        TextView message = new TextView(RuntimeEnvironment.getApplication());
        // The earlier text stands for a message a recycled row still holds from the item it showed
        // before.
        message.setText("bob liked your study record.");
        // The notification is a comment on an achievement event; binding it must clear the old
        // message, leaving empty text.
        NotificationViewBinder.bindMessage(message, new Notification("n1", "comments_on_own_timeline_event",
                "{\"event_id\":1,\"event_type\":\"study_achievement\",\"user\":{\"username\":\"bob\",\"nickname\":\"bob\"},"
                        + "\"comment_user_count\":1}",
                "2026-01-01T09:00:00+09:00", null, null, null));
        assertEquals("", message.getText().toString());
    }
}
