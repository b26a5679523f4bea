/*
 * One learning material entry in a ranking, mapped from snake_case JSON keys by Moshi; any key
 * left out falls back to null or 0.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingLearningMaterial(
    @Json(name = "material_code") val materialCode: String? = null,
    @Json(name = "material_title") val materialTitle: String? = null,
    @Json(name = "material_image_url") val materialImageUrl: String? = null,
    @Json(name = "record_count") val recordCount: Int = 0,
    val rank: Long = 0
)
