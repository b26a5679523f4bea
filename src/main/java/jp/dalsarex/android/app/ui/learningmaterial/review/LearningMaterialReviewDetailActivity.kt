/*
 * Shows one learning-material review with its liking users and comments, driven by a view model
 * that is built for the review id carried in the launching intent. onCreate sets up the data-bound
 * layout, the click listeners and the LiveData observers, and onStart asks the view model to fetch
 * the review, so the screen reloads each time it becomes visible again, for example after
 * returning from the edit screen. Each loaded review flows from reviewLiveData into bindReview,
 * which stores the material code and records whether isPreferenceSet accepts the author, a flag
 * that later decides whether comment deletion is offered. One-shot Lazy events from the view model
 * drive navigation after deletion and the error dialogs and snackbars.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.CampaignStatus
import jp.dalsarex.android.app.entity.network.LearningMaterialReview
import jp.dalsarex.android.app.entity.network.LearningMaterialReviewComment
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.adapter.LikeUserAdapter
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.navigation.CategoryNavigator
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDetailActivity
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStrings as Strings
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialReviewCommentBinding
import jp.dalsarex.android.app.ui.learningmaterial.binding.MaterialDetailBinding
import jp.dalsarex.android.app.ui.learningmaterial.v1.getBackgroundRes
import jp.dalsarex.android.app.ui.learningmaterial.v1.getIconRes
import jp.dalsarex.android.app.ui.learningmaterial.v1.getLabelRes
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class LearningMaterialReviewDetailActivity : dagger.android.support.DaggerAppCompatActivity() {

    companion object {

        /**
         * Builds the launch intent with the review id under the "reviewId" extra; the view model
         * factory below is given this id, so the screen cannot load without it.
         */
        fun newIntent(context: Context, reviewId: Int): Intent =
            Intent(context, LearningMaterialReviewDetailActivity::class.java).apply {
                putExtra("reviewId", reviewId)
            }
    }

    @Inject
    lateinit var userDetailRouter: AccountPageNavigator

    @Inject
    lateinit var timelineRouter: CategoryNavigator

    @Inject
    lateinit var factory: LearningMaterialReviewDetailViewModel.ViewModelFactory

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * The factory ignores modelClass and always creates the view model from the injected factory
     * with reviewId, so the intent extra must be readable by the time the view model is first
     * touched in onCreate.
     */
    private val viewModel: LearningMaterialReviewDetailViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(reviewId) as T
        }
    }

    /**
     * Stays null until bindReview receives the first review; onDeleteCompleted does nothing while
     * it is still null.
     */
    private var materialCode: String? = null

    private val reviewId by ActivityExtraDelegate<Int>()

    /**
     * Becomes true in bindReview once isPreferenceSet accepts the review author's username, and
     * nothing after onCreate sets it back to false; the comment click handler reads it at the
     * moment of the tap.
     */
    private var isOwnReview = false

    /**
     * Created on first access in onCreate; PREVENT_WHEN_EMPTY holds back restoring the saved
     * scroll position until the submitted list has items.
     */
    private val likeUserAdapter by lazy {
        LikeUserAdapter(
            onItemClick = { userDetailRouter.openProfile(this, it) }
        ).apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
    }

    private val commentAdapter by lazy {
        ReviewCommentAdapter(
            onItemClick = {
                if (viewModel.isPreferenceSet(it.author?.username) || isOwnReview) {
                    MaterialAlertDialogBuilder(this)
                        .setTitle(Strings.commentDeleteTitle)
                        .setPositiveButton(Strings.delete) { _, _ ->
                            viewModel.commentsDestroy(it.commentId)
                        }
                        .setNegativeButton(Strings.cancel, null)
                        .show()
                }
            },
            onLikeChecked = { checked, comment ->
                if (checked) {
                    analytics.logEvent(
                        getString(Strings.analyticsEventName),
                        bundleOf(
                            getString(Strings.paramUsername) to with(UserAnalytics) { comment.author?.username.nonEmptyOrPlaceholder() },
                            getString(Strings.paramAction) to getString(Strings.actionLikeComment)
                        )
                    )
                }
                viewModel.updateLike(checked, comment.commentId)
            }
        ).apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting lifecycleOwner lets LiveData expressions in the layout bound to viewModel
        // refresh on their own.
        val binding = DataBindingUtil.setContentView<MaterialDetailBinding>(
            this,
            LayoutIds.activityLearningMaterialReviewDetail
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(Strings.reviewDetailTitle)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        isOwnReview = false

        binding.imageView2.setOnClickListener { onAuthorClicked() }
        binding.button4.setOnClickListener { onShareClicked() }
        binding.button2.setOnClickListener { onEditClicked() }
        binding.button3.setOnClickListener { onDeleteClicked() }
        binding.imageView1.setOnClickListener { onCategoryClicked() }
        binding.button1.setOnClickListener { onCreateCommentClicked() }

        binding.recyclerView2.adapter = likeUserAdapter
        // Each observer is tied to this activity's lifecycle, so updates arrive only while it is
        // at least started and stop when it is destroyed.
        viewModel.likeUsersLiveData.observe(this) {
            likeUserAdapter.submitList(it)
        }
        binding.recyclerView1.adapter = commentAdapter
        binding.recyclerView1.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        viewModel.commentsLiveData.observe(this) {
            commentAdapter.submitList(it)
        }
        viewModel.reviewLiveData.observe(this) {
            bindReview(binding, it)
        }
        // Deletion results and the three kinds of failure arrive as separate one-shot events, each
        // consumed by its own handler.
        viewModel.deleteEventLiveData.observe(this) { onDeleteCompleted(it) }
        viewModel.reviewErrorEventLiveData.observe(this) { showReviewError(it) }
        viewModel.commentErrorEventLiveData.observe(this) { showCommentError(binding, it) }
        viewModel.errorEventLiveData.observe(this) { showError(binding, it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    override fun onStart() {
        super.onStart()

        // Fetching here rather than in onCreate reloads the review every time the screen comes
        // back to the foreground.
        viewModel.fetchReview()
    }

    private fun bindReview(binding: MaterialDetailBinding, review: LearningMaterialReview) {
        supportActionBar?.title = getString(Strings.reviewTitleFormat, review.author.nickname)
        materialCode = review.learningMaterial.materialCode
        // A null list of study goals gives an empty string; goals labelled "A" and "B" give "A B".
        binding.textView14.text =
            review.author.studyGoals.orEmpty().joinToString(separator = " ") { it.label }

        val userStatus = review.learningMaterial.authorShelvedStatus
        // The shelved status code is mapped through CampaignStatus.fromCode to a label, a colour
        // and a background drawable; without a code the view is hidden.
        if (userStatus != null) {
            val status = CampaignStatus.fromCode(userStatus)
            binding.textView13.setVisibleIf(true)
            binding.textView13.text = getString(status.getLabelRes())
            binding.textView13.setTextColor(ContextCompat.getColor(this, status.getBackgroundRes()))
            binding.textView13.background = ContextCompat.getDrawable(this, status.getIconRes())
        } else binding.textView13.setVisibleIf(false)

        // These listeners are replaced on every bind so they always act on the most recently
        // loaded review.
        binding.statusView.root.setOnClickListener { onMaterialClicked(review) }
        binding.button5.setOnClickListener { onLikeClicked(review) }

        // The edit and delete buttons are only ever shown here, never hidden, and the same check
        // sets isOwnReview.
        if (viewModel.isPreferenceSet(review.author.username)) {
            binding.button2.setVisibleIf(true)
            binding.button3.setVisibleIf(true)
            isOwnReview = true
        }
    }

    private fun onMaterialClicked(review: LearningMaterialReview) {
        startActivity(LearningMaterialDetailActivity.createIntent(this, review.learningMaterial.materialCode))
    }

    private fun onLikeClicked(review: LearningMaterialReview) {
        // A null liked state counts as not liked, so the first tap before the state loads sends a
        // like.
        if (viewModel.isLikedLiveData.value != true) {
            analytics.logEvent(
                getString(Strings.analyticsEventName),
                bundleOf(
                    getString(Strings.paramUsername) to with(UserAnalytics) { review.author.username.nonEmptyOrPlaceholder() },
                    getString(Strings.paramAction) to getString(Strings.actionLikeReview)
                )
            )
            viewModel.like()
        } else viewModel.dislike()
    }

    private fun onDeleteCompleted(event: Lazy<Unit>) {
        // valueOnce yields the payload only for the first read, so a redelivered event after a
        // configuration change does not navigate a second time.
        event.valueOnce ?: return
        // Without a stored material code there is nowhere to go, and the activity stays open.
        val materialCode = materialCode ?: return
        // After a successful delete the screen moves to the material's detail page and finishes,
        // so Back does not return to the deleted review.
        startActivity(LearningMaterialDetailActivity.createIntent(this, materialCode))
        finish()
    }

    private fun showReviewError(event: Lazy<FailureStatus>) {
        val throwable = event.valueOnce?.throwable ?: return
        // Only an HTTP 404 is treated as a missing review, with a dialog whose OK closes the
        // screen; every other failure shows the shared network error dialog.
        if (throwable is HttpException && throwable.code() == 404) {
            MaterialAlertDialogBuilder(this)
                .setTitle(Strings.notFoundMessage)
                .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
                .show()
        } else showNetworkErrorDialog()
    }

    private fun showCommentError(binding: MaterialDetailBinding, event: Lazy<FailureStatus>) {
        val throwable = event.valueOnce?.throwable ?: return
        // A non-empty server error message is shown in a dialog; otherwise the throwable is
        // wrapped in a new FailureStatus and sent to the snackbar path.
        val errorResponse = throwable.toErrorResponse()?.errorMessage
        if (errorResponse.isNullOrEmpty()) showFailureSnackbar(binding.root, FailureStatus(throwable))
        else {
            MaterialAlertDialogBuilder(this)
                .setMessage(errorResponse)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    private fun showError(binding: MaterialDetailBinding, event: Lazy<FailureStatus>) {
        val status = event.valueOnce ?: return
        showFailureSnackbar(binding.root, status)
    }

    private fun showFailureSnackbar(view: View, status: FailureStatus) {
        // Picks the first match: a non-empty status message, then the network error text for an
        // IOException or TimeoutException, then the generic error text. For example, an empty
        // message with an IOException shows the network error text.
        val message = status.message.takeIf { it.isNotEmpty() }
            ?: status.throwable?.takeIf { it is IOException || it is TimeoutException }
                ?.let { getString(ResourceIds.errorNetwork) }
            ?: status.throwable?.let { getString(ResourceIds.error) }
            ?: getString(ResourceIds.error)
        // The empty OK action only adds a button that dismisses the snackbar.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            .setAction(android.R.string.ok) {}
            .show()
    }

    private fun onAuthorClicked() {
        // Does nothing until a review has been loaded.
        val username = viewModel.reviewLiveData.value?.author?.username ?: return
        userDetailRouter.openProfile(this, username)
    }

    private fun onShareClicked() {
            ReviewShareDialogFragment.newInstance(reviewId)
                .show(supportFragmentManager, "LearningMaterialReviewShareDialogFragment")

    }

    private fun onEditClicked() {
        // Editing needs both the loaded material and its material code; if either is missing the
        // tap is ignored.
        val material = viewModel.learningMaterialLiveData.value ?: return
        val materialCode = material.materialCode ?: return
        startActivity(LearningMaterialReviewEditActivity.createIntent(this, reviewId, materialCode))
    }

    private fun onCategoryClicked() {
        timelineRouter.openCategoryPage(this, reviewId)
    }

    private fun onCreateCommentClicked() {
            viewModel.commentsCreate()
    }

    private fun onDeleteClicked() {
            // The delete only runs after confirmation, and its result comes back through
            // deleteEventLiveData to onDeleteCompleted.
            MaterialAlertDialogBuilder(this)
                .setTitle(Strings.deleteReviewTitle)
                .setPositiveButton(Strings.delete) { _, _ -> viewModel.deleteReview() }
                .setNegativeButton(Strings.cancel, null)
                .show()
    }

    /**
     * Declared inner so that bind code can reach getString and userDetailRouter from the activity.
     */
    private inner class ReviewCommentAdapter(
        private val onItemClick: (LearningMaterialReviewComment) -> Unit,
        private val onLikeChecked: (Boolean, LearningMaterialReviewComment) -> Unit
    ) : ListAdapter<LearningMaterialReviewComment, TypedBindingViewHolder<LearningMaterialReviewCommentBinding>>(
        object : DiffUtil.ItemCallback<LearningMaterialReviewComment>() {
            override fun areItemsTheSame(
                oldItem: LearningMaterialReviewComment,
                newItem: LearningMaterialReviewComment
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: LearningMaterialReviewComment,
                newItem: LearningMaterialReviewComment
            ) = oldItem.commentId == newItem.commentId
        }
    ) {
        override fun onBindViewHolder(
            holder: TypedBindingViewHolder<LearningMaterialReviewCommentBinding>,
            position: Int
        ) {
            // If the holder has no binding, the row is left unbound.
            holder.binding?.run {
                val comment = getItem(position)
                this.comment = comment
                // A zero like count shows the empty-like label instead of "0"; a count of 3 shows
                // "3".
                actionButton.text = if (comment.likeCount == 0) {
                    getString(Strings.likeEmptyLabel)
                } else {
                    comment.likeCount.toString()
                }
                root.setOnClickListener { onItemClick(comment) }
                iconView.setOnClickListener {
                    val context = root.context
                    comment.author?.username?.let {
                        userDetailRouter.openProfile(context, it)
                    }
                }
                // Passes the opposite of the comment's current liked flag, so tapping a liked
                // comment requests an unlike.
                actionButton.setOnClickListener { onLikeChecked(!comment.ifYouLike, comment) }
                // Applies the new comment to the views right away, so a recycled row does not
                // briefly show the previous comment.
                executePendingBindings()
            }
        }

        // The adapter has a single view type, so every row inflates the same comment layout.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TypedBindingViewHolder<LearningMaterialReviewCommentBinding>(
                parent.inflate2(LayoutIds.learningMaterialReviewComment)
            )
    }
}
