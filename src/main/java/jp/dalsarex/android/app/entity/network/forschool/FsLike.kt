/*
 * Holds one like record read from JSON; all four properties are nullable, default to null, and two
 * use snake_case keys through @Json.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FsLike(
    @Json(name = "organization_key") val organizationKey: String? = null,
    val username: String? = null,
    val nickname: String? = null,
    @Json(name = "user_image_url") val userImageUrl: String? = null,
)
