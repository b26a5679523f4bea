/*
 * Covers the for-school schedule screens. student() seeds North High, puts the material m1 on
 * alice's shelf, and adds one schedule starting now and lasting an hour that plans 1800 seconds
 * and an amount of 10 for m1. It also records 900 seconds and an amount of 5 of m1 at the same
 * moment. openFromHome reaches FsScheduleActivity as a user would, by visiting Home's record tab
 * until its "School schedules" title appears and tapping it. findList searches the view tree for
 * the list whose rows use FsListItemScheduleBinding. Further tests cover choosing between two
 * schools, adding a schedule, the dialog for a user with no school, and two pure calculations: the
 * monthly weekday options and a cleared hour field.
 */
package jp.dalsarex.android.app.forschool;

import static jp.dalsarex.android.app.presentation.Views.rowWithExactText;
import static jp.dalsarex.android.app.presentation.Views.texts;
import static jp.dalsarex.android.app.ui.learningmaterial.Screens.open;
import static jp.dalsarex.android.app.ui.learningmaterial.Screens.waitWithClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.databinding.FsListItemScheduleBinding;
import jp.dalsarex.android.app.forschool.schedule.ForSchoolRecurrence;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleCreateFragment;
import jp.dalsarex.android.app.forschool.schedule.FsScheduleTimePickerViewModel;
import org.json.JSONArray;
import jp.dalsarex.android.app.databinding.ViewPagerTabsBinding;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.ui.record.StudyRecordCreateActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.home.record.HomePostFragment;
import jp.dalsarex.android.app.presentation.navigation.HomeTab;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiStandIn;

/** For-school schedules: the school's schedules of the day and progress, and recording from a schedule. */
@RunWith(RobolectricTestRunner.class)
public class ForSchoolScheduleTest {

    /**
     * Set by student(), or directly by the test that needs no school;
     * aStudentOfTwoSchoolsPicksTheSchoolFirst uses it to add a second school after student().
     */
    private ApiStandIn api;

    private void student() throws Exception {
        api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.addCatalogItem("organizations", "{\"key_name\":\"north\",\"label\":\"North High\",\"for_school_code\":\"N1\"}");
        api.addCatalogItem("learning_materials", "{\"material_code\":\"m1\",\"material_title\":\"English Grammar\"}");
        ApiCalls.post("alice", "for_school_activates", "{\"code\":\"N1\"}");
        ApiCalls.post("alice", "bookshelf_entries/shelf", "{\"material_code\":\"m1\",\"status\":\"in_progress\"}");
        // Truncated to whole seconds, so the times sent to the API carry no fraction of a second.
        OffsetDateTime start = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        ApiCalls.post("alice", "for_school/organizations/north/schedules", "{\"start_at\":\"" + start + "\",\"end_at\":\""
                + start.plusHours(1) + "\",\"summary\":\"Grammar drill\",\"allday\":false,\"study_schedule\":"
                + "{\"learning_material_code\":\"m1\",\"number_of_seconds\":1800,\"amount\":10}}");
        // Half the plan is done: 900 of 1800 seconds and 5 of 10 units, which the progress tab
        // later shows as 50%.
        ApiCalls.post("alice", "study_records", "{\"material_code\":\"m1\",\"record_datetime\":\"" + start
                + "\",\"duration\":900,\"amount\":5}");
        Sessions.signIn("alice");
    }

