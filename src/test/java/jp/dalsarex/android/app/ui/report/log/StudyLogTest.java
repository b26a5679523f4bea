package jp.dalsarex.android.app.ui.report.log;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.navigation.HomeTab;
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

    private static View findCard(HomeActivity activity, int id) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment report = host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = report == null || report.getView() == null ? null : findRecycler(report.getView());
        return list == null ? null : list.findViewById(id);
    }

    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof com.xwray.groupie.GroupieAdapter) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findRecycler(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void timeLogChartsTheRecordsOfTheWeek() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        post("alice", "study_records", "{\"record_datetime\":\"" + LocalDate.now() + "\",\"duration\":3600}");
        post("alice", "study_records", "{\"record_datetime\":\"" + LocalDate.now().minusDays(1) + "\",\"duration\":1800}");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(HomeTab.REPORT.getTabId());
        View card = AppTestSupport.waitFor(() -> findCard(home, R.id.summary_card));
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
}
