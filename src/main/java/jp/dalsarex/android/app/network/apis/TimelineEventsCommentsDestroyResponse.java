/*
 * Response to deleting a comment, carrying the comment id under comment_id; the id is boxed and
 * may be null.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

/**
 * TimelineEventsCommentsDestroyResponse.
 */
public class TimelineEventsCommentsDestroyResponse {

    @SerializedName("comment_id")
    public Integer commentId;

}
