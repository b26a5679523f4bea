/*
 * Endpoints for learning material reviews: listing and searching, create, read, update and delete,
 * sharing to the timeline, comments, and likes on both reviews and comments. Reviews are addressed
 * by an Int review_id, and comments by a comment_id under it. Each like resource uses one path
 * with three verbs: POST adds a like, DELETE removes it and GET lists the users who liked. Paged
 * calls take nullable per_page and page, and a null value leaves that parameter out. index may be
 * filtered by user, by material, by both or by neither.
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

/**
 * 参考書メモ用API
 */
interface LearningMaterialReviewsService {

    /** 参考書メモ一覧 */
    @GET("learning_material_reviews")
    suspend fun index(@Query("user") userIdOrExternalUserId: String?,
                      @Query("material") learningMaterialId: String?,
                      @Query("per_page") perPage: Int?,
                      @Query("page") page: Int?): LearningMaterialReviewsIndexResponse

    /** 参考書メモ新規作成 */
    @POST("learning_material_reviews")
    suspend fun create(@Body request: LearningMaterialReviewsCreateRequest): LearningMaterialReview

    /** 参考書メモ取得 */
    @GET("learning_material_reviews/{review_id}")
    suspend fun show(@Path("review_id") reviewId: Int): LearningMaterialReview

    /** 参考書メモ編集 */
    @PUT("learning_material_reviews/{review_id}")
    suspend fun update(@Path("review_id") reviewId: Int, @Body request: LearningMaterialReviewsUpdateRequest)

    /** 参考書メモ削除 */
    @DELETE("learning_material_reviews/{review_id}")
    suspend fun destroy(@Path("review_id") reviewId: Int)

    /** 共有する */
    @POST("learning_material_reviews/{review_id}/share")
    suspend fun share(@Path("review_id") reviewId: Int,
                      @Body request: TimelineShareRequest)

    /** コメント一覧 */
    @GET("learning_material_reviews/{review_id}/comments")
    suspend fun commentsIndex(@Path("review_id") reviewId: Int,
                              @Query("per_page") perPage: Int?,
                              @Query("page") page: Int?): LearningMaterialReviewsCommentsIndexResponse

    /** コメント新規作成 */
    @POST("learning_material_reviews/{review_id}/comments")
    suspend fun commentsCreate(@Path("review_id") reviewId: Int,
                               @Body request: LearningMaterialReviewsCommentsCreateRequest): LearningMaterialReviewComment

    /** コメント削除 */
    @DELETE("learning_material_reviews/{review_id}/comments/{comment_id}")
    suspend fun commentsDestroy(@Path("review_id") reviewId: Int,
                                @Path("comment_id") commentId: Int)

    /**
     * Returns the same LearningMaterialReviewsLikeResponse type as dislike, so both outcomes can
     * be read the same way.
     */
    @POST("learning_material_reviews/{review_id}/like")
    suspend fun like(@Path("review_id") reviewId: Int): LearningMaterialReviewsLikeResponse

    /**
     * Uses the same path as like, sent with DELETE.
     */
    @DELETE("learning_material_reviews/{review_id}/like")
    suspend fun dislike(@Path("review_id") reviewId: Int): LearningMaterialReviewsLikeResponse

    /**
     * A GET on the like path lists the users who liked, paged in the same way as the other list
     * calls.
     */
    @GET("learning_material_reviews/{review_id}/like")
    suspend fun likeUsers(@Path("review_id") reviewId: Int,
                          @Query("per_page") perPage: Int?,
                          @Query("page") page: Int?): LearningMaterialReviewsLikeUsersResponse

    /**
     * Comment likes mirror review likes one level deeper, keyed by both the review id and the
     * comment id.
     */
    @POST("learning_material_reviews/{review_id}/comments/{comment_id}/like")
    suspend fun commentsLike(@Path("review_id") reviewId: Int,
                               @Path("comment_id") commentId: Int): LearningMaterialReviewsLikeResponse

    /**
     * Removes a like from a comment with DELETE on the path that commentsLike posts to.
     */
    @DELETE("learning_material_reviews/{review_id}/comments/{comment_id}/like")
    suspend fun commentsDislike(@Path("review_id") reviewId: Int,
                               @Path("comment_id") commentId: Int): LearningMaterialReviewsLikeResponse

    /**
     * The return type is Any, so callers receive the converter's untyped result and must read its
     * structure themselves.
     */
    @GET("learning_material_reviews/{review_id}/comments/{comment_id}/like")
    suspend fun commentsLikeUsers(@Path("review_id") reviewId: Int,
                                  @Path("comment_id") commentId: Int,
                                  @Query("per_page") perPage: Int?,
                                  @Query("page") page: Int?): Any

    /**
     * Free-text search: q is omitted when null, and the result has the same type as index.
     */
    @GET("learning_material_reviews/search")
    suspend fun search(@Query("q") query: String?,
                       @Query("per_page") perPage: Int?,
                       @Query("page") page: Int?): LearningMaterialReviewsIndexResponse
}
