/*
 * Stores one sort position per bookshelf category as a Room row keyed by the category id. The
 * foreign key links related_category_id to category_id in BookshelfCategory, so deleting a
 * category also deletes its sort row. The table also has an index on category_sort_number.
 */
package jp.dalsarex.android.app.entity.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

// Room 用
//
// 書籍カテゴリの並び順情報
@Entity(
        tableName = "bookshelf_category_sort_number",
        foreignKeys = @ForeignKey(
                entity = BookshelfCategory.class,
                parentColumns = "category_id",
                childColumns = "related_category_id",
                onDelete = ForeignKey.CASCADE),
        indices = @Index("category_sort_number"))
public final class BookshelfCategorySortNumber {
    /**
     * Using the foreign-key column as the primary key allows at most one sort row per category; a
     * second row with the same id conflicts.
     */
    @PrimaryKey
    @ColumnInfo(name = "related_category_id")
    private final long categoryId;
    /**
     * The index is not unique, so two categories may share a sort number.
     */
    @ColumnInfo(name = "category_sort_number")
    private final int sortNumber;

    // コンストラクタ
    // parameter1 categoryId
    // parameter2 sortNumber
    public BookshelfCategorySortNumber(final long categoryId, final int sortNumber) {
        this.categoryId = categoryId;
        this.sortNumber = sortNumber;
    }

    public final long getCategoryId() {
        return categoryId;
    }

    public final int getSortNumber() {
        return sortNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookshelfCategorySortNumber)) {
            return false;
        }
        BookshelfCategorySortNumber bookshelfCategorySortNumber = (BookshelfCategorySortNumber) other;
        return this.categoryId == bookshelfCategorySortNumber.categoryId &&
                this.sortNumber == bookshelfCategorySortNumber.sortNumber;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, then sortNumber is mixed in with 31. For
        // example, categoryId 1 and sortNumber 2 give 1 * 31 + 2 = 33.
        int result = Long.hashCode(this.categoryId);
        result = result * 31 + Integer.hashCode(this.sortNumber);
        return result;
    }

    @Override
    public String toString() {
        return "BookshelfCategorySortNumber(" +
                "categoryId=" + categoryId +
                ", sortNumber=" + sortNumber +
                ")";
    }
}
