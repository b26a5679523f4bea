/*
 * Wraps the tie_up_companies list; an absent key yields an empty list through the default.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TieUpCompanyResponse(
    @Json(name = "tie_up_companies") val tieUpCompanies: List<TieUpCompanyData> = emptyList()
)
