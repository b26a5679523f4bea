package jp.dalsarex.android.app.ui.learningmaterial.review;

import static jp.dalsarex.android.app.presentation.Views.rowWithExactText;
import static jp.dalsarex.android.app.presentation.Views.texts;
import static jp.dalsarex.android.app.ui.learningmaterial.Screens.binding;
import static jp.dalsarex.android.app.ui.learningmaterial.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.util.List;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.HomeActivity;
import jp.dalsarex.android.app.ui.learningmaterial.databinding.ActivityLearningMaterialReviewsBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.RecyclerItemLearningMaterialReviewBinding;
import android.view.View;
import androidx.core.widget.ContentLoadingProgressBar;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import org.json.JSONObject;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialReviewBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialBaseBinding;
import jp.dalsarex.android.app.ui.learningmaterial.binding.ReviewFormBaseBinding;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiStandIn;

/** Reviews of a material: read on its detail, write, like, edit and share. */
@RunWith(RobolectricTestRunner.class)
public class MaterialReviewsTest {

    /**
     * The body field's hint, used to find that field in both the create form and the edit form.
     */
    private static final String BODY = "What did you think of this material?";

    /**
     * Set by reviewedMaterial; the test with several reviewers uses it to add more users.
     */
    private ApiStandIn api;

    /** Material m1 with Bob's review, and Alice signed in. */
    private void reviewedMaterial() throws Exception {
        api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.addUser("bob", "bob@example.com", "password1");
        api.addCatalogItem("learning_materials", "{\"material_code\":\"m1\",\"material_title\":\"English Grammar\"}");
        // The seeded review belongs to bob, not alice, so alice can like and share it and can
        // still write her own.
        ApiCalls.post("bob", "learning_material_reviews",
                "{\"material_code\":\"m1\",\"title\":\"Clear\",\"body\":\"Short chapters, good drills.\"}");
        Sessions.signIn("alice");
    }

