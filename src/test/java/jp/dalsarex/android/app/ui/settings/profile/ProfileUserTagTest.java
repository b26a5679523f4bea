/*
 * Seeds tags through settings/profile posts, Math for bob and English for alice, so the picker has
 * another user's tag to offer. Alice opens the Tags screen and waits for her own tag and an
 * enabled Add button. The started ChoiceUserTagsActivity is built from the captured intent, and
 * clicking its Math row sets the result that goes back with RESULT_OK. Saving finishes the screen,
 * and the stored list is checked for both tags in order.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import static jp.dalsarex.android.app.presentation.Views.rowWithText;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.binding;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.control;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.open;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.settings.binding.ActivityChoiceUserTagsBinding;
import jp.dalsarex.android.app.ui.settings.binding.ProfileListBinding;
import jp.dalsarex.android.app.ui.settings.choice.ChoiceUserTagsActivity;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile's tags: listed, one more picked from the tags other users have, saved (settings/profile). */
@RunWith(RobolectricTestRunner.class)
public class ProfileUserTagTest {

    @Test
    public void aTagPickedFromTheListIsAddedAndSaved() throws Exception {
        AppTestSupport.twoUsers();
        // Bob's Math tag is the only source of the Math row the picker offers alice later.
        ApiCalls.post("bob", "settings/profile", "{\"tags\":[{\"tag_name\":\"Math\"}]}");
        ApiCalls.post("alice", "settings/profile", "{\"tags\":[{\"tag_name\":\"English\"}]}");
        Sessions.signIn("alice");
        Activity screen = open(openFromMenu("Profile"), "Tags");
        ProfileListBinding tags = binding(screen);
        AppTestSupport.waitFor(() -> rowWithText(tags.recyclerView, "English"));
        // The method reference looks up the Add button once, so waitFor polls isEnabled on that
        // same view until it turns true.
        AppTestSupport.waitFor(control(screen, "Add a tag")::isEnabled);
        tap(screen, "Add a tag");

        Intent pick = AppTestSupport.nextStarted(screen);
        ChoiceUserTagsActivity picker = Robolectric.buildActivity(ChoiceUserTagsActivity.class, pick).setup().get();
        ActivityChoiceUserTagsBinding choices = binding(picker);
        // The row that waitFor returns is clicked directly; this click sets the picker's result
        // intent.
        AppTestSupport.waitFor(() -> rowWithText(choices.recyclerView, "Math")).performClick();
        // RESULT_OK is passed explicitly; only the result intent is taken from the picker.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        AppTestSupport.waitFor(() -> rowWithText(tags.recyclerView, "Math"));

        tap(screen, "Save");
        // Finishing the screen is taken as the sign that the save completed.
        AppTestSupport.waitFor(screen::isFinishing);
        JSONArray saved = ApiCalls.get("alice", "settings/profile").getJSONArray("tags");
        // Two tags in order: alice's existing English first, then the picked Math appended after
        // it.
        assertEquals(2, saved.length());
        assertEquals("English", saved.getJSONObject(0).getString("tag_name"));
        assertEquals("Math", saved.getJSONObject(1).getString("tag_name"));
    }
}
