/*
 * Drives the learning-material search screens end to end under Robolectric, against the test API
 * that each test seeds with users and catalog items before signing in. Each test opens the search
 * top, waits for its rows, taps a row by its text and follows the intent that tap starts into the
 * next activity, opened with the shared open helper. The scan helper chains the search top, the
 * barcode search and the scanner. It feeds the scanner a picture drawn from a real EAN-13 code so
 * the camera path runs. Callers then read the next started intent or the latest dialog of the
 * barcode search it returns.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search;

import static jp.dalsarex.android.app.presentation.Views.rowWithExactText;
import static jp.dalsarex.android.app.presentation.Views.texts;
import static jp.dalsarex.android.app.ui.learningmaterial.Screens.binding;
import static jp.dalsarex.android.app.ui.learningmaterial.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import java.util.List;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialsActivity;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import androidx.camera.core.CameraScene;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.barcode.BarcodeScanActivity;
import jp.dalsarex.android.app.ui.barcode.databinding.BarcodeScanBindingBase;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialSearchTopBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.SearchBindingBase;
import jp.dalsarex.android.app.ui.learningmaterial.binding.SearchResultBinding;
import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import jp.dalsarex.android.app.ui.learningmaterial.R;
import stubs.api.ApiStandIn;

/** Material search: the search top, the keyword screen with trends and suggestions, and the result list. */
@RunWith(RobolectricTestRunner.class)
public class MaterialSearchTest {

    /** An EAN-13 barcode of the code, as ZXing draws it, on a white picture. */
    static Bitmap barcode(String code) throws Exception {
        // ZXing draws the bars at least 400 by 200 and may widen the matrix, so the bitmap below
        // takes the matrix's own size. For 13 digits it also checks the last digit: for
        // 9784000000000 the first twelve weigh 9+7·3+8+4·3 = 50, giving check digit 0, and a wrong
        // check digit makes encode throw.
        BitMatrix bars = new EAN13Writer().encode(code, BarcodeFormat.EAN_13, 400, 200);
        Bitmap bitmap = Bitmap.createBitmap(bars.getWidth(), bars.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < bars.getWidth(); x++) {
            // Each set module becomes a black pixel and every other one white, so the picture has
            // no transparent area.
            for (int y = 0; y < bars.getHeight(); y++) bitmap.setPixel(x, y, bars.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        return bitmap;
    }

    /** Opens the barcode search from the search top, scans the code with the camera and hands the result back. */
    static LearningMaterialBarcodeSearchActivity scan(String code) throws Exception {
        // The rows fill after the activity starts, so the wait below must pass before any tap can
        // find its text.
        LearningMaterialSearchTopActivity top = open(LearningMaterialSearchTopActivity.class,
                LearningMaterialSearchTopActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), true));
        RecyclerView rows = ((SearchResultBinding) binding(top)).recyclerView;
        AppTestSupport.waitFor(() -> rows.getChildCount() > 0);
        Touch.tap(rows, "Search by barcode");
        // nextStarted reads the intent the top just started; opening it gives the barcode search
        // that later receives the scanner's result.
        LearningMaterialBarcodeSearchActivity search = open(LearningMaterialBarcodeSearchActivity.class, AppTestSupport.nextStarted(top));
        Touch.tap(search, "Scan a barcode");
        Intent scanIntent = AppTestSupport.nextStarted(search);
        // Fails here if the tap started anything but the scanner, before the camera is set up.
        assertEquals(BarcodeScanActivity.class.getName(), scanIntent.getComponent().getClassName());
        // Granted before the scanner is built, so the permission is already in place from its
        // first lifecycle step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The code is in front of the camera when the scanner opens.
        CameraScene.show(barcode(code));
        BarcodeScanActivity scanner = open(BarcodeScanActivity.class, scanIntent);
        BarcodeScanBindingBase scanBinding = binding(scanner);
        // The button is waited for rather than clicked at once; clicking it finishes the scanner,
        // which the next assertion checks.
        AppTestSupport.waitFor(() -> scanBinding.fab.getVisibility() == View.VISIBLE);
        scanBinding.fab.performClick();
        assertTrue(scanner.isFinishing());
        // The scanner's result intent is delivered to the search by hand, as the answer to the
        // intent it started, with RESULT_OK.
        shadowOf(search).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        // Callers inspect what the search did with the code through this activity.
        return search;
    }

