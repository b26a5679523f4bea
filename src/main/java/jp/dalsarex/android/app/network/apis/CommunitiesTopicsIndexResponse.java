/*
 * A page of topics from CommunitiesTopicsService.index. The totals are mapped from total_item and
 * total_page, and the ints default to 0.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.models.CommunityTopic;

public class CommunitiesTopicsIndexResponse {
    public List<CommunityTopic> topics;
    public int page;
    @SerializedName("total_item")
    public int totalItem;
    @SerializedName("total_page")
    public int totalPage;
}
