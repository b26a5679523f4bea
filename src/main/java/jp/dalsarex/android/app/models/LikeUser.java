/*
 * Holds one liking user as parsed by Gson: the annotated fields read snake_case JSON keys, while
 * username and nickname are named by Gson's field naming policy.
 */
package jp.dalsarex.android.app.models;

import com.google.gson.annotations.SerializedName;

import jp.dalsarex.android.app.enums.FriendshipStatus;

public class LikeUser {
    public String username;
    public String nickname;

    @SerializedName("user_image_url")
    public String userImageUrl;

    @SerializedName("user_page_url")
    public String userPageUrl;

    @SerializedName("friendship_status")
    public FriendshipStatus friendshipStatus;
}
