/*
 * Retrofit suspend calls for the user's bookshelf: listing entries, shelving and unshelving
 * materials, and replacing or deleting a material's cover image. Each call throws on a non-2xx
 * reply. Methods returning Unit ignore the reply body.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.LearningMaterialNetwork
import jp.dalsarex.android.app.entity.network.request.BookshelfEntriesAddShelfRequest
import jp.dalsarex.android.app.entity.network.request.BookshelfEntriesRemoveShelfRequest
import jp.dalsarex.android.app.entity.network.response.BookshelfResponse
import jp.dalsarex.android.app.entity.network.response.CoverImageResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface BookshelfApi {

    /**
     * A null argument drops its query parameter, so listBookshelfEntries(null, null, null)
     * requests bookshelf_entries with no filters at all.
     */
    @GET("bookshelf_entries")
    suspend fun listBookshelfEntries(
        @Query("username") userName: String?,
        @Query("status") status: String?,
        @Query("include_categories") includeCategories: Boolean?
    ): BookshelfResponse

    @POST("bookshelf_entries/shelf")
    suspend fun shelfEntries(@Body body: BookshelfEntriesAddShelfRequest?): LearningMaterialNetwork

    @POST("bookshelf_entries/unshelf")
    suspend fun unshelfEntries(@Body body: BookshelfEntriesRemoveShelfRequest?)

    /**
     * The part name closes its own quote and adds a filename, so the header becomes name="image";
     * filename="image" and the part is sent as a file upload. A null requestBody is skipped rather
     * than sent.
     */
    @Multipart
    @POST("bookshelf_entries/update_cover_image")
    suspend fun updateCoverImage(@Query("material_code") materialCode: String?, @Part("image\"; filename=\"image") requestBody: RequestBody?): CoverImageResponse

    @DELETE("bookshelf_entries/delete_cover_image")
    suspend fun deleteCoverImage(@Query("material_code") materialCode: String?)
}
