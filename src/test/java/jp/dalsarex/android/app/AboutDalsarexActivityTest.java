/*
 * Opens the About screen under Robolectric and checks its version line, its action bar title, and
 * that the Up item closes it.
 */
package jp.dalsarex.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The About screen (older generation), opened by its intent. */
@RunWith(RobolectricTestRunner.class)
public class AboutDalsarexActivityTest {

    @Test
    public void showsTheNameWithTheVersionAndUpCloses() {
        AboutDalsarexActivity activity = Robolectric.buildActivity(AboutDalsarexActivity.class).setup().get();
        TextView version = activity.findViewById(R.id.version_text_view);
        // The expected text is the application-name format filled with 4.2.0, so this line must
        // change whenever the version shown changes.
        assertEquals(activity.getString(R.string.format_application_name, "4.2.0"), version.getText().toString());
        assertEquals(activity.getString(R.string.title_activity_about_dalsarex), activity.getSupportActionBar().getTitle());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
