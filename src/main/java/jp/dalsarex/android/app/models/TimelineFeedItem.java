/*
 * Feed entry with one body field per feed type; feedType selects the active one. eventId() and
 * replaceBody() touch only the body that matches feedType, and neither handles the
 * learning-material-reviews body.
 */
package jp.dalsarex.android.app.models;

import java.util.List;

import jp.dalsarex.android.app.enums.TimelineFeedType;

public class TimelineFeedItem {
    public Integer adId;
    public TimelineFeedType feedType;
    public TimelineItem bodyStudyRecord;
    public TimelineItem bodyStudyChallenge;
    public TimelineItem bodyShareReview;
    public TimelineItem bodyShareRecipe;
    public TimelineItem bodyStudyAchievement;
    public LearningMaterialReviewsBody bodyLearningMaterialReviews;

    /**
     * Returns -1 for ADS or any other type without a TimelineItem body. For a matched type that
     * body must be non-null, and a null feedType throws NullPointerException at the switch.
     */
    public int eventId() {
        int eventId = -1;
        switch (feedType) {
            case STUDY_RECORD:
                eventId = bodyStudyRecord.eventId;
                break;
            case STUDY_CHALLENGE:
                eventId = bodyStudyChallenge.eventId;
                break;
            case SHARE_REVIEW:
                eventId = bodyShareReview.eventId;
                break;
            case SHARE_RECIPE:
                eventId = bodyShareRecipe.eventId;
                break;
            case STUDY_ACHIEVEMENT:
                eventId = bodyStudyAchievement.eventId;
                break;
            default:
                break;
        }

        return eventId;
    }

    /**
     * Writes body into the slot chosen by feedType; for any other type nothing changes. The
     * eventType of body itself is not checked.
     */
    public void replaceBody(TimelineItem body) {
        switch (feedType) {
            case STUDY_RECORD:
                bodyStudyRecord = body;
                break;
            case STUDY_CHALLENGE:
                bodyStudyChallenge = body;
                break;
            case SHARE_REVIEW:
                bodyShareReview = body;
                break;
            case SHARE_RECIPE:
                bodyShareRecipe = body;
                break;
            case STUDY_ACHIEVEMENT:
                bodyStudyAchievement = body;
                break;
            default:
                break;
        }
    }

    public static class LearningMaterialReviewsBody {
        public String title;
        public List<LearningMaterialReview> learningMaterialReviews;
    }
}
