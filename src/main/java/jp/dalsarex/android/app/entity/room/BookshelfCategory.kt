/*
 * Room entity for the bookshelf_category table: one row per category_id, holding a name and a
 * color string, and Serializable.
 */
package jp.dalsarex.android.app.entity.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "bookshelf_category")
data class BookshelfCategory(
    @PrimaryKey @ColumnInfo(name = "category_id") val categoryId: Long,
    @ColumnInfo(name = "category_name") val categoryName: String,
    @ColumnInfo(name = "category_color") val categoryColor: String
) : Serializable
