package jp.dalsarex.android.app.ui.learningmaterial.bookshelf;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.home.record.HomePostFragment;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfSortActivity;
import jp.dalsarex.android.app.ui.record.StudyRecordCreateTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** Sorting the own bookshelf on the sort screen from home's post tab; the order is kept in Room. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfSortTest {

    /** The titles of the material rows a bookshelf list shows, once it shows the given number. */
    static List<String> titles(RecyclerView list, int count) {
        return AppTestSupport.waitFor(() -> {
            GroupieAdapter adapter = (GroupieAdapter) list.getAdapter();
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                Item<?> item = adapter.getItem(i);
                if (item instanceof BookshelfLearningMaterialItem) {
                    titles.add(((BookshelfLearningMaterialItem) item).getMaterial().getMaterialTitle());
                }
            }
            return titles.size() == count ? titles : null;
        });
    }

    /** Drags a row onto another as the list's ItemTouchHelper does: the callback's onMove, then onMoved if accepted. */
    static boolean drag(RecyclerView list, int from, int to) throws Exception {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        RecyclerView.ViewHolder a = list.findViewHolderForAdapterPosition(from);
        RecyclerView.ViewHolder b = list.findViewHolderForAdapterPosition(to);
        if (!callback.onMove(list, a, b)) {
            return false;
        }
        callback.onMoved(list, a, from, b, to, 0, 0);
        return true;
    }

    /** Alice with two materials on her shelf opens home's post tab and, from its menu, the sort screen. */
    static BookshelfSortActivity openSortFromHome(RecyclerView[] homeShelf) {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addCatalogItem("learning_materials",
                "{\"material_code\":\"m1\",\"material_title\":\"Math drill\",\"unit\":\"page\"}");
        AppTestSupport.currentApi().addCatalogItem("learning_materials",
                "{\"material_code\":\"m2\",\"material_title\":\"Old novel\",\"unit\":\"page\"}");
        ApiCalls.shelve("alice", "m1", "in_progress", "page");
        ApiCalls.shelve("alice", "m2", "in_progress", "page");
        Sessions.signIn("alice");
        HomePostFragment home = FragmentManager.findFragment(StudyRecordCreateTest.homeShelfMaterial().itemView);
        homeShelf[0] = home.requireView().findViewById(R.id.recycler_view);
        home.requireView().findViewById(R.id.button_bookshelf_status).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_sort_learning_material, 0);
        Intent next = AppTestSupport.nextStarted(home.requireActivity());
        assertEquals(BookshelfSortActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BookshelfSortActivity.class, next).setup().get();
    }

    @Test
    public void materialDraggedOnTheSortScreenKeepsItsPlaceOnTheHomeShelf() throws Exception {
        RecyclerView[] homeShelf = new RecyclerView[1];
        BookshelfSortActivity sort = openSortFromHome(homeShelf);
        List<String> before = titles(homeShelf[0], 2);
        RecyclerView list = sort.findViewById(R.id.bookshelf_material_sort);
        assertEquals(before, titles(list, 2));

        // The category header, then the two materials: the second goes before the first.
        assertEquals(true, drag(list, 2, 1));
        List<String> after = List.of(before.get(1), before.get(0));
        assertEquals(after, AppTestSupport.waitFor(() -> titles(list, 2).equals(after) ? after : null));
        assertEquals(after, AppTestSupport.waitFor(() -> titles(homeShelf[0], 2).equals(after) ? after : null));
    }
}
