/*
 * Opens alice's block list in SocialRelationshipActivity. It checks that the list shows only the
 * users alice blocks, that Unblock on a row removes the block, and that bob's detail page then
 * offers Follow again. The list is read from the binding of the content view's first child, and
 * its row is built by creating and binding a holder straight from the adapter.
 */
package jp.dalsarex.android.app.ui.user.socialrelationship;

import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.ui.user.binding.SocialRelationshipBinding;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.ui.user.detail.UserDetailActivity;
import jp.dalsarex.android.app.ui.user.detail.UserDetailTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.api.ApiStandIn;

/** The block list of the settings: the users I block, each unblocked from its row. */
@RunWith(RobolectricTestRunner.class)
public class SocialRelationshipTest {

    private static RecyclerView open() {
        SocialRelationshipActivity activity = Robolectric.buildActivity(SocialRelationshipActivity.class,
                SocialRelationshipActivity.Companion.newBlockIntent(RuntimeEnvironment.getApplication(), "alice")).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((SocialRelationshipBinding) DataBindingUtil.getBinding(content.getChildAt(0))).recyclerView;
    }

    @Test
    public void theBlockListShowsWhomIBlockAndUnblocks() {
        ApiStandIn api = AppTestSupport.api();
        api.addUser("alice", "alice@example.com", "password1");
        api.addUser("bob", "bob@example.com", "password1");
        api.addUser("carol", "carol@example.com", "password1");
        api.block("alice", "bob");
        // carol blocks alice, but that must not appear: the expected count of 1 is bob alone, whom
        // alice blocks.
        api.block("carol", "alice");
        Sessions.signIn("alice");
        RecyclerView blocked = open();
        AppTestSupport.waitFor(() -> blocked.getAdapter().getItemCount() == 1);
        RecyclerView.Adapter adapter = blocked.getAdapter();
        // The holder is created and bound by hand, so the Unblock button and its listener exist
        // without the row being laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(blocked, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        Views.withText(holder.itemView, "Unblock").performClick();
        AppTestSupport.waitFor(() -> blocked.getAdapter().getItemCount() == 0);

        // bob's page offers a follow again instead of the unblock.
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class,
                UserDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "bob")).setup().get();
        // A new detail activity loads bob from the server. Follow showing there, and no Unblock
        // (shown returns null when absent), means the block is gone on the server.
        AppTestSupport.waitFor(() -> UserDetailTest.shown(page, "Follow"));
        assertNull(UserDetailTest.shown(page, "Unblock"));
    }
}
