/*
 * Checks the three study-log screens reached from the cards of the home report tab: a weekly bar
 * chart of study time, a pie chart of time per material, and a record list whose rows open a
 * timeline event. Each test adds a user to the test API and signs in. It then posts records or
 * materials through the statically imported helpers, opens home on the report tab, taps a card and
 * builds the activity from the intent that tap recorded. Chart and list contents are read back
 * from the chart and RecyclerView objects once their data has arrived.
 */
package jp.dalsarex.android.app.ui.report.log;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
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
import static jp.dalsarex.android.app.StudyTestSupport.*;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.navigation.HomeTab;
import jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity;
import jp.dalsarex.android.app.ui.report.binding.ReportSpinnerTabsBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The study-log screens, opened from the report cards of the home report tab. */
@RunWith(RobolectricTestRunner.class)
public class StudyLogTest {

    @Test
    public void timeLogChartsTheRecordsOfTheWeek() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        // withNano(0) drops the fraction of a second from the posted time string; durations are
        // given in seconds.
        post("alice", "study_records", "{\"record_datetime\":\"" + OffsetDateTime.now().withNano(0) + "\",\"duration\":3600}");
        // The second record is dated the day before, with 1800 s.
        post("alice", "study_records", "{\"record_datetime\":\"" + OffsetDateTime.now().withNano(0).minusDays(1) + "\",\"duration\":1800}");

        HomeActivity home = homeReport();
        Touch.tap(reportCard(home, R.id.summary_card), "Study time");
        Intent intent = AppTestSupport.nextStarted(home);
        assertEquals(StudyLogTimeActivity.class.getName(), intent.getComponent().getClassName());

        StudyLogTimeActivity log = Robolectric.buildActivity(StudyLogTimeActivity.class, intent).setup().get();
        // The chart's data is set after its view exists, so the wait returns the chart only once
        // getData is non-null.
        BarChart chart = AppTestSupport.waitFor(() -> {
            BarChart c = log.findViewById(R.id.bar_chart);
            return c != null && c.getData() != null ? c : null;
        });
        // Sums every entry of every data set, so the check does not depend on how days are split
        // into bars: 3600 + 1800 = 5400 seconds, with a small float tolerance.
        float total = 0;
        for (IBarDataSet set : chart.getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getY();
        }
        assertEquals(5400f, total, 0.1f);
    }

    @Test
    public void aMaterialPickedAfterTheCategoryViewStaysChosen() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        material("alice", "English words");

        HomeActivity home = homeReport();
        Touch.tap(reportCard(home, R.id.summary_card), "Study time");
        StudyLogTimeActivity log = Robolectric.buildActivity(StudyLogTimeActivity.class, AppTestSupport.nextStarted(home)).setup().get();
        ReportSpinnerTabsBinding binding = DataBindingUtil.getBinding(((ViewGroup) log.findViewById(android.R.id.content)).getChildAt(0));
        // Waits for both spinners to fill; below, each has its second entry chosen, and the second
        // spinner holds exactly two.
        AppTestSupport.waitFor(() -> binding.spinner.getCount() > 1 && binding.secondSpinner.getCount() == 2);
        binding.spinner.setSelection(1);
        // idleFor runs the main looper's tasks due within one second, so the first choice settles
        // before the second spinner is set.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        binding.secondSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // After the second idle, the material picked in the second spinner must still be selected.
        assertEquals("English words", String.valueOf(binding.secondSpinner.getSelectedItem()));
    }

    @Test
    public void allocationLogSplitsTheTimeByMaterial() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        String english = material("alice", "English words");
        String maths = material("alice", "Maths drills");
        post("alice", "study_records", "{\"record_datetime\":\"" + OffsetDateTime.now().withNano(0) + "\",\"duration\":3600,\"material_code\":\"" + english + "\"}");
        // The two materials get 3600 s and 1200 s.
        post("alice", "study_records", "{\"record_datetime\":\"" + OffsetDateTime.now().withNano(0) + "\",\"duration\":1200,\"material_code\":\"" + maths + "\"}");

        HomeActivity home = homeReport();
        Touch.tap(reportCard(home, R.id.pie_chart), "Time per material");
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
        // 3600 / (3600 + 1200) = 0.75 for the first slice. Comparing a ratio keeps the check
        // independent of the unit the chart uses.
        assertEquals(0.75f, set.getEntryForIndex(0).getY() / (set.getEntryForIndex(0).getY() + set.getEntryForIndex(1).getY()), 0.01f);
    }

    @Test
    public void recordListShowsEachRecordAndOpensItsTimelineEvent() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        String english = material("alice", "English words");
        post("alice", "study_records", "{\"record_datetime\":\"" + OffsetDateTime.now().withNano(0) + "\",\"duration\":600,\"material_code\":\"" + english + "\"}");
        // One record has a material; the other is two days old and has none.
        post("alice", "study_records", "{\"record_datetime\":\"" + OffsetDateTime.now().withNano(0).minusDays(2) + "\",\"duration\":900}");

        HomeActivity home = homeReport();
        Touch.tap(reportCard(home, R.id.empty_view), "See all study records");
        Intent intent = AppTestSupport.nextStarted(home);
        assertEquals(StudyLogListActivity.class.getName(), intent.getComponent().getClassName());

        StudyLogListActivity log = Robolectric.buildActivity(StudyLogListActivity.class, intent).setup().get();
        RecyclerView list = log.findViewById(R.id.recyclerView);
        // Both counts must reach 2: the adapter holds both records, and both rows are laid out,
        // because findViewHolderForAdapterPosition returns null for a row that is not laid out.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // Taps the first row by the material name it shows; opening it must start the timeline
        // event detail screen.
        Touch.tap(list.findViewHolderForAdapterPosition(0).itemView, "English words");
        Intent event = AppTestSupport.nextStarted(log);
        assertEquals(TimelineEventDetailActivity.class.getName(), event.getComponent().getClassName());
    }

}
