/*
 * Holds one comment on a study record. comment_id and username must appear in the JSON, while
 * every other key falls back to the default shown when absent.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StudyRecordComment(
    @Json(name = "comment_id") val commentId: Int,
    val username: String,
    val nickname: String = "",
    @Json(name = "user_image_url") val userImageUrl: String? = null,
    val comment: String? = null,
    @Json(name = "comment_datetime") val commentDatetime: String? = null,
    @Json(name = "like_count") val likeCount: Int = 0,
    @Json(name = "if_you_like") val ifYouLike: Boolean = false
) : Serializable
