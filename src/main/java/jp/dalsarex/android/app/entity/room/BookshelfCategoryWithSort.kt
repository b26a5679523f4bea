package jp.dalsarex.android.app.entity.room

/**
 * Pairs a category with its sort record; nothing here checks that they agree.
 */
data class BookshelfCategoryWithSort(
    val category: BookshelfCategory,
    val categorySort: BookshelfCategorySortNumber
)
