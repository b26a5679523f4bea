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
     * Only challenge and quiz feeds carry an event type.
     */
    val eventType: String?
        get() = null

    /**
     * Returns a new instance that differs only in likeCount and ifYouLike.
     */
    fun copyWithEventAndLike(
        likeCount: Int,
        ifYouLike: Boolean,
    ): ShareReviewData

    /**
     * True when the poster has the official badge.
     */
    fun isValid(): Boolean = OfficialStatus.isOfficial(badgeType)

    object ShareReviewDefaults {
        fun isBadgeTypeValid(data: ShareReviewData) = OfficialStatus.isOfficial(data.badgeType)
    }
}