    private LearningMaterialDetailActivity detail() {
        return open(LearningMaterialDetailActivity.class,
                LearningMaterialDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "m1"));
    }

    private LearningMaterialDetailActivity openDetail() throws Exception {
        // Seeding must come before the screen opens, because the detail loads its sections as soon
        // as it starts.
        reviewedMaterial();
        return detail();
    }

    @Test
    public void detailShowsReviewsAndAWrittenReviewIsPosted() throws Exception {
        LearningMaterialDetailActivity detail = openDetail();
        LearningMaterialBaseBinding b = binding(detail);
        AppTestSupport.waitFor(() -> texts(b.recyclerView).contains("Clear"));
        Touch.tap(detail, "Write a review");
        Intent write = AppTestSupport.nextStarted(detail);
        LearningMaterialReviewCreateActivity form = open(LearningMaterialReviewCreateActivity.class, write);
        View f = form.getWindow().getDecorView();
        Touch.field(f, "Review title").setText("Useful");
        Touch.field(f, BODY).setText("I finished it in a month.");
        // Idling runs the text observers, so Post review is enabled before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(f, "Post review");
        Intent next = AppTestSupport.nextStarted(form);
        assertEquals(LearningMaterialReviewMaterialsActivity.class.getName(), next.getComponent().getClassName());
        // Filtering by user alice leaves bob's review out, so exactly one review, the new one, is
        // expected.
        JSONArray reviews = ApiCalls.get("alice", "learning_material_reviews?user=alice").getJSONArray("reviews");
        assertEquals(1, reviews.length());
        assertEquals("Useful", reviews.getJSONObject(0).getString("title"));
    }

    @Test
    public void reviewFormThumbnailShowsTheMaterialTitle() throws Exception {
        LearningMaterialDetailActivity detail = openDetail();
        Touch.tap(detail, "Write a review");
        LearningMaterialReviewCreateActivity form = open(LearningMaterialReviewCreateActivity.class, AppTestSupport.nextStarted(detail));
        ReviewFormBaseBinding b = binding(form);
        // The wait ends when the material title has reached the form's wordCountText view, which
        // happens after the material has loaded.
        AppTestSupport.waitFor(() -> texts(b.wordCountText).contains("English Grammar"));
        // The thumbnail's only text is the title, so any other text in that include fails the
        // comparison.
        assertEquals(List.of("English Grammar"), texts(b.thumbnailInclude.getRoot()));
    }

    /** Whether a progress bar is shown in the view. */
    private static boolean loading(View view) {
        // Only the bar's own visibility is read, so a visible bar inside a hidden parent still
        // counts as loading.
        if (view instanceof ContentLoadingProgressBar && view.getVisibility() == View.VISIBLE) return true;
        // The search is depth-first and stops at the first visible bar; a view that is neither a
        // bar nor a group gives false.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (loading(((android.view.ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** The list row bound to the review titled so. */
    /** The share dialog, opened by a tap on Share in the review row "Clear". */
    private static ReviewShareDialogFragment openShare(LearningMaterialDetailActivity detail, RecyclerView rows) {
        // Share is tapped inside the row whose text is exactly "Clear", not anywhere on the
        // screen.
        Touch.tap(rowWithExactText(rows, "Clear"), "Share");
        // Idling lets the fragment transaction commit; before that, findFragmentByTag returns
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        return (ReviewShareDialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag("LearningMaterialReviewShareDialogFragment");
    }

    private static RecyclerItemLearningMaterialReviewBinding reviewRow(RecyclerView rows, String title) {
        return DataBindingUtil.getBinding(rowWithExactText(rows, title));
    }

    @Test
    public void aReviewIsLikedAndSharedFromTheDetail() throws Exception {
        LearningMaterialDetailActivity detail = openDetail();
        RecyclerView rows = ((LearningMaterialBaseBinding) binding(detail)).recyclerView;
        // The detail's sections have all loaded (a like before that is drawn over by a later section).
        AppTestSupport.waitFor(() -> texts(rows).contains("Clear") && !loading(detail.findViewById(android.R.id.content)));
        // Like is scoped to the review's row, like Share in openShare.
        Touch.tap(rowWithExactText(rows, "Clear"), "Like");
        // The row's like button shows the count, so "1" means the screen has taken the server's
        // answer.
        AppTestSupport.waitFor(() -> "1".equals(reviewRow(rows, "Clear").likeButton.getText().toString()));
        JSONObject review = ApiCalls.get("alice", "learning_material_reviews?user=bob").getJSONArray("reviews").getJSONObject(0);
        assertEquals(1, review.getInt("like_count"));
        // if_you_like is read with alice as the caller, so true means her like was stored.
        assertTrue(review.getBoolean("if_you_like"));

        ReviewShareDialogFragment share = openShare(detail, rows);
        // This Share is the dialog's button, found within the dialog's view, which is separate
        // from the row's Share.
        Touch.tap(share.requireView(), "Share");
        Intent home = AppTestSupport.nextStarted(detail);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Index 0 of alice's feed is checked, and the test expects it to be the share.
        JSONObject shared = ApiCalls.get("alice", "timeline_feeds/user/alice").getJSONArray("feeds").getJSONObject(0);
        assertEquals("share_review", shared.getString("feed_type"));
        assertEquals("Clear", shared.getJSONObject("body_share_review").getJSONObject("learning_material_review").getString("title"));
    }

    @Test
    public void aSecondTapOnShareWhileSendingSharesTheReviewOnce() throws Exception {
        LearningMaterialDetailActivity detail = openDetail();
        RecyclerView rows = ((LearningMaterialBaseBinding) binding(detail)).recyclerView;
        AppTestSupport.waitFor(() -> texts(rows).contains("Clear") && !loading(detail.findViewById(android.R.id.content)));
        ReviewShareDialogFragment share = openShare(detail, rows);
        View button = Touch.control(share.requireView(), "Share");
        Touch.tap(share.requireView(), "Share");
        // The user taps again before the answer comes; a disabled button takes no tap.
        if (button.isEnabled()) button.performClick();
        // Home being started shows that the share request has completed before the feeds are
        // counted.
        AppTestSupport.nextStarted(detail);
        JSONArray feeds = ApiCalls.get("alice", "timeline_feeds/user/alice").getJSONArray("feeds");
        int shares = 0;
        for (int i = 0; i < feeds.length(); i++) {
            if ("share_review".equals(feeds.getJSONObject(i).getString("feed_type"))) shares++;
        }
        // Counting share_review feeds instead of checking the first one catches a second send; two
        // sends would give 2.
        assertEquals(1, shares);
    }

    @Test
    public void detailResumedWhileLoadingShowsTheReviewsOnce() throws Exception {
        reviewedMaterial();
        // Only create, start and resume run, not visible, so the pause and resume below fall while
        // the sections may still be loading.
        ActivityController<LearningMaterialDetailActivity> screen = Robolectric.buildActivity(LearningMaterialDetailActivity.class,
                LearningMaterialDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "m1")).create().start().resume();
        // The user leaves and comes back before the sections have loaded.
        screen.pause().resume().visible();
        RecyclerView rows = ((LearningMaterialBaseBinding) binding(screen.get())).recyclerView;
        // Rows are counted only once no progress bar is visible, so a late section cannot add rows
        // after the count.
        AppTestSupport.waitFor(() -> texts(rows).contains("Clear") && !loading(screen.get().findViewById(android.R.id.content)));
        // The reviews' heading and Bob's review.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void aReviewUnderAReviewedMaterialShowsItsTitleAndBodyInTheirOwnTexts() throws Exception {
        reviewedMaterial();
        LearningMaterialReviewMaterialsActivity screen = open(LearningMaterialReviewMaterialsActivity.class,
                LearningMaterialReviewMaterialsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "Reviews", false, false));
        View content = screen.findViewById(android.R.id.content);
        AppTestSupport.waitFor(() -> texts(content).contains("Clear"));
        LearningMaterialReviewBinding row = DataBindingUtil.getBinding(
                Views.first(content, v -> DataBindingUtil.getBinding(v) instanceof LearningMaterialReviewBinding));
        assertEquals("Clear", row.titleText.getText().toString());
        // The review body is expected in the view named countText.
        assertEquals("Short chapters, good drills.", row.countText.getText().toString());
    }

    @Test
    public void ownReviewIsEditedFromItsDetail() throws Exception {
        openDetail();
        // Alice's own review is posted after the detail opens; review_id from the response
        // identifies it for the detail intent and the final read.
        int id = ApiCalls.post("alice", "learning_material_reviews",
                "{\"material_code\":\"m1\",\"title\":\"Ok\",\"body\":\"First try.\"}").getInt("review_id");
        LearningMaterialReviewDetailActivity detail = open(LearningMaterialReviewDetailActivity.class,
                LearningMaterialReviewDetailActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), id));
        // The Edit label can appear only after the review has loaded, so the wait comes before the
        // tap.
        AppTestSupport.waitFor(() -> Touch.labelled(detail.getWindow().getDecorView(), "Edit"));
        Touch.tap(detail, "Edit");
        LearningMaterialReviewEditActivity edit = open(LearningMaterialReviewEditActivity.class, AppTestSupport.nextStarted(detail));
        View e = edit.getWindow().getDecorView();
        // Waiting for the old title "Ok" ensures the form has been filled from the server before
        // the new text is typed.
        AppTestSupport.waitFor(() -> Touch.labelled(e, "Ok"));
        Touch.field(e, "Review title").setText("Good");
        Touch.field(e, BODY).setText("Better on the second read.");
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(e, "Save review");
        AppTestSupport.waitFor(edit::isFinishing);
        // Reading by id checks that this review itself was changed; a second review would not
        // pass.
        JSONObject review = ApiCalls.get("alice", "learning_material_reviews/" + id);
        assertEquals("Good", review.getString("title"));
        assertEquals("Better on the second read.", review.getString("body"));
    }

    @Test
    public void reviewWithoutTextIsRefusedAndASecondReviewShowsTheServersMessage() throws Exception {
        LearningMaterialDetailActivity detail = openDetail();
        // Alice already has a review of m1 before the form opens, so the second post must be
        // refused by the server.
        ApiCalls.post("alice", "learning_material_reviews", "{\"material_code\":\"m1\",\"title\":\"Ok\",\"body\":\"Fine.\"}");
        LearningMaterialBaseBinding b = binding(detail);
        AppTestSupport.waitFor(() -> texts(b.recyclerView).contains("Clear"));
        Touch.tap(detail, "Write a review");
        LearningMaterialReviewCreateActivity form = open(LearningMaterialReviewCreateActivity.class, AppTestSupport.nextStarted(detail));
        View f = form.getWindow().getDecorView();
        Touch.field(f, "Review title").setText("Again");
        shadowOf(Looper.getMainLooper()).idle();
        // With only a title filled in, Post review stays disabled; a body is required as well.
        assertFalse(Touch.labelled(f, "Post review").isEnabled());

        Touch.field(f, BODY).setText("A second review.");
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(f, "Post review");
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog());
        // The dialog's message is the server's text itself.
        assertEquals("already reviewed",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(form.isFinishing());
        // Still one review for alice means the refused post stored nothing.
        assertEquals(1, ApiCalls.get("alice", "learning_material_reviews?user=alice").getJSONArray("reviews").length());
    }

    @Test
    public void detailShowsThreeReviewsAndMoreOpensThemAll() throws Exception {
        reviewedMaterial();
        // Three more reviewers make four reviews of m1 in all, and bob's, titled "Clear", is the
        // oldest.
        for (String user : new String[] {"carol", "dave", "erin"}) {
            api.addUser(user, user + "@example.com", "password1");
            ApiCalls.post(user, "learning_material_reviews",
                    "{\"material_code\":\"m1\",\"title\":\"By " + user + "\",\"body\":\"Read it.\"}");
        }
        LearningMaterialDetailActivity detail = detail();
        RecyclerView rows = ((LearningMaterialBaseBinding) binding(detail)).recyclerView;
        AppTestSupport.waitFor(() -> texts(rows).contains("By erin"));
        // Newest first, three of the four.
        assertFalse(texts(rows).contains("Clear"));
        // See all opens the full list, which must then hold all four reviews.
        Touch.tap(rows, "See all");
        LearningMaterialReviewsActivity all = open(LearningMaterialReviewsActivity.class, AppTestSupport.nextStarted(detail));
        RecyclerView list = ((ActivityLearningMaterialReviewsBinding) binding(all)).recyclerView;
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void detailListsTheUsersWhoStudyItAndOpensTheirPage() throws Exception {
        reviewedMaterial();
        ApiCalls.shelve("bob", "m1", "in_progress", "page");
        LearningMaterialDetailActivity detail = detail();
        RecyclerView rows = ((LearningMaterialBaseBinding) binding(detail)).recyclerView;
        // Both the section heading and bob's name must be present before the rows are searched.
        AppTestSupport.waitFor(() -> texts(rows).contains("Users studying this material") && texts(rows).contains("bob"));
        // Bob's row of the users section (his review card above also shows his name).
        View bob = null;
        // Only a row whose texts are exactly ["bob"] matches, which skips the review card; if
        // several match, the last one is kept.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).equals(java.util.List.of("bob"))) bob = rows.getChildAt(i);
        }
        Touch.tap(bob, "bob");
        Intent page = AppTestSupport.nextStarted(detail);
        // The started intent carries the user to show in its "username" extra.
        assertEquals("bob", page.getStringExtra("username"));
    }

    @Test
    public void detailListsStudyRecordsOnItAndOpensOne() throws Exception {
        reviewedMaterial();
        // The record is dated now, written as an ISO-8601 offset date-time string.
        ApiCalls.post("bob", "study_records", "{\"record_datetime\":\"" + java.time.OffsetDateTime.now()
                + "\",\"duration\":1800,\"material_code\":\"m1\",\"comment\":\"Chapter 3 done\"}");
        LearningMaterialDetailActivity detail = detail();
        RecyclerView rows = ((LearningMaterialBaseBinding) binding(detail)).recyclerView;
        AppTestSupport.waitFor(() -> texts(rows).contains("Chapter 3 done"));
        // The row is found by the record's comment; tapping it must open the timeline event
        // detail.
        rowWithExactText(rows, "Chapter 3 done").performClick();
        Intent record = AppTestSupport.nextStarted(detail);
        assertEquals(jp.dalsarex.android.app.presentation.timeline.TimelineEventDetailActivity.class.getName(), record.getComponent().getClassName());
    }
}
