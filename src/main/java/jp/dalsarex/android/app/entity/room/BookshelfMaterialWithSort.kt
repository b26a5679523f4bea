/*
 * Room view that pairs each material with its sort-number row by an inner join on the material
 * code, so a material with no sort row is left out.
 */
package jp.dalsarex.android.app.entity.room

import androidx.room.DatabaseView
import androidx.room.Embedded

@DatabaseView(
    viewName = "bookshelf_material_with_sort",
    value = "SELECT * FROM bookshelf_material AS m INNER JOIN bookshelf_material_sort_number AS u ON m.material_code = u.related_material_code"
)
data class BookshelfMaterialWithSort(
    @Embedded val material: BookshelfMaterial,
    @Embedded val materialSort: BookshelfMaterialSortNumber
)
