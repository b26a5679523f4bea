/*
 * Forwards a review's like toggle to the activity's view model, using the review id captured at
 * construction.
 */
package jp.dalsarex.android.app.presentation.user

import jp.dalsarex.android.app.entity.network.LearningMaterialReview

internal class ReviewLikeCallback(
    private val review: LearningMaterialReview,
    private val parent: ReviewsListCallback
) : (Boolean) -> Unit {
    override fun invoke(isLiked: Boolean) {
        parent.activity.viewModel.setReviewLiked(isLiked, review.id)
    }
}
