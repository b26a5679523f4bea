/*
 * Retrofit interface for study records. It reads, creates, updates and deletes a record, and
 * attaches or removes the record's image. Read and create each come as a Call, used synchronously
 * or enqueued, and as an RxJava Observable that issues the request on subscription.
 */
package jp.dalsarex.android.app.network.apis;

import java.util.Map;

import jp.dalsarex.android.app.models.StudyRecord;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface StudyRecordsService {

    /**
     * Each include flag and count is boxed, so passing null removes that query parameter from the
     * request.
     */
    @GET("study_records/{id}")
    Call<StudyRecord> show(@Path("id") int recordId,
            @Query("include_timeline_event") Boolean includeTimelineEvent,
            @Query("include_comments") Boolean includeComments,
            @Query("include_comment_count") Integer includeCommentCount,
            @Query("include_like_users") Boolean includeLikeUsers,
            @Query("include_like_users_count") Integer includeLikeUsersCount);

    @DELETE("study_records/{id}")
    Observable<StudyRecordsDestroyResponse> destroy(@Path("id") int recordId);

    /**
     * createSync and create POST the same body to the same path. createSync returns a Call, so
     * execute runs it on the calling thread.
     */
    @POST("study_records")
    Call<StudyRecordsResponse> createSync(@Body StudyRecordsRequest request);

    @POST("study_records")
    Observable<StudyRecordsResponse> create(@Body StudyRecordsRequest request);

    /**
     * Update takes a separate body type whose fields are all nullable, and it reads the response
     * only as a plain Object.
     */
    @PUT("study_records/{id}")
    Observable<Object> update(@Path("id") int recordId,
                              @Body StudyRecordsUpdateRequest request);

    @GET("study_records/{id}")
    Observable<StudyRecord> observableShow(@Path("id") int recordId,
            @Query("include_timeline_event") Boolean includeTimelineEvent,
            @Query("include_comments") Boolean includeComments,
            @Query("include_comment_count") Integer includeCommentCount,
            @Query("include_like_users") Boolean includeLikeUsers,
            @Query("include_like_users_count") Integer includeLikeUsersCount);

    /**
     * Multipart upload in which each map entry becomes a form part, named by its key and carrying
     * the given RequestBody.
     */
    @Multipart
    @POST("study_records/{id}/image")
    Observable<StudyRecordsUploadImageResponse> uploadImage(@Path("id") int id,
            @PartMap Map<String, RequestBody> map);

    /**
     * Removing an image needs both the record id and the image id, and it returns the same
     * response type as an upload.
     */
    @DELETE("study_records/{id}/image/{image_id}")
    Observable<StudyRecordsUploadImageResponse> destroyImage(@Path("id") int id,
            @Path("image_id") int imageId);

}
