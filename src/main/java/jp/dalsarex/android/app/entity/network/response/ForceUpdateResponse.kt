/*
 * Data class mapping JSON app_version and is_deferrable to a required string and boolean.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForceUpdateResponse(
    @Json(name = "app_version")
    val appVersion: String,
    @Json(name = "is_deferrable")
    val isDeferrable: Boolean
)
