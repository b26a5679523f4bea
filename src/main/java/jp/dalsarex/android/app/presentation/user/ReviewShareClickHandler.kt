/*
 * Opens the share dialog for a review id on the activity's support fragment manager, tagging the
 * dialog with its class name.
 */
package jp.dalsarex.android.app.presentation.user

import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewShareDialogFragment

internal class ReviewShareClickHandler(
    private val parent: ReviewsListCallback
) : (Int) -> Unit {
    override fun invoke(reviewId: Int) =
        LearningMaterialReviewShareDialogFragment.newInstance(reviewId)
            .show(parent.activity.supportFragmentManager, "LearningMaterialReviewShareDialogFragment")
}
