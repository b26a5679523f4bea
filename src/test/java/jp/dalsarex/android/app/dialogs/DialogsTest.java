/*
 * Shows two DialogFragments on LegacyHostActivity and reads their choices from the host's reported
 * list, which holds one string per report, such as "hour 45". After each show and each click the
 * main looper is idled, so the fragment transaction and the click handler have run before the
 * dialog or the list is read.
 */
package jp.dalsarex.android.app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import java.util.Collections;
import jp.dalsarex.android.app.LegacyHostActivity;
import jp.dalsarex.android.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The hour picker and the friend-invite dialog report the choice to the screen that opened them. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void theHourPickerShowsOnlyTheAskedDigitsAndReturnsTheHour() {
        LegacyHostActivity host = LegacyHostActivity.open();
        // The picker starts at hour 35 and is asked for 2 digits, so the thousands and hundreds
        // pickers must be hidden.
        HourPickerDialogFragment.newInstance(35, 2).show(host.getSupportFragmentManager(), "hour");
        // show() commits the fragment asynchronously, so getLatestDialog would find nothing before
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.thousand_hour_picker).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.hundred_hour_picker).getVisibility());
        ((NumberPicker) dialog.findViewById(R.id.ten_hour_picker)).setValue(4);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A singleton list also proves that the choice was reported exactly once.
        assertEquals(Collections.singletonList("hour 45"), host.reported);
    }

    @Test
    public void theFriendInviteDialogReportsTheChosenChannel() {
        LegacyHostActivity host = LegacyHostActivity.open();
        // The report echoes the third and fourth arguments after the channel's name, giving "mail
        // after_record 3" for the mail button.
        FriendInviteDialogFragment.newInstance("Invite", "Study together", "after_record", 3)
                .show(host.getSupportFragmentManager(), "invite");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Invite", ((TextView) dialog.findViewById(R.id.title_text_view)).getText().toString());
        dialog.findViewById(R.id.mail_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("mail after_record 3"), host.reported);
        // Choosing a channel also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
