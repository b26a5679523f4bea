package jp.dalsarex.android.app.presentation.home.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.databinding.BookshelfAddButtonBinding;
import jp.dalsarex.android.app.databinding.FragmentHomePostBinding;
import jp.dalsarex.android.app.presentation.ApiCalls;
import jp.dalsarex.android.app.presentation.HomeActivity;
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
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return AppTestSupport.waitFor(() -> {
            Object tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return tab instanceof HomePostFragment && ((HomePostFragment) tab).getView() != null
                    ? (RecyclerView) ((HomePostFragment) tab).requireView().findViewById(R.id.recycler_view) : null;
        });
    }

    /** The list of the menu that a long press showed (an androidx PopupMenu in a popup window). */
    private static ListView shownMenu() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        return content instanceof ListView ? (ListView) content
                : (ListView) ((ViewGroup) content).getChildAt(0);
    }

    /** Position of the menu entry with this id, or -1. */
    private static int entry(ListView menu, int itemId) {
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    private static Intent choose(HomeActivity activity, View material, int itemId) {
        material.performLongClick();
        return chooseShown(activity, itemId);
    }

    private static Intent chooseShown(HomeActivity activity, int itemId) {
        ListView menu = shownMenu();
        int position = entry(menu, itemId);
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, menu.getItemIdAtPosition(position));
        return AppTestSupport.nextStarted(activity);
    }

    @Test
    public void bookshelfMaterialOpensRecordingAndItsLongPressMenu() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addCatalogItem("learning_materials",
                "{\"material_code\":\"b100\",\"material_title\":\"English Grammar\"}");
        ApiCalls.call("alice", "POST", "bookshelf_entries/shelf", "{\"material_code\":\"b100\",\"status\":\"in_progress\"}");
        Sessions.signIn("alice");

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.getIntentFactory().createLoginIntent(RuntimeEnvironment.getApplication()))
                .setup().get();
        RecyclerView grid = bookshelf(activity);
        View material = AppTestSupport.waitFor(() -> Views.rowWithText(grid, "English Grammar"));
        shadowOf(activity).clearNextStartedActivities();

        material.performClick();
        Intent record = AppTestSupport.nextStarted(activity);
        assertEquals(StudyRecordCreateActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("b100", record.getStringExtra("initMaterialCode"));

        assertEquals(StudyRecordCreateActivity.class.getName(),
                choose(activity, material, R.id.action_post).getComponent().getClassName());
        assertEquals(LearningMaterialDetailActivity.class.getName(),
                choose(activity, material, R.id.action_detail).getComponent().getClassName());
        assertEquals(LearningMaterialReviewsActivity.class.getName(),
                choose(activity, material, R.id.action_review).getComponent().getClassName());
        assertEquals(LearningMaterialEditActivity.class.getName(),
                choose(activity, material, R.id.action_edit).getComponent().getClassName());
    }

    @Test
    public void ownMaterialMenuHasNoReviewsAndEditsTheOriginal() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        String created = ApiCalls.call("alice", "POST", "learning_materials", "{\"material_title\":\"My notes\"}");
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
        assertEquals(-1, entry(shownMenu(), R.id.action_review));
        assertEquals(LearningMaterialEditOriginalActivity.class.getName(),
                choose(activity, material, R.id.action_edit).getComponent().getClassName());
    }

    @Test
    public void headerMenuAndAddButtonOpenMaterialSearchAndShelfOrder() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.getIntentFactory().createLoginIntent(RuntimeEnvironment.getApplication()))
                .setup().get();
        RecyclerView grid = bookshelf(activity);
        FragmentHomePostBinding post = DataBindingUtil.getBinding((View) grid.getParent().getParent());
        shadowOf(activity).clearNextStartedActivities();

        post.imageView.performClick();
        assertEquals(LearningMaterialSearchTopActivity.class.getName(),
                chooseShown(activity, R.id.menu_add_learning_material).getComponent().getClassName());
        post.imageView.performClick();
        assertEquals(BookshelfSortActivity.class.getName(),
                chooseShown(activity, R.id.menu_sort_learning_material).getComponent().getClassName());

        // An empty shelf in progress starts with the button to add a material.
        BookshelfAddButtonBinding add = DataBindingUtil.getBinding(
                AppTestSupport.waitFor(() -> grid.getChildCount() > 0 ? grid.getChildAt(0) : null));
        add.button.performClick();
        assertEquals(LearningMaterialSearchTopActivity.class.getName(),
                AppTestSupport.nextStarted(activity).getComponent().getClassName());
    }
}
