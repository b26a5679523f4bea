/*
 * Network model of a user: only username is required, nickname defaults to an empty string and the
 * image URL defaults to null.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeUser(
    val username: String,
    val nickname: String? = "",
    @field:Json(name = "user_image_url")
    val userImageUrl: String? = null
)
