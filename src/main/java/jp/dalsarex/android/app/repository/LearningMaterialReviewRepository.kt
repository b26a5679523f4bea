/*
 * Wraps the learning material review API with one call per method, covering reviews, their
 * comments, likes, the users who liked a review, and sharing a review to the timeline. Each method
 * forwards its arguments unchanged and returns the API's result. There is no caching and no state
 * beyond the injected service, so the order of calls is left to the caller.
 */
package jp.dalsarex.android.app.repository

import jp.dalsarex.android.app.api.LearningMaterialReviewApi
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

class LearningMaterialReviewRepository(private val service: LearningMaterialReviewApi) {
    suspend fun createComment(
        reviewId: Int,
        request: LearningMaterialReviewsCommentsCreateRequest,
    ): LearningMaterialReviewComment = service.createComment(reviewId, request)

    /**
     * Nothing is caught here, so any exception thrown by the API call reaches the caller.
     */
    suspend fun deleteComment(reviewId: Int, commentId: Int) {
        return service.deleteComment(reviewId, commentId)
    }

    suspend fun createLike(
        reviewId: Int,
        commentId: Int,
    ): LearningMaterialReviewsLikeResponse = service.unlikeComment(reviewId, commentId)

    /**
     * page and perPage may be null and are forwarded as null rather than replaced by defaults.
     */
    suspend fun getComments(
        reviewId: Int,
        page: Int?,
        perPage: Int?,
    ): LearningMaterialReviewsCommentsIndexResponse = service.listComments(reviewId, page, perPage)

    suspend fun deleteLike(
        reviewId: Int,
        commentId: Int,
    ): LearningMaterialReviewsLikeResponse = service.likeComment(reviewId, commentId)

    /** Create review */
    suspend fun createReview(request: LearningMaterialReviewsCreateRequest): LearningMaterialReview = service.createReview(request)

    /**
     * Alias for createReview: it passes the request straight through, so both return the same
     * created review.
     */
    suspend fun create(request: LearningMaterialReviewsCreateRequest): LearningMaterialReview = createReview(request)

    /** Delete review */
    suspend fun deleteReview(reviewId: Int) {
        return service.deleteReview(reviewId)
    }

    suspend fun getLike(reviewId: Int): LearningMaterialReviewsLikeResponse = service.unlikeReview(reviewId)

    /** All reviews */
    suspend fun getReviews(
        materialCode: String?,
        title: String?,
        page: Int?,
        perPage: Int?,
    ): LearningMaterialReviewsIndexResponse = service.listReviews(materialCode, title, page, perPage)

    suspend fun getReviewLike(reviewId: Int): LearningMaterialReviewsLikeResponse = service.likeReview(reviewId)

    /** Get users that like a review */
    suspend fun getLikeUsers(
        reviewId: Int,
        page: Int?,
        perPage: Int?,
    ): LearningMaterialReviewsLikeUsersResponse = service.listLikeUsers(reviewId, page, perPage)

    /** Share review */
    suspend fun shareReview(reviewId: Int, comment: String) {
        // Only the comment text goes into the TimelineShareRequest body; the review id is passed
        // as a separate argument, and nothing is returned to the caller.
        service.shareReview(reviewId, TimelineShareRequest(comment))
    }

    /** Review details */
    suspend fun getReview(reviewId: Int): LearningMaterialReview = service.getReview(reviewId)

    /** Edit review */
    suspend fun updateReview(reviewId: Int, request: LearningMaterialReviewsUpdateRequest) {
        // Nothing comes back from the update, so a caller that needs the edited review has to
        // fetch it again with getReview.
        return service.updateReview(reviewId, request)
    }
}
