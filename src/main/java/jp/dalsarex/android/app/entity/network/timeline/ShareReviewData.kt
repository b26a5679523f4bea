package jp.dalsarex.android.app.entity.network.timeline

import jp.dalsarex.android.app.entity.OfficialStatus

interface ShareReviewData {
    val eventId: Int
    val username: String
    val nickname: String
    val userImageUrl: String?
    val badgeType: String?
    val postedAt: String?
    val likeCount: Int
    val commentCount: Int
    val ifYouLike: Boolean

    /**
     * Returns a new instance that differs only in likeCount and ifYouLike.
     */
    fun copyWithEventAndLike(
        likeCount: Int,
        ifYouLike: Boolean,
    ): ShareReviewData

    object ShareReviewDefaults {
        fun isBadgeTypeValid(data: ShareReviewData) = OfficialStatus.isValid(data.badgeType)
    }
}
