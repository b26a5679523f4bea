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
    @Query("SELECT * FROM bookshelf_category ORDER BY bookshelf_category_sort_number.sort_number")
    suspend fun getAllCategories(): List<BookshelfCategory>

    /**
     * The Flow emits again whenever the queried table changes.
     */
    @Query("SELECT * FROM bookshelf_category ORDER BY bookshelf_category_sort_number.sort_number")
    fun observeAllCategories(): Flow<List<BookshelfMaterialCategory>>

    @Query("SELECT * FROM bookshelf_category WHERE id = :categoryId")
    suspend fun getCategoryById(categoryId: Long): BookshelfCategory

    @Query("SELECT * FROM bookshelf_category WHERE bookshelf_category_code = :categoryCode")
    suspend fun getCategoryByCode(categoryCode: String): BookshelfMaterialCategory

    /**
     * Prefix match: code "AB" matches "AB" and "ABC". A '%' or '_' inside categoryCode also acts
     * as a wildcard.
     */
    @Query("SELECT * FROM bookshelf_category WHERE bookshelf_category_code LIKE :categoryCode||'%' ORDER BY bookshelf_category_sort_number.sort_number")
    fun observeCategoriesByCode(categoryCode: String): Flow<List<BookshelfMaterialCategory>>

    @Transaction
    @Query("SELECT * FROM bookshelf_material WHERE material_code = :materialCode")
    suspend fun getMaterialByCode(materialCode: String): BookshelfMaterial

    @Transaction
    @Query("SELECT * FROM bookshelf_material WHERE material_code = :materialCode")
    fun observeMaterialByCode(materialCode: String): Flow<BookshelfMaterial>

    @Transaction
    @Query("SELECT * FROM bookshelf_material ORDER BY bookshelf_material_sort_number.sort_number")
    suspend fun getAllMaterials(): List<BookshelfMaterial>

    /**
     * EXISTS yields 0 or 1, so a missing code gives false.
     */
    @Query("SELECT EXISTS(SELECT * FROM bookshelf_material WHERE material_code = :materialCode)")
    suspend fun hasMaterialByCode(materialCode: String): Boolean

    @Query("SELECT * FROM bookshelf_category_sort_number ORDER BY sort_number")
    fun observeCategoryLinks(): Flow<List<BookshelfCategoryWithSort>>

    /**
     * Unordered, unlike observeCategoryLinks.
     */
    @Query("SELECT * FROM bookshelf_category_sort_number")
    suspend fun getAllCategoryLinks(): List<BookshelfCategoryWithSort>

    @Query("SELECT * FROM bookshelf_material_sort_number WHERE material_code = :materialCode AND category_id = :categoryId ORDER BY sort_number")
    suspend fun getMaterialLinks(materialCode: String, categoryId: Long): List<BookshelfMaterialWithSort>

    /**
     * REPLACE deletes any existing row with the same key and inserts the new one in its place.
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
    suspend fun updateMaterialLink(sortNumber: BookshelfMaterialSortNumber)

    @Delete
    suspend fun clearCategories(categories: List<BookshelfCategory>)

    @Delete
    suspend fun clearMaterials(materials: List<BookshelfMaterial>)

    /**
     * The material is written before its sort link, and the two writes commit together or not at
     * all.
     */
    @Transaction
    suspend fun insertMaterial(material: BookshelfMaterial, sortNumber: BookshelfMaterialSortNumber) {
        insertMaterial(material)
        insertMaterialLink(sortNumber)
    }

    /**
     * The lookup and the delete share one transaction, so the row cannot change between them.
     */
    @Transaction
    suspend fun deleteMaterialByCode(materialCode: String) {
        val material = getMaterialByCode(materialCode)
        deleteMaterial(material)
    }

    @Transaction
    suspend fun updateMaterial(material: BookshelfMaterial, sortNumber: BookshelfMaterialSortNumber) {
        updateMaterial(material)
        updateMaterialLink(sortNumber)
    }

    /**
     * The category is written before its sort link, and the two writes commit together.
     */
    @Transaction
    suspend fun insertCategory(category: BookshelfCategory, sortNumber: BookshelfCategorySortNumber) {
        insertCategory(category)
        insertCategoryLink(sortNumber)
    }

    /**
     * Runs in one transaction, so a failure in any step rolls back all four. Steps run in the
     * written order: a category in both categoriesToInsert and categoriesToDelete ends up deleted,
     * because the delete comes last.
     */
    @Transaction
    suspend fun refreshCategory(
        categories: List<BookshelfCategory>,
        categoryLinks: List<BookshelfCategorySortNumber>,
        categoriesToInsert: List<BookshelfCategory>,
        categoriesToDelete: List<BookshelfCategory>
    ) {
        clearCategories(categories)
        insertCategoryLinks(categoryLinks)
        insertCategories(categoriesToInsert)
        deleteCategories(categoriesToDelete)
    }

    /**
     * Runs in one transaction. Deletes run before the insert, so a material in both
     * materialsToDelete and materialsToInsert ends up present.
     */
    @Transaction
    suspend fun refreshMaterial(
        materials: List<BookshelfMaterial>,
        materialLinks: List<BookshelfMaterialSortNumber>,
        materialsToDelete: List<BookshelfMaterial>,
        materialsToInsert: List<BookshelfMaterial>
    ) {
        clearMaterials(materials)
        deleteMaterialLinks(materialLinks)
        deleteMaterials(materialsToDelete)
        insertMaterials(materialsToInsert)
    }
}
