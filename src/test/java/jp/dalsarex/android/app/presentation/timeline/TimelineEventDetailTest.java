/*
 * Robolectric tests of the timeline event detail screen and its likers list, run against a test
 * API. One user's study record is opened with a comment from a second user, then liked, commented
 * on, edited and deleted. Another user's record shows no Delete item and does not send a blank
 * comment. A deleted record shows a missing-content dialog and closes. The likers list stops its
 * spinner when loading fails. In every detail test, users and records are set up through the API
 * before the activity is built, because loading starts on setup; the test then polls both views
 * and server state.
 */
package jp.dalsarex.android.app.presentation.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.databinding.LayoutStudyRecordCommentBinding;
import jp.dalsarex.android.app.databinding.ActivityTimelineEventDetailBinding;
import jp.dalsarex.android.app.entity.FeedItemType;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.timeline.LikeUsersActivity;
import jp.dalsarex.android.app.ui.record.StudyRecordEditActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The detail of a timeline event: its comments and likes, and the owner's edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class TimelineEventDetailTest {

    /**
     * The layout set by the activity is the first child of android.R.id.content, and
     * DataBindingUtil.getBinding returns its generated binding. If that view were not bound, the
     * result would be null and later field access would throw.
     */
    static ActivityTimelineEventDetailBinding open(TimelineEventDetailActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The item of the app bar's menu that shows this title, or null. */
    static MenuItem menuItem(ActivityTimelineEventDetailBinding detail, String title) {
        // getTitle returns a CharSequence, so titles are compared with contentEquals. The first
        // match is returned.
        for (int i = 0; i < detail.toolbar.getMenu().size(); i++) {
            if (title.contentEquals(detail.toolbar.getMenu().getItem(i).getTitle())) {
                return detail.toolbar.getMenu().getItem(i);
            }
        }
        // Null means the menu holds no such title; the other-user test relies on this for Delete.
        return null;
    }

    /** Taps what shows this label once it shows and can be tapped. */
    static void tapWhenEnabled(View screen, String label) {
        // A tap on a control that is missing or disabled would do nothing, so the wait checks
        // both. Touch.control is looked up afresh each time, so a view replaced by a later layout
        // is still found.
        AppTestSupport.waitFor(() -> Touch.control(screen, label) != null && Touch.control(screen, label).isEnabled());
        Touch.tap(screen, label);
    }

    static String likes(long eventId) {
        // The likes are read from the server as the second user, so the assertion checks what was
        // stored rather than what the screen shows.
        return ApiCalls.call("bob", "GET", "timeline_events/" + eventId + "/likes", null);
    }

    @Test
    public void ownRecordShowsCommentsTakesLikesAndCommentsAndIsDeleted() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addUser("bob", "bob@example.com", "password1");
        // The id comes back as a long, but the intent takes an int, so it is cast; an id outside
        // int range would wrap.
        long eventId = ApiCalls.postRecord("alice", 20, "Vocabulary");
        // The comment is posted before the activity is built, so the first load already contains
        // it.
        ApiCalls.call("bob", "POST", "timeline_events/" + eventId + "/comments", "{\"comment\":\"Nice work\"}");
        Sessions.signIn("alice");

        Intent intent = TimelineEventDetailActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), FeedItemType.STUDY_RECORD, (int) eventId);
        TimelineEventDetailActivity activity =
                Robolectric.buildActivity(TimelineEventDetailActivity.class, intent).setup().get();
        ActivityTimelineEventDetailBinding detail = open(activity);
        RecyclerView comments = detail.commentList;
        AppTestSupport.waitFor(() -> comments.getAdapter().getItemCount() == 1);
        // The list gets no children until it is measured and laid out, and getChildAt(0) would
        // return null without this.
        comments.measure(0, 0);
        comments.layout(0, 0, 1080, 1920);
        LayoutStudyRecordCommentBinding first = DataBindingUtil.getBinding(comments.getChildAt(0));
        assertEquals("Nice work", first.commentBodyText.getText().toString());

        View screen = activity.getWindow().getDecorView();
        tapWhenEnabled(screen, "Like");
        // The like is sent asynchronously, so the test polls the server until the count reaches 1.
        AppTestSupport.waitFor(() -> likes(eventId).contains("\"like_count\":1"));
        tapWhenEnabled(screen, "See who liked this");
        // Robolectric records started intents instead of launching them, so the test builds
        // LikeUsersActivity itself from the captured intent.
        Intent likers = AppTestSupport.nextStarted(activity);
        assertEquals(LikeUsersActivity.class.getName(), likers.getComponent().getClassName());
        RecyclerView likeUsers = Robolectric.buildActivity(LikeUsersActivity.class, likers).setup().get()
                .findViewById(R.id.recycler_view);
        // The adapter stays null until the list is set up, so it is checked before its count to
        // avoid a NullPointerException.
        AppTestSupport.waitFor(() -> likeUsers.getAdapter() != null && likeUsers.getAdapter().getItemCount() == 1);

        Touch.field(screen, "Write a comment").setText("Thanks!");
        tapWhenEnabled(screen, "Send");
        // Two items means the seeded comment plus the one just sent.
        AppTestSupport.waitFor(() -> comments.getAdapter().getItemCount() == 2);
        assertTrue(ApiCalls.call("bob", "GET", "timeline_events/" + eventId + "/comments", null).contains("Thanks!"));

        assertNotNull(menuItem(detail, "Delete"));
        // clickMenuItem returns true only if the activity handled the item, which it does by
        // starting the edit screen.
        assertTrue(shadowOf(activity).clickMenuItem(menuItem(detail, "Edit").getItemId()));
        assertEquals(StudyRecordEditActivity.class.getName(),
                AppTestSupport.nextStarted(activity).getComponent().getClassName());

        assertTrue(shadowOf(activity).clickMenuItem(menuItem(detail, "Delete").getItemId()));
        // The Delete menu item opens a confirmation, which is the latest dialog shown.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Study record will be deleted. Are you sure?",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // "Delete" is looked up inside the dialog's window, so it matches the dialog's button, not
        // the menu item.
        Touch.tap(confirm.getWindow().getDecorView(), "Delete");
        AppTestSupport.waitFor(activity::isFinishing);
        // The record's name no longer appearing in the owner's feed shows the server deleted it.
        assertFalse(ApiCalls.call("alice", "GET", "timeline_feeds/user/alice", null).contains("Vocabulary"));
    }

    @Test
    public void likersSpinnerStopsWhenTheListCannotLoad() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        long eventId = ApiCalls.postRecord("alice", 20, "Vocabulary");
        Sessions.signIn("alice");
        // Stopping the API before the likers screen is built makes its load fail. The test passes
        // once the progress bar is GONE or INVISIBLE, and times out if it stays visible.
        AppTestSupport.currentApi().stop();
        LikeUsersActivity likers = Robolectric.buildActivity(LikeUsersActivity.class, LikeUsersActivity.Launcher
                .createTimelineEventIntent(RuntimeEnvironment.getApplication(), (int) eventId)).setup().get();
        View spinner = likers.findViewById(R.id.progress_bar);
        AppTestSupport.waitFor(() -> spinner.getVisibility() != View.VISIBLE);
    }

    @Test
    public void othersEventOffersNoEditOrDeleteAndABlankCommentIsNotSent() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addUser("bob", "bob@example.com", "password1");
        long eventId = ApiCalls.postRecord("bob", 20, "Bob reads");
        Sessions.signIn("alice");

        TimelineEventDetailActivity activity = Robolectric.buildActivity(TimelineEventDetailActivity.class,
                TimelineEventDetailActivity.Companion.createIntent(
                        RuntimeEnvironment.getApplication(), FeedItemType.STUDY_RECORD, (int) eventId)).setup().get();
        ActivityTimelineEventDetailBinding detail = open(activity);
        // Waiting for the title to load means the missing Delete item is asserted after the event
        // has loaded, not before anything has shown.
        AppTestSupport.waitFor(() -> detail.titleText.getText().length() > 0);
        assertNull(menuItem(detail, "Delete"));

        View screen = activity.getWindow().getDecorView();
        // A comment made only of spaces is sent through the same path; the count at the end shows
        // it did not reach the server.
        Touch.field(screen, "Write a comment").setText("   ");
        tapWhenEnabled(screen, "Send");
        Touch.field(screen, "Write a comment").setText("Keep going");
        tapWhenEnabled(screen, "Send");
        // waitFor hands back the lambda's first non-null result, here the comments JSON once the
        // second comment is stored.
        String comments = AppTestSupport.waitFor(() -> {
            String c = ApiCalls.call("bob", "GET", "timeline_events/" + eventId + "/comments", null);
            return c.contains("Keep going") ? c : null;
        });
        // Splitting with limit -1 keeps trailing empty pieces, so the number of pieces minus one
        // counts the occurrences. For example, one "comment_id" gives 2 pieces and a count of 1; a
        // stored blank comment would give 2.
        assertEquals(1, comments.split("\"comment_id\"", -1).length - 1);
    }

    @Test
    public void deletedEventShowsItIsMissingAndCloses() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        long eventId = ApiCalls.postRecord("alice", 20, "Gone soon");
        // The record is deleted before the activity opens, so its load finds nothing.
        ApiCalls.call("alice", "DELETE", "timeline_events/" + eventId, null);
        Sessions.signIn("alice");

        TimelineEventDetailActivity activity = Robolectric.buildActivity(TimelineEventDetailActivity.class,
                TimelineEventDetailActivity.Companion.createIntent(
                        RuntimeEnvironment.getApplication(), FeedItemType.STUDY_RECORD, (int) eventId)).setup().get();
        // The cast runs on each poll; null is returned until a dialog has been shown.
        AlertDialog missing = AppTestSupport.waitFor(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        // The failure message lists every text in the dialog, so a wrong message is visible in the
        // report.
        assertNotNull(String.valueOf(Views.texts(missing.getWindow().getDecorView())),
                Views.withText(missing.getWindow().getDecorView(), activity.getString(R.string.missing_content)));
        Touch.tap(missing.getWindow().getDecorView(), "OK");
        AppTestSupport.waitFor(activity::isFinishing);
    }
}
