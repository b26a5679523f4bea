/*
 * Declares the Room data-access interface for bookshelf categories, materials and their
 * sort-number links. Reads are one-shot suspend calls or Flow streams, and Room re-emits a Flow
 * when the tables it queries change. The ordered reads sort by category_sort_number and then by
 * material_sort_number. Writes are single-row or list inserts, updates and deletes, and every
 * insert replaces a row that clashes on a key. The default methods at the bottom chain these calls
 * inside @Transaction, so each group of writes commits together or not at all.
 */
package jp.dalsarex.android.app.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import jp.dalsarex.android.app.entity.room.BookshelfCategory
import jp.dalsarex.android.app.entity.room.BookshelfCategorySortNumber
import jp.dalsarex.android.app.entity.room.BookshelfCategoryWithSort
import jp.dalsarex.android.app.entity.room.BookshelfMaterial
import jp.dalsarex.android.app.entity.room.BookshelfMaterialCategory
import jp.dalsarex.android.app.entity.room.BookshelfMaterialSortNumber
import jp.dalsarex.android.app.entity.room.BookshelfMaterialWithSort
import kotlinx.coroutines.flow.Flow

@Dao
interface BookshelfDao {
    @Query("SELECT * FROM bookshelf_category")
    suspend fun getAllCategories(): List<BookshelfCategory>

    /**
     * Sorted by category_sort_number first; material_sort_number only orders rows whose category
     * numbers are equal.
     */
    @Query("SELECT * FROM bookshelf_material_category ORDER BY category_sort_number, material_sort_number")
    fun observeAllCategories(): Flow<List<BookshelfMaterialCategory>>

    @Query("SELECT * FROM bookshelf_category WHERE category_id = :categoryId")
    suspend fun getCategoryById(categoryId: Long): BookshelfCategory

    @Query("SELECT * FROM bookshelf_material_category WHERE material_code = :materialCode")
    suspend fun getCategoryByCode(materialCode: String): BookshelfMaterialCategory

    /**
     * Prefix match on the material status: code "AB" matches "AB" and "ABC". A '%' or '_' inside
     * status also acts as a wildcard.
     */
    @Query("SELECT * FROM bookshelf_material_category WHERE status LIKE :status||'%' ORDER BY category_sort_number, material_sort_number")
    fun observeCategoriesByCode(status: String): Flow<List<BookshelfMaterialCategory>>

    @Transaction
    @Query("SELECT * FROM bookshelf_material WHERE material_code = :materialCode")
    suspend fun getMaterialByCode(materialCode: String): BookshelfMaterial

    @Transaction
    @Query("SELECT * FROM bookshelf_material WHERE material_code = :materialCode")
    fun observeMaterialByCode(materialCode: String): Flow<BookshelfMaterial>

    @Transaction
    @Query("SELECT * FROM bookshelf_material")
    suspend fun getAllMaterials(): List<BookshelfMaterial>

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true, and it stops at the first match
     * instead of loading the row.
     */
    @Query("SELECT EXISTS(SELECT * FROM bookshelf_material WHERE material_code = :materialCode)")
    suspend fun hasMaterialByCode(materialCode: String): Boolean

    @Query("SELECT * FROM bookshelf_category_with_sort ORDER BY category_sort_number")
    fun observeCategoryLinks(): Flow<List<BookshelfCategoryWithSort>>

    /**
     * There is no ORDER BY, so row order is whatever SQLite returns; observeCategoryLinks is the
     * ordered variant.
     */
    @Query("SELECT * FROM bookshelf_category_with_sort")
    suspend fun getAllCategoryLinks(): List<BookshelfCategoryWithSort>

    /**
     * Matches status exactly, unlike the prefix LIKE in observeCategoriesByCode: "AB" does not
     * return rows whose status is "ABC".
     */
    @Query("SELECT * FROM bookshelf_material_with_sort WHERE status = :status AND material_category_id = :categoryId ORDER BY material_sort_number")
    suspend fun getMaterialLinks(status: String, categoryId: Long): List<BookshelfMaterialWithSort>

