/*
 * Receives a page of reviews for both the review listing and review search calls, with paging
 * counters that stay 0 when absent.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.models.LearningMaterialReview;

public class LearningMaterialReviewsIndexResponse {

    public List<LearningMaterialReview> reviews;

    public int page;

    @SerializedName("total_item")
    public int totalItem;

    @SerializedName("total_page")
    public int totalPage;

}
