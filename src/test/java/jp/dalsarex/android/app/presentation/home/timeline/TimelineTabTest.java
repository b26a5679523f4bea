/*
 * Robolectric tests cover the timeline tab of home: liking and unliking in the follow feed, paging
 * at the feed's end, the feed of users sharing a study goal, and articles opening their detail
 * page. page waits for HomeTimelineTabFragment, taps a tab label, waits for the pager to reach the
 * given position, then lays out that page's list at 1080 by 1920 and returns it once rows exist;
 * record finds a row by its text and hands back its data binding. After each test the main looper
 * is drained for half a second so a pending save of tab positions finishes first.
 */
package jp.dalsarex.android.app.presentation.home.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import java.time.Duration;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity;
import jp.dalsarex.android.app.ui.common.binding2.TimelineItemBinding;
import jp.dalsarex.android.app.ui.timeline.article.ArticleDetailActivity;
import jp.dalsarex.android.app.ui.timeline.binding.ArticleSummaryBinding;
import jp.dalsarex.android.app.ui.timeline.binding.WebPageBinding;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The timeline tab of home: the follow feed with likes, the study-goal feed and the articles. */
@RunWith(RobolectricTestRunner.class)
public class TimelineTabTest {

    private static HomeActivity openTimeline() {
        return Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.timelineIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /** Taps the timeline tab that shows this label; its list at this position, once it shows a row. */
    static RecyclerView page(HomeActivity activity, String label, int position) {
        // The timeline tab's fragment is found through the navigation host, as the primary
        // fragment once it is a HomeTimelineTabFragment.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        Fragment tab = AppTestSupport.waitFor(() ->
                host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeTimelineTabFragment
                        ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        ViewPager2 pager = tab.requireView().findViewById(R.id.view_pager);
        // The label picks the tab and the position is what the pager must reach, so callers must
        // pass a matching pair.
        Touch.tap(tab.requireView().findViewById(R.id.tab_layout), label);
        AppTestSupport.waitFor(() -> pager.getCurrentItem() == position);
        return AppTestSupport.waitFor(() -> {
            // ViewPager2's FragmentStateAdapter tags each page "f" plus its position, which finds
            // the list of the selected tab.
            Fragment page = tab.getChildFragmentManager().findFragmentByTag("f" + position);
            RecyclerView list = page == null || page.getView() == null ? null
                    : page.requireView().findViewById(R.id.recycler_view);
            // A page without a view, an adapter or any items yet gives null, so the wait
            // continues.
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
                return null;
            }
            // Measuring and laying out at 1080 by 1920 creates the row views; until a child exists
            // the wait goes on.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0 ? list : null;
        });
    }

    /** The record row of the feed that shows this comment. */
    static TimelineItemBinding record(RecyclerView feed, String comment) {
        // The row is waited for by its text and then its TimelineItemBinding is returned.
        return DataBindingUtil.getBinding(AppTestSupport.waitFor(() -> Views.rowWithText(feed, comment)));
    }

    /**
     * The app saves its tab positions from the main thread; a save left pending there at the end of a
     * test would hold the process-wide preferences store for the next one.
     */
    @After
    public void letPendingSavesFinish() throws InterruptedException {
        // For 500 ms the paused main looper is advanced 20 ms at a time while real time also
        // passes, so work posted to it from other threads during the wait still runs.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void followFeedShowsFolloweesRecordsAndTogglesTheLike() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addUser("bob", "bob@example.com", "password1");
        ApiCalls.call("alice", "POST", "follows", "{\"username\":\"bob\"}");
        long eventId = ApiCalls.postRecord("bob", 30, "Read chapter 3");
        Sessions.signIn("alice");

        HomeActivity activity = openTimeline();
        // The follow tab's position comes from the tab enum here, while later calls pass 0; both
        // must match, since page waits for the pager to reach the position given.
        Touch.tap(record(page(activity, "Following", HomeTimelineTab.FOLLOW.getPosition(false)), "Read chapter 3").getRoot(), "Like");
        // The like is confirmed through the API: the event's like count must reach 1.
        AppTestSupport.waitFor(() -> ApiCalls.call("bob", "GET", "timeline_events/" + eventId + "/likes", null)
                .contains("\"like_count\":1"));
        // Once liked, the button shows the count; a tap on it withdraws the like.
        AppTestSupport.waitFor(() -> Touch.control(record(page(activity, "Following", 0), "Read chapter 3").getRoot(), "1"));
        // The row is fetched again for each step, so taps land on the row as it is now bound.
        Touch.tap(record(page(activity, "Following", 0), "Read chapter 3").getRoot(), "1");
        // Tapping the count withdraws the like, and the API must show the count back at 0.
        AppTestSupport.waitFor(() -> ApiCalls.call("bob", "GET", "timeline_events/" + eventId + "/likes", null)
                .contains("\"like_count\":0"));

        // Tapping the record's text opens its detail page, which carries the event id as an int
        // extra.
        Touch.tap(record(page(activity, "Following", 0), "Read chapter 3").getRoot(), "Read chapter 3");
        Intent detail = AppTestSupport.nextStarted(activity);
        assertEquals(TimelineEventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals((int) eventId, detail.getIntExtra("eventId", 0));
    }

    @Test
    public void followFeedLoadsTheNextPageFromTheApiAtItsEnd() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addUser("bob", "bob@example.com", "password1");
        ApiCalls.call("alice", "POST", "follows", "{\"username\":\"bob\"}");
        // Twenty-five records titled "Record 01" to "Record 25" fill more than one page of the
        // feed.
        for (int i = 1; i <= 25; i++) {
            ApiCalls.postRecord("bob", i, String.format("Record %02d", i));
        }
        Sessions.signIn("alice");

        RecyclerView feed = page(openTimeline(), "Following", HomeTimelineTab.FOLLOW.getPosition(false));
        // The API answers 20 feeds a page; the oldest record comes with the second page.
        AppTestSupport.waitFor(() -> {
            // Each poll scrolls to the last item, which asks the feed for its next page; the wait
            // ends when "Record 01" is shown.
            feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
            return Views.rowWithText(feed, "Record 01");
        });
        // A full first page of 20 plus the 5 on the second gives 25 rows, with none repeated.
        assertEquals(25, feed.getAdapter().getItemCount());
    }

