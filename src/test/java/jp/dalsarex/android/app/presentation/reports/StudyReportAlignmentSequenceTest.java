/*
 * Robolectric test of the report section order editor. It reads the first two rows of the editor's
 * list, swaps them by calling the drag callback's onMove directly, and saves. It then checks that
 * the home report's first card and a freshly built editor both show the new order. The drag and
 * row helpers both work on the editor's RecyclerView.
 */
package jp.dalsarex.android.app.presentation.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.xwray.groupie.GroupieAdapter;
import java.lang.reflect.Field;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.home.report.HomeReportTest;
import jp.dalsarex.android.app.ui.common.studyreport.StudyReportTotalCountItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order of the report sections: dragged in its editor, saved, and kept by the report tab. */
@RunWith(RobolectricTestRunner.class)
public class StudyReportAlignmentSequenceTest {

    /** Drags the row at from onto the row at to, as one step of the editor's drag gesture. */
    private static void drag(RecyclerView list, int from, int to) throws ReflectiveOperationException {
        // The cast assumes the ItemTouchHelper is the list's first item decoration. Its callback
        // sits in the private mCallback field, so it is read by reflection to call onMove without
        // simulating touch events.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onMove(list,
                list.findViewHolderForAdapterPosition(from), list.findViewHolderForAdapterPosition(to));
    }

    private static String row(RecyclerView list, int position) {
        // Measuring with a zero spec (UNSPECIFIED) and laying out at 1080×1920 on every call lets
        // view holders exist for the adapter's current positions after a move. Without it,
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Each row is expected to be a plain TextView; any other item view fails the cast.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void movedSectionIsSavedAndLeadsTheReport() throws Exception {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");

        StudyReportAlignmentSequenceActivity editor = Robolectric.buildActivity(StudyReportAlignmentSequenceActivity.class,
                StudyReportAlignmentSequenceActivity.Companion.createIntent(RuntimeEnvironment.getApplication()))
                .setup().get();
        RecyclerView sections = editor.findViewById(R.id.recycler_view);
        String first = row(sections, 0);
        String second = row(sections, 1);
        // Moving row 0 onto row 1 swaps them. If the rows read "A" then "B", the editor should
        // afterwards show "B" then "A".
        drag(sections, 0, 1);
        // The adapter update may land later, so the test polls until the old second row leads.
        AppTestSupport.waitFor(() -> second.equals(row(sections, 0)));
        assertEquals(first, row(sections, 1));
        Touch.tap(editor.findViewById(android.R.id.content), "Save the order");
        // Saving is expected to close the editor right away, before any report is opened.
        assertTrue(editor.isFinishing());

        RecyclerView cards = HomeReportTest.page(HomeReportTest.openReport(), 0);
        GroupieAdapter adapter = (GroupieAdapter) cards.getAdapter();
        // The test expects the section moved to the top to be rendered as a
        // StudyReportTotalCountItem in the first card of the report's first page, and waits for
        // that to load.
        AppTestSupport.waitFor(() -> adapter.getItem(0) instanceof StudyReportTotalCountItem);

        // A new editor instance can only show the moved row first if it reads the saved order
        // back.
        StudyReportAlignmentSequenceActivity again = Robolectric.buildActivity(StudyReportAlignmentSequenceActivity.class,
                StudyReportAlignmentSequenceActivity.Companion.createIntent(RuntimeEnvironment.getApplication()))
                .setup().get();
        assertEquals(second, row(again.findViewById(R.id.recycler_view), 0));
    }
}
