package jp.dalsarex.android.app.entity.room

import java.io.Serializable

/**
 * Implements Serializable, so every property type must stay serializable too.
 */
data class BookshelfCategory(
    val categoryId: Long,
    val categoryName: String,
    val categoryColor: String
) : Serializable
