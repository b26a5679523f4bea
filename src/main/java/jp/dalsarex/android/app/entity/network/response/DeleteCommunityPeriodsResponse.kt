/*
 * Carries two string fields of a response body, mapped from JSON keys period_create_new and
 * period_open.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteCommunityPeriodsResponse(
    @Json(name = "period_create_new") val periodCreateNew: String,
    @Json(name = "period_open") val periodOpen: String
)
