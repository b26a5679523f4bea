/*
 * showRecommended shows the recommended-user list on LegacyHostActivity and returns it once the
 * progress bar is gone. The first test sends a friend request from bob's row and checks the row's
 * buttons. It then opens a fresh host and checks that bob is no longer recommended. The second
 * test adds twelve other users and checks that scrolling past the end still leaves twelve rows,
 * with no user added twice.
 */
package jp.dalsarex.android.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.LegacyHostActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.api.ApiStandIn;

/** The recommended-user list: users from the server, a friend request from a row. */
@RunWith(RobolectricTestRunner.class)
public class UserListFragmentTest {

    private static RecyclerView showRecommended(LegacyHostActivity host) {
        host.show(UserListFragment.newInstanceRecommended(null, false));
        RecyclerView list = host.findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> host.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return list;
    }

    @Test
    public void aFriendRequestFromARowIsSentAndTheUserLeavesTheRecommendations() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.addUser("bob", "bob@example.com", "password1");
        Sessions.signIn("alice");
        LegacyHostActivity host = LegacyHostActivity.open();
        RecyclerView list = showRecommended(host);
        // alice herself is not listed, so bob, the only other user, is the single row.
        assertEquals(1, list.getAdapter().getItemCount());
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("bob", ((TextView) row.findViewById(R.id.nickname_text_view)).getText().toString());

        row.findViewById(R.id.friend_request_button).performClick();
        // The request completes asynchronously; once it does, the row shows the disabled button
        // instead of the request button.
        AppTestSupport.waitFor(() -> row.findViewById(R.id.friend_request_disable_button).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row.findViewById(R.id.friend_request_button).getVisibility());

        // A new host and fragment load the list from the server again, so the empty list reflects
        // the sent request rather than the old row's state.
        LegacyHostActivity again = LegacyHostActivity.open();
        assertTrue(showRecommended(again).getAdapter().getItemCount() == 0);
    }

    @Test
    public void scrollingToTheEndAddsNoRecommendedUserTwice() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        for (int i = 0; i < 12; i++) {
            api.addUser("user" + i, "user" + i + "@example.com", "password1");
        }
        Sessions.signIn("alice");
        RecyclerView list = showRecommended(LegacyHostActivity.open());
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        assertEquals(12, adapter.getItemCount());
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);

        // Scrolling 10,000 px down passes every row, so position 11, the last of 12, becomes
        // visible and can start a further load.
        list.scrollBy(0, 10_000);
        assertEquals(11, ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());
        // While a load runs, its progress row ends the list; wait until a user row ends it again.
        AppTestSupport.waitFor(() -> adapter.getItemViewType(adapter.getItemCount() - 1) == adapter.getItemViewType(0));
        // The count is still 12 after the load, so no user was added a second time.
        assertEquals(12, adapter.getItemCount());
    }
}
