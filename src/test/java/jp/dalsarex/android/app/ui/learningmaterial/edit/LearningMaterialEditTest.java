package jp.dalsarex.android.app.ui.learningmaterial.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialEditBinding;
import jp.dalsarex.android.app.ui.record.StudyRecordCreateTest;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Editing a shelf entry from the home shelf's long-press menu: the server and Room both change. */
@RunWith(RobolectricTestRunner.class)
public class LearningMaterialEditTest {

    /** Alice's shelf entry (in this unit) in Room (as home's refresh leaves it), and its edit screen as the shelf's edit menu opens it. */
    private static LearningMaterialEditActivity openEditFromHomeShelf(String unit) {
        StudyRecordCreateTest.aliceWithMaterial();
        // The unit comes from the caller, so one test can start from a custom unit such as
        // Flashcards while the others use page.
        ApiCalls.shelve("alice", "m1", "in_progress", unit);
        StudyRecordCreateTest.homeShelfMaterial();
        Intent next = LearningMaterialEditActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "m1", true);
        LearningMaterialEditActivity edit = Robolectric.buildActivity(LearningMaterialEditActivity.class, next).setup().get();
        // A null status means the entry has not loaded yet; the dialogs are only tapped once the
        // view model holds a value.
        AppTestSupport.waitFor(() -> binding(edit).getViewModel().getStatus().getValue());
        return edit;
    }

    private static LearningMaterialEditBinding binding(LearningMaterialEditActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the inflated layout root;
        // DataBindingUtil.getBinding returns null if that root is not a bound layout.
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The status of the material's row in Room, or null without a row. */
    private static String roomStatus(String materialCode) {
        // The database file is opened directly and read-only, bypassing Room, so the file name
        // here must match the one the app gives its Room database.
        String db = RuntimeEnvironment.getApplication().getDatabasePath("dalsarex_room.db").getPath();
        // try-with-resources closes the cursor first and then the database, even when the query
        // throws.
        try (SQLiteDatabase room = SQLiteDatabase.openDatabase(db, null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = room.rawQuery("SELECT status FROM bookshelf_material WHERE material_code = ?", new String[]{materialCode})) {
            // moveToFirst is false on an empty result, giving null; if several rows match, only
            // the first row's status is returned.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void changedStatusAndUnitAreShelvedAndMirroredInRoom() throws Exception {
        LearningMaterialEditActivity edit = openEditFromHomeShelf("page");
        Touch.tap(edit, "Status");
        AlertDialog statuses = (AlertDialog) AppTestSupport.waitFor(ShadowDialog::getLatestDialog);
        // IN_PROGRESS, CLOSED, OPEN
        ListView choices = statuses.getListView();
        // Position 1 in the order noted above is CLOSED, which is why the server's closed array
        // and the Room status "closed" are checked below.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        Touch.tap(edit, "Unit");
        // getLatestDialog still returns the status dialog until the unit dialog is shown, so the
        // wait only accepts a different dialog.
        ListView units = AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != statuses
                ? ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() : null);
        // The label is read from the adapter rather than written out, so the assertions compare
        // against whatever the second unit is called.
        String unit = String.valueOf(units.getAdapter().getItem(1));
        units.performItemClick(units.getAdapter().getView(1, null, units), 1, 1);
        // Waiting until the chosen unit's label is on screen ensures the view model has taken the
        // choice before Save runs.
        AppTestSupport.waitFor(() -> Touch.labelled(edit.getWindow().getDecorView(), unit));
        Touch.tap(edit, "Save changes");
        // The screen finishes itself after a save, so isFinishing marks the point where both the
        // server and Room can be checked.
        AppTestSupport.waitFor(edit::isFinishing);

        JSONObject shelf = ApiCalls.get("alice", "bookshelf_entries").getJSONObject("bookshelf_entries");
        // Index 0 of the closed array is the only entry the user has there, so the moved m1 must
        // be it.
        assertEquals("m1", shelf.getJSONArray("closed").getJSONObject(0).getString("material_code"));
        assertEquals(unit, shelf.getJSONArray("closed").getJSONObject(0).getString("unit"));
        assertEquals("closed", roomStatus("m1"));
    }

    @Test
    public void unitDialogListsEachUnitOnceWithTheUsersOwnUnit() throws Exception {
        LearningMaterialEditActivity edit = openEditFromHomeShelf("Flashcards");
        Touch.tap(edit, "Unit");
        ListView units = AppTestSupport.waitFor(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getListView());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < units.getAdapter().getCount(); i++) names.add(String.valueOf(units.getAdapter().getItem(i)));
        // The eight standard units appear in a fixed order, each once, and the user's own unit
        // Flashcards comes last; a duplicate or a missing entry changes the list and fails the
        // assertion.
        assertEquals(List.of("Pages", "Problems", "Chapters", "Sections", "Minutes", "Times", "Words", "Units", "Flashcards"), names);
    }

    @Test
    public void chosenCoverImageIsLoadedIntoTheCover() throws Exception {
        LearningMaterialEditActivity edit = openEditFromHomeShelf("page");
        List<Object> loaded = new ArrayList<>();
        // The real loader is kept so the finally block can put it back, whatever happens inside
        // the try.
        ImageLoader real = Coil.imageLoader(edit);
        // A dynamic proxy implements the ImageLoader interface: every call returns null, and each
        // enqueue also records the data of the ImageRequest it is given.
        Coil.setImageLoader((ImageLoader) Proxy.newProxyInstance(ImageLoader.class.getClassLoader(), new Class<?>[]{ImageLoader.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("enqueue")) loaded.add(((ImageRequest) args[0]).getData());
                    return null;
                }));
        try {
            // The assertion expects exactly this string as the only requested data, so the cover
            // binding must take its image from this value.
            binding(edit).getViewModel().getNameInput().setValue("file:///cover.png");
            // executePendingBindings applies the change now, not on the next frame, so enqueue
            // runs before the real loader is restored.
            binding(edit).executePendingBindings();
        } finally {
            Coil.setImageLoader(real);
        }
        assertEquals(List.of("file:///cover.png"), loaded);
    }

    @Test
    public void deletedEntryIsUnshelvedAndLeavesRoom() throws Exception {
        LearningMaterialEditActivity edit = openEditFromHomeShelf("page");
        Touch.tap(edit, "Remove from bookshelf");
        AlertDialog confirm = (AlertDialog) AppTestSupport.waitFor(ShadowDialog::getLatestDialog);
        // The positive button confirms the removal; the screen then finishes once the entry is
        // gone.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(edit::isFinishing);

        JSONObject shelf = ApiCalls.get("alice", "bookshelf_entries").getJSONObject("bookshelf_entries");
        assertEquals(0, shelf.getJSONArray("in_progress").length());
        // roomStatus returns null only when no bookshelf_material row for m1 is left.
        assertFalse(roomStatus("m1") != null);
    }
}
