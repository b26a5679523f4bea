/*
 * JSON body for creating a topic, with the title and content sent under topic_title and
 * topic_content.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class CommunitiesTopicsCreateRequest {
    @SerializedName("topic_title")
    public String topicTitle;
    @SerializedName("topic_content")
    public String topicContent;
}
