/*
 * Checks tag selection through TagSelectActivity.createIntent. Its arguments give the suffix shown
 * after each tag's count, whether several tags may be chosen, the initial tags and the limit. Tags
 * in use come from other users' profiles, posted through the API before the screen opens. A test
 * picks tags from the list or types them and presses the add button. Each chosen tag becomes one
 * child of the chips layout. Tapping Done returns RESULT_OK and the chosen tags, in the order they
 * were added. When several tags are not allowed, an added tag replaces the chosen one. At the
 * limit, a new tag is refused with a dialog and the screen stays open.
 */
package jp.dalsarex.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;
import java.util.List;
import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiStandIn;

/** Tag selection: tags in use from the server, a typed tag, the limit, the chosen tags handed back. */
@RunWith(RobolectricTestRunner.class)
public class TagSelectActivityTest {

    /**
     * The fourth argument allows several tags, and "人" is the suffix the rows show after each
     * count.
     */
    private static TagSelectActivity open(List<String> initial, int max) {
        return Robolectric.buildActivity(TagSelectActivity.class, TagSelectActivity.createIntent(
                RuntimeEnvironment.getApplication(), true, "人", true, initial, max)).setup().get();
    }

    private static ViewGroup chips(TagSelectActivity activity) {
        return activity.findViewById(R.id.use_tags_layout);
    }

    /**
     * Types the tag and presses add, then drains the looper so the chip and any notice dialog
     * exist before the caller looks for them.
     */
    private static void addTyped(TagSelectActivity activity, String tag) {
        ((TextView) activity.findViewById(R.id.tag_auto_complete_text_view)).setText(tag);
        activity.findViewById(R.id.add_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTagFromTheListAndATypedTagAreReturned() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.addUser("bob", "bob@example.com", "password1");
        // Giving the other user the tag math puts it among the tags in use; row 0 of the list is
        // math.
        ApiCalls.post("bob", "settings/profile", "{\"tags\":[\"math\"]}");
        Sessions.signIn("alice");
        TagSelectActivity activity = open(Arrays.asList("physics"), 5);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for both the item count and a bound holder, because the click below needs the
        // row's itemView to exist.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        addTyped(activity, "chemistry");
        // Three chips: the initial physics, math from the list and the typed chemistry.
        assertEquals(3, chips(activity).getChildCount());

        jp.dalsarex.android.app.presentation.Touch.tap(activity, "Done");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result keeps the order in which tags were added: first the initial ones, then the
        // list pick, then the typed one.
        assertEquals(Arrays.asList("physics", "math", "chemistry"), shadowOf(activity).getResultIntent()
                .getStringArrayListExtra(TagSelectActivity.ResultKey.SELECTED_TAGS.toString()));
    }

    @Test
    public void eachTagShowsItsCountWithTheAskedSuffix() {
        AppTestSupport.api().addUser("bob", "bob@example.com", "password1");
        ApiCalls.post("bob", "settings/profile", "{\"tags\":[\"math\"]}");
        Sessions.signIn("bob");
        RecyclerView list = open(Arrays.asList(), 5).findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.number_badge_layout).getVisibility());
        // Only one user has math in their profile, so the badge reads 1, followed by the suffix
        // passed in the intent.
        assertEquals("1", ((TextView) row.findViewById(R.id.number_badge_text_view)).getText().toString());
        assertEquals("人", ((TextView) row.findViewById(R.id.number_badge_suffix_text_view)).getText().toString());
    }

    @Test
    public void withoutMultipleSelectionAnAddedTagReplacesTheChosenOne() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        // With false for several tags, typing chemistry replaces the initial physics, and only
        // chemistry comes back.
        TagSelectActivity activity = Robolectric.buildActivity(TagSelectActivity.class, TagSelectActivity.createIntent(
                RuntimeEnvironment.getApplication(), true, "人", false, Arrays.asList("physics"), 5)).setup().get();
        addTyped(activity, "chemistry");
        jp.dalsarex.android.app.presentation.Touch.tap(activity, "Done");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("chemistry"), shadowOf(activity).getResultIntent()
                .getStringArrayListExtra(TagSelectActivity.ResultKey.SELECTED_TAGS.toString()));
    }

    @Test
    public void aTagOverTheLimitIsRefusedWithANotice() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        // A limit of 1 with one tag already chosen, so the typed tag goes over the limit.
        TagSelectActivity activity = open(Arrays.asList("physics"), 1);
        addTyped(activity, "chemistry");
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice != null && notice.isShowing());
        // The refused tag adds no chip, and the screen stays open behind the notice.
        assertEquals(1, chips(activity).getChildCount());
        assertFalse(activity.isFinishing());
    }
}
