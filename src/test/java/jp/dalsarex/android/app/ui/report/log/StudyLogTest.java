package jp.dalsarex.android.app.ui.report.log;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xwray.groupie.GroupieAdapter;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.navigation.HomeTab;
import jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity;
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder;
import jp.dalsarex.android.app.ui.report.binding.ReportUserInfoBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The study-log screens, opened from the report cards of the home report tab. */
@RunWith(RobolectricTestRunner.class)
public class StudyLogTest {

    /** Posts a study record as the user through the API, as the record screen does. */
    static String post(String username, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppTestSupport.currentApi().apiUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", "OAuth " + AppTestSupport.currentApi().tokenFor(username));
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, c.getResponseCode());
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the home report tab of the signed-in user. */
    static HomeActivity homeReport() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(HomeTab.REPORT.getTabId());
        return home;
    }

    /** The card of the home report list that holds a view with this id, scrolled into view. */
    static View reportCard(HomeActivity home, int id) {
        return AppTestSupport.waitFor(() -> {
            NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            Fragment report = host.getChildFragmentManager().getPrimaryNavigationFragment();
            RecyclerView list = report == null || report.getView() == null ? null : findRecycler(report.getView());
            if (list == null || list.getAdapter() == null) return null;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                for (int c = 0; c < list.getChildCount(); c++) {
                    View found = list.getChildAt(c).findViewById(id);
                    if (found != null) return list.getChildAt(c);
                }
            }
            return null;
        });
    }

    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof GroupieAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void timeLogChartsTheRecordsOfTheWeek() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        post("alice", "study_records", "{\"record_datetime\":\"" + OffsetDateTime.now().withNano(0) + "\",\"duration\":3600}");
        post("alice", "study_records", "{\"record_datetime\":\"" + OffsetDateTime.now().withNano(0).minusDays(1) + "\",\"duration\":1800}");

        HomeActivity home = homeReport();
        View card = reportCard(home, R.id.summary_card).findViewById(R.id.summary_card);
        card.performClick();
        Intent intent = AppTestSupport.nextStarted(home);
        assertEquals(StudyLogTimeActivity.class.getName(), intent.getComponent().getClassName());

        StudyLogTimeActivity log = Robolectric.buildActivity(StudyLogTimeActivity.class, intent).setup().get();
        BarChart chart = AppTestSupport.waitFor(() -> {
            BarChart c = log.findViewById(R.id.bar_chart);
            return c != null && c.getData() != null ? c : null;
        });
        float total = 0;
        for (IBarDataSet set : chart.getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getY();
        }
        assertEquals(5400f, total, 0.1f);
    }

    @Test
    public void allocationLogSplitsTheTimeByMaterial() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        String english = material("alice", "English words");
        String maths = material("alice", "Maths drills");
        post("alice", "study_records", "{\"record_datetime\":\"" + OffsetDateTime.now().withNano(0) + "\",\"duration\":3600,\"material_code\":\"" + english + "\"}");
        post("alice", "study_records", "{\"record_datetime\":\"" + OffsetDateTime.now().withNano(0) + "\",\"duration\":1200,\"material_code\":\"" + maths + "\"}");

        HomeActivity home = homeReport();
        reportCard(home, R.id.pie_chart).findViewById(R.id.card_view).performClick();
        Intent intent = AppTestSupport.nextStarted(home);
        assertEquals(StudyLogAllocationActivity.class.getName(), intent.getComponent().getClassName());

        StudyLogAllocationActivity log = Robolectric.buildActivity(StudyLogAllocationActivity.class, intent).setup().get();
        PieChart chart = AppTestSupport.waitFor(() -> {
            PieChart c = log.findViewById(R.id.pie_chart);
            return c != null && c.getData() != null && c.getData().getDataSet().getEntryCount() > 0 ? c : null;
        });
        IPieDataSet set = chart.getData().getDataSet();
        assertEquals(2, set.getEntryCount());
        assertEquals("English words", set.getEntryForIndex(0).getLabel());
        assertEquals(0.75f, set.getEntryForIndex(0).getY() / (set.getEntryForIndex(0).getY() + set.getEntryForIndex(1).getY()), 0.01f);
    }

    @Test
    public void recordListShowsEachRecordAndOpensItsTimelineEvent() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        String english = material("alice", "English words");
        post("alice", "study_records", "{\"record_datetime\":\"" + OffsetDateTime.now().withNano(0) + "\",\"duration\":600,\"material_code\":\"" + english + "\"}");
        post("alice", "study_records", "{\"record_datetime\":\"" + OffsetDateTime.now().withNano(0).minusDays(2) + "\",\"duration\":900}");

        HomeActivity home = homeReport();
        reportCard(home, R.id.empty_view).findViewById(R.id.empty_view).performClick();
        Intent intent = AppTestSupport.nextStarted(home);
        assertEquals(StudyLogListActivity.class.getName(), intent.getComponent().getClassName());

        StudyLogListActivity log = Robolectric.buildActivity(StudyLogListActivity.class, intent).setup().get();
        RecyclerView list = log.findViewById(R.id.recyclerView);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        TypedBindingViewHolder<?> row = (TypedBindingViewHolder<?>) list.findViewHolderForAdapterPosition(0);
        ((ReportUserInfoBinding) row.getBinding()).rootLayout.performClick();
        Intent event = AppTestSupport.nextStarted(log);
        assertEquals(TimelineEventDetailActivity.class.getName(), event.getComponent().getClassName());
    }

    /** Shelves a new original material of the user and returns its code. */
    static String material(String username, String title) {
        String json = post(username, "learning_materials", "{\"material_title\":\"" + title + "\"}");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"material_code\":\"([^\"]+)\"").matcher(json);
        m.find();
        return m.group(1);
    }
}
