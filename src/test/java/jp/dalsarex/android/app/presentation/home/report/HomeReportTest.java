package jp.dalsarex.android.app.presentation.home.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.xwray.groupie.GroupieAdapter;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.ApiCalls;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.presentation.reports.StudyReportAlignmentSequenceActivity;
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportSortButtonItem;
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportStudyTimeItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The report tab of home: the record cards in the stored section order, and "my timeline". */
@RunWith(RobolectricTestRunner.class)
public class HomeReportTest {

    /** The list of the report page at this position, once it shows rows. */
    public static RecyclerView page(HomeActivity activity, int position) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        Fragment tab = AppTestSupport.waitFor(() ->
                host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeReportFragment
                        ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null);
        ((ViewPager2) tab.requireView().findViewById(R.id.view_pager)).setCurrentItem(position, false);
        return AppTestSupport.waitFor(() -> {
            Fragment page = tab.getChildFragmentManager().findFragmentByTag("f" + position);
            View view = page == null ? null : page.getView();
            RecyclerView list = view instanceof RecyclerView ? (RecyclerView) view
                    : view == null ? null : view.findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null;
        });
    }

    public static HomeActivity openReport() {
        return Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.reportIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    @Test
    public void recordCardsFollowTheSectionOrderAndTheSortButtonOpensItsEditor() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        ApiCalls.postRecord("alice", 90, "Mock exam");
        Sessions.signIn("alice");

        HomeActivity activity = openReport();
        RecyclerView cards = page(activity, 0);
        GroupieAdapter adapter = (GroupieAdapter) cards.getAdapter();
        // The default order starts with the study time; the sort button closes the list.
        AppTestSupport.waitFor(() -> adapter.getItem(0) instanceof StudyReportStudyTimeItem);
        assertTrue(adapter.getItem(adapter.getItemCount() - 1) instanceof StudyReportSortButtonItem);

        cards.scrollToPosition(adapter.getItemCount() - 1);
        View sort = AppTestSupport.waitFor(() -> {
            View row = cards.findViewHolderForAdapterPosition(adapter.getItemCount() - 1) == null ? null
                    : cards.findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView;
            if (row == null) {
                cards.measure(0, 0);
                cards.layout(0, 0, 1080, 100_000);
            }
            return row;
        });
        sort.findViewById(R.id.button).performClick();
        Intent editor = AppTestSupport.nextStarted(activity);
        assertEquals(StudyReportAlignmentSequenceActivity.class.getName(), editor.getComponent().getClassName());
    }

    @Test
    public void myTimelineShowsOwnRecords() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addUser("bob", "bob@example.com", "password1");
        ApiCalls.call("alice", "POST", "follows", "{\"username\":\"bob\"}");
        ApiCalls.postRecord("bob", 10, "Bob studies");
        ApiCalls.postRecord("alice", 25, "Alice studies");
        Sessions.signIn("alice");

        RecyclerView mine = page(openReport(), 1);
        AppTestSupport.waitFor(() -> Views.rowWithText(mine, "Alice studies"));
        assertEquals(null, Views.rowWithText(mine, "Bob studies"));
    }
}
