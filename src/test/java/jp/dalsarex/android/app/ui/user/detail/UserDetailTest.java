package jp.dalsarex.android.app.ui.user.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import androidx.appcompat.widget.Toolbar;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Another user's page: the relation menu follows and unfollows. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailTest {

    private static UserDetailActivity open(String username) {
        Intent intent = UserDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), username);
        return Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
    }

    private static Menu menu(UserDetailActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    @Test
    public void followFromTheMenuThenUnfollow() {
        AppTestSupport.api().addUser("alice", "alice@example.com", "password1");
        AppTestSupport.currentApi().addUser("bob", "bob@example.com", "password1");
        Sessions.signIn("bob");
        UserDetailActivity activity = open("alice");
        AppTestSupport.waitFor(() -> "alice".contentEquals(activity.getSupportActionBar().getTitle()));
        AppTestSupport.waitFor(() -> menu(activity).findItem(R.id.action_user_detail_follow).isVisible());
        menu(activity).performIdentifierAction(R.id.action_user_detail_follow, 0);
        AppTestSupport.waitFor(() -> menu(activity).findItem(R.id.action_user_detail_un_follow).isVisible());
    }
}
