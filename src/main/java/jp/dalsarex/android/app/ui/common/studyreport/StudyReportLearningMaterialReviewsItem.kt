/*
 * Shows a user's learning material reviews as a nested list, with an empty view that links to the
 * reviews screen. bind gives the inner RecyclerView a new ReviewAdapter over the reviews list and
 * sets the empty view. The adapter turns each review into one row showing its image, title, like
 * count and comment count.
 */
package jp.dalsarex.android.app.ui.common.studyreport

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.LearningMaterialReview
import jp.dalsarex.android.app.navigation.BookshelfNavigator
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.binding2.EmptyRecyclerViewBinding
import jp.dalsarex.android.app.ui.common.binding2.ThreeViewBinding
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2

data class StudyReportLearningMaterialReviewsItem(
    private val reviews: List<LearningMaterialReview>,
    private val username: String,
    private val router: BookshelfNavigator
) : BindableItem<EmptyRecyclerViewBinding>(Long.MAX_VALUE) {
    override fun getLayout() = LayoutIds.studyReportLearningMaterialReviewsItem

    override fun initializeViewBinding(view: View) = EmptyRecyclerViewBinding.bind(view)

    override fun bind(viewBinding: EmptyRecyclerViewBinding, position: Int) {
        val context = viewBinding.root.context
        // A new adapter is made on each bind, so the rows always reflect this item's reviews list.
        viewBinding.recyclerView.adapter = ReviewAdapter(reviews)
        // The empty view is found by resource id under the root view, and it stands in for the
        // list when the adapter has no rows.
        viewBinding.recyclerView.setEmptyView(viewBinding.root.findViewById<View>(ResourceIds.learningMaterialReviewEmptyView))
        viewBinding.emptyView.setOnClickListener {
            // Tapping the empty view opens the learning material reviews, with no category filter.
            router.goToLearningMaterialReviews(context, "", null, username)
        }
        viewBinding.executePendingBindings()
    }

    /**
     * Holds the list it was given and reports its size as the row count.
     */
    private class ReviewAdapter(
        private val reviews: List<LearningMaterialReview>
    ) : RecyclerView.Adapter<TypedBindingViewHolder<ThreeViewBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TypedBindingViewHolder<ThreeViewBinding>(parent.inflate2(LayoutIds.learningMaterialReviewItem))

        override fun getItemCount(): Int = reviews.size

        override fun onBindViewHolder(holder: TypedBindingViewHolder<ThreeViewBinding>, position: Int) {
            // A holder without a binding leaves the row unbound instead of failing.
            val binding = holder.binding ?: return
            val review = reviews[position]
            // The thumbnail binding loads its image from title and shows subtitle as text.
            binding.counter.setTitle(review.learningMaterial.materialImageUrl)
            binding.counter.setSubtitle(review.learningMaterial.materialTitle)
            // The caption shows the like count and the label shows the comment count, both as
            // plain decimal numbers.
            binding.captionView.text = review.likeCount.toString()
            binding.labelView.text = review.commentCount.toString()
        }
    }
}
