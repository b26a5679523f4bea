package jp.dalsarex.android.app.entity

import jp.dalsarex.android.app.entity.network.SettingNotificationNetwork

/**
 * 通知設定 情報
 */
data class SettingNotification(

    var systemMessageMail: Boolean = false,

    var commentMail: Boolean = false,

    var messageMail: Boolean = false,

    var sound: Boolean = false,

    var likeNotification: Boolean = false,

    var commentNotification: Boolean = false,

    var messageNotification: Boolean = false,

    var followNotification: Boolean = false,

    var followRequestNotification: Boolean = false,

    var followRequestAcceptedNotification: Boolean = false
) {
    /**
     * ネットワーク用の通知設定へ変換します。
     */
    fun toNetwork(): SettingNotificationNetwork {
        // The Java constructor takes its nine flags by position, in the order below. Every field
        // defaults to false, so a no-argument instance turns all mail and notification settings off.
        return SettingNotificationNetwork(
            systemMessageMail,
            commentMail,
            messageMail,
            likeNotification,
            commentNotification,
            messageNotification,
            followNotification,
            followRequestNotification,
            followRequestAcceptedNotification)
    }
}
