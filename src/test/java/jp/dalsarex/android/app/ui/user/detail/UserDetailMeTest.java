/*
 * Opens the signed-in user's own page and checks what it reads from the server. In the first test
 * bob follows alice and alice follows carol, whose follower_policy is acquainted. The chips must
 * then show 0 follows, 1 follower and 1 follow request, and the follower chip must start
 * FollowActivity for alice's FOLLOWER list. The second test stores a five-line goal and checks
 * that the own page shows three lines until it is unfolded, while another user's page has no such
 * control.
 */
package jp.dalsarex.android.app.ui.user.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import java.io.Serializable;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Touch;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.user.follow.FollowActivity;
import jp.dalsarex.android.app.ui.user.follow.FollowListType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiStandIn;

/** My own page: the counts from the server, each opening its list, and the goal unfolded by a button. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailMeTest {

    @Test
    public void countsComeFromTheServerAndOpenTheirLists() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.addUser("bob", "bob@example.com", "password1");
        api.addUser("carol", "carol@example.com", "password1");
        // With this policy alice's follow of carol stays a request, which is why the follow count
        // below is 0 and the request count is 1.
        api.setProfile("carol", "follower_policy", "acquainted");
        api.follow("bob", "alice");
        api.follow("alice", "carol");
        Sessions.signIn("alice");
        UserDetailMeActivity activity = Robolectric.buildActivity(UserDetailMeActivity.class,
                UserDetailMeActivity.Companion.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        ChipGroup chips = activity.findViewById(R.id.chip_group);
        // The chips are added after the server replies, so the test waits for at least three
        // before reading them by position: follow, follower, request.
        AppTestSupport.waitFor(() -> chips.getChildCount() >= 3);
        assertEquals("alice", activity.getSupportActionBar().getTitle().toString());
        // The expected texts come from the same format strings the page uses, so only the counts
        // decide whether these checks pass.
        assertEquals(activity.getString(R.string.user_detail_count_follow, 0), ((Chip) chips.getChildAt(0)).getText().toString());
        assertEquals(activity.getString(R.string.user_detail_count_follower, 1), ((Chip) chips.getChildAt(1)).getText().toString());
        assertEquals(activity.getString(R.string.user_detail_count_follow_request, 1), ((Chip) chips.getChildAt(2)).getText().toString());

        chips.getChildAt(1).performClick();
        Intent followers = AppTestSupport.nextStarted(activity);
        assertEquals(FollowActivity.class.getName(), followers.getComponent().getClassName());
        // The list type and username extras tell FollowActivity which list to show and whose list
        // it is.
        assertEquals(FollowListType.FOLLOWER, (Serializable) followers.getSerializableExtra("listType"));
        assertEquals("alice", followers.getStringExtra("username"));
    }

    @Test
    public void myOwnPageUnfoldsTheGoalThatAnotherUsersPageShowsWhole() {
        AppTestSupport.twoUsers().setProfile("alice", "goal", "One\nTwo\nThree\nFour\nFive");
        Sessions.signIn("alice");
        UserDetailMeActivity mine = Robolectric.buildActivity(UserDetailMeActivity.class,
                UserDetailMeActivity.Companion.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The goal view is located by waiting for the text "Five", the goal's last line.
        TextView goal = AppTestSupport.waitFor(() -> Views.withText(mine.getWindow().getDecorView(), "Five"));
        // Folded, the goal is limited to three of its five lines.
        assertEquals(3, goal.getMaxLines());
        Touch.tap(mine, "Show the whole goal");
        // A maximum above five lines means all five lines of the goal can show.
        AppTestSupport.waitFor(() -> goal.getMaxLines() > 5);
        // UserDetailTest.open waits for bob's page title, so its menu and views are loaded before
        // the control is looked up.
        assertNull(Touch.control(UserDetailTest.open("bob").getWindow().getDecorView(), "Show the whole goal"));
    }
}
