package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.LearningMaterial

/**
 * If learning_materials is absent, learningMaterials is an empty list. total_item is the only
 * field that does not override Pagination.
 */
@JsonClass(generateAdapter = true)
data class LearningMaterialsIndexResponse(
    val total_item: Int,
    override val total_page: Int,
    override val page: Int,
    @Json(name = "learning_materials")
    val learningMaterials: List<LearningMaterial> = listOf()
) : Pagination()
