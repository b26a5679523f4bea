/*
 * Comment on a timeline event, deserialized from snake_case JSON. A static helper pages through an
 * event's comments via the timeline comments service and reports whether another page remains.
 */
package jp.dalsarex.android.app.models;

import android.support.v4.util.Pair;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.TimelineEventsCommentsResponse;
import jp.dalsarex.android.app.network.apis.TimelineEventsCommentsService;

import rx.Observable;
import rx.functions.Func1;

public class StudyRecordComment implements Serializable {
    @SerializedName(value = "comment_id")
    public int commentId;
    public String username;
    public String nickname;
    @SerializedName(value = "user_image_url")
    public String userImageUrl;
    @SerializedName(value = "user_page_url")
    public String userPageUrl;
    public String comment;
    @SerializedName(value = "comment_datetime")
    public String commentDatetime;
    @SerializedName(value = "like_count")
    public int likeCount;
    @SerializedName(value = "if_you_like")
    public boolean ifYouLike;

    private static TimelineEventsCommentsService getTimelineEventsCommentsService() {
        return NetworkManager.instance().service(TimelineEventsCommentsService.class);
    }

    /**
     * Emits the page's comments paired with a hasMore flag; eventId, perPage and page go to the
     * service untouched.
     */
    public static Observable<Pair<List<StudyRecordComment>, Boolean>> index(int eventId, Integer perPage, Integer page) {
        return getTimelineEventsCommentsService().observableIndex(eventId, perPage, page)
                .map(new Func1<TimelineEventsCommentsResponse, Pair<List<StudyRecordComment>, Boolean>>() {
                    @Override
                    public Pair<List<StudyRecordComment>, Boolean> call(TimelineEventsCommentsResponse response) {
                        // There are no more pages when the event has no comments or this page is
                        // the last. Page 2 of 3 gives true, page 3 of 3 gives false, and totalItem
                        // 0 gives false whatever the page values are.
                        boolean hasMore = response.totalItem != 0 && response.totalPage != response.page;
                        return new Pair<>(response.comments, hasMore);
                    }
                });
    }
}
