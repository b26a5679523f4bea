/*
 * Gson-mapped comment on a learning material review, with its like count, like flag and a nested
 * author profile. @SerializedName binds the JSON keys that differ from the field names.
 */
package jp.dalsarex.android.app.models;

import com.google.gson.annotations.SerializedName;

import jp.dalsarex.android.app.enums.Frequency;
import jp.dalsarex.android.app.enums.FriendPolicy;
import jp.dalsarex.android.app.enums.FriendshipStatus;

public class LearningMaterialReviewComment {

    @SerializedName("comment_id")
    public int commentId;

    public Author author;

    public String comment;

    @SerializedName("like_count")
    public int likeCount;

    @SerializedName("if_you_like")
    public boolean ifYouLike;

    /**
     * Gson matches the created_at key through the annotation, not the field name, and the value
     * stays an unparsed string.
     */
    @SerializedName("created_at")
    public String createdt;

    /**
     * Lighter than the review author: it has no review counts and no study goals.
     */
    public static class Author {
        @SerializedName("user_id")
        public int userId;

        @SerializedName("user_image_url")
        public String userImageUrl;

        @SerializedName("user_page_url")
        public String userPageUrl;

        public String username;
        public String nickname;
        public String goal;
        public String biography;
        public Frequency frequency;
        @SerializedName("friendship_status")
        public FriendshipStatus friendshipStatus;

        @SerializedName("friend_policy")
        public FriendPolicy friendPolicy;
    }
}
