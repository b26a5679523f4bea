/*
 * showReviews adds two materials, each with one review by bob, signs alice in, and shows
 * LearningMaterialReviewsFragment for a keyword on LegacyHostActivity. It returns once the
 * progress bar is gone, which marks the end of loading. The tests check that "English" lists one
 * review whose tap starts LearningMaterialReviewDetailActivity, and that "Physics" shows the empty
 * message instead of the list.
 */
package jp.dalsarex.android.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.LegacyHostActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.api.ApiStandIn;

/** The material review list for a keyword: matching reviews, a tapped review opened, the empty message. */
@RunWith(RobolectricTestRunner.class)
public class LearningMaterialReviewsFragmentTest {

    private static LegacyHostActivity showReviews(String keyword) {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.addUser("bob", "bob@example.com", "password1");
        api.addCatalogItem("learning_materials", "{\"material_code\":\"m1\",\"material_title\":\"Basic English\"}");
        api.addCatalogItem("learning_materials", "{\"material_code\":\"m2\",\"material_title\":\"Algebra\"}");
        ApiCalls.post("bob", "learning_material_reviews", "{\"material_code\":\"m1\",\"title\":\"Great book\",\"body\":\"Clear grammar\"}");
        ApiCalls.post("bob", "learning_material_reviews", "{\"material_code\":\"m2\",\"title\":\"Hard\",\"body\":\"Many drills\"}");
        Sessions.signIn("alice");
        LegacyHostActivity host = LegacyHostActivity.open();
        host.show(LearningMaterialReviewsFragment.newInstance(keyword));
        // The progress bar hides whether or not anything matched, so this wait serves both tests.
        AppTestSupport.waitFor(() -> host.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return host;
    }

    @Test
    public void reviewsOfTheKeywordAreListedAndATappedOneOpens() {
        LegacyHostActivity host = showReviews("English");
        RecyclerView list = host.findViewById(R.id.recycler_view);
        // One of the two reviews matches "English".
        assertEquals(1, list.getAdapter().getItemCount());
        // The adapter's count is known before any row is laid out, so the test waits until
        // position 0 has a view holder before tapping it.
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LearningMaterialReviewDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noMatchShowsTheEmptyMessage() {
        LegacyHostActivity host = showReviews("Physics");
        assertEquals(View.VISIBLE, host.findViewById(R.id.empty_message_text_view).getVisibility());
        // An empty result switches both views: the message is shown and the list is hidden.
        assertEquals(View.GONE, host.findViewById(R.id.recycler_view).getVisibility());
    }
}
