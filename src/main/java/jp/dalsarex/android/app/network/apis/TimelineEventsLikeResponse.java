/*
 * Response to liking or withdrawing a like on an event. It carries the event id, whether the
 * requesting user likes it, the like count and a LikeUser.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import jp.dalsarex.android.app.models.LikeUser;

public class TimelineEventsLikeResponse {

    @SerializedName("event_id")
    public Integer eventId;

    @SerializedName("if_you_like")
    public boolean ifYouLike;

    @SerializedName("like_count")
    public Integer likeCount;

    public LikeUser user;

}
