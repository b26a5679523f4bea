/*
 * Retrofit declarations for creating, reading, editing and deleting a study record, and for
 * attaching or removing its images. Create and delete return parsed bodies, update returns
 * nothing, and the image upload is a multipart POST whose result type is Any. Every record is
 * addressed by an Int id in the path.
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
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface StudyRecordApi {

    @POST("study_records")
    suspend fun createStudyRecord(@Body body: StudyRecordsRequest?): StudyRecordsResponse

    @DELETE("study_records/{id}")
    suspend fun deleteStudyRecord(@Path("id") id: Int): StudyRecordsDestroyResponse

    /**
     * Each nullable flag or count is left out of the URL when null; for example, getStudyRecord(5,
     * true, null, 3, false, null) requests
     * study_records/5?include_timeline_event=true&include_comment_count=3&include_like_users=false.
     */
    @GET("study_records/{id}")
    suspend fun getStudyRecord(
        @Path("id") id: Int,
        @Query("include_timeline_event") includeTimelineEvent: Boolean?,
        @Query("include_comments") includeComments: Boolean?,
        @Query("include_comment_count") includeCommentCount: Int?,
        @Query("include_like_users") includeLikeUsers: Boolean?,
        @Query("include_like_users_count") includeLikeUsersCount: Int?
    ): StudyRecord

    @PUT("study_records/{id}")
    suspend fun updateStudyRecord(@Path("id") id: Int, @Body body: StudyRecordsUpdateRequest?)

    /**
     * There are two placeholders, {id} then {image_id}, and each @Path name must equal its own
     * placeholder.
     */
    @DELETE("study_records/{id}/image/{image_id}")
    suspend fun deleteStudyRecordImage(@Path("id") id: Int, @Path("image_id") imageId: Int)

    /**
     * The escaped quotes in the part name make Retrofit write Content-Disposition: form-data;
     * name="image"; filename="image", the same way SettingsApi.uploadProfileIcon names its part.
     */
    @Multipart
    @POST("study_records/{id}/image")
    suspend fun uploadStudyRecordImage(@Path("id") id: Int, @Part("image\"; filename=\"image") image: RequestBody?): Any
}
