package jp.dalsarex.android.app.ui.timeline

/**
 * Whose likes LikeUsersActivity lists. The same constants as the private LikeType of the older
 * LikeUsersActivity.java; passed through the intent as a Serializable.
 */
enum class LikeType {
    TIMELINE_EVENT,
    LEARNING_MATERIAL_REVIEW,
    LEARNING_MATERIAL_REVIEW_COMMENT,
}
