/*
 * Lists learning material reviews, narrowed either to one material code or to one username, both
 * taken from the launching intent. The view model is built by the injected factory from those
 * extras the first time it is used in onCreate. The adapter passes clicks back to the view model
 * or opens other screens. Loaded pages flow from reviewsLiveData into the adapter, and load
 * failures arrive as one-shot events shown in a Snackbar. Every onStart asks the view model to
 * update reviews, which also covers returning from a review detail screen.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review

import jp.dalsarex.android.app.entity.FailureStatus
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.view.InfiniteScrollListener
import jp.dalsarex.android.app.ui.learningmaterial.R
import jp.dalsarex.android.app.ui.learningmaterial.databinding.ActivityLearningMaterialReviewsBinding
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.ActivityOptionalExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR

class LearningMaterialReviewsActivity : DaggerAppCompatActivity() {
    @Inject
    internal lateinit var factory: LearningMaterialReviewsViewModel.Factory

    private val viewModel: LearningMaterialReviewsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(username, learningMaterialCode) as T
            }
        }
    }

    @Inject
    lateinit var userDetailRouter: AccountPageNavigator

    /**
     * createIntent writes extras under keys that match these property names. title is required,
     * and the other two may be null.
     */
    private val title: String by ActivityExtraDelegate()
    private val learningMaterialCode: String? by ActivityOptionalExtraDelegate()
    private val username: String? by ActivityOptionalExtraDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityLearningMaterialReviewsBinding>(
            this,
            R.layout.activity_learning_material_reviews
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // Qualified with the activity, because inside apply an unqualified title would resolve
            // to the ActionBar's own title.
            setTitle(this@LearningMaterialReviewsActivity.title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The material is shown on each row only when the list is not limited to one material,
        // that is, when learningMaterialCode is null.
        val adapter = LearningMaterialReviewAdapter(
            showLearningMaterial = learningMaterialCode == null,
            onReviewClick = {
                viewModel.setPendingReviewId(it)
                startActivity(LearningMaterialReviewDetailActivity.newIntent(this, it))
            },
            onAuthorClick = {
                it.username?.let { userDetailRouter.openProfile(this, it) }
            },
            onReviewShareClick = {
                ReviewShareDialogFragment.newInstance(it)
                    .show(supportFragmentManager, "LearningMaterialReviewShareDialogFragment")
            },
            onLikeChecked = { isChecked, reviewId ->
                viewModel.updateLike(isChecked, reviewId)
            }
        ).apply {
            // Scroll position is restored only once the adapter has items, so a restore is not
            // lost against an empty first list.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.recyclerView.adapter = adapter
        // Scrolling near the end asks the view model to fetch more reviews.
        binding.recyclerView.addOnScrollListener(InfiniteScrollListener { viewModel.fetchData() })
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.recyclerView.setEmptyString(R.string.learning_material_reviews_empty)

        viewModel.reviewsLiveData.observe(this) {
            adapter.submitList(it)
        }
        viewModel.errorLiveData.observe(this) {
            showLoadError(binding, it)
        }
    }

    /**
     * Chooses the message by priority: the server message if it is non-empty, else a network text
     * for IOException or TimeoutException, else a generic error. For example, an empty message
     * with an IOException shows error_network.
     */
    private fun showLoadError(binding: ActivityLearningMaterialReviewsBinding, event: Event<FailureStatus>) {
        val error = event.getValueOnce()
        // A null from getValueOnce means there is nothing new to show, so no Snackbar appears.
        if (error == null) {
            return
        }
        Snackbar.make(
            binding.root,
            if (error.message.isNotEmpty()) {
                error.message
            } else if (error.throwable != null) {
                if (error.throwable is IOException || error.throwable is TimeoutException) {
                    getString(CommonR.string.error_network)
                } else {
                    getString(CommonR.string.error)
                }
            } else {
                getString(CommonR.string.error)
            },
            Snackbar.LENGTH_LONG
        ).apply {
            // The OK action does nothing beyond Snackbar's own dismissal on click.
            setAction(android.R.string.ok) {}
            show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the detail screen opened after
        // setPendingReviewId.
        viewModel.updateReview()
    }

    companion object {
        /**
         * Null learningMaterialCode or username are stored as null extras, which the optional
         * delegates read as absent.
         */
        fun createIntent(
            context: Context,
            activityTitle: String,
            learningMaterialCode: String?,
            username: String?
        ): Intent {
            return Intent(context, LearningMaterialReviewsActivity::class.java).apply {
                putExtra("title", activityTitle)
                putExtra("learningMaterialCode", learningMaterialCode)
                putExtra("username", username)
            }
        }
    }
}
