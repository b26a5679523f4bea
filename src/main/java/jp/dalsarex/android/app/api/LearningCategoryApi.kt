/*
 * Declares four suspend calls on user_categories: listing at the collection, POST to the
 * collection to create, and PUT and DELETE on one item path. Create and update both answer with
 * the stored LearningCategoryNetwork, while delete returns nothing.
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
 * Categories use long ids. Create and update share one CategoryModifyRequest body type, and delete
 * sends no body.
 */
interface LearningCategoryApi {

    @GET("user_categories")
    suspend fun listUserCategories(): UserCategoriesIndexResponse

    /**
     * Retrofit throws on a null body before sending, even though the parameter type allows null.
     */
    @POST("user_categories")
    suspend fun createCategory(@Body body: CategoryModifyRequest?): LearningCategoryNetwork

    @PUT("user_categories/{id}")
    suspend fun updateCategory(@Path("id") id: Long, @Body body: CategoryModifyRequest?): LearningCategoryNetwork

    @DELETE("user_categories/{id}")
    suspend fun deleteCategory(@Path("id") id: Long)
}
