/*
 * Keeps a local Room store of bookshelf materials and categories in step with two remote APIs. A
 * refresh pulls the server's lists and compares them with the stored rows by key. It splits them
 * into new, unchanged and removed sets and hands each split to one DAO call, with new rows given
 * sort number 0. Write operations call the server first and then store what the server returned,
 * so an exception from the network call stops before any DAO write. Read and observe methods go
 * straight to the DAO, except fetchBookshelf.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.BookshelfApi
import jp.dalsarex.android.app.api.LearningCategoryApi
import jp.dalsarex.android.app.database.dao.BookshelfDao
import jp.dalsarex.android.app.entity.CampaignStatus
import jp.dalsarex.android.app.entity.network.request.BookshelfEntriesAddShelfRequest
import jp.dalsarex.android.app.entity.network.request.BookshelfEntriesRemoveShelfRequest
import jp.dalsarex.android.app.entity.network.request.CategoryModifyRequest
import jp.dalsarex.android.app.entity.network.response.BookshelfResponse
import jp.dalsarex.android.app.entity.room.BookshelfCategory
import jp.dalsarex.android.app.entity.room.BookshelfCategorySortNumber
import jp.dalsarex.android.app.entity.room.BookshelfCategoryWithSort
import jp.dalsarex.android.app.entity.room.BookshelfMaterial
import jp.dalsarex.android.app.entity.room.BookshelfMaterialCategory
import jp.dalsarex.android.app.entity.room.BookshelfMaterialSortNumber
import jp.dalsarex.android.app.entity.room.BookshelfMaterialWithSort
import jp.dalsarex.android.app.image.toRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class BookshelfRepository(
    private val materialService: BookshelfApi,
    private val categoryService: LearningCategoryApi,
    private val bookshelfDao: BookshelfDao,
    private val preferencesRepository: PreferencesRepository,
) {
    /***
     * 本棚データを DB に取得してくる
     */
    suspend fun refreshBookshelfDB() {
        // Every refresh waits half a second before any network call, including the one that
        // deleteCategory triggers.
        delay(500)
        val username = preferencesRepository.getUsername()
        // Materials are refreshed before categories, using the username stored in preferences. An
        // exception in the material step skips the category step.
        refreshMaterialDB(username)
        refreshCategoryDB()
    }

    /**
     * Runs on the IO dispatcher, so callers need not switch context themselves.
     */
    private suspend fun refreshCategoryDB() = withContext(Dispatchers.IO) {
        val networkCat = categoryService.listUserCategories().categories.map { it.toRoomCategory() }
        val dbCat = bookshelfDao.getAllCategories()

        // The ids go into hash sets so that each membership check in the filters below is a
        // constant-time lookup.
        val networkCatIds = networkCat.map { it.categoryId }.toHashSet()
        val dbCatIds = dbCat.map { it.categoryId }.toHashSet()

        // Example: network ids {1, 2} and stored ids {2, 3} give new = [1] with sort 0, noop = [2]
        // and deleted = [3]. noopCat holds the network copies, not the stored rows.
        val newCat = networkCat.filter { e -> e.categoryId !in dbCatIds }
        val newCatSort = newCat.map { BookshelfCategorySortNumber(it.categoryId, 0) }
        val noopCat = networkCat.filter { e -> e.categoryId in dbCatIds }
        val deletedCat = dbCat.filter { e -> e.categoryId !in networkCatIds }
        bookshelfDao.refreshCategories(newCat, newCatSort, noopCat, deletedCat)
    }

    private suspend fun refreshMaterialDB(username: String) = withContext(Dispatchers.IO) {
        val networkMat = materialService.listBookshelfEntries(username, null, false)
        val networkEntries = networkMat.bookshelfEntries
        // The open, in-progress and closed groups are joined into one list. A code found in more
        // than one group appears more than once in the new or noop lists.
        val allEntries = listOf(
            networkEntries.open.map { it.toBookshelfMaterial() },
            networkEntries.inProgress.map { it.toBookshelfMaterial() },
            networkEntries.closed.map { it.toBookshelfMaterial() },
        ).flatten()
        val dbMat = bookshelfDao.getAllMaterials()

        val networkMatCode = allEntries.map { it.materialCode }.toHashSet()
        val dbMatCode = dbMat.map { it.materialCode }.toHashSet()

        // This is the same split as for categories, keyed by materialCode instead of categoryId.
        val newMat = allEntries.filter { e -> e.materialCode !in dbMatCode }
        val newMatSort = newMat.map { BookshelfMaterialSortNumber(it.materialCode, 0) }
        val noopMat = allEntries.filter { e -> e.materialCode in dbMatCode }
        val deletedMat = dbMat.filter { e -> e.materialCode !in networkMatCode }
        bookshelfDao.refreshAll(newMat, newMatSort, noopMat, deletedMat)
    }

    /***
     * 教材を本棚に追加する
     */
    suspend fun insertNewMaterial(
        materialCode: String,
        materialTitle: String? = null,
        unit: String,
        status: CampaignStatus,
        categoryName: String,
    ) {
        withContext(Dispatchers.IO) {
            // The local row is built from the server response rather than from the arguments, and
            // it starts at sort number 0.
            val req = BookshelfEntriesAddShelfRequest(materialCode, materialTitle, unit, status.code, categoryName)
            val resp = materialService.shelfEntries(req)
            val mat = resp.toBookshelfMaterial()
            bookshelfDao.insertMaterialWithSort(mat, BookshelfMaterialSortNumber(mat.materialCode, 0))
        }
    }

    /***
     * 本棚から教材を削除する
     */
    suspend fun deleteMaterial(materialCode: String) {
        withContext(Dispatchers.IO) {
            val req = BookshelfEntriesRemoveShelfRequest(materialCode)
            // The local row is deleted only after unshelfEntries returns. If the call throws, the
            // material stays in the DAO.
            materialService.unshelfEntries(req)
            bookshelfDao.deleteMaterialByCode(materialCode)
        }
    }

    /**
     * Writes the given sort numbers through insertMaterialLinks without any network call.
     */
    suspend fun deleteMaterials(materialSortList: List<BookshelfMaterialSortNumber>) {
        bookshelfDao.insertMaterialLinks(materialSortList)
    }

    /***
     * カテゴリを新規で作成する
     */
    suspend fun insertCategory(categoryName: String, categoryColor: String) {
        withContext(Dispatchers.IO) {
            val req = CategoryModifyRequest(categoryName, categoryColor)
            // The categoryId comes from the server's response, so the local row and its sort entry
            // share the id the server assigned.
            val resp = categoryService.createCategory(req).toRoomCategory()
            val categorySort = BookshelfCategorySortNumber(resp.categoryId, 0)
            bookshelfDao.insertCategoryWithSort(resp, categorySort)
        }
    }

    /***
     * カテゴリを更新する
     */
    suspend fun updateCategory(categoryId: Long, categoryName: String, categoryColor: String) {
        withContext(Dispatchers.IO) {
            val req = CategoryModifyRequest(categoryName, categoryColor)
            val resp = categoryService.updateCategory(categoryId, req)
            // Only the name and color from the response are copied onto the stored row. Every
            // other field of the stored category is kept.
            val currentCategory = bookshelfDao.getCategoryById(categoryId)
            val newCategory = currentCategory.copy(
                categoryName = resp.categoryName,
                categoryColor = resp.categoryColor,
            )
            bookshelfDao.updateCategory(newCategory)
        }
    }

    /***
     * カテゴリを削除する
     */
    suspend fun deleteCategory(categoryId: Long) {
        // Nothing is removed locally here. The full refresh afterwards drops the category, because
        // it no longer appears in the server's list and so falls into deletedCat.
        categoryService.deleteCategory(categoryId)
        refreshBookshelfDB()
    }

    /***
     * 教材情報を更新する
     */
    suspend fun updateMaterial(
        materialCode: String,
        materialTitle: String? = null,
        unit: String,
        status: CampaignStatus,
        categoryName: String,
    ) = withContext(Dispatchers.IO) {
        // An update sends the same add-to-shelf request as insertNewMaterial, then merges the
        // returned fields into the stored row.
        val req = BookshelfEntriesAddShelfRequest(materialCode, materialTitle, unit, status.code, categoryName)
        val resp = materialService.shelfEntries(req)
        val currentMaterial = bookshelfDao.getMaterialByCode(materialCode)
        val newMaterial = currentMaterial.copy(
            unit = resp.unit,
            status = resp.status,
            categoryId = resp.userCategoryId ?: -1,
            materialImageUrl = resp.materialImageUrl,
            coverImageUrl = resp.coverImageUrl,
            materialTitle = resp.materialTitle,
            materialImagePresetName = resp.materialImagePresetName,
        )
        // Example: if the category changes from 5 to 7, the row is moved and its sort number is
        // reset to 0. If it stays at 5, updateMaterial rewrites the row in place.
        if (currentMaterial.categoryId != newMaterial.categoryId) {
            bookshelfDao.moveMaterialWithSort(newMaterial, BookshelfMaterialSortNumber(newMaterial.materialCode, 0))
        } else {
            bookshelfDao.updateMaterial(newMaterial)
        }
    }

    /***
     * カテゴリのソート順を更新する
     */
    suspend fun insertCategories(categorySortList: List<BookshelfCategorySortNumber>) {
        // Writes the given category sort numbers straight to the DAO, with no server call.
        bookshelfDao.insertCategoryLinks(categorySortList)
    }

    /**
     * 教材のカバー画像を更新する
     */
    suspend fun updateCoverImage(materialCode: String, uri: String) {
        // An empty uri returns before any upload or DAO access.
        if (uri.isEmpty()) {
            return
        }

        val uriRequestBody = uri.toRequestBody()
        val response = materialService.updateCoverImage(materialCode, uriRequestBody)
        val currentMaterial = bookshelfDao.getMaterialByCode(materialCode)
        // Only coverImageUrl changes, and it takes the URL the server returned, not the local uri.
        val newMaterial = currentMaterial.copy(coverImageUrl = response.coverImageUrl)

        bookshelfDao.updateMaterial(newMaterial)
    }

    /**
     * 教材のカバー画像を削除する
     */
    suspend fun deleteCoverImage(materialCode: String) {
        materialService.deleteCoverImage(materialCode)
        val currentMaterial = bookshelfDao.getMaterialByCode(materialCode)
        // After the server delete, the local cover URL is set to null.
        val newMaterial = currentMaterial.copy(coverImageUrl = null)

        bookshelfDao.updateMaterial(newMaterial)
    }

    suspend fun hasMaterial(materialCode: String): Boolean = bookshelfDao.hasMaterialByCode(materialCode)

    fun observeCategories(): Flow<List<BookshelfMaterialCategory>> = bookshelfDao.observeAllCategories()

    suspend fun getBookshelves(): List<BookshelfCategoryWithSort> = bookshelfDao.getAllCategoryLinks()

    fun observeBookshelves(): Flow<List<BookshelfCategoryWithSort>> = bookshelfDao.observeCategoryLinks()

    suspend fun findCategory(categoryCode: String): BookshelfMaterialCategory = bookshelfDao.getCategoryByCode(categoryCode)

    suspend fun findMaterial(materialCode: String): BookshelfMaterial = bookshelfDao.getMaterialByCode(materialCode)

    fun observeMaterial(materialCode: String): Flow<BookshelfMaterial> = bookshelfDao.observeMaterialByCode(materialCode)

    suspend fun findCategoryById(categoryId: Long): BookshelfCategory = bookshelfDao.getCategoryById(categoryId)

    fun observeMaterialsByStatus(status: CampaignStatus): Flow<List<BookshelfMaterialCategory>> =
        bookshelfDao.observeCategoriesByCode(status.code)

    suspend fun listMaterials(
        status: CampaignStatus,
        categoryId: Long,
    ): List<BookshelfMaterialWithSort> = bookshelfDao.getMaterialLinks(status.code, categoryId)

    /**
     * Returns the server response directly and never writes it to the DAO. Any status filter is
     * sent as its code, or as null when none is given.
     */
    suspend fun fetchBookshelf(username: String, status: CampaignStatus?): BookshelfResponse =
        materialService.listBookshelfEntries(username, status?.code, true)
}
