/*
 * Tests CollegeDetailSearchActivity. Its first page is a form bound as CollegeSearchBinding; a
 * search moves the nav host to a result page whose rows open CollegeDetailActivity. Each check
 * finds the current page through the nav host's primary fragment, and the tests type, tick and tap
 * on the form's views directly. The prefecture sheet is a DialogFragment found next to the form in
 * the same fragment manager. Its region list is laid out by hand so that its rows exist to read.
 */
package jp.dalsarex.android.app.ui.college.detail.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.KeyEvent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.college.CollegeTestData;
import jp.dalsarex.android.app.ui.college.CollegeViewIds;
import jp.dalsarex.android.app.ui.college.binding.CollegeSearchBinding;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** College search from the side menu's entry: by keyword and by the ownership filter, a result opens the college. */
@RunWith(RobolectricTestRunner.class)
public class CollegeSearchTest {

    private static CollegeDetailSearchActivity open() {
        CollegeTestData.colleges();
        return Robolectric.buildActivity(CollegeDetailSearchActivity.class,
                CollegeDetailSearchActivity.Companion.newIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    private static Fragment shown(CollegeDetailSearchActivity activity) {
        return CollegeTestData.shown(activity, CollegeViewIds.nav_host_fragment);
    }

    /**
     * The binding is looked up anew on each call because the shown page changes. It is a
     * CollegeSearchBinding only while the form page is the one shown.
     */
    private static CollegeSearchBinding form(CollegeDetailSearchActivity activity) {
        return DataBindingUtil.getBinding(shown(activity).requireView());
    }

    /** The result list once the results screen shows its first row. */
    private static RecyclerView results(CollegeDetailSearchActivity activity) {
        Fragment result = AppTestSupport.waitFor(() -> shown(activity) instanceof CollegeDetailSearchResultFragment ? shown(activity) : null);
        RecyclerView list = CollegeTestData.list(result.requireView());
        // Waits for at least one result and a bound first row, so callers can count and click
        // without racing the load.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    @Test
    public void aKeywordFindsTheCollegeAndItsDetailOpens() {
        CollegeDetailSearchActivity activity = open();
        KeyEvent enter = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER);
        // Enter on an empty field must not search: once the looper drains, the form page is still
        // the one shown.
        form(activity).inputText.dispatchKeyEvent(enter);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof CollegeDetailSearchFragment);

        form(activity).inputText.setText("Tokyo");
        // With text in the field, the same Enter key starts the search. Of the two colleges, only
        // college 1's name contains "Tokyo".
        form(activity).inputText.dispatchKeyEvent(enter);
        RecyclerView list = results(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(CollegeTestData.texts(list).contains("Tokyo University"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click starts CollegeDetailActivity with the row's college id under "collegeId". The
        // -1 default makes a missing extra fail the check.
        Intent next = AppTestSupport.nextStarted(activity);
        assertEquals(CollegeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1L, next.getLongExtra("collegeId", -1));
    }

    @Test
    public void resetClearsTheFiltersAndTheOwnershipFilterKeepsOnlyPrivateColleges() {
        CollegeDetailSearchActivity activity = open();
        CollegeSearchBinding form = form(activity);
        View root = form.getRoot();
        // Both ownership options are ticked and then cleared together; neither box may stay
        // checked afterwards.
        Views.withText(root, "National and public").performClick();
        Views.withText(root, "Private").performClick();
        Views.withText(root, "Clear the conditions").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.checkBoxSecond.isChecked() || form.checkBoxThird.isChecked());

        // Only the private filter is on this time, so only college 2, whose category_name is
        // Private, may be listed.
        Views.withText(root, "Private").performClick();
        Views.withText(root, "Search").performClick();
        RecyclerView list = results(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        String shown = CollegeTestData.texts(list);
        assertTrue(shown, shown.contains("Keio University") && !shown.contains("Tokyo University"));
    }

    /** The prefecture sheet, opened by the first filter chip under "Prefecture". */
    private static androidx.fragment.app.DialogFragment prefectureSheet(CollegeDetailSearchActivity activity) {
        // Polls until the form has rendered at least one "Not selected" text. findViewsWithText
        // collects matches in the order it walks the views.
        java.util.ArrayList<View> notSelected = AppTestSupport.waitFor(() -> {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            form(activity).getRoot().findViewsWithText(found, "Not selected", View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : found;
        });
        // The first filter chip under "Prefecture" opens the sheet; each region row offers to clear its prefectures.
        notSelected.get(0).performClick();
        // Any DialogFragment with a view in the form's parent fragment manager counts as the
        // sheet.
        return AppTestSupport.waitFor(() -> {
            for (Fragment f : shown(activity).getParentFragmentManager().getFragments()) {
                if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null) return (androidx.fragment.app.DialogFragment) f;
            }
            return null;
        });
    }

    @Test
    public void thePrefectureSheetListsTheRegionsAndCloses() {
        CollegeDetailSearchActivity activity = open();
        androidx.fragment.app.DialogFragment sheet = prefectureSheet(activity);
        // Touch.control is polled until a "Clear this region" control is present. Tapping OK must
        // then remove the sheet while the form stays shown.
        AppTestSupport.waitFor(() -> Touch.control(sheet.requireView(), "Clear this region"));
        Touch.tap(sheet.requireView(), "OK");
        AppTestSupport.waitFor(() -> shown(activity) instanceof CollegeDetailSearchFragment && !sheet.isAdded());
    }

    @Test
    public void thePrefectureSheetOffersHokkaidoAndNotOverseas() {
        RecyclerView regions = CollegeTestData.laidOut(CollegeTestData.list(prefectureSheet(open()).requireView()));
        AppTestSupport.waitFor(() -> regions.findViewHolderForAdapterPosition(0) != null);
        // Ten region rows are expected. Each row's joined texts start with its region label,
        // followed by the '|' that texts adds after every TextView.
        assertEquals(10, regions.getAdapter().getItemCount());
        assertTrue(CollegeTestData.texts(regions.findViewHolderForAdapterPosition(0).itemView).startsWith("北海道|"));
        // Position 9 need not be bound after the first layout. Scrolling to it and laying out
        // again gives it a holder before it is read.
        regions.scrollToPosition(9);
        CollegeTestData.laidOut(regions);
        assertTrue(CollegeTestData.texts(regions.findViewHolderForAdapterPosition(9).itemView).startsWith("九州・沖縄|"));
    }
}