    @Test
    public void studyGoalFeedShowsRecordsOfUsersWithTheSameGoal() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addUser("carol", "carol@example.com", "password1");
        // The goal must exist in the catalog before both users add it to themselves.
        AppTestSupport.currentApi().addCatalogItem("study_goals", "{\"key\":\"toeic\",\"label\":\"TOEIC\"}");
        ApiCalls.call("alice", "PUT", "me/study_goals/toeic", null);
        // Carol shares alice's goal, so carol's record belongs to that goal's feed.
        ApiCalls.call("carol", "PUT", "me/study_goals/toeic", null);
        ApiCalls.postRecord("carol", 45, "Listening part");
        Sessions.signIn("alice");

        // Home shows the goals of the user it loaded last, so the goal's feed is there from the next start.
        openTimeline();
        DalsarexBaseApplication app = (DalsarexBaseApplication) RuntimeEnvironment.getApplication();
        // The wait lasts until the first start has stored alice's goals in the preferences
        // repository.
        AppTestSupport.waitFor(() -> !app.preferencesRepository.getStudyGoals().isEmpty());
        // The second start reads those stored goals and so offers the "Same goals" tab.
        RecyclerView feed = page(openTimeline(), "Same goals", HomeTimelineTab.STUDY_GOAL.getPosition(false));
        assertNotNull(record(feed, "Listening part"));
    }

    @Test
    public void articleOpensItsDetailPage() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        // The article's id, 7, is the one its detail page must load.
        AppTestSupport.currentApi().addCatalogItem("articles",
                "{\"id\":7,\"title\":\"How to plan\",\"pv\":3,\"published_at\":\"2026-12-01T09:00:00+09:00\"}");
        Sessions.signIn("alice");

        HomeActivity activity = openTimeline();
        RecyclerView articles = page(activity, "Articles", HomeTimelineTab.ARTICLE.getPosition(false));
        // The first child of the laid-out list is the one article.
        View row = articles.getChildAt(0);
        ArticleSummaryBinding first = DataBindingUtil.getBinding(row);
        assertEquals("How to plan", first.titleText.getText().toString());
        // The article has no picture: a placeholder shows in its place.
        assertNotNull(first.imageView.getBackground());
        Touch.tap(row, "How to plan");

        Intent detail = AppTestSupport.nextStarted(activity);
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail activity is built from the captured intent, which shows that the intent holds
        // what the page needs.
        ArticleDetailActivity shown = Robolectric.buildActivity(ArticleDetailActivity.class, detail).setup().get();
        ViewGroup content = shown.findViewById(android.R.id.content);
        // The activity's content view is its first child, bound as a web page.
        WebPageBinding page = DataBindingUtil.getBinding(content.getChildAt(0));
        // The web view must have loaded the content path ending in this article's id.
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().endsWith("articles/contents/7"));
    }

    @Test
    public void likeOfAnEventDeletedMeanwhileShowsTheNetworkError() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addUser("bob", "bob@example.com", "password1");
        ApiCalls.call("alice", "POST", "follows", "{\"username\":\"bob\"}");
        long eventId = ApiCalls.postRecord("bob", 30, "Soon deleted");
        Sessions.signIn("alice");

        HomeActivity activity = openTimeline();
        // The row is taken while the event still exists and the binding stays in hand after it is
        // deleted.
        TimelineItemBinding row = record(page(activity, "Following", 0), "Soon deleted");
        // The record is deleted through the API after the row is shown, so the like asks for an
        // event that is gone.
        ApiCalls.call("bob", "DELETE", "timeline_events/" + eventId, null);
        Touch.tap(row.getRoot(), "Like");
        // The toast must carry the network error text; the wait lasts until a toast has been
        // shown.
        assertEquals(activity.getString(R.string.error_network),
                AppTestSupport.waitFor(ShadowToast::getTextOfLatestToast));
    }
}
