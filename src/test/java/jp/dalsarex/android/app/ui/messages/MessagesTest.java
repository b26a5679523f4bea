/*
 * Exercises the direct-message screens hosted in one activity, whose navigation host swaps between
 * the conversation list, a conversation and a user picker. Helpers open that activity on the list
 * or straight on a conversation. Others wait until a given fragment is the host's primary one with
 * its view created, and read the items a paging adapter has loaded. Tests seed messages, follows
 * and ng_words entries through the test API and sign a user in. They then check what the list
 * keeps in Room, how sending goes through an agreement dialog, how a long conversation pages, and
 * which users a new conversation may start with.
 */
package jp.dalsarex.android.app.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import jp.dalsarex.android.app.AppTestSupport;
import jp.dalsarex.android.app.Sessions;
import jp.dalsarex.android.app.presentation.Views;
import jp.dalsarex.android.app.entity.network.Message;
import jp.dalsarex.android.app.entity.room.ListMessage;
import jp.dalsarex.android.app.ui.messages.conversation.MessageConversationFragment;
import jp.dalsarex.android.app.ui.messages.databinding.MessageConversationBindingBase;
import jp.dalsarex.android.app.ui.messages.top.MessageListFragment;
import jp.dalsarex.android.app.ui.messages.user.MessageUserListFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiStandIn;

