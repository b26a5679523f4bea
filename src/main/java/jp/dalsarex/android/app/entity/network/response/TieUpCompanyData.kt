package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass

/**
 * All four properties lack defaults, so every JSON key is required and non-null.
 */
@JsonClass(generateAdapter = true)
data class TieUpCompanyData constructor(
    val tie_up_company_id: Int,
    val tie_up_material_name: String,
    val started_at: String,
    val ended_at: String
)
