/*
 * Reviews of learning materials and their comments, addressed by Int ids in the path: create,
 * read, update, delete, share, list, and like or unlike both reviews and comments. Like and unlike
 * calls return a LearningMaterialReviewsLikeResponse. Delete, share and update return nothing and
 * signal failure only by throwing.
 */
package jp.dalsarex.android.app.api

import jp.dalsarex.android.app.entity.network.LearningMaterialReview
import jp.dalsarex.android.app.entity.network.LearningMaterialReviewComment
import jp.dalsarex.android.app.entity.network.request.LearningMaterialReviewsCommentsCreateRequest
import jp.dalsarex.android.app.entity.network.request.LearningMaterialReviewsCreateRequest
import jp.dalsarex.android.app.entity.network.request.LearningMaterialReviewsUpdateRequest
import jp.dalsarex.android.app.entity.network.request.TimelineShareRequest
import jp.dalsarex.android.app.entity.network.response.LearningMaterialReviewsCommentsIndexResponse
import jp.dalsarex.android.app.entity.network.response.LearningMaterialReviewsIndexResponse
import jp.dalsarex.android.app.entity.network.response.LearningMaterialReviewsLikeResponse
import jp.dalsarex.android.app.entity.network.response.LearningMaterialReviewsLikeUsersResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LearningMaterialReviewApi {
    @DELETE("learning_material_reviews/{review_id}")
    suspend fun deleteReview(@Path("review_id") reviewId: Int)

    /**
     * Comment paths nest the comment id under its review id, so both ids are needed to reach one
     * comment.
     */
    @DELETE("learning_material_reviews/{review_id}/comments/{comment_id}")
    suspend fun deleteComment(@Path("review_id") reviewId: Int, @Path("comment_id") commentId: Int)

    /**
     * Unliking uses the same path as likeComment, with DELETE instead of POST. Both return the
     * same response type.
     */
    @DELETE("learning_material_reviews/{review_id}/comments/{comment_id}/like")
    suspend fun unlikeComment(@Path("review_id") reviewId: Int, @Path("comment_id") commentId: Int): LearningMaterialReviewsLikeResponse

    @DELETE("learning_material_reviews/{review_id}/like")
    suspend fun unlikeReview(@Path("review_id") reviewId: Int): LearningMaterialReviewsLikeResponse

    /**
     * Returns the created comment. A null request body makes Retrofit throw before sending.
     */
    @POST("learning_material_reviews/{review_id}/comments")
    suspend fun createComment(@Path("review_id") reviewId: Int, @Body learningMaterialReviewsCommentsCreateRequest: LearningMaterialReviewsCommentsCreateRequest?): LearningMaterialReviewComment

    @POST("learning_material_reviews")
    suspend fun createReview(@Body learningMaterialReviewsCreateRequest: LearningMaterialReviewsCreateRequest?): LearningMaterialReview

    @POST("learning_material_reviews/{review_id}/comments/{comment_id}/like")
    suspend fun likeComment(@Path("review_id") reviewId: Int, @Path("comment_id") commentId: Int): LearningMaterialReviewsLikeResponse

    @POST("learning_material_reviews/{review_id}/like")
    suspend fun likeReview(@Path("review_id") reviewId: Int): LearningMaterialReviewsLikeResponse

    /**
     * Sharing posts a TimelineShareRequest and returns nothing.
     */
    @POST("learning_material_reviews/{review_id}/share")
    suspend fun shareReview(@Path("review_id") reviewId: Int, @Body timelineShareRequest: TimelineShareRequest?)

    @PUT("learning_material_reviews/{review_id}")
    suspend fun updateReview(@Path("review_id") reviewId: Int, @Body learningMaterialReviewsUpdateRequest: LearningMaterialReviewsUpdateRequest?)

    /**
     * user and material are optional filters, and each null one is omitted. With both null, only
     * the paging parameters that are non-null remain.
     */
    @GET("learning_material_reviews")
    suspend fun listReviews(@Query("user") user: String?, @Query("material") material: String?, @Query("per_page") perPage: Int?, @Query("page") page: Int?): LearningMaterialReviewsIndexResponse

    @GET("learning_material_reviews/{review_id}/comments")
    suspend fun listComments(@Path("review_id") reviewId: Int, @Query("per_page") perPage: Int?, @Query("page") page: Int?): LearningMaterialReviewsCommentsIndexResponse

    @GET("learning_material_reviews/{review_id}")
    suspend fun getReview(@Path("review_id") reviewId: Int): LearningMaterialReview

    /**
     * GET on the like path lists who liked the review, paged like the other lists. The same path
     * likes with POST and unlikes with DELETE.
     */
    @GET("learning_material_reviews/{review_id}/like")
    suspend fun listLikeUsers(@Path("review_id") reviewId: Int, @Query("per_page") perPage: Int?, @Query("page") page: Int?): LearningMaterialReviewsLikeUsersResponse
}
