/*
 * Drives FollowActivity's follower, follow and follow-request lists against the ApiStandIn server
 * while a user is signed in. Each test seeds users and relations, signs in, builds the activity
 * through setup(), and then waits for rows, because the lists fill after the activity starts. A
 * change made on one screen is checked by opening a second activity that loads again, so the
 * result is checked as the server holds it and not only as the first adapter shows it.
 */
package jp.dalsarex.android.app.ui.user.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Views;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiStandIn;

/** The follow, follower and follow-request lists of a user. */
@RunWith(RobolectricTestRunner.class)
public class FollowListTest {

    private static FollowActivity open(Intent intent) {
        return Robolectric.buildActivity(FollowActivity.class, intent).setup().get();
    }

    private static RecyclerView list(FollowActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** The row at the position, once the list has it laid out. */
    private static View row(FollowActivity activity, int position) {
        // waitFor retries until findViewByPosition returns a view; it returns null until the
        // adapter has data and the layout manager has placed that position.
        return AppTestSupport.waitFor(() -> list(activity).getLayoutManager().findViewByPosition(position));
    }

    @Test
    public void followerListFollowsBack() {
        ApiStandIn api = AppTestSupport.twoUsers();
        api.follow("bob", "alice");
        Sessions.signIn("alice");
        // bob follows alice and alice does not follow him back, so her follower list should hold
        // bob alone, with a Follow button.
        FollowActivity followers = open(FollowActivity.Companion.createFollowerIntent(RuntimeEnvironment.getApplication(), "alice"));
        View bob = row(followers, 0);
        assertEquals(1, list(followers).getAdapter().getItemCount());
        View follow = Views.withText(bob, "Follow");
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        // The row is looked up again inside the wait instead of reusing bob, because the list may
        // rebind or replace the view at position 0 after the click.
        AppTestSupport.waitFor(() -> Views.withText(row(followers, 0), "Unfollow").getVisibility() == View.VISIBLE);

        // alice's follow list now holds bob, shown as followed: the row offers to unfollow.
        FollowActivity follows = open(FollowActivity.Companion.createFollowIntent(RuntimeEnvironment.getApplication(), "alice"));
        assertEquals(View.VISIBLE, Views.withText(row(follows, 0), "Unfollow").getVisibility());
    }

    @Test
    public void aSentRequestIsCancelledFromTheRequestList() {
        ApiStandIn api = AppTestSupport.twoUsers();
        // With this profile value on alice, bob's follow shows on his request list with a withdraw
        // action.
        api.setProfile("alice", "follower_policy", "acquainted");
        api.follow("bob", "alice");
        Sessions.signIn("bob");
        Intent requests = FollowActivity.Companion.createFollowRequestIntent(RuntimeEnvironment.getApplication(), "bob");
        FollowActivity activity = open(requests);
        Views.withText(row(activity, 0), "Withdraw request").performClick();
        AppTestSupport.waitFor(() -> list(activity).getAdapter().getItemCount() == 0);

        // Reopening the same intent loads again from the server. No fragments means no error
        // dialog, so the empty list is a real empty result and not a failed load.
        FollowActivity again = open(requests);
        AppTestSupport.waitFor(() -> again.getSupportFragmentManager().getFragments().isEmpty()
                && list(again).getAdapter().getItemCount() == 0);
    }

    @Test
    public void anUnknownUsersListShowsTheNetworkError() {
        AppTestSupport.twoUsers();
        Sessions.signIn("bob");
        // "nobody" was never added, so the load fails and a fragment tagged NetworkErrorDialog
        // appears while the list stays empty.
        FollowActivity activity = open(FollowActivity.Companion.createFollowIntent(RuntimeEnvironment.getApplication(), "nobody"));
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("NetworkErrorDialog"));
        assertTrue(list(activity).getAdapter().getItemCount() == 0);
    }
}
