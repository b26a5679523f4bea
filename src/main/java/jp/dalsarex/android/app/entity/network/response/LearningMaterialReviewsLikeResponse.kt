/*
 * Holds like_count and if_you_like, defaulting to 0 and false when either is omitted.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningMaterialReviewsLikeResponse(
    @Json(name = "like_count") val likeCount: Int = 0,
    @Json(name = "if_you_like") val ifYouLike: Boolean = false
)
