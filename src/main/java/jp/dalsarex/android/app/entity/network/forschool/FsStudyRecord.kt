/*
 * Holds an organization's key and name, plus like and comment counts with their lists. Every field
 * has a default, so any key may be missing, and the lists default to empty rather than null.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsStudyRecord(
    @Json(name = "organization_key")
    val organizationKey: String? = null,
    @Json(name = "organization_name")
    val organizationName: String? = null,
    @Json(name = "like_count")
    val likeCount: Int = 0,
    val likes: List<FsLike> = listOf(),
    @Json(name = "comment_count")
    val commentCount: Int = 0,
    val comments: List<FsComment> = listOf()
)
