/*
 * Checks the time-zone settings screen against the API. A signed-in user sees the profile's zone,
 * then taps another zone and confirms it in a dialog, and the screen closes. Opening the screen
 * again shows the saved zone. Without a signed-in user the profile load fails, and the error
 * dialog's button closes the screen.
 */
package jp.dalsarex.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import jp.dalsarex.android.app.enums.Timezone;
import android.os.Looper;
import static org.robolectric.Shadows.shadowOf;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings -> time zone: the current zone from the profile, a tapped zone confirmed and saved. */
@RunWith(RobolectricTestRunner.class)
public class SettingTimezoneActivityTest {

    private static SettingTimezoneActivity open() {
        return Robolectric.buildActivity(SettingTimezoneActivity.class).setup().get();
    }

    private static TextView current(SettingTimezoneActivity activity) {
        return activity.findViewById(R.id.current_timezone_text_view);
    }

    /**
     * Polls until the latest dialog is not before, is not null and is showing. Passing null
     * accepts any dialog that is showing.
     */
    private static AlertDialog dialogAfter(Dialog before) {
        return (AlertDialog) AppTestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != before && d != null && d.isShowing() ? d : null;
        });
    }

    @Test
    public void aConfirmedZoneIsSavedToTheProfile() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        SettingTimezoneActivity activity = open();
        // A freshly added user's profile shows as Asia/Tokyo; the text is loaded after setup(), so
        // the test waits for it.
        AppTestSupport.waitFor(() -> Timezone.ASIA_TOKYO.displayString.equals(current(activity).getText().toString()));

        ListView list = activity.findViewById(R.id.list_view);
        // Relies on the list rows following the enum's order. The assert on the adapter item at
        // that ordinal guards this before the click.
        int honolulu = Timezone.PACIFIC_HONOLULU.ordinal();
        assertEquals(Timezone.PACIFIC_HONOLULU.displayString, list.getAdapter().getItem(honolulu));
        list.performItemClick(null, honolulu, honolulu);
        shadowOf(Looper.getMainLooper()).idle();
        dialogAfter(null).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.waitFor(activity::isFinishing);

        // A new activity loads the zone from the profile again, so seeing Honolulu here proves the
        // choice was saved, not only shown in the closed screen.
        SettingTimezoneActivity again = open();
        AppTestSupport.waitFor(() -> Timezone.PACIFIC_HONOLULU.displayString.equals(current(again).getText().toString()));
    }

    @Test
    public void aFailedProfileLoadShowsAnErrorAndClosesTheScreen() {
        // The API is ready but nobody is signed in, so the profile load fails and the error dialog
        // is the first dialog to show.
        AppTestSupport.api();
        SettingTimezoneActivity activity = open();
        AlertDialog error = dialogAfter(null);
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
