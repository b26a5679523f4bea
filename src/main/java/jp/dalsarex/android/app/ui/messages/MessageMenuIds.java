/*
 * Gives the message screens' R.id values camelCase names: three navigation actions, the read and
 * block menu items, and view ids. The private constructor keeps the class from being instantiated.
 */
package jp.dalsarex.android.app.ui.messages;

/**
 * Ids of the message screens: navigation actions, menu items and the views their bindings look up.
 */
public final class MessageMenuIds {
  private MessageMenuIds() {
  }

  public static final int actionListToConversation = R.id.action_list_to_conversation;

  public static final int actionToUserList = R.id.action_to_user_list;

  public static final int actionUserListToConversation = R.id.action_user_list_to_conversation;

  public static final int read = R.id.read;

  public static final int block = R.id.block;

  public static final int appBarLayout = R.id.app_bar_layout;

  public static final int toolbar = R.id.toolbar;

  public static final int webView = R.id.web_view;

  /**
   * messageListFrameLayout resolves to R.id.nav_host; code looking for the frame_layout view
   * should use frameLayout instead.
   */
  public static final int messageListFrameLayout = R.id.nav_host;

  public static final int floatingActionButton = R.id.floating_action_button;

  public static final int frameLayout = R.id.frame_layout;

  public static final int linearLayout = R.id.linear_layout;

  public static final int recyclerView = R.id.recycler_view;

  public static final int refreshLayout = R.id.refresh_layout;

  public static final int inputLayout = R.id.input_layout;
}
