/*
 * Drives the older picker and selection dialogs inside a LegacyHostActivity. show() commits the
 * dialog fragment, drains the main looper and takes the dialog Robolectric saw last. A test then
 * sets the widgets, clicks a button or row and drains the looper again so the callback and the
 * dismissal run. The host's reported list and isShowing() show what came back and whether the
 * dialog closed.
 */
package jp.dalsarex.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The older picker and selection dialogs hand the chosen value to the screen that opened them. */
@RunWith(RobolectricTestRunner.class)
public class PickerDialogsTest {

    private static Dialog show(LegacyHostActivity host, DialogFragment dialog) {
        dialog.show(host.getSupportFragmentManager(), "dialog");
        // DialogFragment.show commits asynchronously. Without this idle the dialog is not created
        // yet, and getLatestDialog would return null or an earlier dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Casts to androidx's AlertDialog, so a dialog of any other class fails here with a
     * ClassCastException.
     */
    private static void ok(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAmountPickerReturnsTheDigitsAsOneNumber() {
        LegacyHostActivity host = LegacyHostActivity.open();
        // The picker starts from 1234, one digit per place. With ones set to 7 and thousands set
        // to 0 the digits read 0,2,3,7, which is returned as 237.
        Dialog dialog = show(host, AmountPickerDialogFragment.newInstance(1234, "pages"));
        ((NumberPicker) dialog.findViewById(R.id.ones_place_picker)).setValue(7);
        ((NumberPicker) dialog.findViewById(R.id.thousands_place_picker)).setValue(0);
        ok(dialog);
        assertEquals(Collections.singletonList("amount 237"), host.reported);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theDurationPickerReturnsHourAndMinutesAndCutsOffAtTheMaximum() {
        LegacyHostActivity host = LegacyHostActivity.open();
        // The hour picker goes from 1 to 2 while the minutes stay at 25, giving "duration 2:25".
        Dialog dialog = show(host, DurationPickerDialogFragment.newInstance(1, 25));
        ((NumberPicker) dialog.findViewById(R.id.hour_picker)).setValue(2);
        ok(dialog);
        // Starts at 24:30 with a maximum of 24. The callback gets 24:0, so the minutes are dropped
        // once the hour reaches the maximum.
        Dialog capped = show(host, DurationPickerDialogFragment.newInstance(24, 30, 24, 1, true, "max 24h"));
        ok(capped);
        assertEquals(Arrays.asList("duration 2:25", "duration 24:0"), host.reported);
    }

    @Test
    public void cancelReturnsNothing() {
        LegacyHostActivity host = LegacyHostActivity.open();
        Dialog dialog = show(host, AmountPickerDialogFragment.newInstance(5, "pages"));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button dismisses the dialog without any callback, so reported stays empty.
        assertTrue(host.reported.isEmpty());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void singleSelectReportsTheTappedOptionAndCloses() {
        LegacyHostActivity host = LegacyHostActivity.open();
        // The trailing 3 is handed back as the type, and index 2 is the third option, so tapping
        // that child gives "select 3 2". The initial selection is index 0.
        Dialog dialog = show(host, SingleSelectDialogFragment.newInstance(
                new ArrayList<>(Arrays.asList("public", "friends", "only me")), 0, "Visibility", 3));
        ((RadioGroup) dialog.findViewById(R.id.radio_group)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("select 3 2"), host.reported);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theBottomSheetListReportsTheTappedMenuItem() {
        LegacyHostActivity host = LegacyHostActivity.open();
        Dialog dialog = show(host, BottomSheetListDialogFragment.newInstance(R.menu.menu_choose_image));
        // Finds the list of rows by going two parents up from the first view with R.id.title, so
        // this depends on how the sheet's row layout is nested. The menu gives two rows, and the
        // second reports action_delete_image.
        ViewGroup rows = (ViewGroup) dialog.findViewById(R.id.title).getParent().getParent();
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("menu action_delete_image"), host.reported);
        assertFalse(dialog.isShowing());
    }
}
