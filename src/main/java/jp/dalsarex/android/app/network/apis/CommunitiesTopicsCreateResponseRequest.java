/*
 * Body for posting a response to a topic. parentResponseId is a nullable Integer, so it can be
 * left unset.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class CommunitiesTopicsCreateResponseRequest {
    @SerializedName("parent_response_id")
    public Integer parentResponseId;
    @SerializedName("response_content")
    public String responseContent;
}
