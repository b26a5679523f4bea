package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.entity.network.LearningMaterialReview;
import jp.dalsarex.android.app.entity.network.LearningMaterialReviewComment;
import jp.dalsarex.android.app.entity.network.request.LearningMaterialReviewsCommentsCreateRequest;
import jp.dalsarex.android.app.entity.network.request.LearningMaterialReviewsCreateRequest;
import jp.dalsarex.android.app.entity.network.request.LearningMaterialReviewsUpdateRequest;
import jp.dalsarex.android.app.entity.network.request.TimelineShareRequest;
import jp.dalsarex.android.app.entity.network.response.LearningMaterialReviewsCommentsIndexResponse;
import jp.dalsarex.android.app.entity.network.response.LearningMaterialReviewsIndexResponse;
import jp.dalsarex.android.app.entity.network.response.LearningMaterialReviewsLikeResponse;
import jp.dalsarex.android.app.entity.network.response.LearningMaterialReviewsLikeUsersResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Review and comment endpoints. Each method suspends and hands its result to continuation. Review
 * and comment IDs are ints placed in the path.
 */
public interface LearningMaterialReviewApi {
    @DELETE("learning_material_reviews/{review_id}")
    Object deleteReview(@Path("review_id") int reviewId, Continuation<? super Unit> continuation);

    @DELETE("learning_material_reviews/{review_id}/comments/{comment_id}")
    Object deleteComment(@Path("review_id") int reviewId, @Path("comment_id") int commentId, Continuation<? super Unit> continuation);

    /**
     * The same path takes POST to like and DELETE to unlike. Both answer with
     * LearningMaterialReviewsLikeResponse.
     */
    @DELETE("learning_material_reviews/{review_id}/comments/{comment_id}/like")
    Object unlikeComment(@Path("review_id") int reviewId, @Path("comment_id") int commentId, Continuation<? super LearningMaterialReviewsLikeResponse> continuation);

    /**
     * Pairs with likeReview on the same path. GET on that path lists the users who liked instead.
     */
    @DELETE("learning_material_reviews/{review_id}/like")
    Object unlikeReview(@Path("review_id") int reviewId, Continuation<? super LearningMaterialReviewsLikeResponse> continuation);

    @POST("learning_material_reviews/{review_id}/comments")
    Object createComment(@Path("review_id") int reviewId, @Body LearningMaterialReviewsCommentsCreateRequest learningMaterialReviewsCommentsCreateRequest, Continuation<? super LearningMaterialReviewComment> continuation);

    @POST("learning_material_reviews")
    Object createReview(@Body LearningMaterialReviewsCreateRequest learningMaterialReviewsCreateRequest, Continuation<? super LearningMaterialReview> continuation);

    @POST("learning_material_reviews/{review_id}/comments/{comment_id}/like")
    Object likeComment(@Path("review_id") int reviewId, @Path("comment_id") int commentId, Continuation<? super LearningMaterialReviewsLikeResponse> continuation);

    @POST("learning_material_reviews/{review_id}/like")
    Object likeReview(@Path("review_id") int reviewId, Continuation<? super LearningMaterialReviewsLikeResponse> continuation);

    @POST("learning_material_reviews/{review_id}/share")
    Object shareReview(@Path("review_id") int reviewId, @Body TimelineShareRequest timelineShareRequest, Continuation<? super Unit> continuation);

    /**
     * Updates use PUT with the review ID in the path, while creation posts to the collection
     * without an ID.
     */
    @PUT("learning_material_reviews/{review_id}")
    Object updateReview(@Path("review_id") int reviewId, @Body LearningMaterialReviewsUpdateRequest learningMaterialReviewsUpdateRequest, Continuation<? super Unit> continuation);

    /**
     * Retrofit leaves out a query parameter whose value is null, so any of user, material, perPage
     * or page may be omitted.
     */
    @GET("learning_material_reviews")
    Object listReviews(@Query("user") String user, @Query("material") String material, @Query("per_page") Integer perPage, @Query("page") Integer page, Continuation<? super LearningMaterialReviewsIndexResponse> continuation);

    /**
     * Paging parameters are nullable, and a null one is left out of the query.
     */
    @GET("learning_material_reviews/{review_id}/comments")
    Object listComments(@Path("review_id") int reviewId, @Query("per_page") Integer perPage, @Query("page") Integer page, Continuation<? super LearningMaterialReviewsCommentsIndexResponse> continuation);

    @GET("learning_material_reviews/{review_id}")
    Object getReview(@Path("review_id") int reviewId, Continuation<? super LearningMaterialReview> continuation);

    @GET("learning_material_reviews/{review_id}/like")
    Object listLikeUsers(@Path("review_id") int reviewId, @Query("per_page") Integer perPage, @Query("page") Integer page, Continuation<? super LearningMaterialReviewsLikeUsersResponse> continuation);
}
