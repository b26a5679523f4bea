/*
 * Tests friend search end to end. UsersRecommendActivity shows suggestions or an empty state and
 * turns the IME search action into an intent for UserSearchResultActivity. A result row there
 * opens a user's detail page or withdraws a pending follow request. Views are reached through the
 * data binding attached to the content view's first child. Robolectric only records each outgoing
 * intent, so the test takes it with nextStarted and builds the next activity from it by hand, one
 * screen at a time.
 */
package jp.dalsarex.android.app.ui.user.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.ApiCalls;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.goal.StudyGoalRootActivity;
import jp.dalsarex.android.app.ui.user.UserRelationListAdapter;
import jp.dalsarex.android.app.ui.user.binding.UserSearchFilterBinding;
import jp.dalsarex.android.app.ui.user.binding.UserSearchKeywordBinding;
import jp.dalsarex.android.app.ui.user.detail.UserDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiStandIn;

/** Friend search: recommendations, a keyword search and its results. */
@RunWith(RobolectricTestRunner.class)
public class UserSearchTest {

    private static UsersRecommendActivity openRecommend() {
        return Robolectric.buildActivity(UsersRecommendActivity.class,
                UsersRecommendActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    private static UserSearchKeywordBinding binding(UsersRecommendActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The layout inflated by data binding is the first child of android.R.id.content, and
        // getBinding returns the binding attached to that root view.
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The search result list, once it holds one user. */
    private static RecyclerView oneResult(UserSearchResultActivity results) {
        ViewGroup content = results.findViewById(android.R.id.content);
        RecyclerView found = ((UserSearchFilterBinding) DataBindingUtil.getBinding(content.getChildAt(0))).emptyRecyclerView;
        // Blocks until the adapter reports exactly one item; a count of 0 or 2 keeps waiting.
        AppTestSupport.waitFor(() -> found.getAdapter().getItemCount() == 1);
        return found;
    }

    /** The list sits under the filter card; its adapter's first row is bound as the list would bind it. */
    private static View firstRow(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder of row 0's view type is created and bound. The adapter builds the row
        // with its listeners without the row being laid out, and the row is not attached to the
        // list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    @Test
    public void recommendationsThenAKeywordSearchOpensTheFoundUser() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.addUser("bob", "bob@example.com", "password1");
        api.addUser("carol", "carol@example.com", "password1");
        Sessions.signIn("alice");
        UsersRecommendActivity activity = openRecommend();
        RecyclerView suggestions = binding(activity).suggestionList;
        // Three users exist and alice is signed in. Two suggestions are expected, and a list that
        // is not empty hides the empty container.
        AppTestSupport.waitFor(() -> suggestions.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, binding(activity).emptyContainer.getVisibility());

        binding(activity).searchInput.setText("car");
        // The search runs on the IME search action, not on typing, and passes "car" to the result
        // screen as the keyword extra.
        binding(activity).searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = AppTestSupport.nextStarted(activity);
        assertEquals("car", search.getStringExtra("keyword"));

        UserSearchResultActivity results = Robolectric.buildActivity(UserSearchResultActivity.class, search).setup().get();
        // "car" matches carol alone, so clicking the single row should open her detail page with
        // her username as the extra.
        firstRow(oneResult(results)).performClick();
        Intent detail = AppTestSupport.nextStarted(results);
        assertEquals(UserDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("carol", detail.getStringExtra("username"));
    }

    @Test
    public void anEmptyKeywordSearchesNothingAndNoRecommendationLeadsToGoals() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        Sessions.signIn("alice");
        UsersRecommendActivity activity = openRecommend();
        AppTestSupport.waitFor(() -> binding(activity).emptyContainer.getVisibility() == View.VISIBLE);
        // With an empty search input, the search action starts no activity.
        binding(activity).searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((View) Views.withText(binding(activity).getRoot(), "set your study goals").getParent()).performClick();
        assertEquals(StudyGoalRootActivity.class.getName(),
                AppTestSupport.nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void aSentRequestIsWithdrawnFromTheSearchResults() {
        ApiStandIn api = AppTestSupport.twoUsers();
        api.setProfile("bob", "follower_policy", "acquainted");
        // With this value on bob's profile, alice's follow stays pending, so her result row offers
        // to withdraw it.
        api.follow("alice", "bob");
        Sessions.signIn("alice");
        UserSearchResultActivity results = Robolectric.buildActivity(UserSearchResultActivity.class,
                UserSearchResultActivity.Companion.createKeywordIntent(RuntimeEnvironment.getApplication(), "bob")).setup().get();
        RecyclerView found = oneResult(results);
        Views.withText(firstRow(found), "Withdraw request").performClick();
        // Withdrawing first asks for confirmation, and only the positive button goes ahead.
        AlertDialog dialog = (AlertDialog) AppTestSupport.waitFor(ShadowDialog::getLatestDialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The test reads the adapter's current list, because the row from firstRow is not part of
        // the list and is not rebound when the list changes.
        AppTestSupport.waitFor(() -> ((UserRelationListAdapter) found.getAdapter()).getCurrentList().get(0).getUserRelationshipStatus() == null);
        // The server is checked as well: bob, as alice sees him, has no relationship status left.
        assertNull(ApiCalls.get("alice", "users/bob").opt("user_relationship_status"));
        // The loaded results stay shown.
        assertEquals(View.VISIBLE, found.getVisibility());
    }
}
