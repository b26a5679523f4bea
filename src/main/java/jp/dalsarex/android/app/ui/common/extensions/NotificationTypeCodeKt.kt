/*
 * Gives each NotificationType a fixed integer code. All fifteen codes are different and are
 * grouped by leading digit: 0 to 2, 100, then the 1000s up to 5000. With no else branch, adding a
 * constant requires picking a new, unused code here.
 */
@file:JvmName("NotificationTypeCodeKt")

package jp.dalsarex.android.app.ui.common.extensions

import jp.dalsarex.android.app.entity.NotificationType

fun NotificationType.resolveNotificationTypeCode() = when (this) {
    NotificationType.OTHER -> 0
    NotificationType.MEASUREMENT -> 1
    NotificationType.LOCAL_PUSH -> 2
    NotificationType.REPRO -> 100
    NotificationType.REMINDER -> 1000
    NotificationType.COUNTDOWN_EVENT_REMINDER -> 1001
    NotificationType.FOLLOW -> 2000
    NotificationType.FOLLOW_REQUEST -> 2001
    NotificationType.FOLLOW_REQUEST_ACCEPTED -> 2002
    NotificationType.LIKE -> 3000
    NotificationType.COMMENT -> 3001
    NotificationType.MESSAGE -> 3002
    NotificationType.NEW_TOPIC -> 4000
    NotificationType.TOPIC_RESPONSE_REPLY -> 4001
    NotificationType.FOR_SCHOOL_STUDY_PLAN -> 5000
}
