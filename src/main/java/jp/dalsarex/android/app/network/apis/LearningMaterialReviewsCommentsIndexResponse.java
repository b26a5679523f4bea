/*
 * Receives one page of review comments with paging counters; total_item and total_page bind via
 * @SerializedName, and any counter missing from the JSON stays 0.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.models.LearningMaterialReviewComment;

public class LearningMaterialReviewsCommentsIndexResponse {

    public List<LearningMaterialReviewComment> comments;

    public int page;

    @SerializedName("total_item")
    public int totalItem;

    @SerializedName("total_page")
    public int totalPage;

}
