/*
 * Describes the JSON shape of a bookshelf material received from the network, which @JsonClass
 * marks for a dedicated Moshi adapter, and converts it into the BookshelfMaterial Room entity.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.room.BookshelfMaterial

@JsonClass(generateAdapter = true)
data class LearningMaterialNetwork (
    @Json(name = "material_code") val materialCode: String,
    val unit: String,
    val status: String,
    @Json(name = "user_category_id") val userCategoryId: Long?,
    @Json(name = "category_name") val categoryName: String,
    @Json(name = "material_image_url") val materialImageUrl: String?,
    @Json(name = "cover_image_url") val coverImageUrl: String?,
    @Json(name = "material_title") val materialTitle: String,
    val owner: String?,
    @Json(name = "start_position") val startPosition: Int?,
    @Json(name = "end_position") val endPosition: Int?,
    @Json(name = "material_image_preset_name") val materialImagePresetName: String?
) {
    /**
     * The arguments are positional, so their order must follow BookshelfMaterial's constructor.
     * categoryName is not carried over, and a null userCategoryId becomes -1L.
     */
    fun toBookshelfMaterial(): BookshelfMaterial {
        return BookshelfMaterial(
            materialCode,
            unit,
            status,
            userCategoryId ?: -1L,
            materialImageUrl,
            coverImageUrl,
            materialTitle,
            owner,
            startPosition,
            endPosition,
            materialImagePresetName
        )
    }
}
