/*
 * Groupie item showing one learning material with its header and at most the first of its reviews.
 * bind fills the header, then rebuilds the footer, inflating a review layout only when reviews
 * exist. A click on the header reports the material code to the supplied callback, and a click on
 * the reviewer image opens that author's profile through the navigator. The item id is the hash of
 * the material code.
 */
package jp.dalsarex.android.app.ui.learningmaterial

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.LearningMaterial
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialDetailBinding
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialReviewBinding

/**
 * レビュー1つのみを表示する教材アイテム
 */
data class LearningMaterialSimpleReviewItem(
    val learningMaterial: LearningMaterial,
    private val userDetailRouter: AccountPageNavigator,
    private val onImageClick: (materialCode: String) -> Unit
) : BindableItem<LearningMaterialDetailBinding>(
    learningMaterial.materialCode.hashCode().toLong()
) {
    override fun getLayout(): Int = LayoutIds.item_learning_material_simple_review

    override fun initializeViewBinding(view: View): LearningMaterialDetailBinding {
        return LearningMaterialDetailBinding.bind(view)
    }

    override fun bind(viewBinding: LearningMaterialDetailBinding, position: Int) {
        val context = viewBinding.root.context

        viewBinding.learningMaterial = learningMaterial
        viewBinding.headerView.setSubtitle(learningMaterial.materialTitle)
        viewBinding.headerView.setTitle(learningMaterial.materialImageUrl)
        viewBinding.headerView.root.setOnClickListener { onThumbnailClick(it) }

        // Views are recycled, so the footer is cleared first; otherwise a reused row would keep a
        // review added by an earlier bind.
        viewBinding.footer.removeAllViews()
        if (!learningMaterial.learningMaterialReviews.isNullOrEmpty()) {
            val reviewBinding = DataBindingUtil.inflate<LearningMaterialReviewBinding>(
                LayoutInflater.from(context), LayoutIds.item_learning_material_review, null, false
            )
            reviewBinding.review = learningMaterial.learningMaterialReviews[0]
            // This listener is attached only inside the non-empty branch, which is what lets
            // onReviewerClick read index 0 without its own check.
            reviewBinding.thumbnailImage.setOnClickListener { onReviewerClick(it) }
            viewBinding.footer.addView(reviewBinding.root)
        }

        viewBinding.executePendingBindings()
    }

    private fun onReviewerClick(view: View) {
        val context = view.context
        // When the author has no username, the click opens nothing.
        learningMaterial.learningMaterialReviews[0].author.username?.let {
            userDetailRouter.openProfile(context, it)
        }
    }

    private fun onThumbnailClick(view: View) {
        onImageClick.invoke(learningMaterial.materialCode)
    }
}
