/*
 * Receives one page of users who liked a review comment, decoded from the comment like GET, with
 * page, total_item and total_page counters that default to 0.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.models.LikeUser;

public class LearningMaterialReviewsCommentsLikeUsersResponse {

    @SerializedName("like_users")
    public List<LikeUser> likeUsers;

    public int page;

    @SerializedName("total_item")
    public int totalItem;

    @SerializedName("total_page")
    public int totalPage;

}
