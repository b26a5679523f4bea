/*
 * Retrofit interface for reading a user's bookshelf entries and for shelving or unshelving
 * learning materials. Listing filters by username and status; shelving returns the added material,
 * and unshelving returns nothing.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.LearningMaterialNetwork
import jp.dalsarex.android.app.entity.network.request.BookshelfEntriesAddShelfRequest
import jp.dalsarex.android.app.entity.network.request.BookshelfEntriesRemoveShelfRequest
import jp.dalsarex.android.app.entity.network.response.BookshelfResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Shelving and unshelving are both POSTs with a request body, sent to separate sub-paths; a null
 * includeCategories leaves the include_categories parameter out.
 */
interface BookshelfMaterialService {
    /**
     * 登録リストの取得
     *
     * @param username ユーザ名
     * @param status
     * @param includeCategories
     */
    @GET("bookshelf_entries")
    suspend fun index(
        @Query("username")
        username: String,
        @Query("status")
        status: String,
        @Query("include_categories")
        includeCategories: Boolean?
    ): BookshelfResponse

    /**
     * 本棚に教材を追加する
     *
     * @param request
     */
    @POST("bookshelf_entries/shelf")
    suspend fun insertMaterial(
        @Body
        request: BookshelfEntriesAddShelfRequest
    ): LearningMaterialNetwork

    /**
     * 本棚から教材を削除する
     *
     * @param request
     */
    @POST("bookshelf_entries/unshelf")
    suspend fun removeMaterial(
        @Body
        request: BookshelfEntriesRemoveShelfRequest
    )
}
