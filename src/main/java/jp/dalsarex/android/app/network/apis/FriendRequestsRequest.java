/*
 * Body naming the user that a friend request call acts on.
 */
package jp.dalsarex.android.app.network.apis;

public class FriendRequestsRequest {
    public String username;
}
