/*
 * Retrofit interface for listing, creating, updating and deleting the user's bookshelf categories.
 * Create and update share one request type and both return the resulting category, while delete
 * returns nothing.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.LearningCategoryNetwork
import jp.dalsarex.android.app.entity.network.request.CategoryModifyRequest
import jp.dalsarex.android.app.entity.network.response.UserCategoriesIndexResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * update and destroy target a single category through its Long id in the path, while index sends
 * no parameters at all.
 */
interface BookshelfCategoryService {
    /**
     * カテゴリ一覧の取得
     */
    @GET("user_categories")
    suspend fun index(): UserCategoriesIndexResponse

    /**
     * カテゴリの作成
     *
     * @param request
     */
    @POST("user_categories")
    suspend fun create(
        @Body
        request: CategoryModifyRequest
    ): LearningCategoryNetwork

    /**
     * カテゴリの更新
     *
     * @param id
     * @param request
     */
    @PUT("user_categories/{id}")
    suspend fun update(
        @Path("id")
        id: Long,
        @Body
        request: CategoryModifyRequest
    ): LearningCategoryNetwork

    /**
     * カテゴリの削除
     *
     * @param id
     */
    @DELETE("user_categories/{id}")
    suspend fun destroy(
        @Path("id")
        id: Long
    )
}