    /** Home's record tab (which syncs the shelf) and its school title tapped. */
    private FsScheduleActivity openFromHome() {
        // A school's user sees the title once the tab's two tutorials have been shown, which takes
        // a few visits of the tab (each visit shows at most one).
        HomeActivity home = null;
        View title = null;
        // At most three launches of Home with at most three visits each, so the title is looked
        // for up to nine times; both loops stop as soon as it is found.
        for (int start = 0; title == null && start < 3; start++) {
            ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
            home = controller.get();
            ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(HomeTab.POST.getTabId());
            NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            HomePostFragment post = AppTestSupport.waitFor(() -> {
                Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
                return f instanceof HomePostFragment && f.getView() != null ? (HomePostFragment) f : null;
            });
            for (int visit = 0; title == null && visit < 3; visit++) {
                // A second of main-looper time lets delayed work on the tab, such as a tutorial,
                // run before the title is looked for.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                title = Touch.control(post.requireView(), "School schedules");
                // Pausing and resuming counts as another visit of the tab, which can show the next
                // tutorial.
                controller.pause().resume();
            }
        }
        title.performClick();
        Intent next = AppTestSupport.nextStarted(home);
        assertEquals(FsScheduleActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is reopened through open() so that the schedule screen runs with the
        // intent Home built.
        return open(FsScheduleActivity.class, next);
    }

    /** The schedule list of the shown tab. */
    private static RecyclerView findList(View view) {
        // Only a RecyclerView whose first child is bound to a schedule row matches, so an empty
        // list or any other list is passed over.
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0
                && DataBindingUtil.getBinding(((RecyclerView) view).getChildAt(0)) instanceof FsListItemScheduleBinding) {
            return (RecyclerView) view;
        }
        // The search is depth-first and the first match wins; it returns null when nothing
        // matches, so callers can keep polling with it.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void schoolSchedulesOfTheDayOpenTheRecordForTheirMaterial() throws Exception {
        student();
        FsScheduleActivity schedules = openFromHome();
        View root = schedules.findViewById(android.R.id.content);
        RecyclerView list = AppTestSupport.waitFor(() -> findList(root));
        assertTrue(texts(list).contains("English Grammar"));
        FsListItemScheduleBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        // Home syncs the shelf into the local one in the background (after a short delay); the
        // material opens the record screen once it is on the local shelf.
        Intent record = AppTestSupport.waitFor(() -> {
            // Each attempt advances the clock 500 ms and taps again; until the local shelf has the
            // material, the tap starts nothing, getNextStartedActivity gives null, and waitFor
            // retries.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            row.materialThumbnail.getRoot().performClick();
            return shadowOf(schedules).getNextStartedActivity();
        });
        assertEquals(StudyRecordCreateActivity.class.getName(), record.getComponent().getClassName());
        // The record screen opens preset to the schedule's material, m1.
        assertEquals("m1", record.getStringExtra("initMaterialCode"));

        // The nav host's current fragment holds the tab layout, so its view is bound to reach the
        // tabs and the view pager.
        ViewPagerTabsBinding tabs = ViewPagerTabsBinding.bind(((NavHostFragment) schedules.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        Touch.tap(tabs.getRoot(), "Progress");
        // 15 of the planned 30 minutes and 5 of the 10 pages are done.
        AppTestSupport.waitFor(() -> texts(tabs.viewPager).contains("50%"));
        assertTrue(texts(tabs.viewPager).contains("5 / 10 Pages"));
    }

    @Test
    public void aStudentOfTwoSchoolsPicksTheSchoolFirst() throws Exception {
        student();
        // The second school, South, gets no schedule; only north has one.
        api.addCatalogItem("organizations", "{\"key_name\":\"south\",\"label\":\"South Cram School\",\"for_school_code\":\"S1\"}");
        ApiCalls.post("alice", "for_school_activates", "{\"code\":\"S1\"}");
        FsScheduleActivity schedules = openFromHome();
        View root = schedules.findViewById(android.R.id.content);
        // With two schools, the screen first lists both schools instead of schedules.
        AppTestSupport.waitFor(() -> texts(root).contains("South Cram School") && texts(root).contains("North High"));
        RecyclerView schools = AppTestSupport.waitFor(() -> (RecyclerView) root.findViewById(R.id.recycler_view));
        rowWithExactText(schools, "North High").performClick();
        // North's schedule of the day; South has none.
        RecyclerView list = AppTestSupport.waitFor(() -> findList(root));
        assertTrue(texts(list).contains("English Grammar"));
    }

    @Test
    public void aScheduleIsAddedFromTheForm() throws Exception {
        student();
        FsScheduleActivity schedules = openFromHome();
        View root = schedules.findViewById(android.R.id.content);
        // Waiting for the list makes sure the tab fragment is the primary navigation fragment
        // before its view is bound.
        AppTestSupport.waitFor(() -> findList(root));
        NavHostFragment host = (NavHostFragment) schedules.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ViewPagerTabsBinding tabs = ViewPagerTabsBinding.bind(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        Touch.tap(tabs.getRoot(), "Add a schedule");
        // The form counts as open once FsScheduleCreateFragment is the primary navigation fragment
        // and has a view.
        FsScheduleCreateFragment form = AppTestSupport.waitFor(() -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof FsScheduleCreateFragment && f.getView() != null ? (FsScheduleCreateFragment) f : null;
        });
        Touch.field(form.requireView(), "Title").setText("Club meeting");
        // Idling lets the typed title reach the form before Save is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(form.requireView(), "Save");
        // Saved (16:00 to 17:00 today by default), the form closes and the day's list has both.
        waitWithClock(() -> !form.isAdded() && findList(root) != null && findList(root).getAdapter().getItemCount() == 2);
        JSONArray day = ApiCalls.get("alice", "for_school/organizations/north/schedules").getJSONArray("schedules");
        // The new schedule comes second in north's schedules of the day, after the seeded Grammar
        // drill, and is stored with type event.
        assertEquals("Club meeting", day.getJSONObject(1).getString("summary"));
        assertEquals("event", day.getJSONObject(1).getString("schedule_type"));
    }

    @Test
    public void aUserOfNoSchoolIsToldSo() {
        api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        // Home offers no school title to such a user; the screen itself, opened anyway, tells why it shows nothing.
        FsScheduleActivity schedules = open(FsScheduleActivity.class, FsScheduleActivity.Launcher.createIntent(RuntimeEnvironment.getApplication()));
        // The schedules screen's own dialog (its context wraps the screen).
        android.app.Dialog dialog = AppTestSupport.waitFor(() -> {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            android.content.Context c = d == null ? null : d.getContext();
            // Unwrapping stops at the first Activity, or at a context that is not a
            // ContextWrapper.
            while (c instanceof android.content.ContextWrapper && !(c instanceof android.app.Activity)) {
                c = ((android.content.ContextWrapper) c).getBaseContext();
            }
            return c == schedules ? d : null;
        });
        assertTrue(dialog.isShowing());
        // With no school, no schedule list is shown at all.
        assertNull(findList(schedules.findViewById(android.R.id.content)));
    }

    @Test
    public void theMonthlyWeekdayOptionCountsThatWeekdayFromTheFirst() {
        // 1 May 2026 is the month's first Friday and the 15th its third.
        assertTrue(ForSchoolRecurrence.Companion.createOptions(LocalDate.of(2026, 5, 1), true)
                .contains(new ForSchoolRecurrence.EveryMonthNthDayOfWeek(1, DayOfWeek.FRIDAY)));
        // Fridays in that month fall on the 1st, 8th and 15th, so the 15th is counted as the
        // third.
        assertTrue(ForSchoolRecurrence.Companion.createOptions(LocalDate.of(2026, 5, 15), true)
                .contains(new ForSchoolRecurrence.EveryMonthNthDayOfWeek(3, DayOfWeek.FRIDAY)));
    }

    @Test
    public void aClearedHourOfTheDurationDialogCountsAsZero() {
        // The dialog starts at 1 hour 30; clearing the hour text yields the pair (0, 30), so an
        // empty hour reads as zero and the minutes are kept.
        FsScheduleTimePickerViewModel duration = new FsScheduleTimePickerViewModel(true, 1, 30);
        duration.getHourText().setValue("");
        assertEquals(Integer.valueOf(0), duration.getHourMinute().getFirst());
        assertEquals(Integer.valueOf(30), duration.getHourMinute().getSecond());
    }
}
