/*
 * Carries an EventType with a topic response's id and its author's nickname. The constructor
 * leaves response null, so a caller must assign it directly if it is needed.
 */
package jp.dalsarex.android.app.events;

import jp.dalsarex.android.app.models.CommunityTopicResponse;

public class CommunityTopicEvent {

    public CommunityTopicEvent.EventType type;
    public CommunityTopicResponse response;
    public Integer responseId;
    public String authorNickname;

    public CommunityTopicEvent(EventType type, Integer responseId, String authorNickname) {
        this.type = type;
        this.responseId = responseId;
        this.authorNickname = authorNickname;
    }

    public enum EventType {
        DELETE,
        REPLY_TO,
        REPLY_FROM
    }
}
