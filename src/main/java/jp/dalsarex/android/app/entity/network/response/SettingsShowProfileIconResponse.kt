/*
 * Carries a profile image URL parsed from JSON, null when the key is absent or null.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsShowProfileIconResponse(
    @field:Json(name = "user_image_url") val userImageUrl: String? = null,
)
