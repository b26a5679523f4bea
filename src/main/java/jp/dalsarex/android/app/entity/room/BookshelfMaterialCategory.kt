/*
 * Room view built on the two sort views, joining each material-with-sort row to its
 * category-with-sort row on material_category_id = category_id. A material appears only when the
 * material and its category both have sort rows.
 */
package jp.dalsarex.android.app.entity.room

import androidx.room.DatabaseView
import androidx.room.Embedded

@DatabaseView(
    viewName = "bookshelf_material_category",
    value = "SELECT * FROM bookshelf_material_with_sort AS m INNER JOIN bookshelf_category_with_sort AS u ON m.material_category_id = u.category_id"
)
data class BookshelfMaterialCategory(
    @Embedded val materialWithSort: BookshelfMaterialWithSort,
    @Embedded val categoryWithSort: BookshelfCategoryWithSort
)
