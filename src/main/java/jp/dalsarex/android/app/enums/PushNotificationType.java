/*
 * Maps a push notification's type string to a constant carrying a numeric id; the ids are spaced
 * by thousands, and OTHER, with id 0, is the fallback.
 */
package jp.dalsarex.android.app.enums;

import androidx.annotation.NonNull;
import android.text.TextUtils;

public enum PushNotificationType {
    OTHER(0, "other"),
    TOPIC_RESPONSE_REPLY(1000, "topic_response_reply"),
    REMINDER(2000, "reminder"),
    LIKE(3000, "like"),
    COMMENT(4000, "comment"),
    MESSAGE(5000, "message"),
    FRIEND_REQUEST(6000, "friend_request"),
    FRIEND_ACCEPTED(7000, "friend_accepted"),
    NEW_TOPIC(8000, "new_topic"),
    REPRO(9000, "repro"),
    STOPWATCH(10000, "stopwatch"),
    LOCAL_PUSH(11000, "local_push");

    private final int id;
    private final String type;

    PushNotificationType(int id, String type) {
        this.id = id;
        this.type = type;
    }

    public int id() {
        return id;
    }

    public String type() {
        return type;
    }

    @NonNull
    public static PushNotificationType getByType(String type) {
        if (!TextUtils.isEmpty(type)) {
            for (PushNotificationType item : PushNotificationType.values()) {
                if (item.type.equals(type)) {
                    return item;
                }
            }
        }
        return PushNotificationType.OTHER;
    }
}
