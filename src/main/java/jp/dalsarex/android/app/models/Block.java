/*
 * Holder that pairs a username with its FriendshipStatus for a block entry.
 */
package jp.dalsarex.android.app.models;

import jp.dalsarex.android.app.enums.FriendshipStatus;

public class Block {
  public String username;
  public FriendshipStatus friendshipStatus;
}
