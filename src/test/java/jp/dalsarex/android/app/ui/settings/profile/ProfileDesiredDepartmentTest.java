/*
 * Tests ticking a desired department in the profile and saving it. The API gets its users from
 * twoUsers, plus one genre and one department linked to it by the genre's key_name. The screen
 * lists departments under their genre rows. The test ticks Law inside the Humanities row, saves,
 * and then reads settings/profile for the user through ApiCalls to check that exactly one
 * department, 1_law, was stored.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import static jp.dalsarex.android.app.presentation.Views.rowWithText;
import static jp.dalsarex.android.app.presentation.Views.withText;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.binding;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.open;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.openFromMenu;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.shows;
import static jp.dalsarex.android.app.ui.settings.SettingsTestSupport.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CompoundButton;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.settings.R;
import jp.dalsarex.android.app.ui.settings.binding.ProfilePrivacyBinding;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile's desired departments: listed by genre, one ticked, saved (settings/profile). */
@RunWith(RobolectricTestRunner.class)
public class ProfileDesiredDepartmentTest {

    @Test
    public void aTickedDepartmentIsSaved() throws Exception {
        // The user signed in below comes from twoUsers, not from an addUser call here.
        AppTestSupport.twoUsers().addCatalogItem("desired_department_genres", "{\"key_name\":\"1\",\"label\":\"Humanities\"}");
        AppTestSupport.currentApi().addCatalogItem("desired_departments",
                "{\"genre_key_name\":\"1\",\"key_name\":\"1_law\",\"label\":\"Law\"}");
        Sessions.signIn("alice");
        Activity screen = open(openFromMenu("Profile"), "Desired departments");
        ProfilePrivacyBinding form = binding(screen);
        // The row is looked up only after the list has rendered the Humanities genre.
        AppTestSupport.waitFor(() -> rowWithText(form.recyclerView, "Humanities"));
        ((CompoundButton) withText(rowWithText(form.recyclerView, "Humanities"), "Law")).setChecked(true);

        // Saving happens only after the box is ticked, so the stored list reflects the tick.
        tap(screen, "Save");
        AppTestSupport.waitFor(() -> shows(screen, screen.getString(R.string.message_profile_desired_department_updated)));
        // Reads what the server stored rather than the screen, so the check covers what Save sent.
        JSONArray saved = ApiCalls.get("alice", "settings/profile").getJSONArray("desired_departments");
        // Exactly one entry, since only Law was ticked and it is the only department in the
        // catalog.
        assertEquals(1, saved.length());
        assertEquals("1_law", saved.getJSONObject(0).getString("key_name"));
    }
}
