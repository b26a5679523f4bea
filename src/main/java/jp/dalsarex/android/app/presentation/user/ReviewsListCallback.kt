/*
 * Renders at most three reviews in a Groupie adapter and toggles the section's title and "more"
 * button to match.
 */
package jp.dalsarex.android.app.presentation.user

import com.xwray.groupie.GroupAdapter
import jp.dalsarex.android.app.entity.network.LearningMaterialReview
import jp.dalsarex.android.app.shared.ui.extension.ViewVisibility
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialReviewItem

internal class ReviewsListCallback(
    val activity: UserDetailActivity,
    private val adapter: GroupAdapter
) : (List<LearningMaterialReview>) -> Unit {
    override fun invoke(reviews: List<LearningMaterialReview>) {
        // With five reviews, the more button is shown and three items are built. With zero
        // reviews, both views are hidden.
        ViewVisibility.setVisible(activity.binding.reviewsMoreButton, reviews.size >= 3)
        ViewVisibility.setVisible(activity.binding.reviewsTitleLayout, reviews.isNotEmpty())
        // The update replaces the adapter's contents with the new item list on every call.
        adapter.update(
            reviews.take(3).map {
                LearningMaterialReviewItem(
                    it,
                    activity.learningMaterialNavigator,
                    ReviewLikeCallback(it, this),
                    ReviewShareClickHandler(this)
                )
            }
        )
    }
}
