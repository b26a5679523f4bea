/*
 * Holds notification-setting flags as Moshi reads them and converts them to the app's
 * SettingNotification through toEntity. The nine final booleans split into three mail flags and
 * six Android notification flags, and the constructor sets each of them once. equals, hashCode and
 * toString all cover the same nine fields, so two instances with identical flags compare equal and
 * hash alike.
 */
package jp.dalsarex.android.app.entity.network;

import com.squareup.moshi.JsonClass;

import jp.dalsarex.android.app.entity.SettingNotification;

/**
 * generateAdapter = true makes Moshi's code generator produce a JsonAdapter for this class at
 * build time, instead of Moshi relying on reflection.
 */
@JsonClass(generateAdapter = true)
public final class SettingNotificationNetwork {
    /**
     * The three mail flags come first and are copied, in this order, into the first three
     * SettingNotification arguments.
     */
    private final boolean systemMessageMail;
    private final boolean commentMail;
    private final boolean messageMail;
    /**
     * The six Android notification flags follow; toEntity passes them after the inserted false, in
     * this declaration order.
     */
    private final boolean likeAndroidNotification;
    private final boolean commentAndroidNotification;
    private final boolean messageAndroidNotification;
    private final boolean followAndroidNotification;
    private final boolean followRequestAndroidNotification;
    private final boolean followRequestAcceptedAndroidNotification;

    /**
     * Parameter order matches field order. Every argument is a primitive boolean, so no null
     * checks are needed and every field is set after construction.
     */
    public SettingNotificationNetwork(boolean systemMessageMail, boolean commentMail, boolean messageMail, boolean likeAndroidNotification, boolean commentAndroidNotification, boolean messageAndroidNotification, boolean followAndroidNotification, boolean followRequestAndroidNotification, boolean followRequestAcceptedAndroidNotification) {
        this.systemMessageMail = systemMessageMail;
        this.commentMail = commentMail;
        this.messageMail = messageMail;
        this.likeAndroidNotification = likeAndroidNotification;
        this.commentAndroidNotification = commentAndroidNotification;
        this.messageAndroidNotification = messageAndroidNotification;
        this.followAndroidNotification = followAndroidNotification;
        this.followRequestAndroidNotification = followRequestAndroidNotification;
        this.followRequestAcceptedAndroidNotification = followRequestAcceptedAndroidNotification;
    }

    public final boolean getSystemMessageMail() {
        return systemMessageMail;
    }

    public final boolean getCommentMail() {
        return commentMail;
    }

    public final boolean getMessageMail() {
        return messageMail;
    }

    public final boolean getLikeAndroidNotification() {
        return likeAndroidNotification;
    }

    public final boolean getCommentAndroidNotification() {
        return commentAndroidNotification;
    }

    public final boolean getMessageAndroidNotification() {
        return messageAndroidNotification;
    }

    public final boolean getFollowAndroidNotification() {
        return followAndroidNotification;
    }

    public final boolean getFollowRequestAndroidNotification() {
        return followRequestAndroidNotification;
    }

    public final boolean getFollowRequestAcceptedAndroidNotification() {
        return followRequestAcceptedAndroidNotification;
    }

    /**
     * Builds the entity with ten arguments from nine fields: a constant false sits fourth, between
     * messageMail and likeAndroidNotification, since this class has no field for that slot. For
     * example, an instance with all nine flags true still yields false as the fourth argument.
     */
    public final SettingNotification toEntity() {
        return new SettingNotification(
                systemMessageMail,
                commentMail,
                messageMail,
                false,
                likeAndroidNotification,
                commentAndroidNotification,
                messageAndroidNotification,
                followAndroidNotification,
                followRequestAndroidNotification,
                followRequestAcceptedAndroidNotification
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingNotificationNetwork)) {
            return false;
        }
        SettingNotificationNetwork settingNotificationNetwork = (SettingNotificationNetwork) other;
        // Equal only when all nine flags match; the instanceof check above already rejects null
        // and other types.
        return this.systemMessageMail == settingNotificationNetwork.systemMessageMail &&
                this.commentMail == settingNotificationNetwork.commentMail &&
                this.messageMail == settingNotificationNetwork.messageMail &&
                this.likeAndroidNotification == settingNotificationNetwork.likeAndroidNotification &&
                this.commentAndroidNotification == settingNotificationNetwork.commentAndroidNotification &&
                this.messageAndroidNotification == settingNotificationNetwork.messageAndroidNotification &&
                this.followAndroidNotification == settingNotificationNetwork.followAndroidNotification &&
                this.followRequestAndroidNotification == settingNotificationNetwork.followRequestAndroidNotification &&
                this.followRequestAcceptedAndroidNotification == settingNotificationNetwork.followRequestAcceptedAndroidNotification;
    }

    @Override
    public int hashCode() {
        // Each flag becomes 1 or 0 and is folded in with a multiplier of 31. For example, with
        // only followRequestAndroidNotification true the result is 31, with only the last flag
        // true it is 1, and with both it is 32. Flags mixed in earlier get large multipliers whose
        // products wrap around in int arithmetic.
        int result = this.systemMessageMail ? 1 : 0;
        result = result * 31 + (this.commentMail ? 1 : 0);
        result = result * 31 + (this.messageMail ? 1 : 0);
        result = result * 31 + (this.likeAndroidNotification ? 1 : 0);
        result = result * 31 + (this.commentAndroidNotification ? 1 : 0);
        result = result * 31 + (this.messageAndroidNotification ? 1 : 0);
        result = result * 31 + (this.followAndroidNotification ? 1 : 0);
        result = result * 31 + (this.followRequestAndroidNotification ? 1 : 0);
        result = result * 31 + (this.followRequestAcceptedAndroidNotification ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels use snake_case names such as system_message_mail, not the camelCase field names,
        // and the values print as true or false.
        return "SettingNotificationNetwork(" +
                "system_message_mail=" + systemMessageMail +
                ", comment_mail=" + commentMail +
                ", message_mail=" + messageMail +
                ", like_android_notification=" + likeAndroidNotification +
                ", comment_android_notification=" + commentAndroidNotification +
                ", message_android_notification=" + messageAndroidNotification +
                ", follow_android_notification=" + followAndroidNotification +
                ", follow_request_android_notification=" + followRequestAndroidNotification +
                ", follow_request_accepted_android_notification=" + followRequestAcceptedAndroidNotification +
                ")";
    }
}
