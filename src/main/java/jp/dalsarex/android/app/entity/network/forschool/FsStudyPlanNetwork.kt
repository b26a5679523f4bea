/*
 * A study plan as carried over the network, with snake_case JSON keys mapped onto the properties.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The annotation makes Moshi use the generated FsStudyPlanNetworkJsonAdapter instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class FsStudyPlanNetwork (
    val id: String,
    val from: String,
    val to: String,
    val comment: String,
    @Json(name = "material_code") val materialCode: String,
    @Json(name = "material_unit") val materialUnit: String? = null,
    @Json(name = "material_stored") val materialStored: Boolean,
    val seconds: Long = 0L,
    val amount: Long = 0L,
    val unit: String? = null
)
