/*
 * Creates a study record through the API, opens its timeline detail screen, and uses the edit and
 * delete items of that screen's options menu. openRecordDetail waits until the options menu holds
 * the edit item before returning. The edit test changes only the duration on the edit screen and
 * reads the record back from the server; the delete test confirms the dialog and expects the
 * user's record list to be empty.
 */
package jp.dalsarex.android.app.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.entity.FeedItemType;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity;
import jp.dalsarex.android.app.ui.record.databinding.RecordEditBinding;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Editing and deleting one's own study record from its timeline detail. */
@RunWith(RobolectricTestRunner.class)
public class StudyRecordEditTest {

    /** Alice's record of 30 minutes and 5 pages on "Math drill"; its timeline detail screen, opened. */
    private static TimelineEventDetailActivity openRecordDetail(long[] recordId) throws Exception {
        // Reuses the shelf setup from StudyRecordCreateTest, so material m1 exists; the
        // one-element array carries the new record id back to the caller next to the returned
        // activity.
        StudyRecordCreateTest.aliceWithMaterial();
        // The timestamp is the current time with nanoseconds dropped, so its string form ends in
        // whole seconds; 1800 seconds is the 30 minutes the javadoc names.
        recordId[0] = ApiCalls.post("alice", "study_records", "{\"material_code\":\"m1\",\"record_datetime\":\""
                + java.time.OffsetDateTime.now().withNano(0) + "\",\"duration\":1800,\"amount\":5}").getLong("record_id");
        // The detail screen is opened by the timeline event id, which is read from the record, not
        // by the record id.
        int eventId = ApiCalls.get("alice", "study_records/" + recordId[0]).getJSONObject("timeline_event").getInt("event_id");
        Intent detail = TimelineEventDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                FeedItemType.STUDY_RECORD, eventId);
        TimelineEventDetailActivity activity = Robolectric.buildActivity(TimelineEventDetailActivity.class, detail).setup().get();
        // Each poll rebuilds the options menu and idles the main looper, since the edit item is
        // only expected once the record has loaded; both the menu and the item must be non-null.
        AppTestSupport.waitFor(() -> {
            activity.invalidateOptionsMenu();
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(activity).getOptionsMenu() != null && shadowOf(activity).getOptionsMenu().findItem(R.id.action_edit) != null;
        });
        return activity;
    }

    @Test
    public void editedDurationIsSavedToTheRecord() throws Exception {
        long[] recordId = new long[1];
        TimelineEventDetailActivity detail = openRecordDetail(recordId);
        shadowOf(detail).clickMenuItem(R.id.action_edit);
        Intent next = AppTestSupport.nextStarted(detail);
        assertEquals(StudyRecordEditActivity.class.getName(), next.getComponent().getClassName());
        StudyRecordEditActivity edit = Robolectric.buildActivity(StudyRecordEditActivity.class, next).setup().get();
        ViewGroup content = edit.findViewById(android.R.id.content);
        RecordEditBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        // The view model's record becoming non-null shows the edit screen has loaded the record
        // before the duration is changed.
        AppTestSupport.waitFor(() -> binding.getViewModel().getStudyRecord().getValue());

        // 2 hours and 5 minutes sets the tens-of-minutes wheel to 0 and the units wheel to 5.
        StudyRecordCreateTest.enterDuration(edit, "Study time", 2, 5);
        Touch.tap(edit, "Save");
        AppTestSupport.waitFor(edit::isFinishing);
        JSONObject record = ApiCalls.get("alice", "study_records/" + recordId[0]);
        // 2 * 3600 + 5 * 60 = 7500 seconds; the amount stays 5 because only the duration was
        // edited.
        assertEquals(2 * 3600 + 5 * 60, record.getInt("duration"));
        assertEquals(5, record.getInt("amount"));
    }

    @Test
    public void deletingTheRecordRemovesItAndClosesTheDetail() throws Exception {
        long[] recordId = new long[1];
        TimelineEventDetailActivity detail = openRecordDetail(recordId);
        shadowOf(detail).clickMenuItem(R.id.action_delete);
        // The latest dialog is cast to AlertDialog, and its positive button confirms the delete.
        AlertDialog confirm = (AlertDialog) AppTestSupport.waitFor(ShadowDialog::getLatestDialog);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(detail::isFinishing);
        // An empty me/records list shows that the server removed the record, not only that the
        // detail screen closed.
        assertTrue(ApiCalls.get("alice", "me/records").getJSONArray("records").length() == 0);
    }
}
