/*
 * Room entity that holds one sort number per material, keyed by the material's code, so each
 * material has at most one sort position.
 */
package jp.dalsarex.android.app.entity.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * With CASCADE, deleting a bookshelf_material row also removes its sort row. The index on
 * material_sort_number serves lookups and ordering by that number.
 */
@Entity(
    tableName = "bookshelf_material_sort_number",
    foreignKeys = [ForeignKey(
        entity = BookshelfMaterial::class,
        parentColumns = ["material_code"],
        childColumns = ["related_material_code"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("material_sort_number")]
)
data class BookshelfMaterialSortNumber(
    @PrimaryKey @ColumnInfo(name = "related_material_code") val materialCode: String,
    @ColumnInfo(name = "material_sort_number") val sortNumber: Int
)
