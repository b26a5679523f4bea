/*
 * Request body with a numeric location_code and a location_visibility string, both required when
 * read.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdatePrefectureRequest(
    @Json(name = "location_code") val locationCode: Int,
    @Json(name = "location_visibility") val locationVisibility: String
)
