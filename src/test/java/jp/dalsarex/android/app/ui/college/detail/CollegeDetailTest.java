/*
 * Drives CollegeDetailActivity under Robolectric against the colleges from CollegeTestData. The
 * tests check the title, the tab set and the ranking tab's rows, and that an unknown id ends in a
 * dialog that closes the screen. Each test seeds the API before the activity is built, so the data
 * is there when setup runs. The ranking tests add a second user whose study goal points at college
 * 1. They read the ranking tab's list only once its fragment has a view.
 */
package jp.dalsarex.android.app.ui.college.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.ui.college.CollegeTestData;
import jp.dalsarex.android.app.ui.college.binding.RankingMaterialBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiStandIn;

/** The college detail screen: the college with its summary, achievement and ranking tabs; an unknown college. */
@RunWith(RobolectricTestRunner.class)
public class CollegeDetailTest {

    /**
     * Seeds both colleges and the signed-in user, then creates, starts and resumes the detail
     * activity for the given id. Only ids 1 and 2 have a college behind them; the not-found test
     * relies on this by passing 99.
     */
    private static CollegeDetailActivity open(long id) {
        CollegeTestData.colleges();
        return Robolectric.buildActivity(CollegeDetailActivity.class,
                CollegeDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
    }

    @Test
    public void theCollegeIsShownWithItsThreeTabs() {
        CollegeDetailActivity activity = open(1);
        // The reads below run only after the title has turned into college 1's name, so they see
        // the loaded college and not an empty screen.
        AppTestSupport.waitFor(() -> "Tokyo University".contentEquals(activity.getSupportActionBar().getTitle()));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        // Index 2 is the third and last tab.
        assertEquals(activity.getString(R.string.common_college_detail_ranking), tabs.getTabAt(2).getText().toString());
        assertTrue(CollegeTestData.texts(activity.getWindow().getDecorView()).contains("Hongo and Komaba"));
    }

    /** Bob aims at Tokyo University (college 1). */
    private static ApiStandIn bobAimsAtTheCollege() {
        ApiStandIn api = CollegeTestData.colleges();
        api.addUser("bob", "bob@example.com", "password1");
        // The key matches the study_goal key inside college 1, and college_detail_id ties the goal
        // to college 1. The post then makes it the second user's goal, which gives the ranking a
        // user to list.
        api.addCatalogItem("study_goals", "{\"key\":\"tokyo-u\",\"label\":\"Tokyo University\",\"college_detail_id\":1}");
        ApiCalls.post("bob", "settings/study_goals", "{\"study_goals\":[\"tokyo-u\"]}");
        return api;
    }

    /** The list of college 1's ranking tab. */
    private static RecyclerView rankingList() {
        // Built directly rather than through open(), because open() calls
        // CollegeTestData.colleges() again and that would reseed the data the caller has just
        // added.
        CollegeDetailActivity activity = Robolectric.buildActivity(CollegeDetailActivity.class,
                CollegeDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        AppTestSupport.waitFor(() -> tabs.getTabCount() == 3);
        // Selecting the tab creates the ranking fragment. The loop waits for one that already has
        // a view, because requireView below needs it.
        tabs.getTabAt(2).select();
        Fragment ranking = AppTestSupport.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof CollegeDetailRankingFragment && f.getView() != null) return f;
            }
            return null;
        });
        return CollegeTestData.list(ranking.requireView());
    }

    @Test
    public void theRankingTabListsTheUsersAimingAtTheCollege() {
        bobAimsAtTheCollege();
        ApiCalls.post("bob", "settings/profile", "{\"nickname\":\"Bobby\"}");
        RecyclerView list = rankingList();
        // The list is laid out again on each poll so its rows get bound. The nickname posted just
        // before is the name the row is expected to show.
        AppTestSupport.waitFor(() -> CollegeTestData.texts(CollegeTestData.laidOut(list)).contains("Bobby"));
    }

    @Test
    public void theRankingTabShowsAMaterialsRankAndItsRecordCountInTheirOwnTexts() {
        bobAimsAtTheCollege().addCatalogItem("learning_materials", "{\"material_code\":\"m1\",\"material_title\":\"English Grammar\"}");
        // Two 1800-second records dated now both fall in the current period. The assertions below
        // expect this to give rank 1 and the text "2 records".
        for (int i = 0; i < 2; i++) {
            ApiCalls.post("bob", "study_records", "{\"record_datetime\":\"" + java.time.OffsetDateTime.now()
                    + "\",\"duration\":1800,\"material_code\":\"m1\"}");
        }
        RecyclerView list = rankingList();
        // Material m1 is first of the week with Bob's two records on it.
        RankingMaterialBinding row = AppTestSupport.waitFor(() -> {
            // Layout happens inside the poll because rows are bound only once laid out. Rows whose
            // binding is another type are passed over until a material row appears.
            CollegeTestData.laidOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof RankingMaterialBinding) {
                    return (RankingMaterialBinding) DataBindingUtil.getBinding(list.getChildAt(i));
                }
            }
            return null;
        });
        assertEquals("1", row.rankText.getText().toString());
        assertEquals("2 records", row.valueText.getText().toString());
    }

    @Test
    public void anUnknownCollegeShowsNotFoundAndCloses() {
        // 99 matches neither seeded college.
        CollegeDetailActivity activity = open(99);
        AlertDialog dialog = (AlertDialog) AppTestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the main looper after the OK click lets the dialog's handler run before
        // isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
