/*
 * Drives the add-unit screen under Robolectric. A filled-in name must close the screen with
 * RESULT_OK and the name in the KEY_UNIT extra; an empty one must keep it open and show an error
 * on the field.
 */
package jp.dalsarex.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Adding a unit to a learning material: the typed name goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class AddLearningMaterialUnitActivityTest {

    private static AddLearningMaterialUnitActivity open() {
        return Robolectric.buildActivity(AddLearningMaterialUnitActivity.class).setup().get();
    }

    @Test
    public void theTypedUnitNameIsReturned() {
        AddLearningMaterialUnitActivity activity = open();
        ((EditText) activity.findViewById(R.id.edit_text)).setText("Chapter 3");
        activity.findViewById(R.id.add_button).performClick();
        // Idling the main looper runs any work the click posted, so the result and the finishing
        // are in place before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Chapter 3", shadowOf(activity).getResultIntent()
                .getStringExtra(AddLearningMaterialUnitActivity.KEY_UNIT));
    }

    @Test
    public void anEmptyNameIsRefusedOnTheScreen() {
        AddLearningMaterialUnitActivity activity = open();
        EditText field = activity.findViewById(R.id.edit_text);
        // The field is left as the layout starts it, with nothing typed.
        activity.findViewById(R.id.add_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // getError returns null when no error is set, so this line also fails if the screen set
        // none.
        assertEquals(activity.getString(R.string.add_learning_material_unit_error_input), field.getError().toString());
    }
}
