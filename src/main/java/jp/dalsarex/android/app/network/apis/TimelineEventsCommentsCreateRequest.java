/*
 * Request body for posting a comment, sending its text together with a post_token value.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

public class TimelineEventsCommentsCreateRequest {

    public String comment;

    @SerializedName("post_token")
    public String postToken;

}
