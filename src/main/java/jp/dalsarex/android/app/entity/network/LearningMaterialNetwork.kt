package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.room.BookshelfMaterial

@JsonClass(generateAdapter = true)
data class LearningMaterialNetwork (
    val material_code: String,
    val unit: String,
    val status: String,
    val user_category_id: Long?,
    val category_name: String,
    val material_image_url: String?,
    val cover_image_url: String?,
    val material_title: String,
    val owner: String?,
    val start_position: Int?,
    val end_position: Int?,
    val material_image_preset_name: String?
) {
    /**
     * A null user_category_id becomes -1L. category_name is not passed on, so BookshelfMaterial
     * receives only the other eleven values, in this order.
     */
    fun toBookshelfMaterial(): BookshelfMaterial {
        return BookshelfMaterial(
            material_code,
            unit,
            status,
            user_category_id ?: -1L,
            material_image_url,
            cover_image_url,
            material_title,
            owner,
            start_position,
            end_position,
            material_image_preset_name
        )
    }
}