    @Test
    public void scannedIsbnOpensTheBookForTheShelf() throws Exception {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        // The seeded item gives the scanned code a material to resolve to.
        api.addCatalogItem("learning_materials", "{\"material_code\":\"ASIN0306406152\",\"material_title\":\"The Book\"}");
        Sessions.signIn("alice");
        // The scanned 13-digit code differs from the seeded material code; the test expects the
        // app to map one to the other and open the edit screen.
        LearningMaterialBarcodeSearchActivity search = scan("9780306406157");
        Intent edit = AppTestSupport.nextStarted(search);
        assertEquals(LearningMaterialEditActivity.class.getName(), edit.getComponent().getClassName());
        // materialCode carries the catalog's code, not the scanned digits.
        assertEquals("ASIN0306406152", edit.getStringExtra("materialCode"));
    }

    @Test
    public void scannedCodeThatIsNoKnownBookIsRefusedWithAMessage() throws Exception {
        // No catalog item is seeded, so any lookup finds nothing.
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        // A 192 code (a magazine) is refused before any lookup.
        LearningMaterialBarcodeSearchActivity search = scan("1920000000000");
        // waitFor keeps polling while the latest dialog is null, so the refusal may appear some
        // time after the result arrives.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog());
        assertEquals(search.getString(R.string.error_invalid_barcode), messageOf(ShadowDialog.getLatestDialog()));
        // A refused code must not start any screen.
        assertNull(shadowOf(search).getNextStartedActivity());
        // A book the API does not know answers 404: not found.
        ShadowDialog.reset();
        // Each scan opens its own search top and barcode search, so this result lands on a fresh
        // activity.
        search = scan("9784000000000");
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog());
        assertEquals(search.getString(R.string.error_not_found), messageOf(ShadowDialog.getLatestDialog()));
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void aReopenedBarcodeSearchGetsAViewModelOfItsOwn() {
        // Only a signed-in session is needed; no catalog is seeded.
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        Intent intent = LearningMaterialBarcodeSearchActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false);
        // Built with a controller rather than open, so it can be driven through pause, stop and
        // destroy.
        ActivityController<LearningMaterialBarcodeSearchActivity> first =
                Robolectric.buildActivity(LearningMaterialBarcodeSearchActivity.class, intent).setup();
        // Scoped to the first activity's store, which its destroy clears because the destroy is
        // not a configuration change.
        LearningMaterialBarcodeSearchViewModel closed = new ViewModelProvider(first.get()).get(LearningMaterialBarcodeSearchViewModel.class);
        first.pause().stop().destroy();
        LearningMaterialBarcodeSearchActivity second = open(LearningMaterialBarcodeSearchActivity.class, intent);
        // Same intent, new activity: the provider must build a new view model instead of handing
        // back the cleared one.
        assertNotSame(closed, new ViewModelProvider(second).get(LearningMaterialBarcodeSearchViewModel.class));
    }

    private static String messageOf(android.app.Dialog dialog) {
        // Expects an alert dialog that has the platform message view and reads its text.
        return ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void categoryRankingListsGenresAndAGenresMaterials() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        // Two genres under two different parent names, each with one material, so the genre list
        // shows four labels and each genre's list has one title.
        api.addCatalogItem("genres", "{\"super_genre_name\":\"Languages\",\"genre_key\":\"english\",\"genre_name\":\"English\"}");
        api.addCatalogItem("genres", "{\"super_genre_name\":\"Science\",\"genre_key\":\"math\",\"genre_name\":\"Math\"}");
        api.addCatalogItem("learning_materials", "{\"material_code\":\"m1\",\"material_title\":\"English Grammar 1\",\"genre\":\"english\"}");
        api.addCatalogItem("learning_materials", "{\"material_code\":\"m2\",\"material_title\":\"Math Drill\",\"genre\":\"math\"}");
        Sessions.signIn("alice");
        LearningMaterialSearchTopActivity top = open(LearningMaterialSearchTopActivity.class,
                LearningMaterialSearchTopActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), true));
        RecyclerView rows = ((SearchResultBinding) binding(top)).recyclerView;
        AppTestSupport.waitFor(() -> rows.getChildCount() > 0);
        Touch.tap(rows, "Add from the category rankings");
        LearningMaterialRankingCategoryActivity ranking = open(LearningMaterialRankingCategoryActivity.class, AppTestSupport.nextStarted(top));
        View genres = ranking.findViewById(android.R.id.content);
        // containsAll waits for both parent and genre labels, so the genre row is bound before the
        // tap below.
        AppTestSupport.waitFor(() -> texts(genres).containsAll(List.of("Languages", "English", "Science", "Math")));
        // The exact match picks the genre row itself, not any row whose text only contains the
        // word.
        rowWithExactText(((SearchBindingBase) binding(ranking)).recyclerView, "English").performClick();
        Activity list = open(LearningMaterialsActivity.class, AppTestSupport.nextStarted(ranking));
        View materials = list.findViewById(android.R.id.content);
        AppTestSupport.waitFor(() -> texts(materials).contains("English Grammar 1"));
        // The other genre's material must be filtered out of this genre's list.
        assertTrue(!texts(materials).contains("Math Drill"));
    }

    @Test
    public void keywordSearchShowsTrendsSuggestionsAndResults() throws Exception {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        // Only the first title contains "Gram", which drives both the suggestion check and the
        // result check.
        api.addCatalogItem("learning_materials", "{\"material_code\":\"m1\",\"material_title\":\"English Grammar 1\",\"index\":\"amazon_books\"}");
        api.addCatalogItem("learning_materials", "{\"material_code\":\"m2\",\"material_title\":\"Math Drill\",\"index\":\"amazon_books\"}");
        api.addUser("bob", "bob@example.com", "password1");
        // A search made earlier by the other user puts "Math" among the terms the keyword screen
        // lists, which it later waits for.
        ApiCalls.get("bob", "learning_materials?keyword=Math");
        Sessions.signIn("alice");

        LearningMaterialSearchTopActivity top = open(LearningMaterialSearchTopActivity.class,
                LearningMaterialSearchTopActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), true));
        SearchResultBinding topBinding = binding(top);
        RecyclerView rows = topBinding.recyclerView;
        AppTestSupport.waitFor(() -> rows.getChildCount() > 0);
        Touch.tap(rows, "Search by title or keyword");
        Intent next = AppTestSupport.nextStarted(top);
        // Asserted before opening, so a wrong row tap fails here rather than as a cast error or a
        // wait timeout.
        assertEquals(LearningMaterialSearchActivity.class.getName(), next.getComponent().getClassName());

        LearningMaterialSearchActivity search = open(LearningMaterialSearchActivity.class, next);
        LearningMaterialSearchTopBinding b = binding(search);
        // The keyword from the earlier search must appear before typing starts.
        AppTestSupport.waitFor(() -> texts(b.recyclerView).contains("Math"));
        Touch.field(b.getRoot(), "Title or keyword").setText("Gram");
        // Suggestions arrive asynchronously in the field's adapter; the first one must be the only
        // matching title.
        AppTestSupport.waitFor(() -> b.categoryInput.getAdapter().getCount() > 0);
        assertEquals("English Grammar 1", b.categoryInput.getAdapter().getItem(0));
        // Enter is sent as a key-up event; the search it starts carries the typed text, not the
        // suggestion.
        b.categoryInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Intent result = AppTestSupport.nextStarted(search);
        assertEquals("Gram", result.getStringExtra("keyword"));
        Activity list = open(LearningMaterialSearchResultActivity.class, result);
        View root = list.findViewById(android.R.id.content);
        AppTestSupport.waitFor(() -> texts(root).contains("English Grammar 1"));
        // Math Drill does not contain the keyword, so it must be absent.
        assertTrue(!texts(root).contains("Math Drill"));
    }

    @Test
    public void searchTopListsPopularAndNewestReviewsOfSeveralMaterials() throws Exception {
        ApiStandIn api = AppTestSupport.api();
        // Three users: one browses, and the other two each review a different material.
        for (String user : new String[] {"alice", "bob", "carol"}) api.addUser(user, user + "@example.com", "password1");
        api.addCatalogItem("learning_materials", "{\"material_code\":\"m1\",\"material_title\":\"English Grammar 1\"}");
        api.addCatalogItem("learning_materials", "{\"material_code\":\"m2\",\"material_title\":\"Math Drill\"}");
        // Posted through the API as those users, so the reviews exist before the top loads.
        ApiCalls.post("bob", "learning_material_reviews", "{\"material_code\":\"m1\",\"title\":\"Clear\",\"body\":\"Good.\"}");
        ApiCalls.post("carol", "learning_material_reviews", "{\"material_code\":\"m2\",\"title\":\"Hard\",\"body\":\"Many drills.\"}");
        Sessions.signIn("alice");

        LearningMaterialSearchTopActivity top = open(LearningMaterialSearchTopActivity.class,
                LearningMaterialSearchTopActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), true));
        RecyclerView rows = ((SearchResultBinding) binding(top)).recyclerView;
        // The reviewed materials, with the dividers between them, under both sections.
        AppTestSupport.waitFor(() -> Views.rowWithText(rows, "Newest reviews") != null
                && Views.rowWithText(rows, "Popular reviews") != null && Views.rowWithText(rows, "Math Drill") != null);
        // Tapping the reviewed material's row opens its detail.
        Views.rowWithText(rows, "Math Drill").performClick();
        Intent detail = AppTestSupport.nextStarted(top);
        assertEquals(LearningMaterialDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is keyed by the reviewed item's code, m2, the Math Drill catalog entry.
        assertEquals("m2", detail.getStringExtra("materialCode"));
    }
}
