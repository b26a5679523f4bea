/*
 * Exercises the private comment thread between a student and her school on one study record.
 * commentedRecord seeds the school North High (code N1), makes alice and tina members, posts a
 * 20-minute record for alice, reads that record's timeline event id from alice's feed, has tina
 * comment privately on it for north, and then signs alice in. The first test opens the thread
 * screen directly and replies. The second test reaches that screen from the record's detail screen
 * through the school's row. Both tests read back through the API under a given user's name.
 */
package jp.dalsarex.android.app.forschool;

import static jp.dalsarex.android.app.presentation.Views.texts;
import static jp.dalsarex.android.app.ui.learningmaterial.Screens.binding;
import static jp.dalsarex.android.app.ui.learningmaterial.Screens.open;
import static jp.dalsarex.android.app.ui.learningmaterial.Screens.waitWithClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import jp.dalsarex.android.app.entity.FeedItemType;
import jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity;
import java.time.OffsetDateTime;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.databinding.ActivityForSchoolStudyRecordCommunicationBinding;
import jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationActivity;
import jp.dalsarex.android.app.presentation.Touch;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiStandIn;

/** Private comments between a student and the school on one study record. */
@RunWith(RobolectricTestRunner.class)
public class ForSchoolRecordCommentsTest {

    private ApiStandIn api;

    /** Alice's record, which her teacher commented on privately; returns its timeline event id. */
    private int commentedRecord() throws Exception {
        api = AppTestSupport.api();
        api.addCatalogItem("organizations", "{\"key_name\":\"north\",\"label\":\"North High\",\"for_school_code\":\"N1\"}");
        for (String user : new String[] {"alice", "tina"}) {
            api.addUser(user, user + "@example.com", "password1");
            // Activating with the school's for_school_code N1 puts each of the two users in north.
            ApiCalls.post(user, "for_school_activates", "{\"code\":\"N1\"}");
        }
        // A duration of 1200 seconds is 20 minutes; the record time is the current moment.
        ApiCalls.post("alice", "study_records", "{\"record_datetime\":\"" + OffsetDateTime.now() + "\",\"duration\":1200}");
        int eventId = ApiCalls.get("alice", "timeline_feeds/user/alice").getJSONArray("feeds").getJSONObject(0).getInt("id");
        // The private comment is addressed to the event and tagged with the organization key,
        // which is what later ties it to north's thread.
        ApiCalls.post("tina", "timeline_events/" + eventId + "/private_comment",
                "{\"comment\":\"Well done\",\"organization_key\":\"north\"}");
        Sessions.signIn("alice");
        return eventId;
    }

    @Test
    public void teachersCommentIsShownAndTheStudentReplies() throws Exception {
        int eventId = commentedRecord();
        // createIntent takes the event id, the organization key that picks the thread, and the
        // label shown for the school.
        FsStudyRecordCommunicationActivity screen = open(FsStudyRecordCommunicationActivity.class,
                FsStudyRecordCommunicationActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), eventId, "north", "North High"));
        ActivityForSchoolStudyRecordCommunicationBinding b = binding(screen);
        waitWithClock(() -> texts(b.recyclerView).contains("Well done"));
        Touch.field(b.getRoot(), "Write a comment to your school").setText("Thank you");
        // Idling lets the typed text reach the screen before Send is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(b.getRoot(), "Send");
        waitWithClock(() -> {
            // A reply is appended at the end, and only rows the RecyclerView has bound are in
            // texts(), so scrolling to the last position brings the new row into view.
            b.recyclerView.scrollToPosition(b.recyclerView.getAdapter().getItemCount() - 1);
            return texts(b.recyclerView).contains("Thank you");
        });
        // Read back from the server: the first fs2 entry holds the thread, and its second comment,
        // alice's, follows tina's.
        JSONArray comments = ApiCalls.get("alice", "timeline_events/" + eventId).getJSONArray("fs2").getJSONObject(0).getJSONArray("comments");
        assertEquals(2, comments.length());
        assertEquals("alice", comments.getJSONObject(1).getString("username"));
        // After sending, the input field is emptied.
        assertTrue(b.searchEditText.getText().toString().isEmpty());
    }

    @Test
    public void theRecordDetailListsItsSchoolWhichOpensTheComments() throws Exception {
        int eventId = commentedRecord();
        TimelineEventDetailActivity detail = open(TimelineEventDetailActivity.class, TimelineEventDetailActivity.Companion
                .createIntent(RuntimeEnvironment.getApplication(), FeedItemType.STUDY_RECORD, eventId));
        View root = detail.findViewById(android.R.id.content);
        // The school's row, with its one comment and no likes.
        View school = AppTestSupport.waitFor(() -> Touch.labelled(root, "North High"));
        // The label's parent is the school's whole row, so its texts include the counts: one
        // comment (tina's) and no likes.
        ViewGroup row = (ViewGroup) school.getParent();
        assertEquals(List.of("North High", "Comments", "1", "Likes", "0"), texts(row));
        Touch.tap(root, "North High");
        Intent comments = AppTestSupport.nextStarted(detail);
        assertEquals(FsStudyRecordCommunicationActivity.class.getName(), comments.getComponent().getClassName());
        // The thread screen is started for the tapped school, identified by its key.
        assertEquals("north", comments.getStringExtra("organizationKey"));
    }
}
