/*
 * Holds one learning category in its JSON shape and converts it into a BookshelfCategory; only the
 * id may be null.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.room.BookshelfCategory

@JsonClass(generateAdapter = true)
data class LearningCategoryNetwork(
    @Json(name = "user_category_id") val userCategoryId: Long?,
    @Json(name = "category_name") val categoryName: String,
    @Json(name = "category_color") val categoryColor: String
) {

    // A category without an id is stored with -1.
    fun toRoomCategory(): BookshelfCategory = BookshelfCategory(
        userCategoryId ?: -1,
        categoryName,
        categoryColor
    )
}
