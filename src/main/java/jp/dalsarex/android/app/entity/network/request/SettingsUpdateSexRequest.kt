/*
 * Request body carrying a required sex value and its required visibility setting.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdateSexRequest(
    val sex: String,
    @Json(name = "sex_visibility") val sexVisibility: String
)
