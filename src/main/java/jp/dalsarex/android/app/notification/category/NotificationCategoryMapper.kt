/*
 * Maps each social notification type to a single NotificationCategory value, grouping like,
 * comment and follow events from the timeline, learning-material review and school sources. The
 * object below exposes the same mapping to callers that cannot use the extension syntax.
 */
package jp.dalsarex.android.app.notification.category

import jp.dalsarex.android.app.entity.SocialNotificationType

/**
 * お知らせ種別から通知カテゴリーを捻り出す。
 */
fun SocialNotificationType.toCategory(): Int {
    // The when has no else branch, so adding a SocialNotificationType value requires a new branch
    // here for the expression to compile.
    return when (this) {
        SocialNotificationType.LIKES_ON_TIMELINE_EVENT,
        SocialNotificationType.LEARNING_MATERIAL_REVIEW_LIKES,
        SocialNotificationType.LEARNING_MATERIAL_REVIEW_COMMENT_LIKES,
        SocialNotificationType.FOR_SCHOOL_LIKE
        -> NotificationCategory.LIKE
        SocialNotificationType.COMMENTS_ON_OWN_TIMELINE_EVENT,
        SocialNotificationType.COMMENTS_ON_OTHER_USERS_TIMELINE_EVENT,
        SocialNotificationType.LEARNING_MATERIAL_REVIEW_COMMENTS,
        SocialNotificationType.LEARNING_MATERIAL_REVIEW_OTHER_COMMENT,
        SocialNotificationType.FOR_SCHOOL_COMMENT -> NotificationCategory.COMMENT
        SocialNotificationType.FOLLOW,
        SocialNotificationType.FOLLOW_REQUEST_ACCEPTED
        -> NotificationCategory.FOLLOW
        SocialNotificationType.SOCIAL_FAILURE -> NotificationCategory.FAILURE
        SocialNotificationType.LEARNING_MATERIAL_REVIEW -> NotificationCategory.LEARNING_MATERIAL_REVIEW
    }
}

/**
 * Java-style entry point for the binding adapters: the icon of the type's category.
 */
object NotificationCategoryMapper {
    /**
     * Delegates to the extension function above, so both entry points always return the same
     * category.
     */
    fun toCategory(type: SocialNotificationType): Int? = type.toCategory()
}
