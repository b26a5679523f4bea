/*
 * Request body for a study plan: four required strings, plus seconds and amount defaulting to 0
 * and an optional unit.
 */
package jp.dalsarex.android.app.entity.network.forschool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("EqualsOrHashCode")
@JsonClass(generateAdapter = true)
data class FsStudyPlanRequest(
    val from: String,
    val to: String,
    val comment: String,
    @Json(name = "material_code") val materialCode: String,
    val seconds: Long = 0L,
    val amount: Long = 0L,
    val unit: String? = null
)
