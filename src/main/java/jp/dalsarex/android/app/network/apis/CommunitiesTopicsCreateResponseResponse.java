/*
 * Reply to createResponse, holding the new response id read from response_id.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class CommunitiesTopicsCreateResponseResponse {
    @SerializedName("response_id")
    public Integer responseId;
}
