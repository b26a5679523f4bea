/*
 * Room view that pairs each category with its sort-number row.
 */
package jp.dalsarex.android.app.entity.room

import androidx.room.DatabaseView
import androidx.room.Embedded

/**
 * Inner join on category_id = related_category_id, so a category with no matching sort row is
 * absent from the view.
 */
@DatabaseView(
    viewName = "bookshelf_category_with_sort",
    value = "SELECT * FROM bookshelf_category AS m INNER JOIN bookshelf_category_sort_number AS u ON m.category_id = u.related_category_id"
)
data class BookshelfCategoryWithSort(
    @Embedded val category: BookshelfCategory,
    @Embedded val categorySort: BookshelfCategorySortNumber
)
