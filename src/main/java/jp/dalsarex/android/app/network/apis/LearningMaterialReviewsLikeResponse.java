/*
 * Returned by the like and dislike calls on reviews and comments, holding if_you_like and
 * like_count.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class LearningMaterialReviewsLikeResponse {

    @SerializedName("if_you_like")
    public boolean ifYouLike;

    @SerializedName("like_count")
    public int likeCount;

}
