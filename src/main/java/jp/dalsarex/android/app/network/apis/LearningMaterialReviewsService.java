/*
 * Declares the review API: listing, search and CRUD on reviews, comments on a review, likes on
 * reviews and comments, and sharing. Reviews and comments are addressed by int path ids, so every
 * comment call needs both the review id and the comment id. On each like path, GET pages through
 * the likers, while POST and DELETE add or remove a like and both decode into the like-state
 * response. Every method returns a Call, which sends nothing until it is executed or enqueued.
 */
package jp.dalsarex.android.app.network.apis;

import jp.dalsarex.android.app.models.LearningMaterialReview;
import jp.dalsarex.android.app.models.LearningMaterialReviewComment;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LearningMaterialReviewsService {

    /**
     * userCode and materialCode filter the listing; a null String or Integer is left out of the
     * query, so either filter can be skipped.
     */
    @GET("learning_material_reviews")
    Call<LearningMaterialReviewsIndexResponse> index(
            @Query("user") String userCode,
            @Query("material") String materialCode,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    /**
     * Search sends free text as q and pages the same way as index, decoding into the same response
     * type.
     */
    @GET("learning_material_reviews/search")
    Call<LearningMaterialReviewsIndexResponse> search(
            @Query("q") String q,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    @GET("learning_material_reviews/{review_id}")
    Call<LearningMaterialReview> show(@Path("review_id") int reviewId);

    @POST("learning_material_reviews")
    Call<LearningMaterialReview> create(@Body LearningMaterialReviewsCreateRequest data);

    /**
     * Update and destroy decode no body (Void), so callers learn whether they succeeded only from
     * the HTTP status.
     */
    @PUT("learning_material_reviews/{review_id}")
    Call<Void> update(@Path("review_id") int reviewId, @Body LearningMaterialReviewsUpdateRequest data);

    @DELETE("learning_material_reviews/{review_id}")
    Call<Void> destroy(@Path("review_id") int reviewId);

    @POST("learning_material_reviews/{review_id}/comments")
    Call<LearningMaterialReviewComment> commentsCreate(
            @Path("review_id") int reviewId,
            @Body LearningMaterialReviewsCommentsCreateRequest data
    );

    @GET("learning_material_reviews/{review_id}/comments")
    Call<LearningMaterialReviewsCommentsIndexResponse> commentsIndex(
            @Path("review_id") int reviewId,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    @DELETE("learning_material_reviews/{review_id}/comments/{comment_id}")
    Call<Void> commentsDestroy(
            @Path("review_id") int reviewId,
            @Path("comment_id") int commentId
    );

    @GET("learning_material_reviews/{review_id}/comments/{comment_id}/like")
    Call<LearningMaterialReviewsCommentsLikeUsersResponse> commentsLikeUsers(
            @Path("review_id") int reviewId,
            @Path("comment_id") int commentId,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    @POST("learning_material_reviews/{review_id}/comments/{comment_id}/like")
    Call<LearningMaterialReviewsLikeResponse> commentsLike(
            @Path("review_id") int reviewId,
            @Path("comment_id") int commentId
    );

    @DELETE("learning_material_reviews/{review_id}/comments/{comment_id}/like")
    Call<LearningMaterialReviewsLikeResponse> commentsDislike(
            @Path("review_id") int reviewId,
            @Path("comment_id") int commentId
    );

    @GET("learning_material_reviews/{review_id}/like")
    Call<LearningMaterialReviewsLikeUsersResponse> likeUsers(
            @Path("review_id") int reviewId,
            @Query("per_page") Integer perPage,
            @Query("page") Integer page
    );

    @POST("learning_material_reviews/{review_id}/like")
    Call<LearningMaterialReviewsLikeResponse> like(@Path("review_id") int reviewId);

    @DELETE("learning_material_reviews/{review_id}/like")
    Call<LearningMaterialReviewsLikeResponse> dislike(@Path("review_id") int reviewId);

    /**
     * Posts a TimelineShareRequest for the review and expects no body back.
     */
    @POST("learning_material_reviews/{review_id}/share")
    Call<Void> share(@Path("review_id") int reviewId, @Body TimelineShareRequest data);

}
