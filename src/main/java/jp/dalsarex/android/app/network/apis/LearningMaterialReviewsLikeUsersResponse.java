/*
 * Receives one page of users who liked a review, decoded from the review like GET, with paging
 * counters that default to 0 when missing.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.models.LikeUser;

public class LearningMaterialReviewsLikeUsersResponse {

    @SerializedName("like_users")
    public List<LikeUser> likeUsers;

    public int page;

    @SerializedName("total_item")
    public int totalItem;

    @SerializedName("total_page")
    public int totalPage;

}
