/*
 * Holds the payload of a notification as optional fields: user, event, comment, community, topic,
 * review and material values, plus nested objects for a user, topic, community and reply. hasData
 * reports whether any of them is set.
 */
package jp.dalsarex.android.app.models;

import java.util.List;

import jp.dalsarex.android.app.enums.TimelineFeedType;

public class NotificationData {
    public String username;
    public String nickname;
    public String userImageUrl;

    public String userPageUrl;

    public Integer eventId;
    public TimelineFeedType eventType;
    public Integer commentUserCount;
    public Integer commentId;
    public String comment;

    public String communityKeyName;

    public String communityName;

    public String communityImageUrl;

    public String communityPageUrl;

    public Integer topicId;
    public String topicTitle;
    /**
     * A list of nested User entries; a non-null empty list still makes hasData true.
     */
    public List<User> users;
    public Integer likeUserCount;

    public Topic topic;
    public Community community;
    public User user;
    public ReplyResponse replyResponse;
    public Integer reviewId;
    public String reviewTitle;
    public User author;
    public String materialTitle;

    /**
     * Nested user shape, reused by users, user, author and Topic.author; inside this class, User
     * means this nested type.
     */
    public static class User {
        public String nickname;

        public String username;

        public String userImageUrl;

        public String userPageUrl;
    }

    public static class Topic {
        public int id;
        public String title;
        public String content;
        public String postedAt;
        public User author;
    }

    public static class Community {

        public String communityKeyName;

        public String communityName;

        public String communityImageUrl;

        public String communityPageUrl;
    }

    public static class ReplyResponse {
        public int responseId;

        public boolean isDeleted;

        public String authorUsername;

        public String authorNickname;

        public String authorUserPageUrl;

        public String authorUserImage_url;

        public String responseContent;

        public String createdAt;

        /**
         * A reply may hold its parent reply, so replies nest to whatever depth the data gives.
         */
        public ReplyResponse parentResponse;
    }

    public boolean hasData() {
        // Returns true as soon as any listed field is non-null; eventType is not checked, so a
        // payload with only eventType set counts as empty.
        return username != null || nickname != null || userImageUrl != null
                || userPageUrl != null || eventId != null || commentId != null
                || comment != null || communityKeyName != null || communityName != null
                || communityImageUrl != null || communityPageUrl != null || topicId != null
                || topicTitle != null || user != null || users != null
                || commentUserCount != null || likeUserCount != null || topic != null
                || community != null || replyResponse != null || reviewId != null
                || reviewTitle != null || author != null || materialTitle != null;
    }
}
