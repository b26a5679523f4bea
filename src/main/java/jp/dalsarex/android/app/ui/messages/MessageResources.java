package jp.dalsarex.android.app.ui.messages;

/**
 * Layouts of the message screens under the names they, their adapters and bindings use.
 */
public final class MessageResources {
  private MessageResources() {
  }

  /** MessageActivity: toolbar and the nav host. */
  public static final int messageList = R.layout.activity_message;

  /** MessageListFragment: conversations and DMs. */
  public static final int messageListFragment = R.layout.fragment_message_list;

  public static final int messageItem = R.layout.message_top_message;

  public static final int promotionMessageItem = R.layout.message_top_dm;

  /** Row shown while a page is loading. */
  public static final int placeholderItem = R.layout.message_top_placeholder;

  /** MessageUserListFragment: users to start a conversation with. */
  public static final int messageUserList = R.layout.fragment_user_list;

  public static final int messageUserItem = R.layout.list_item_simple_user;

  public static final int messageConversation = R.layout.fragment_conversation;

  public static final int myMessageLayout = R.layout.list_item_message_sent;

  public static final int otherMessageLayout = R.layout.list_item_message_recieved;
}
