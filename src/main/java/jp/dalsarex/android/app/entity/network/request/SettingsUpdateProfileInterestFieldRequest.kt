package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * Both keys are required, since neither property has a default value.
 */
@JsonClass(generateAdapter = true)
data class SettingsUpdateProfileInterestFieldRequest(
    val interest_fields: List<String>,
    val interest_fields_visibility: String
)
