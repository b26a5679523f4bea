/*
 * Retrofit calls for single study records: fetch with optional extras, create, update, delete, and
 * add or remove images. Image calls sit under the record's path, so both need a record id as well
 * as their own data.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.StudyRecord
import jp.dalsarex.android.app.entity.network.request.StudyRecordsRequest
import jp.dalsarex.android.app.entity.network.request.StudyRecordsUpdateRequest
import jp.dalsarex.android.app.entity.network.response.StudyRecordsDestroyResponse
import jp.dalsarex.android.app.entity.network.response.StudyRecordsResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.PartMap
import retrofit2.http.Query

interface StudyRecordsService {

    /**
     * Each nullable flag or count is dropped from the query when null, so passing all nulls asks
     * for the bare record; a Boolean is sent as true or false.
     */
    @GET("study_records/{id}")
    suspend fun show(
        @Path("id") id: Int,
        @Query("include_timeline_event") includeTimelineEvent: Boolean?,
        @Query("include_comments") includeComments: Boolean?,
        @Query("include_comment_count") includeCommentCount: Int?,
        @Query("include_like_users") includeLikeUsers: Boolean?,
        @Query("include_like_users_count") includeLikeUsersCount: Int?,
    ): StudyRecord

    @POST("study_records")
    suspend fun create(
        @Body requestBody: StudyRecordsRequest
    ): StudyRecordsResponse

    @PUT("study_records/{id}")
    suspend fun update(
        @Path("id") id: Int,
        @Body body: StudyRecordsUpdateRequest,
    )

    /**
     * Sends the parts as multipart form data to the record's image path; the body is decoded as
     * Any, so callers get no typed result.
     */
    @Multipart
    @POST("study_records/{id}/image")
    suspend fun uploadImage(
        @Path("id") id: Int,
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
    ): Any

    @DELETE("study_records/{id}")
    suspend fun destroy(@Path("id") id: Int): StudyRecordsDestroyResponse

    @DELETE("study_records/{id}/image/{image_id}")
    suspend fun destroyImage(
        @Path("id") id: Int,
        @Path("image_id") imageId: Int,
    )
}
