/*
 * Holds one comment record read from JSON, with snake_case keys mapped by @Json. Every property is
 * nullable and defaults to null, so any key may be absent.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsComment(
    @Json(name = "comment_id") val commentId: String? = null,
    @Json(name = "organization_key") val organizationKey: String? = null,
    val comment: String? = null,
    val username: String? = null,
    val nickname: String? = null,
    @Json(name = "user_image_url") val userImageUrl: String? = null,
    @Json(name = "comment_datetime") val commentDatetime: String? = null,
)
