/*
 * Reply naming a user and a friendship status, read from friendship_status into the
 * FriendshipStatus enum.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import jp.dalsarex.android.app.enums.FriendshipStatus;

public class FriendRequestsResponse {
    public String username;
    @SerializedName("friendship_status")
    public FriendshipStatus friendshipStatus;
}
