/*
 * A page of topic responses from CommunitiesTopicsResponsesService.index. The counters come from
 * total_item and total_page, and missing ints read as 0.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.models.CommunityTopicResponse;

public class CommunitiesTopicsResponsesIndexResponse {
    public List<CommunityTopicResponse> responses;
    public int page;
    @SerializedName("total_item")
    public int totalItem;
    @SerializedName("total_page")
    public int totalPage;
}
