package jp.dalsarex.android.app.ui.learningmaterial.bookshelf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;
import java.util.ArrayList;
import java.util.List;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.record.StudyRecordCreateTest;
import jp.dalsarex.android.app.ui.user.detail.UserDetailActivity;
import jp.dalsarex.android.app.ui.user.detail.UserDetailMeActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user's bookshelf: another user's from the API, one's own from Room. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfTest {

    /** Taps the learning-material count chip of a user page; the bookshelf it starts. */
    private static BookshelfActivity openFromUserPage(Activity user, int chip) {
        ViewGroup chips = user.findViewById(R.id.chip_group);
        // Chips can be added after the counts load, so this waits until the chosen index exists;
        // getChildAt returns null for an index past the end, and the click would then fail.
        AppTestSupport.waitFor(() -> chips.getChildCount() > chip);
        chips.getChildAt(chip).performClick();
        Intent next = AppTestSupport.nextStarted(user);
        // Checking the target class first makes a wrong chip index fail here, not later with an
        // unrelated error.
        assertEquals(BookshelfActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before the caller reads them.
        return Robolectric.buildActivity(BookshelfActivity.class, next).setup().get();
    }

    /** The titles of the shelf's material rows, once some are shown. */
    private static List<String> shownTitles(BookshelfActivity shelf) {
        RecyclerView list = shelf.findViewById(R.id.recycler_view);
        // Null is returned while no material row is bound, so the wait continues until at least
        // one row exists; items of other types, such as headers, are skipped by the instanceof
        // check.
        return AppTestSupport.waitFor(() -> {
            // The adapter is read again on each poll because it may be set only after the screen
            // has loaded.
            GroupieAdapter adapter = (GroupieAdapter) list.getAdapter();
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                Item<?> item = adapter.getItem(i);
                if (item instanceof BookshelfLearningMaterialItem) {
                    titles.add(((BookshelfLearningMaterialItem) item).getMaterial().getMaterialTitle());
                }
            }
            return titles.isEmpty() ? null : titles;
        });
    }

    @Test
    public void anotherUsersShelfIsReadFromTheApiByStatus() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addUser("bob", "bob@example.com", "password1");
        AppTestSupport.currentApi().addCatalogItem("learning_materials",
                "{\"material_code\":\"m1\",\"material_title\":\"Math drill\",\"unit\":\"page\"}");
        AppTestSupport.currentApi().addCatalogItem("learning_materials",
                "{\"material_code\":\"m2\",\"material_title\":\"Old novel\",\"unit\":\"page\"}");
        ApiCalls.shelve("bob", "m1", "in_progress", "page");
        // With m1 in progress and m2 closed, the expected list holds only "Math drill", so a
        // closed entry must not be shown on another user's shelf.
        ApiCalls.shelve("bob", "m2", "closed", "page");
        Sessions.signIn("alice");

        Intent page = UserDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "bob");
        // The follow, follower and learning-material counts.
        BookshelfActivity shelf = openFromUserPage(Robolectric.buildActivity(UserDetailActivity.class, page).setup().get(), 2);
        assertEquals(List.of("Math drill"), shownTitles(shelf));
    }

    @Test
    public void ownShelfIsReadFromRoomWithoutTheApi() {
        StudyRecordCreateTest.aliceWithMaterial();
        // Home's post tab copies the shelf into Room, as at every start.
        StudyRecordCreateTest.openFromHomeShelf();
        Intent myPage = UserDetailMeActivity.Companion.newIntent(RuntimeEnvironment.getApplication());
        // The follow, follower, follow-request and learning-material counts.
        BookshelfActivity shelf = openFromUserPage(Robolectric.buildActivity(UserDetailMeActivity.class, myPage).setup().get(), 3);
        // Once the API is stopped, the recreated screen can only show rows it gets without the
        // network; if it relied on the API, no row would appear.
        AppTestSupport.currentApi().stop();
        shelf.recreate();
        assertEquals(List.of("Math drill"), shownTitles(shelf));
    }
}
