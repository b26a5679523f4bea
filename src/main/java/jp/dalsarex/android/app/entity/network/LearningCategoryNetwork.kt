package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.room.BookshelfCategory

/**
 * Property names double as the JSON keys, so renaming one changes the expected payload.
 */
@JsonClass(generateAdapter = true)
data class LearningCategoryNetwork(
    val user_category_id: Long?,
    val category_name: String,
    val category_color: String
) {

    // A category without an id is stored with -1.
    fun toRoomCategory(): BookshelfCategory = BookshelfCategory(
        user_category_id ?: -1,
        category_name,
        category_color
    )
}
