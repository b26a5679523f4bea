/*
 * Draws one review row in a Groupie list: bind fills the data-bound views from the
 * LearningMaterialReview and wires the clicks. Profile and detail navigation happen inside the row
 * itself. Like and share are reported back through the two callbacks, which receive only a Boolean
 * or the review id.
 */
package jp.dalsarex.android.app.ui.learningmaterial

import android.view.View
import androidx.core.content.ContextCompat
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.entity.CampaignStatus
import jp.dalsarex.android.app.entity.network.LearningMaterialReview
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.learningmaterial.binding.RecyclerItemLearningMaterialReviewBinding
import jp.dalsarex.android.app.ui.learningmaterial.v1.getBackgroundRes
import jp.dalsarex.android.app.ui.learningmaterial.v1.getIconRes
import jp.dalsarex.android.app.ui.learningmaterial.v1.getLabel

data class LearningMaterialReviewItem(
    val review: LearningMaterialReview,
    private val isVisibleLearningMaterial: Boolean,
    private val userDetailRouter: AccountPageNavigator,
    private val onLikeChecked: (Boolean) -> Unit,
    private val onReviewShare: (Int) -> Unit
) : BindableItem<RecyclerItemLearningMaterialReviewBinding>(review.reviewId.toLong()) {

    override fun getLayout(): Int = LayoutIds.learningMaterialReviewItem

    override fun bind(viewBinding: RecyclerItemLearningMaterialReviewBinding, position: Int) {
        viewBinding.root.context.let { context ->
            viewBinding.setReview(review)
            // A null studyGoals clears the label. Goals are joined with single
            // spaces, so goals labelled "A" and "B" show as "A B".
            viewBinding.labelView.text = null
            review.author.studyGoals?.let { studyGoals ->
                viewBinding.labelView.text =
                    studyGoals.joinToString(separator = " ", transform = { it.label })
            }
            // The footer is only set when the shelved status code exists and
            // CampaignStatus.fromCode returns a status; otherwise this bind leaves footerView as
            // it is.
            review.learningMaterial.authorShelvedStatus
                ?.let { campaignStatus -> CampaignStatus.fromCode(campaignStatus) }
                ?.let { status ->
                    val view = viewBinding.footerView
                    view.text = status.getLabel(context.resources)
                    view.setTextColor(ContextCompat.getColor(context, status.getBackgroundRes()))
                    view.background = ContextCompat.getDrawable(context, status.getIconRes())
                }
            viewBinding.reviewLayout.setVisibleIf(isVisibleLearningMaterial)

            viewBinding.thumbnailView.setOnClickListener {
                // Nothing happens on tap when the author has no username.
                review.author.username?.also { username ->
                    userDetailRouter.openProfile(context, username)
                }
            }
            viewBinding.ratingView.root.setOnClickListener {
                context.startActivity(
                    LearningMaterialDetailActivity.createIntent(
                        context,
                        review.learningMaterial.materialCode
                    )
                )
            }

            viewBinding.shareButton.setOnClickListener {
                onReviewShare(review.reviewId)
            }
            // A count of 0 shows the like label instead of a number, while 12 likes shows "12".
            viewBinding.likeButton.text = if (review.likeCount == 0) {
                context.getString(LearningMaterialStrings.likeButtonLabel)
            } else {
                review.likeCount.toString()
            }
            viewBinding.likeButton.setOnClickListener {
                // Sends the opposite of the liked flag captured at bind time: if ifYouLike is
                // true, the callback receives false.
                onLikeChecked(!review.ifYouLike)
            }

            // Applies the pending setReview data binding now instead of on the next frame, so the
            // row shows its content as soon as it is bound.
            viewBinding.executePendingBindings()
        }
    }

    override fun initializeViewBinding(view: View): RecyclerItemLearningMaterialReviewBinding {
        return RecyclerItemLearningMaterialReviewBinding.bind(view)
    }
}
