/*
 * Maps social notification codes to thirteen constants; the codes follow and
 * follow_request_accepted are also codes of NotificationType, but the two enums convert
 * independently.
 */
package jp.dalsarex.android.app.entity

/**
 * ソーシャル通知のタイプ
 */
enum class SocialNotificationType(val code: String) {
    FOLLOW("follow"),
    FOLLOW_REQUEST_ACCEPTED("follow_request_accepted"),
    LIKES_ON_TIMELINE_EVENT("likes_on_timeline_event"),
    COMMENTS_ON_OWN_TIMELINE_EVENT("comments_on_own_timeline_event"),
    COMMENTS_ON_OTHER_USERS_TIMELINE_EVENT("comments_on_other_users_timeline_event"),
    SOCIAL_FAILURE("social_failure"),
    LEARNING_MATERIAL_REVIEW("learning_material_review"),
    LEARNING_MATERIAL_REVIEW_LIKES("learning_material_review_likes"),
    LEARNING_MATERIAL_REVIEW_COMMENTS("learning_material_review_comments"),
    LEARNING_MATERIAL_REVIEW_COMMENT_LIKES("learning_material_review_comment_likes"),
    LEARNING_MATERIAL_REVIEW_OTHER_COMMENT("learning_material_review_other_comment"),
    FOR_SCHOOL_LIKE("for_school_like"),
    FOR_SCHOOL_COMMENT("for_school_comment"),
    ;

    companion object {
        /**
         * Returns null, not a fallback constant, for a null or unknown code, so callers must
         * handle that case themselves.
         */
        fun fromCode(code: String?): SocialNotificationType? {
            return SocialNotificationType.values().firstOrNull { it.code == code }
        }
    }
}
