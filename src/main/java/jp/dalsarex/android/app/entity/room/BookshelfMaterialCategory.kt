package jp.dalsarex.android.app.entity.room

/**
 * Joins a sorted material to its sorted category; the link is not validated here.
 */
data class BookshelfMaterialCategory(
    val materialWithSort: BookshelfMaterialWithSort,
    val categoryWithSort: BookshelfCategoryWithSort
)
