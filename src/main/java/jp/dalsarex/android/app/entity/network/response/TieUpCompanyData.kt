/*
 * Holds one tie-up company entry: an id, a material name, and start and end values kept as
 * strings. All four keys are required in JSON.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TieUpCompanyData constructor(
    @Json(name = "tie_up_company_id") val tieUpCompanyId: Int,
    @Json(name = "tie_up_material_name") val tieUpMaterialName: String,
    @Json(name = "started_at") val startedAt: String,
    @Json(name = "ended_at") val endedAt: String
)
