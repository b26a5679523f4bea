/*
 * Holds one timeline record event mapped from JSON by Moshi. Ten properties shared through
 * ShareReviewData are required by the constructor, apart from the nullable ones. All
 * record-specific properties have defaults, so JSON that lacks them still parses. Like state is
 * changed by creating a new instance instead of mutating this one.
 */
package jp.dalsarex.android.app.entity.network.timeline

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.Image
import jp.dalsarex.android.app.entity.network.StudyAchievement
import jp.dalsarex.android.app.entity.network.forschool.FsStudyRecord

/**
 * When a record key is absent, its constructor default applies. For example, a missing "duration"
 * gives 0, a missing "images" gives an empty list and a missing "record_comment" gives "".
 */
@JsonClass(generateAdapter = true)
data class TimelineRecord(
    @field:Json(name = "event_id") override val eventId: Int,
    @field:Json(name = "event_type") override val eventType: String,
    @field:Json(name = "username") override val username: String,
    @field:Json(name = "nickname") override val nickname: String,
    @field:Json(name = "user_image_url") override val userImageUrl: String?,
    @field:Json(name = "posted_at") override val postedAt: String?,
    @field:Json(name = "like_count") override val likeCount: Int,
    @field:Json(name = "if_you_like") override val ifYouLike: Boolean,
    @field:Json(name = "comment_count") override val commentCount: Int,
    @field:Json(name = "badge_type") override val badgeType: String?,
    @field:Json(name = "record_id") val recordId: Int = 0,
    @field:Json(name = "record_datetime") val recordDatetime: String? = null,
    @field:Json(name = "duration") val duration: Int = 0,
    @field:Json(name = "amount") val amount: Int = 0,
    @field:Json(name = "start_position") val startPosition: Int? = null,
    @field:Json(name = "end_position") val endPosition: Int? = null,
    @field:Json(name = "unit") val unit: String? = null,
    @field:Json(name = "record_comment") val recordComment: String = "",
    @field:Json(name = "images") val images: List<Image> = emptyList(),
    @field:Json(name = "material_code") val materialCode: String? = null,
    @field:Json(name = "material_title") val materialTitle: String? = null,
    @field:Json(name = "material_image_url") val materialImageUrl: String? = null,
    @field:Json(name = "cover_image_url") val coverImageUrl: String? = null,
    @field:Json(name = "material_type") val materialType: String? = null,
    @field:Json(name = "study_achievement") val studyAchievement: StudyAchievement? = null,
    @field:Json(name = "fs2") val fs2: List<FsStudyRecord>? = null
) : ShareReviewData {
    // This exposes the fs2 list under a second name and reads the same value each time. It is null
    // when "fs2" is absent or null.
    val fsStudyRecords: List<FsStudyRecord>? get() = fs2
    // copy keeps every other property, so only the two like fields change. For example, a record
    // with likeCount 3 and ifYouLike false, updated to (4, true), keeps its recordId, images and
    // other values. The result is typed as ShareReviewData so callers can update any
    // implementation the same way.
    override fun copyWithEventAndLike(likeCount: Int, ifYouLike: Boolean): ShareReviewData =
        copy(likeCount = likeCount, ifYouLike = ifYouLike)
}
