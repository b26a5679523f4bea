package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonClass

/**
 * An absent without_shelving key decodes to the declared default of false.
 */
@JsonClass(generateAdapter = true)
data class LearningMaterialsCreateRequest(
    val material_title: String,
    val without_shelving: Boolean = false
)
