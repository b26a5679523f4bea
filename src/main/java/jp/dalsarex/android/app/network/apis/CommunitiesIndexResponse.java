/*
 * A page of communities from the index call. totalItem and totalPage are mapped from snake_case
 * keys, and int fields stay 0 if absent.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.models.Community;

public class CommunitiesIndexResponse {
    public List<Community> communities;
    public int page;
    @SerializedName("total_item")
    public int totalItem;
    @SerializedName("total_page")
    public int totalPage;
}
