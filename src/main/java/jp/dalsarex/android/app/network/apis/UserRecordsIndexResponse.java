/*
 * One page of a user's records with totals; the primitive int counts default to 0 when the server
 * omits them.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.models.UserRecord;

public class UserRecordsIndexResponse {
    public List<UserRecord> records;
    @SerializedName("total_item")
    public int totalItem;
    @SerializedName("total_page")
    public int totalPage;
    public int page;
}
