/*
 * Paged list of the users who liked a timeline event, with the event id, like count and whether
 * the requesting user likes it. ifYouLike is a primitive, so a missing key reads as false.
 */
package jp.dalsarex.android.app.network.apis;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.dalsarex.android.app.models.LikeUser;

public class TimelineEventsLikesResponse {

    @SerializedName("total_item")
    public int totalItem;

    @SerializedName("total_page")
    public int totalPage;

    public int page;

    @SerializedName("event_id")
    public Integer eventId;

    @SerializedName("like_count")
    public Integer likeCount;

    @SerializedName("if_you_like")
    public boolean ifYouLike;

    public List<LikeUser> users;

}
