/*
 * Robolectric tests cover the post tab of home: the bookshelf grid, a tap that starts a study
 * record and the long-press menu of a material, plus the header menu and the add button. Each test
 * seeds materials and shelf entries through the test API, opens HomeActivity with the login intent
 * and uses bookshelf to wait for HomePostFragment's grid. A long press or header tap opens an
 * androidx PopupMenu; shownMenu reads the latest popup window from Robolectric's shadow of the
 * application, entry finds an item by title, and chooseShown clicks it and returns the intent that
 * click started. Started activities are cleared before any taps, so each intent read belongs to
 * the step just taken.
 */
package jp.dalsarex.android.app.presentation.home.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity;
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity;
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivity;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivity;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfSortActivity;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivity;
import jp.dalsarex.android.app.ui.record.StudyRecordCreateActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The post tab of home: the bookshelf grid, a tap to record, the long-press menu. */
@RunWith(RobolectricTestRunner.class)
public class HomePostTest {

    static RecyclerView bookshelf(HomeActivity activity) {
        // The grid belongs to the fragment that is primary in the navigation host, so the lookup
        // begins at the host.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return AppTestSupport.waitFor(() -> {
            Object tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
            // Null until HomePostFragment is primary and has its view, which holds the wait until
            // the tab is laid out.
            return tab instanceof HomePostFragment && ((HomePostFragment) tab).getView() != null
                    ? (RecyclerView) ((HomePostFragment) tab).requireView().findViewById(R.id.recycler_view) : null;
        });
    }

    /** The list of the menu that a long press showed (an androidx PopupMenu in a popup window). */
    private static ListView shownMenu() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // The popup content is either the ListView itself or a container whose first child is the
        // list, so both shapes are handled.
        return content instanceof ListView ? (ListView) content
                : (ListView) ((ViewGroup) content).getChildAt(0);
    }

    /** Position of the menu entry that reads this title, or -1. */
    private static int entry(ListView menu, String title) {
        // Titles are CharSequences, so contentEquals compares the text whatever the CharSequence
        // type; no match gives -1.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (title.contentEquals(((MenuItem) menu.getAdapter().getItem(i)).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    private static Intent choose(HomeActivity activity, View material, String title) {
        // Each choice starts with a new long press, because picking an entry closes the menu.
        material.performLongClick();
        return chooseShown(activity, title);
    }

    private static Intent chooseShown(HomeActivity activity, String title) {
        ListView menu = shownMenu();
        int position = entry(menu, title);
        // performItemClick goes through the list's item click listener, the same path a real tap
        // on the entry takes, with that entry's view, position and id.
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, menu.getItemIdAtPosition(position));
        return AppTestSupport.nextStarted(activity);
    }

    @Test
    public void bookshelfMaterialOpensRecordingAndItsLongPressMenu() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addCatalogItem("learning_materials",
                "{\"material_code\":\"b100\",\"material_title\":\"English Grammar\"}");
        // An in-progress shelf entry puts the material on the grid that the test then finds by its
        // title.
        ApiCalls.call("alice", "POST", "bookshelf_entries/shelf", "{\"material_code\":\"b100\",\"status\":\"in_progress\"}");
        Sessions.signIn("alice");

        // The login intent must land on the post tab, since bookshelf waits for HomePostFragment
        // to be primary.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.getIntentFactory().createLoginIntent(RuntimeEnvironment.getApplication()))
                .setup().get();
        RecyclerView grid = bookshelf(activity);
        View material = AppTestSupport.waitFor(() -> Views.rowWithText(grid, "English Grammar"));
        // Launches from opening home are cleared, so nextStarted reads only the intent of the tap
        // that follows.
        shadowOf(activity).clearNextStartedActivities();

        material.performClick();
        Intent record = AppTestSupport.nextStarted(activity);
        assertEquals(StudyRecordCreateActivity.class.getName(), record.getComponent().getClassName());
        // A plain tap carries the material code, so the record screen opens with this material
        // chosen.
        assertEquals("b100", record.getStringExtra("initMaterialCode"));

        // The menu's "Record study" opens the same screen as a plain tap.
        assertEquals(StudyRecordCreateActivity.class.getName(),
                choose(activity, material, "Record study").getComponent().getClassName());
        assertEquals(LearningMaterialDetailActivity.class.getName(),
                choose(activity, material, "Material details").getComponent().getClassName());
        assertEquals(LearningMaterialReviewsActivity.class.getName(),
                choose(activity, material, "Reviews").getComponent().getClassName());
        // For a material from the catalog, "Edit" opens the regular editor; the next test shows an
        // own material opening another one.
        assertEquals(LearningMaterialEditActivity.class.getName(),
                choose(activity, material, "Edit").getComponent().getClassName());
    }

    @Test
    public void ownMaterialMenuHasNoReviewsAndEditsTheOriginal() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        // The material is made by alice herself, which gives it the own-material menu.
        String created = ApiCalls.call("alice", "POST", "learning_materials", "{\"material_title\":\"My notes\"}");
        // The regex replaces the whole response with the first captured value of material_code;
        // when nothing matches, the response comes back unchanged and the shelf call below gets no
        // usable code.
        String code = created.replaceAll(".*\"material_code\":\"([^\"]+)\".*", "$1");
        ApiCalls.call("alice", "POST", "bookshelf_entries/shelf", "{\"material_code\":\"" + code + "\",\"status\":\"in_progress\"}");
        Sessions.signIn("alice");

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.getIntentFactory().createLoginIntent(RuntimeEnvironment.getApplication()))
                .setup().get();
        RecyclerView grid = bookshelf(activity);
        View material = AppTestSupport.waitFor(() -> Views.rowWithText(grid, "My notes"));
        shadowOf(activity).clearNextStartedActivities();

        material.performLongClick();
        // The menu shown by the long press above is searched without choosing anything, and -1
        // means it has no "Reviews" entry.
        assertEquals(-1, entry(shownMenu(), "Reviews"));
        assertEquals(LearningMaterialEditOriginalActivity.class.getName(),
                choose(activity, material, "Edit").getComponent().getClassName());
    }

    @Test
    public void headerMenuAndAddButtonOpenMaterialSearchAndShelfOrder() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.getIntentFactory().createLoginIntent(RuntimeEnvironment.getApplication()))
                .setup().get();
        RecyclerView grid = bookshelf(activity);
        // The header menu control is looked up inside the grid's grandparent, so that view must
        // contain both the header and the grid.
        View tab = (View) grid.getParent().getParent();
        shadowOf(activity).clearNextStartedActivities();

        String menu = "Bookshelf menu: add a material, sort the shelf";
        // Tapping the control with this text opens the header's menu; chooseShown then picks an
        // entry from it.
        Touch.tap(tab, menu);
        assertEquals(LearningMaterialSearchTopActivity.class.getName(),
                chooseShown(activity, "Add a material").getComponent().getClassName());
        // The menu is opened again, since the first choice closed it.
        Touch.tap(tab, menu);
        assertEquals(BookshelfSortActivity.class.getName(),
                chooseShown(activity, "Sort the shelf").getComponent().getClassName());

        // An empty shelf in progress starts with the button to add a material.
        AppTestSupport.waitFor(() -> Views.rowWithText(grid, "Add a material"));
        // The add-material entry shows as a row of the grid, so it is tapped through the grid.
        Touch.tap(grid, "Add a material");
        assertEquals(LearningMaterialSearchTopActivity.class.getName(),
                AppTestSupport.nextStarted(activity).getComponent().getClassName());
    }
}
