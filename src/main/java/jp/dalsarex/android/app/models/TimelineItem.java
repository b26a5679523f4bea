/*
 * Flattened timeline event: one class carries the fields of study records, challenges, shares,
 * achievements and reviews, plus like and comment state, and eventType decides which group
 * applies. Static helpers fetch either a timeline page built from TimelineQueryParameters or a
 * single event by id.
 */
package jp.dalsarex.android.app.models;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

import jp.dalsarex.android.app.enums.ShareType;
import jp.dalsarex.android.app.enums.TimelineFeedType;
import jp.dalsarex.android.app.models.queryparameters.TimelineQueryParameters;
import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.TimelineEventsService;
import jp.dalsarex.android.app.network.apis.TimelineResponse;
import jp.dalsarex.android.app.network.apis.TimelineService;

import rx.Observable;

public class TimelineItem implements Serializable, TimelineEvent {
    public int eventId;
    public TimelineFeedType eventType;
    public String username;
    public String nickname;
    public String userImageUrl;
    public String userPageUrl;

    public String postedAt;

    // record
    public int recordId;
    public String recordDate;
    public String recordDatetime;
    public String recordComment;
    public String materialCode;
    public String materialTitle;
    public String materialType;
    public String materialPageUrl;
    public String materialImageUrl;
    public int duration;
    public String unit;
    public Integer amount;
    public Integer startPosition;
    public Integer endPosition;
    public String recordStart;

    public List<StudyRecordTag> tags;
    public List<Image> images;

    // challenge
    public StudyChallenge studyChallenge;

    public String shareComment;

    // achievement
    public StudyAchievement studyAchievement;

    // review
    public LearningMaterialReview learningMaterialReview;

    // share type
    public ShareType shareType;


    // ソーシャルアクション
    public int likeCount;
    public boolean ifYouLike;
    public int commentCount;
    public List<StudyRecordComment> comments;
    public List<User> likeUsers;

    @Override
    public TimelineFeedType getEventType() {
        return eventType;
    }

    @NonNull
    public String recordComment() {
        // Picks the comment source by eventType. A challenge gives its comment, or an empty string
        // when studyChallenge is null. Reviews and recipes share shareComment, and every other
        // type gives an empty string. A null eventType throws at the switch.
        switch (eventType) {
            case STUDY_RECORD:
                return recordComment;
            case STUDY_CHALLENGE:
                return studyChallenge != null ? studyChallenge.comment : "";
            case SHARE_REVIEW:
            case SHARE_RECIPE:
                return shareComment;
            default:
                return "";
        }
    }

    private static TimelineService getTimelineService() {
        return NetworkManager.instance().service(TimelineService.class);
    }

    /**
     * Unpacks every query parameter in the order the service takes them, with a fixed final
     * argument of 1.
     */
    public static Observable<TimelineResponse> show(TimelineQueryParameters params) {
        return getTimelineService()
                .observableShow(params.isIncludeComments(), params.getCommentCount(), params.isIncludeLikeUsers(), params.getLikeUserCount(), params.getUntil(), params.getSince(), params.getUser(), params.getFriend(), params.getMaterial(), params.getCommunity(), params.getStudyGoal(), 1);
    }

    private static TimelineEventsService getTimelineEventsService() {
        return NetworkManager.instance().service(TimelineEventsService.class);
    }

    /**
     * Fetches one event by id, passing false and null for the four optional arguments.
     */
    public static Observable<TimelineItem> show(int eventId) {
        return getTimelineEventsService().observableShow(eventId, false, null, false, null);
    }
}
