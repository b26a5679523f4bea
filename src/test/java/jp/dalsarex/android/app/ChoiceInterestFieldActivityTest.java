/*
 * Runs the interest-field picker against a fresh ApiStandIn server. The first test signs alice in,
 * loads two catalog fields, waits for the list, taps the second and checks the InterestField
 * handed back. The second test starts with no user signed in and expects an error dialog whose
 * positive button closes the screen.
 */
package jp.dalsarex.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import jp.dalsarex.android.app.models.InterestField;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiStandIn;

/** Choosing an interest field: the server's list, the tapped field handed back. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceInterestFieldActivityTest {

    @Test
    public void theTappedFieldIsReturned() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.addCatalogItem("interest_fields", "{\"key\":\"science\",\"name\":\"Science\"}");
        api.addCatalogItem("interest_fields", "{\"key\":\"music\",\"name\":\"Music\"}");
        Sessions.signIn("alice");
        ChoiceInterestFieldActivity activity = Robolectric.buildActivity(ChoiceInterestFieldActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // The list fills from the network off the main thread, so waitFor polls until both items
        // are there and the loading mask is gone; only then is the screen ready for a tap.
        AppTestSupport.waitFor(() -> list.getAdapter().getCount() == 2
                && activity.findViewById(R.id.loading_mask).getVisibility() == View.GONE);

        // Position 1 is the second catalog item added, music.
        list.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        InterestField chosen = (InterestField) shadowOf(activity).getResultIntent()
                .getSerializableExtra(ChoiceInterestFieldActivity.KEY_INTEREST_FIELD);
        assertEquals("music", chosen.key);
        assertEquals("Music", chosen.name);
    }

    @Test
    public void aFailedLoadShowsAnErrorAndClosesTheScreen() {
        // This leaves the server with no users and the app with no stored session, which is the
        // state the failing load starts from.
        AppTestSupport.api();
        ChoiceInterestFieldActivity activity = Robolectric.buildActivity(ChoiceInterestFieldActivity.class).setup().get();
        // waitFor returns the first dialog that is showing, or throws AssertionError once its time
        // limit runs out.
        AlertDialog error = (AlertDialog) AppTestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