/** Direct messages: the conversation list kept in Room, a conversation read, sent to and paged. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Polls until the nav host's primary fragment is of the requested type and has a view.
     * Returning null keeps waitFor polling, so another destination, or a fragment still being
     * created, is passed over.
     */
    private static <T extends Fragment> T shown(MessageActivity activity, Class<T> type) {
        return AppTestSupport.waitFor(() -> {
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
            Fragment f = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return type.isInstance(f) && f.getView() != null ? type.cast(f) : null;
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> items(RecyclerView list) {
        // Assumes the list uses a PagingDataAdapter; the snapshot holds the items loaded so far
        // without placeholders, so its size grows as pages arrive.
        return ((PagingDataAdapter<T, ?>) list.getAdapter()).snapshot().getItems();
    }

    private static MessageActivity openList() {
        // setup drives the activity to resumed, so the nav host exists when shown looks it up.
        return Robolectric.buildActivity(MessageActivity.class,
                MessageActivity.Companion.createNormalIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    private static MessageConversationBindingBase openConversation(String username) {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class,
                MessageActivity.Companion.createConversationIntent(RuntimeEnvironment.getApplication(), username)).setup().get();
        // Once the conversation fragment is shown, its binding is read back from its root view.
        return DataBindingUtil.getBinding(shown(activity, MessageConversationFragment.class).requireView());
    }

    @Test
    public void theListIsKeptInRoomAndATapReadsTheConversation() {
        ApiStandIn api = AppTestSupport.twoUsers();
        // One message from the other user makes exactly one conversation row for the signed-in
        // user.
        api.sendMessage("bob", "alice", "hello alice");
        Sessions.signIn("alice");
        MessageActivity activity = openList();
        RecyclerView rooms = shown(activity, MessageListFragment.class).requireView().findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> items(rooms).size() == 1);
        // The row's ListMessage wraps a Message whose sender and text must match what was sent.
        Message last = ((ListMessage) items(rooms).get(0)).getMessage();
        assertEquals("bob", last.getUsername());
        assertEquals("hello alice", last.getContent());

        // The row is bound as the list binds it.
        RecyclerView.Adapter adapter = rooms.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rooms, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        View row = holder.itemView;
        // Clicking the bound holder's view triggers the navigation the adapter sets up on bind.
        row.performClick();
        MessageConversationFragment conversation = shown(activity, MessageConversationFragment.class);
        RecyclerView messages = ((MessageConversationBindingBase) DataBindingUtil.getBinding(conversation.requireView())).messageList;
        // The single message sent earlier must load in the conversation.
        AppTestSupport.waitFor(() -> items(messages).size() == 1);
        // Without the server the list still shows what Room holds, marked read by the tap.
        api.stop();
        // A fresh list activity opened while the server is stopped can only show what Room holds.
        RecyclerView cached = shown(openList(), MessageListFragment.class).requireView().findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> items(cached).size() == 1);
        // getRead is true because the conversation was opened before the server stopped.
        assertTrue(((ListMessage) items(cached).get(0)).getMessage().getRead());
    }

    @Test
    public void sendingAsksForTheAgreementOnceThenShowsTheNewMessage() {
        AppTestSupport.twoUsers();
        Sessions.signIn("alice");
        // Opens straight on the conversation with the other user, which has no prior messages.
        MessageConversationBindingBase conversation = openConversation("bob");
        conversation.messageInput.setText("hi bob");
        Views.withText(conversation.getRoot(), "Send").performClick();
        AlertDialog agreement = (AlertDialog) AppTestSupport.waitFor(ShadowDialog::getLatestDialog);
        // Accepting the agreement dialog is what lets the send reach the server.
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list reloads a moment after the send succeeds.
        AppTestSupport.waitFor(() -> {
            // Advances the main looper 100 ms on each poll, so the delayed reload posted there
            // gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return items(conversation.messageList).size() == 1;
        });
        assertEquals("hi bob", ((Message) items(conversation.messageList).get(0)).getContent());
        // One's own message sits on the right.
        View row = Views.rowWithText(conversation.messageList, "hi bob");
        View mine = Views.withText(row, "hi bob");
        // A left edge past 0 and a right edge equal to the row width put the message flush right.
        assertTrue(mine.getLeft() > 0);
        assertEquals(row.getWidth(), mine.getRight());
        // The input is cleared after a successful send.
        assertEquals("", conversation.messageInput.getText().toString());

        // Bob's conversation list now holds it.
        Sessions.signIn("bob");
        // Signing in as the recipient and opening a new list shows the conversation from their
        // side.
        RecyclerView rooms = shown(openList(), MessageListFragment.class).requireView().findViewById(R.id.recycler_view);
        AppTestSupport.waitFor(() -> items(rooms).size() == 1);
    }

    @Test
    public void aLongConversationPagesInAndARefusedMessageShowsTheServersReason() {
        ApiStandIn api = AppTestSupport.twoUsers();
        // Sent in order 1 to 25, so "message 25" is the newest.
        for (int i = 1; i <= 25; i++) api.sendMessage("bob", "alice", "message " + i);
        // An ng_words entry "spam" makes the server refuse a message containing it.
        api.addCatalogItem("ng_words", "{\"word\":\"spam\"}");
        Sessions.signIn("alice");
        MessageConversationBindingBase conversation = openConversation("bob");
        // Two pages of 20: the second comes in as the first is shown.
        AppTestSupport.waitFor(() -> items(conversation.messageList).size() == 25);
        // Index 24 is the last of 25 items; that it holds the oldest message means the list runs
        // newest first and both pages have loaded.
        assertEquals("message 1", ((Message) items(conversation.messageList).get(24)).getContent());

        conversation.messageInput.setText("buy spam");
        Views.withText(conversation.getRoot(), "Send").performClick();
        AlertDialog agreement = (AlertDialog) AppTestSupport.waitFor(ShadowDialog::getLatestDialog);
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for a different AlertDialog that is showing, so the agreement dialog itself cannot
        // satisfy the check.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != agreement
                && ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        android.widget.TextView reason = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The dialog shows the server's own reason text.
        assertEquals("the text includes an NG word", reason.getText().toString());
    }

    @Test
    public void aNewConversationStartsWithSomeoneWhoFollowsBack() {
        ApiStandIn api = AppTestSupport.twoUsers();
        api.addUser("carol", "carol@example.com", "password1");
        // Only the pair who follow each other both ways qualify; the third user follows the
        // signed-in one without being followed back, so exactly one user is listed.
        api.follow("alice", "bob");
        api.follow("bob", "alice");
        api.follow("carol", "alice");
        Sessions.signIn("alice");
        MessageActivity activity = openList();
        // The new-conversation button is an icon that says what it does.
        ArrayList<View> newMessage = new ArrayList<>();
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION matches descriptions, not displayed text; get(0)
        // below needs at least one match.
        shown(activity, MessageListFragment.class).requireView().findViewsWithText(newMessage, "New message", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        newMessage.get(0).performClick();
        RecyclerView users = shown(activity, MessageUserListFragment.class).requireView().findViewById(R.id.page_loading_indicator);
        AppTestSupport.waitFor(() -> items(users).size() == 1);
        RecyclerView.Adapter adapter = users.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(users, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // Tapping the bound row navigates to a conversation with that user.
        holder.itemView.performClick();
        MessageConversationFragment conversation = shown(activity, MessageConversationFragment.class);
        // The destination receives the chosen username as its argument.
        assertEquals("bob", conversation.requireArguments().getString("username"));
        // The action bar title becomes that username after navigation, so it is polled rather than
        // read once.
        AppTestSupport.waitFor(() -> "bob".contentEquals(activity.getSupportActionBar().getTitle()));
    }
}
