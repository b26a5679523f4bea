/*
 * Robolectric tests cover the report tab of home: the order of the record cards, the totals card,
 * the calendar's seven-column grid and the own-timeline page. page waits for HomeReportFragment to
 * be primary, moves its pager to a position without animation and returns that page's list once
 * its adapter holds items. card measures and lays that list out very tall so the holder at any
 * position exists before it is read. Data comes from records posted through the test API before
 * HomeActivity is opened with its report intent.
 */
package jp.dalsarex.android.app.presentation.home.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.xwray.groupie.GroupieAdapter;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentSequenceActivity;
import jp.dalsarex.android.app.ui.common.binding2.TextPairBinding;
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportCalendarItem;
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportSortButtonItem;
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportStudyTimeItem;
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportTotalCountItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The report tab of home: the record cards in the stored section order, the calendar's grid, and "my timeline". */
@RunWith(RobolectricTestRunner.class)
public class HomeReportTest {

    /** The list of the report page at this position, once it shows rows. */
    public static RecyclerView page(HomeActivity activity, int position) {
        // The report tab's fragment is reached through the navigation host; the wait yields null
        // until it is a HomeReportFragment.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        Fragment tab = AppTestSupport.waitFor(() ->
                host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeReportFragment
                        ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        ((ViewPager2) tab.requireView().findViewById(R.id.view_pager)).setCurrentItem(position, false);
        // The pager was moved without smooth scrolling, so the page for this position can be
        // created without waiting for an animation.
        return AppTestSupport.waitFor(() -> {
            Fragment page = tab.getChildFragmentManager().findFragmentByTag("f" + position);
            View view = page == null ? null : page.getView();
            // A page's root may be the list itself or hold it as recycler_view, so both shapes are
            // accepted.
            RecyclerView list = view instanceof RecyclerView ? (RecyclerView) view
                    : view == null ? null : view.findViewById(R.id.recycler_view);
            // A list with no adapter or no items yet gives null, so callers receive a list with
            // rows to look at.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null;
        });
    }

    /** The card at this position, laid out in a list tall enough to hold every card. */
    static View card(RecyclerView cards, int position) {
        return AppTestSupport.waitFor(() -> {
            // findViewHolderForAdapterPosition only finds holders that have been laid out; a
            // height of 100,000 pixels lets one layout pass bind every card, not just those in the
            // first screen.
            cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
            cards.layout(0, 0, 1080, 100_000);
            RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    public static HomeActivity openReport() {
        return Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.reportIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void recordCardsFollowTheSectionOrderAndTheSortButtonOpensItsEditor() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        // Two records of 90 make the totals the card shows: 90 + 90 = 180, which is 3 hours over 2
        // records.
        ApiCalls.postRecord("alice", 90, "Mock exam");
        ApiCalls.postRecord("alice", 90, "Review of the mock exam");
        Sessions.signIn("alice");

        HomeActivity activity = openReport();
        RecyclerView cards = page(activity, 0);
        GroupieAdapter adapter = (GroupieAdapter) cards.getAdapter();
        // The default order starts with the study time; the sort button closes the list.
        AppTestSupport.waitFor(() -> adapter.getItem(0) instanceof StudyReportStudyTimeItem);
        // The sort button must be the last item whatever the stored order of the sections.
        assertTrue(adapter.getItem(adapter.getItemCount() - 1) instanceof StudyReportSortButtonItem);
        // The total card: 3 hours over 2 records.
        int total = AppTestSupport.waitFor(() -> {
            // The position of the totals card is found by its item type; null until it exists
            // keeps the wait going.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i) instanceof StudyReportTotalCountItem) {
                    return i;
                }
            }
            return null;
        });
        // The card's view is bound through data binding, so its TextPairBinding gives the value
        // and title texts.
        TextPairBinding totals = DataBindingUtil.getBinding(card(cards, total));
        // The value text holds the hours and the title text the number of records.
        assertEquals("3", totals.valueText.getText().toString());
        assertEquals("2", totals.titleText.getText().toString());

        // The sort button is the last card, laid out through card like any other.
        View sort = card(cards, adapter.getItemCount() - 1);
        Touch.tap(sort, "Change the order of the cards");
        Intent editor = AppTestSupport.nextStarted(activity);
        assertEquals(StudyReportAlignmentSequenceActivity.class.getName(), editor.getComponent().getClassName());
    }

    @Test
    public void theCalendarLaysItsDaysOutInSevenColumns() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        RecyclerView cards = page(openReport(), 0);
        GroupieAdapter adapter = (GroupieAdapter) cards.getAdapter();
        // The calendar card is found by its type, since its position depends on the section order.
        int position = AppTestSupport.waitFor(() -> {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i) instanceof StudyReportCalendarItem) return i;
            }
            return null;
        });
        View calendar = card(cards, position).findViewById(R.id.calendar_view);
        // The day numbers are the first TextViews reading "1" and "2" inside the calendar view.
        View one = Views.first(calendar, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("1"));
        View two = Views.first(calendar, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("2"));
        // Each day cell must take one seventh of the calendar's width, within 2 pixels; a calendar
        // 1,080 pixels wide gives cells of about 154.3.
        assertEquals(calendar.getWidth() / 7f, one.getWidth(), 2f);
        // Day 2 must sit at least one cell to the side of day 1, or on another row when day 1
        // closes a week.
        assertTrue(Math.abs(two.getLeft() - one.getLeft()) >= one.getWidth() || two.getTop() != one.getTop());
    }

    @Test
    public void myTimelineShowsOwnRecords() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addUser("bob", "bob@example.com", "password1");
        // Alice follows bob, so his record would show if the page read her follow feed rather than
        // her own records.
        ApiCalls.call("alice", "POST", "follows", "{\"username\":\"bob\"}");
        ApiCalls.postRecord("bob", 10, "Bob studies");
        ApiCalls.postRecord("alice", 25, "Alice studies");
        Sessions.signIn("alice");

        // Position 1 of the report pager is the own-timeline page.
        RecyclerView mine = page(openReport(), 1);
        AppTestSupport.waitFor(() -> Views.rowWithText(mine, "Alice studies"));
        // The check for bob runs only after alice's row has shown, so the list has loaded before
        // his absence counts.
        assertEquals(null, Views.rowWithText(mine, "Bob studies"));
    }
}
