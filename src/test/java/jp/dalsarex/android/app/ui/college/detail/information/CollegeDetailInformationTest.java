/*
 * Tests CollegeDetailInformationActivity for college 1. The default intent opens the department
 * list, a tapped department opens its subjects, and the campus intent opens the campus page. Each
 * step reads the nav host's primary fragment and polls until the expected page class shows and its
 * list has loaded.
 */
package jp.dalsarex.android.app.ui.college.detail.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.ui.college.CollegeTestData;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** College information: the departments, a department's subjects, and the campus page the campus intent opens. */
@RunWith(RobolectricTestRunner.class)
public class CollegeDetailInformationTest {

    private static Fragment shown(CollegeDetailInformationActivity activity) {
        return CollegeTestData.shown(activity, CollegeViewIds.nav_host_fragment);
    }

    /**
     * Waits for a page of the given class, then for its list to hold exactly count items with row
     * 0 bound. College 1 has two departments, so a count of 2 means both have arrived.
     */
    private static RecyclerView rows(CollegeDetailInformationActivity activity, Class<?> page, int count) {
        Fragment fragment = AppTestSupport.waitFor(() -> page.isInstance(shown(activity)) ? shown(activity) : null);
        RecyclerView list = CollegeTestData.list(fragment.requireView());
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    @Test
    public void departmentsAreListedAndATappedOneShowsItsSubjects() {
        CollegeTestData.colleges();
        CollegeDetailInformationActivity activity = Robolectric.buildActivity(CollegeDetailInformationActivity.class,
                CollegeDetailInformationActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), 1L, false)).setup().get();
        // Both departments of college 1 must be listed before any row is tapped.
        RecyclerView departments = rows(activity, CollegeDetailInformationFragment.class, 2);
        assertTrue(CollegeTestData.texts(departments).contains("Medicine"));

        // Row 0 is the first department, the one holding the single subject "Law course". The
        // second department has no subjects.
        departments.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView subjects = CollegeTestData.list(AppTestSupport.waitFor(
                () -> shown(activity) instanceof CollegeDetailDepartmentFragment ? shown(activity) : null).requireView());
        AppTestSupport.waitFor(() -> CollegeTestData.texts(subjects).contains("Law course"));
    }

    /** The campus rows need the campus addresses from the device's geocoder, which is not present here: its failure is reported. */
    @Test
    public void theCampusIntentOpensTheCampusPageAndReportsAFailedAddressLookup() {
        CollegeTestData.colleges();
        CollegeDetailInformationActivity activity = Robolectric.buildActivity(CollegeDetailInformationActivity.class,
                CollegeDetailInformationActivity.IntentFactory.createCampusIntent(RuntimeEnvironment.getApplication(), 1L)).setup().get();
        // The campus intent opens straight on the campus page, without passing through the
        // department list.
        Fragment campus = AppTestSupport.waitFor(() -> shown(activity) instanceof CollegeDetailCampusFragment ? shown(activity) : null);
        String network = activity.getString(R.string.error_network);
        String other = activity.getString(R.string.error);
        // Either the network error text or the general one passes, since the check does not fix
        // which kind of failure the lookup reports.
        AppTestSupport.waitFor(() -> {
            String shownTexts = CollegeTestData.texts(activity.getWindow().getDecorView());
            return shownTexts.contains(network) || shownTexts.contains(other);
        });
        // After the failed lookup the campus list stays empty, even though college 1 has one
        // campus.
        assertEquals(0, CollegeTestData.list(campus.requireView()).getAdapter().getItemCount());
        // The snackbar's show animation, posted once it is laid out, starts in this test, not in the next one.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
