/*
 * Tests ordering the home bookshelf from the sort screen and adding categories there, and provides
 * helpers that BookshelfCategoryTest reuses. openSortFromHome seeds a user with two shelved
 * materials through the test API, signs in, and finds the home post fragment through a shelf row.
 * It then opens the sort screen through the shelf menu's popup and returns the home shelf list
 * through a one-element array. With that list, each test can check that a change made on the sort
 * screen reaches home. drag replays a move through the list's ItemTouchHelper callback rather than
 * through touch events, and tab switches the bottom navigation and waits for the nav host's
 * fragment to resume.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.home.record.HomePostFragment;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.learningmaterial.Screens;
import jp.dalsarex.android.app.ui.learningmaterial.binding.CategoryEditBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialEditBinding;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortFragment;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSoftFragment;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfSortActivity;
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputActivity;
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity;
import org.json.JSONObject;
import jp.dalsarex.android.app.ui.record.StudyRecordCreateTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Sorting the own bookshelf on the sort screen from home's post tab; the order is kept in Room. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfSortTest {

    /** The titles of the material rows a bookshelf list shows, once it shows the given number. */
    static List<String> titles(RecyclerView list, int count) {
        // waitFor retries until the lambda returns non-null, so this returns only once exactly
        // count material rows are present.
        return AppTestSupport.waitFor(() -> {
            GroupAdapter<?> adapter = (GroupAdapter<?>) list.getAdapter();
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                Item<?> item = adapter.getItem(i);
                // Only material rows are collected; header rows such as categories are skipped,
                // e.g. a header plus two materials gives three adapter items but two titles.
                if (item instanceof BookshelfLearningMaterialItem) {
                    titles.add(((BookshelfLearningMaterialItem) item).getMaterial().getMaterialTitle());
                }
            }
            return titles.size() == count ? titles : null;
        });
    }

    /** Drags a row onto another as the list's ItemTouchHelper does: the callback's onMove, then onMoved if accepted. */
    static boolean drag(RecyclerView list, int from, int to) throws Exception {
        // Measuring and laying out the list at a fixed 1080x1920 creates view holders;
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        ItemTouchHelper helper = null;
        // An attached ItemTouchHelper shows up among the item decorations; if several were
        // present, the last one found is used.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        // The callback sits in ItemTouchHelper's private mCallback field, so it is read by
        // reflection.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        RecyclerView.ViewHolder a = list.findViewHolderForAdapterPosition(from);
        RecyclerView.ViewHolder b = list.findViewHolderForAdapterPosition(to);
        // A refused move returns false before onMoved runs, so nothing is reordered; the category
        // test relies on this before the hold time has passed.
        if (!callback.onMove(list, a, b)) {
            return false;
        }
        // The drop coordinates are passed as 0, 0.
        callback.onMoved(list, a, from, b, to, 0, 0);
        return true;
    }

    /** Taps the item of the shown (AppCompat) popup menu, the window added last, as a user does. */
    static void tapPopupItem(String title) {
        // Idling first lets the popup's window be added before the window list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // WindowManagerGlobal's private mViews lists the root views of added windows; the last
        // entry is the popup opened most recently.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        ListView items = AppTestSupport.waitFor(() -> listIn(windows.get(windows.size() - 1)));
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (title.contentEquals(((MenuItem) items.getAdapter().getItem(i)).getTitle())) {
                // Every item whose title matches is clicked; position and id are both passed as
                // the item's index.
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
            }
        }
    }

    /**
     * Searches depth-first and returns the first ListView found, or null if the tree has none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Alice with two materials on her shelf opens home's post tab and, from its menu, the sort screen. */
    static BookshelfSortActivity openSortFromHome(RecyclerView[] homeShelf) {
        // An empty category name shelves "Math drill" without a category.
        return openSortFromHome(homeShelf, "");
    }

    /** The same, with "Math drill" shelved in the named category (none if empty). */
    static BookshelfSortActivity openSortFromHome(RecyclerView[] homeShelf, String mathCategory) {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addCatalogItem("learning_materials",
                "{\"material_code\":\"m1\",\"material_title\":\"Math drill\",\"unit\":\"page\"}");
        AppTestSupport.currentApi().addCatalogItem("learning_materials",
                "{\"material_code\":\"m2\",\"material_title\":\"Old novel\",\"unit\":\"page\"}");
        // This shelf call is posted directly so it can carry a category name; "Old novel" is
        // shelved through the helper without one.
        ApiCalls.post("alice", "bookshelf_entries/shelf",
                "{\"material_code\":\"m1\",\"status\":\"in_progress\",\"unit\":\"page\",\"category_name\":\"" + mathCategory + "\"}");
        ApiCalls.shelve("alice", "m2", "in_progress", "page");
        Sessions.signIn("alice");
        // findFragment walks up from a home shelf row's view to the HomePostFragment that owns it.
        HomePostFragment home = FragmentManager.findFragment(StudyRecordCreateTest.homeShelfMaterial().itemView);
        homeShelf[0] = home.requireView().findViewById(R.id.recycler_view);
        Touch.tap(home.requireView(), "Bookshelf menu: add a material, sort the shelf");
        tapPopupItem("Sort the shelf");
        Intent next = AppTestSupport.nextStarted(home.requireActivity());
        // Checks that the popup item started the sort screen before that screen is built from the
        // intent.
        assertEquals(BookshelfSortActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BookshelfSortActivity.class, next).setup().get();
    }

    @Test
    public void materialDraggedOnTheSortScreenKeepsItsPlaceOnTheHomeShelf() throws Exception {
        RecyclerView[] homeShelf = new RecyclerView[1];
        BookshelfSortActivity sort = openSortFromHome(homeShelf);
        List<String> before = titles(homeShelf[0], 2);
        RecyclerView list = sort.findViewById(R.id.bookshelf_material_sort);
        // Before any drag, the sort screen lists the materials in the same order as home.
        assertEquals(before, titles(list, 2));

        // The category header, then the two materials: the second goes before the first.
        assertEquals(true, drag(list, 2, 1));
        // The expected order is the previous order with the two titles swapped.
        List<String> after = List.of(before.get(1), before.get(0));
        AppTestSupport.waitFor(() -> titles(list, 2).equals(after));
        // The new order must also reach the home shelf list, not only the sort screen.
        AppTestSupport.waitFor(() -> titles(homeShelf[0], 2).equals(after));
    }

    /** The category names the category tab lists, in order. */
    private static List<String> categoryNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        GroupAdapter<?> adapter = (GroupAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every row is cast to the category card item; any other row type here would throw a
            // ClassCastException.
            names.add(((BookshelfCategorySortFragment.BookshelfLearningCategoryCardItem) adapter.getItem(i)).getCategory().getCategoryName());
        }
        return names;
    }

    @Test
    public void categoryDraggedAfterAHoldKeepsItsPlaceOnTheHomeShelf() throws Exception {
        RecyclerView[] homeShelf = new RecyclerView[1];
        BookshelfSortActivity sort = openSortFromHome(homeShelf, "Exams");
        RecyclerView categories = tab(sort, R.id.bookshelf_category_sort_tab, BookshelfCategorySortFragment.class).findViewById(R.id.recycler_view);
        // Waits for both categories, "Exams" and the server's default one, before reading their
        // order.
        List<String> names = AppTestSupport.waitFor(() -> categoryNames(categories).size() == 2 ? categoryNames(categories) : null);

        // A category moves only once the drag has been held for 750 ms.
        assertEquals(false, drag(categories, 1, 0));
        // 800 ms exceeds the 750 ms hold by 50 ms; the hold is measured in real time, so the
        // thread actually sleeps.
        Thread.sleep(800);
        assertEquals(true, drag(categories, 1, 0));
        AppTestSupport.waitFor(() -> categoryNames(categories).equals(List.of(names.get(1), names.get(0))));
        // Home lists the materials by category order: "Math drill" is under Exams.
        List<String> home = names.get(1).equals("Exams") ? List.of("Math drill", "Old novel") : List.of("Old novel", "Math drill");
        AppTestSupport.waitFor(() -> titles(homeShelf[0], 2).equals(home));
    }

    /** Shows a tab of the sort screen by tapping its label; the shown fragment's view. */
    static View tab(BookshelfSortActivity sort, int tabId, Class<?> fragment) {
        // The tab label is chosen from the id: the category tab's id gives "Categories", and any
        // other id gives "Materials".
        Touch.tap(sort.findViewById(R.id.bottom_navigation), tabId == R.id.bookshelf_category_sort_tab ? "Categories" : "Materials");
        NavHostFragment host = (NavHostFragment) sort.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return AppTestSupport.waitFor(() -> {
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            // Waits until the nav host's primary fragment is of the requested class and resumed,
            // so its view holds the tab's lists.
            return fragment.isInstance(f) && f.isResumed() ? f.requireView() : null;
        });
    }

    /** Adds a category through the category tab's add button and the category form. */
    static LearningMaterialCategoryInputActivity submitCategory(BookshelfSortActivity sort, String name) {
        Touch.tap(tab(sort, R.id.bookshelf_category_sort_tab, BookshelfCategorySortFragment.class), "Add a category");
        Intent input = AppTestSupport.nextStarted(sort);
        LearningMaterialCategoryInputActivity form = Robolectric.buildActivity(LearningMaterialCategoryInputActivity.class, input).setup().get();
        CategoryEditBinding b = Screens.binding(form);
        Touch.field(b.getRoot(), "Category name").setText(name);
        // Save turns enabled only once a name is entered; waiting makes sure the text change was
        // processed before tapping.
        AppTestSupport.waitFor(b.saveButton::isEnabled);
        Touch.tap(b.getRoot(), "Save");
        return form;
    }

    @Test
    public void categoryAddedOnTheSortScreenIsListedAndGivenToAMaterial() throws Exception {
        RecyclerView[] homeShelf = new RecyclerView[1];
        BookshelfSortActivity sort = openSortFromHome(homeShelf);
        // The form finishes once the save succeeded, so finishing marks the category as created.
        AppTestSupport.waitFor(submitCategory(sort, "Exams")::isFinishing);
        RecyclerView categories = tab(sort, R.id.bookshelf_category_sort_tab, BookshelfCategorySortFragment.class).findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> Views.rowWithText(categories, "Exams"));

        // The material tab's row opens the entry's edit screen; its category dialog offers the new category.
        RecyclerView materials = tab(sort, R.id.bookshelf_material_sort_tab, BookshelfMaterialSoftFragment.class).findViewById(R.id.bookshelf_material_sort);
        String title = titles(materials, 2).get(0);
        // Position 1 is the first material row after the category header, which matches index 0 of
        // the title list.
        materials.findViewHolderForAdapterPosition(1).itemView.performClick();
        LearningMaterialEditActivity edit = Robolectric.buildActivity(LearningMaterialEditActivity.class, AppTestSupport.nextStarted(sort)).setup().get();
        LearningMaterialEditBinding b = Screens.binding(edit);
        // Waits until the edit screen has loaded the entry's current category, so the category
        // dialog has its choices.
        AppTestSupport.waitFor(() -> b.getViewModel().getCategory().getValue());
        Touch.tap(edit, "Category");
        ListView choices = ((AlertDialog) AppTestSupport.waitFor(ShadowDialog::getLatestDialog)).getListView();
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            // Each choice is compared by its string form, and the "Exams" row is clicked.
            if ("Exams".equals(String.valueOf(choices.getAdapter().getItem(i)))) {
                choices.performItemClick(choices.getAdapter().getView(i, null, choices), i, i);
            }
        }
        Touch.tap(edit, "Save changes");
        AppTestSupport.waitFor(edit::isFinishing);

        // Shelved under the category on the server, and shown under its header on the home shelf from Room.
        JSONObject entry = ApiCalls.get("alice", "bookshelf_entries").getJSONObject("bookshelf_entries").getJSONArray("in_progress").getJSONObject(0);
        assertEquals(title, entry.getString("material_title"));
        assertEquals("Exams", entry.getString("category_name"));
        AppTestSupport.waitFor(() -> Views.rowWithText(homeShelf[0], "Exams"));
    }
}
