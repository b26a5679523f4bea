/*
 * Holds one page of learning materials with item and page totals; learning_materials defaults to
 * an empty list when omitted, and totalPage and page override Pagination members.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.LearningMaterial

@JsonClass(generateAdapter = true)
data class LearningMaterialsIndexResponse(
    @Json(name = "total_item") val totalItem: Int,
    @Json(name = "total_page") override val totalPage: Int,
    override val page: Int,
    @Json(name = "learning_materials")
    val learningMaterials: List<LearningMaterial> = listOf()
) : Pagination()
