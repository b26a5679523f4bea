/*
 * Binds learning-material reviews from the submitted list into recycler rows, with one inflated
 * binding per row. Each bind writes the review into the binding and fills the goal labels, the
 * optional status footer and the like count. It then wires the clicks: the thumbnail goes to
 * onAuthorClick, share, like and the row go to callbacks taking reviewId, and the rating view
 * opens a detail screen directly. The showLearningMaterial flag only toggles reviewLayout
 * visibility. DiffUtil treats two rows as the same item when the whole reviews are equal, and as
 * having the same contents when their reviewIds match.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.dalsarex.android.app.entity.CampaignStatus
import jp.dalsarex.android.app.entity.network.LearningMaterialReview
import jp.dalsarex.android.app.entity.network.ReviewAuthor
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity
import jp.dalsarex.android.app.ui.learningmaterial.R
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.binding.RecyclerItemLearningMaterialReviewBinding as LearningMaterialReviewItemBinding
import jp.dalsarex.android.app.ui.learningmaterial.v1.getBackgroundRes
import jp.dalsarex.android.app.ui.learningmaterial.v1.getIconRes
import jp.dalsarex.android.app.ui.learningmaterial.v1.getLabel

/**
 * Callbacks receive either a review id or the author; onLikeChecked gets the requested new like
 * state first, then the review id.
 */
class LearningMaterialReviewAdapter(
    private val showLearningMaterial: Boolean,
    private val onReviewClick: (Int) -> Unit,
    private val onAuthorClick: (ReviewAuthor) -> Unit,
    private val onReviewShareClick: (Int) -> Unit,
    private val onLikeChecked: (Boolean, Int) -> Unit
) : ListAdapter<LearningMaterialReview, TypedBindingViewHolder<LearningMaterialReviewItemBinding>>(
    object : DiffUtil.ItemCallback<LearningMaterialReview>() {
        override fun areItemsTheSame(
            oldItem: LearningMaterialReview,
            newItem: LearningMaterialReview
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: LearningMaterialReview,
            newItem: LearningMaterialReview
        ): Boolean = oldItem.reviewId == newItem.reviewId
    }
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TypedBindingViewHolder<LearningMaterialReviewItemBinding> =
        TypedBindingViewHolder(parent.inflate2(LayoutIds.learningMaterialReviewItem))

    override fun onBindViewHolder(
        holder: TypedBindingViewHolder<LearningMaterialReviewItemBinding>,
        position: Int
    ) {
        holder.binding?.apply {
            val context = root.context
            // getItem reads from the list last passed to submitList, at the position the
            // RecyclerView asks to bind.
            val review = getItem(position)
            this.review = review
            // Goal labels are joined with single spaces, e.g. "Math English". When studyGoals is
            // null, labelView is cleared.
            labelView.text = null
            review.author.studyGoals?.let { goals ->
                labelView.text = goals.joinToString(separator = " ") {
                    it.label
                }
            }

            // The footer is updated only when the material carries a shelved status code, which
            // CampaignStatus.fromCode turns into a label, a text colour and a background drawable.
            review.learningMaterial.authorShelvedStatus?.let {
                val status = CampaignStatus.fromCode(it)
                footerView.text = status.getLabel(context.resources)
                footerView.setTextColor(
                    ContextCompat.getColor(context, status.getBackgroundRes())
                )
                footerView.background = ContextCompat.getDrawable(context, status.getIconRes())
            }

            reviewLayout.setVisibleIf(showLearningMaterial)
            thumbnailView.setOnClickListener {
                onAuthorClick(review.author)
            }
            // Unlike the other clicks, this one starts LearningMaterialDetailActivity itself with
            // the material code instead of going through a constructor callback.
            ratingView.root.setOnClickListener {
                context.startActivity(
                    LearningMaterialDetailActivity.createIntent(
                        context,
                        review.learningMaterial.materialCode
                    )
                )
            }
            shareButton.setOnClickListener {
                onReviewShareClick(review.reviewId)
            }

            // A count of zero shows the hint string in place of a number, while 12 likes shows
            // "12".
            likeButton.text = if (review.likeCount == 0) {
                context.getString(R.string.learning_material_like_button_hint)
            } else {
                review.likeCount.toString()
            }

            likeButton.setOnClickListener {
                // The requested state is the opposite of the current ifYouLike flag, so tapping an
                // already liked review sends false along with its reviewId.
                onLikeChecked(!review.ifYouLike, review.reviewId)
            }
            root.setOnClickListener {
                onReviewClick(review.reviewId)
            }
            // Runs the pending data-binding updates immediately, so the row shows this review when
            // it is drawn rather than waiting for the next frame.
            executePendingBindings()
        }
    }
}
