/*
 * Tests the category form reached from the bookshelf sort screen's category tab: refusing a taken
 * name, refusing edits to the default category, deleting one, and validating the name.
 * BookshelfSortTest's package-private helpers seed the user, open the sort screen and switch its
 * tabs. Each test also keeps the home shelf list from openSortFromHome, so a category change can
 * be checked on home as well as on the sort screen.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.learningmaterial.Screens;
import jp.dalsarex.android.app.ui.learningmaterial.binding.CategoryEditBinding;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortFragment;
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfSortActivity;
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The user's categories on the bookshelf sort screen: what is refused, and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class BookshelfCategoryTest {

    @Test
    public void categoryNameTakenAlreadyIsRefusedWithADialog() {
        RecyclerView[] homeShelf = new RecyclerView[1];
        BookshelfSortActivity sort = BookshelfSortTest.openSortFromHome(homeShelf);
        // The category is created on the server after the sort screen has opened, so the form's
        // save meets a name the server already has.
        ApiCalls.post("alice", "user_categories", "{\"category_name\":\"Exams\",\"category_color\":\"#9e9e9e\"}");

        LearningMaterialCategoryInputActivity form = BookshelfSortTest.submitCategory(sort, "Exams");
        AlertDialog conflict = AppTestSupport.waitFor(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(form.getString(R.string.bookshelf_conflict_category_name, "Exams"),
                ((TextView) conflict.findViewById(android.R.id.message)).getText().toString());
        // The form stays open after the conflict dialog, leaving the name to be changed.
        assertFalse(form.isFinishing());
    }

    @Test
    public void uncategorizedRowOpensNoEditorButSaysItCannotBeEdited() {
        RecyclerView[] homeShelf = new RecyclerView[1];
        BookshelfSortActivity sort = BookshelfSortTest.openSortFromHome(homeShelf);
        View tab = BookshelfSortTest.tab(sort, R.id.bookshelf_category_sort_tab, BookshelfCategorySortFragment.class);
        RecyclerView categories = tab.findViewById(R.id.recycler_view);
        // The server's own category for materials without one.
        AppTestSupport.waitFor(() -> Views.rowWithText(categories, "未分類")).performClick();
        // Idling the main looper runs whatever the click posted, so the null check below cannot
        // pass just because a start is still queued.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(sort).getNextStartedActivity());
        AppTestSupport.waitFor(() -> Views.withText(sort.getWindow().getDecorView(), sort.getString(R.string.default_category_not_editable)));
    }

    @Test
    public void deletedCategoryLeavesTheListAndItsMaterialGoesBackToUncategorized() throws Exception {
        RecyclerView[] homeShelf = new RecyclerView[1];
        // Seeds "Math drill" under "Exams", so deleting the category has a material to move back.
        BookshelfSortActivity sort = BookshelfSortTest.openSortFromHome(homeShelf, "Exams");
        // Home must show the "Exams" header first; otherwise its disappearance at the end would
        // prove nothing.
        AppTestSupport.waitFor(() -> Views.rowWithText(homeShelf[0], "Exams"));
        RecyclerView categories = BookshelfSortTest.tab(sort, R.id.bookshelf_category_sort_tab, BookshelfCategorySortFragment.class)
                .findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> Views.rowWithText(categories, "Exams")).performClick();
        LearningMaterialCategoryInputActivity form = Robolectric.buildActivity(LearningMaterialCategoryInputActivity.class,
                AppTestSupport.nextStarted(sort)).setup().get();
        CategoryEditBinding b = Screens.binding(form);
        // The form loads the existing name asynchronously; deleting before that could act on an
        // empty form.
        AppTestSupport.waitFor(() -> "Exams".equals(b.nameInput.getText().toString()));
        Touch.tap(b.getRoot(), "Delete category");
        ((AlertDialog) AppTestSupport.waitFor(ShadowDialog::getLatestDialog)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(form::isFinishing);

        // One category is left on the server: the default one the category tab lists beside
        // "Exams".
        assertEquals(1, ApiCalls.get("alice", "user_categories").getJSONArray("categories").length());
        AppTestSupport.waitFor(() -> Views.rowWithText(categories, "Exams") == null);
        // The material stays on home while the header goes, showing it moved to the default
        // category rather than being removed.
        AppTestSupport.waitFor(() -> Views.rowWithText(homeShelf[0], "Exams") == null && Views.rowWithText(homeShelf[0], "Math drill") != null);
    }

    @Test
    public void newCategoryFormOffersNoDeleteAndSavesOnlyANamedCategory() {
        RecyclerView[] homeShelf = new RecyclerView[1];
        BookshelfSortActivity sort = BookshelfSortTest.openSortFromHome(homeShelf);
        Touch.tap(BookshelfSortTest.tab(sort, R.id.bookshelf_category_sort_tab, BookshelfCategorySortFragment.class), "Add a category");
        LearningMaterialCategoryInputActivity form = Robolectric.buildActivity(LearningMaterialCategoryInputActivity.class,
                AppTestSupport.nextStarted(sort)).setup().get();
        CategoryEditBinding b = Screens.binding(form);
        // Lets the form apply its initial state before its buttons are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotEquals(View.VISIBLE, b.deleteButton.getVisibility());
        assertEquals(View.VISIBLE, b.saveButton.getVisibility());
        // With an empty name, Save is shown but disabled.
        assertFalse(b.saveButton.isEnabled());
        Touch.field(b.getRoot(), "Category name").setText("Exams");
        AppTestSupport.waitFor(b.saveButton::isEnabled);
        Touch.field(b.getRoot(), "Category name").setText("");
        // Clearing the name again disables Save and sets an error on the name field.
        AppTestSupport.waitFor(() -> !b.saveButton.isEnabled() && b.nameLayout.getError() != null);
    }
}
