/*
 * Drives RegistrationDesiredDepartmentActivity for a signed-in user. Clicking Humanities on the
 * genre step shows the department step with Law, and ticking Law enables Save. Saving finishes the
 * activity with Law's key as the only desired department on the profile. The tick is made by real
 * down and up events sent to the row, so the row's own touch handling decides what the touch does.
 */
package jp.dalsarex.android.app.ui.walkthrough.registration;

import static jp.dalsarex.android.app.presentation.Touch.tap;
import static jp.dalsarex.android.app.presentation.Views.rowWithText;
import static jp.dalsarex.android.app.presentation.Views.withText;
import static jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationTestSupport.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.walkthrough.R;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Desired departments after sign-up: a field, then the departments ticked in it, saved. */
@RunWith(RobolectricTestRunner.class)
public class DesiredDepartmentTest {

    /** A finger's tap on the row where this child (the check box) sits: the touch goes to the row first. */
    private static void touch(ViewGroup row, View child) {
        // The centre of the check box in the row's coordinates, since a child's left and top are
        // relative to its parent. For example, a 48-pixel-wide box at left 16 gives x = 16 + 24 =
        // 40.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a tap; the last argument is a meta
        // state of none.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click after ACTION_UP, so the main looper is idled to run that click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tickingADepartmentsCheckBoxSelectsItAndSaves() throws Exception {
        AppTestSupport.twoUsers().addCatalogItem("desired_department_genres", "{\"key_name\":\"1\",\"label\":\"Humanities\"}");
        // The department's genre_key_name equals the genre's key_name, which places Law under
        // Humanities.
        AppTestSupport.currentApi().addCatalogItem("desired_departments",
                "{\"genre_key_name\":\"1\",\"key_name\":\"1_law\",\"label\":\"Law\"}");
        Sessions.signIn("alice");
        RegistrationDesiredDepartmentActivity activity = Robolectric.buildActivity(RegistrationDesiredDepartmentActivity.class,
                RegistrationDesiredDepartmentActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView genres = step(activity, RegistrationDesiredDepartmentGenreFragment.class).requireView().findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> rowWithText(genres, "Humanities")).performClick();

        View list = step(activity, RegistrationDesiredDepartmentListFragment.class).requireView();
        RecyclerView departments = list.findViewById(R.id.recycler_view);
        ViewGroup law = (ViewGroup) AppTestSupport.waitFor(() -> rowWithText(departments, "Law"));
        // Save starts disabled while nothing is ticked.
        assertFalse(withText(list, "Save").isEnabled());
        // The check box is taken to be the row's first child.
        touch(law, (CheckBox) law.getChildAt(0));
        AppTestSupport.waitFor(() -> withText(list, "Save").isEnabled());
        // The list is diffed off the main thread, so the row shows its tick a moment after Save is enabled.
        AppTestSupport.waitFor(() -> ((CheckBox) ((ViewGroup) rowWithText(departments, "Law")).getChildAt(0)).isChecked());

        tap(list, "Save");
        AppTestSupport.waitFor(() -> activity.isFinishing());
        JSONArray saved = ApiCalls.get("alice", "settings/profile").getJSONArray("desired_departments");
        // Exactly one department is saved, and it carries Law's key.
        assertEquals(1, saved.length());
        assertEquals("1_law", saved.getJSONObject(0).getString("key_name"));
    }
}
