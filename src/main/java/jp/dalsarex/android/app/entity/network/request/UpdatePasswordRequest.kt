/*
 * Request body carrying the old and new password under snake_case JSON keys.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePasswordRequest(
        @Json(name = "old_password") val oldPassword: String,
        @Json(name = "new_password") val newPassword: String
)