    /**
     * REPLACE: when the entity clashes with an existing row on a primary or unique key, that row
     * is replaced instead of the insert failing, so inserting the same entity twice leaves one
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategory(category: BookshelfCategory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(categories: List<BookshelfCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryLink(sortNumber: BookshelfCategorySortNumber)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryLinks(sortNumbers: List<BookshelfCategorySortNumber>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMaterial(material: BookshelfMaterial)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMaterials(materials: List<BookshelfMaterial>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMaterialLink(sortNumber: BookshelfMaterialSortNumber)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMaterialLinks(sortNumbers: List<BookshelfMaterialSortNumber>)

    @Delete
    suspend fun deleteCategory(category: BookshelfCategory)

    @Delete
    suspend fun deleteCategories(categories: List<BookshelfCategory>)

    @Delete
    suspend fun deleteCategoryLinks(sortNumbers: List<BookshelfCategorySortNumber>)

    @Delete
    suspend fun deleteMaterialLinks(sortNumbers: List<BookshelfMaterialSortNumber>)

    @Delete
    suspend fun deleteMaterial(material: BookshelfMaterial)

    @Delete
    suspend fun deleteMaterials(materials: List<BookshelfMaterial>)

    @Update
    suspend fun updateMaterial(material: BookshelfMaterial)

    @Update
    suspend fun updateMaterials(materials: List<BookshelfMaterial>)

    @Update
    suspend fun updateCategory(category: BookshelfCategory)

    @Update
    suspend fun updateCategories(categories: List<BookshelfCategory>)

    @Update
    suspend fun updateMaterialLink(sortNumber: BookshelfMaterialSortNumber)

    /**
     * Deletes the listed categories by primary key; an empty list deletes nothing.
     */
    @Delete
    suspend fun clearCategories(categories: List<BookshelfCategory>)

    @Delete
    suspend fun clearMaterials(materials: List<BookshelfMaterial>)

    @Transaction
    suspend fun insertMaterialWithSort(material: BookshelfMaterial, sortNumber: BookshelfMaterialSortNumber) {
        // Both inserts share one transaction, so if the link insert fails the material insert is
        // rolled back too.
        insertMaterial(material)
        insertMaterialLink(sortNumber)
    }

    @Transaction
    suspend fun deleteMaterialByCode(materialCode: String) {
        // The lookup and the delete run in the same transaction, so the row that gets deleted is
        // the one that was just read.
        val material = getMaterialByCode(materialCode)
        deleteMaterial(material)
    }

    @Transaction
    suspend fun moveMaterialWithSort(material: BookshelfMaterial, sortNumber: BookshelfMaterialSortNumber) {
        // Both updates go by primary key, and a failure in either rolls back the other.
        updateMaterial(material)
        updateMaterialLink(sortNumber)
    }

    @Transaction
    suspend fun insertCategoryWithSort(category: BookshelfCategory, sortNumber: BookshelfCategorySortNumber) {
        insertCategory(category)
        insertCategoryLink(sortNumber)
    }

    /**
     * Runs in one transaction, so a failure in any step rolls back all four. New categories are
     * written before their sort links; existing ones are updated in place, so their sort links
     * stay.
     */
    @Transaction
    suspend fun refreshCategories(
        categories: List<BookshelfCategory>,
        categoryLinks: List<BookshelfCategorySortNumber>,
        categoriesToUpdate: List<BookshelfCategory>,
        categoriesToDelete: List<BookshelfCategory>
    ) {
        insertCategories(categories)
        insertCategoryLinks(categoryLinks)
        updateCategories(categoriesToUpdate)
        // Deletes run last, so a category that appears in both categoriesToUpdate and
        // categoriesToDelete ends up deleted.
        deleteCategories(categoriesToDelete)
    }

    /**
     * Runs in one transaction. New materials are written before their sort links; existing ones
     * are updated in place, so their sort links stay.
     */
    @Transaction
    suspend fun refreshAll(
        materials: List<BookshelfMaterial>,
        materialLinks: List<BookshelfMaterialSortNumber>,
        materialsToUpdate: List<BookshelfMaterial>,
        materialsToDelete: List<BookshelfMaterial>
    ) {
        insertMaterials(materials)
        insertMaterialLinks(materialLinks)
        updateMaterials(materialsToUpdate)
        // Deletes run last, so a material passed in both materials and materialsToDelete is
        // inserted and then removed, leaving no material row.
        deleteMaterials(materialsToDelete)
    }
}
