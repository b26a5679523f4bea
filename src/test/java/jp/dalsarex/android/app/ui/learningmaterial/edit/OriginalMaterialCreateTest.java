package jp.dalsarex.android.app.ui.learningmaterial.edit;

import static jp.dalsarex.android.app.presentation.Views.rowWithExactText;
import static jp.dalsarex.android.app.ui.learningmaterial.Screens.binding;
import static jp.dalsarex.android.app.ui.learningmaterial.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialInputBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.SearchResultBinding;
import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivity;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import jp.dalsarex.android.app.ui.learningmaterial.R;
import stubs.api.ApiStandIn;

/** An original material made on the register screen: multipart create with a preset icon, then shelved. */
@RunWith(RobolectricTestRunner.class)
public class OriginalMaterialCreateTest {

    private ApiStandIn api;

    /** The original-material form, opened from the register top's banner. */
    private LearningMaterialEditOriginalActivity openForm() {
        api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        // Seeding order matters: notebook is first and becomes the default icon, and flask is
        // second, matching child index 1 in the icon dialog.
        api.addCatalogItem("material_presets", "{\"name\":\"notebook\",\"image_url\":\"" + api.s3Url() + "presets/notebook.png\"}");
        api.addCatalogItem("material_presets", "{\"name\":\"flask\",\"image_url\":\"" + api.s3Url() + "presets/flask.png\"}");
        // "spam" is the NG word that the refusal test types into its title.
        api.addCatalogItem("ng_words", "{\"word\":\"spam\"}");
        Sessions.signIn("alice");
        LearningMaterialSearchTopActivity top = open(LearningMaterialSearchTopActivity.class,
                LearningMaterialSearchTopActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), true));
        RecyclerView rows = ((SearchResultBinding) binding(top)).recyclerView;
        AppTestSupport.waitFor(() -> rows.getChildCount() > 0);
        // The banner shows one of two labels, so the wait accepts either one.
        AppTestSupport.waitFor(() -> Touch.labelled(rows, "Create your own material (school textbooks too)") != null
                || Touch.labelled(rows, "Create your own material") != null);
        // The short label is tapped if it is present; otherwise the longer label is tapped.
        Touch.tap(rows, Touch.labelled(rows, "Create your own material") != null
                ? "Create your own material" : "Create your own material (school textbooks too)");
        LearningMaterialEditOriginalActivity form = open(LearningMaterialEditOriginalActivity.class, AppTestSupport.nextStarted(top));
        LearningMaterialInputBinding b = binding(form);
        // The defaults (status, first unit, preset icon) are set once the presets have come.
        AppTestSupport.waitFor(() -> b.counterText.getText().length() > 0);
        return form;
    }

    /**
     * The same label is used to find the button, to tap it and to check whether it is enabled.
     */
    private static final String CREATE = "Create and add to bookshelf";

    private static void type(LearningMaterialInputBinding b, String title) {
        Touch.field(b.getRoot(), "Title").setText(title);
        // Idling the main looper runs the posted work that reacts to the text change, so the
        // button's enabled state is current when the next line reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void titledMaterialWithPresetIsCreatedAndShelved() throws Exception {
        LearningMaterialEditOriginalActivity form = openForm();
        LearningMaterialInputBinding b = binding(form);
        type(b, "My notes");
        Touch.tap(b.getRoot(), CREATE);
        // nextStarted returns the intent the form started after creating the material; it must
        // target HomeActivity.
        Intent home = AppTestSupport.nextStarted(form);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(form.isFinishing());
        JSONArray shelf = ApiCalls.get("alice", "bookshelf_entries").getJSONObject("bookshelf_entries").getJSONArray("in_progress");
        assertEquals(1, shelf.length());
        assertEquals("My notes", shelf.getJSONObject(0).getString("material_title"));
        // No icon was picked, so the default, the first seeded preset notebook, is what gets
        // stored.
        assertEquals("notebook", shelf.getJSONObject(0).getString("material_image_preset_name"));
    }

    @Test
    public void homeOpenedAfterCreatingReplacesTheWholeTask() {
        LearningMaterialEditOriginalActivity form = openForm();
        LearningMaterialInputBinding b = binding(form);
        type(b, "My notes");
        Touch.tap(b.getRoot(), CREATE);
        // Masking with both flags and comparing with both requires each one to be set; other flags
        // are ignored. For example, with only NEW_TASK set, the masked value is NEW_TASK, not both
        // flags, and the test fails.
        int clear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clear, AppTestSupport.nextStarted(form).getFlags() & clear);
    }

    @Test
    public void emptyTitleIsRefusedAndARefusedTitleShowsTheError() throws Exception {
        LearningMaterialEditOriginalActivity form = openForm();
        LearningMaterialInputBinding b = binding(form);
        assertFalse(Touch.labelled(b.getRoot(), CREATE).isEnabled());
        // Typing and then clearing a title checks that the button turns off again, not only that
        // it starts disabled.
        type(b, "x");
        type(b, "");
        assertFalse(Touch.labelled(b.getRoot(), CREATE).isEnabled());

        // The title is not empty, so the button is enabled; the refusal comes from the NG word
        // "spam" and shows as a dialog.
        type(b, "spam notes");
        Touch.tap(b.getRoot(), CREATE);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No started activity and an unfinished form show that creation stopped at the error.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
        assertEquals(0, ApiCalls.get("alice", "bookshelf_entries").getJSONObject("bookshelf_entries").getJSONArray("in_progress").length());
    }

    @Test
    public void anotherPresetIsChosenForTheIcon() throws Exception {
        LearningMaterialEditOriginalActivity form = openForm();
        LearningMaterialInputBinding b = binding(form);
        type(b, "Lab notes");
        Touch.tap(b.getRoot(), "Icon: tap to change");
        // performIdentifierAction runs the preset-icon item of the popup as if it had been chosen.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_learning_material_preset_icon, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is found by tag, so this string must match the tag the form uses when it
        // shows the sheet.
        PresetIconDialog presets = (PresetIconDialog) form.getSupportFragmentManager().findFragmentByTag("PresetIconBottomSheetDialogFragment");
        // getView is null until the fragment's view exists; returning null keeps the wait going
        // until then.
        RecyclerView icons = AppTestSupport.waitFor(() -> presets.getView() == null ? null : (RecyclerView) presets.requireView().findViewById(R.id.recycler_view));
        // Two children means both seeded presets are bound; index 1 is flask.
        AppTestSupport.waitFor(() -> icons.getChildCount() == 2);
        icons.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(b.getRoot(), CREATE);
        // Waiting for the Home start ensures the create call has returned before the shelf is
        // read.
        AppTestSupport.nextStarted(form);
        JSONArray shelf = ApiCalls.get("alice", "bookshelf_entries").getJSONObject("bookshelf_entries").getJSONArray("in_progress");
        assertEquals("flask", shelf.getJSONObject(0).getString("material_image_preset_name"));
    }
}
