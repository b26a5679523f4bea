/*
 * Request body that updates the profile's interest fields together with a visibility string. Both
 * are required JSON properties.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdateProfileInterestFieldRequest(
    @Json(name = "interest_fields") val interestFields: List<String>,
    @Json(name = "interest_fields_visibility") val interestFieldsVisibility: String
)
