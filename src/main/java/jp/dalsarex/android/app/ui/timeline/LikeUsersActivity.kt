/*
 * Shows a paged list of users who liked a timeline event or a learning-material review, picked by
 * the likeType and id extras that the Launcher functions put on the intent. onCreate binds the
 * layout to a LikeUsersViewModel built by the injected Factory, adds a banner ad, and sends the
 * view model's list into LikeUserAdapter. Scrolling to the end asks the view model for the next
 * page. Each error event appears once as a Snackbar, and tapping a row opens that user's profile.
 */
package jp.dalsarex.android.app.ui.timeline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.LikeUser
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.binding2.ListItemSimpleUserBinding
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.view.InfiniteScrollListener
import jp.dalsarex.android.app.ui.timeline.binding.TimelineListBinding
import jp.dalsarex.android.app.ui.timeline.TimelineEventType as LikeType

class LikeUsersActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var userDetailRouter: AccountPageNavigator
    @Inject
    lateinit var factory: LikeUsersViewModel.Factory

    private val likeType: LikeType by ActivityExtraDelegate()
    private val id: Int by ActivityExtraDelegate()
    /**
     * The provider ignores modelClass and always returns the factory's view model for this
     * screen's likeType and id, so it serves only LikeUsersViewModel.
     */
    private val viewModel: LikeUsersViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return factory.create(likeType, id) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting lifecycleOwner lets LiveData expressions in the layout update while this
        // activity is active.
        val binding = DataBindingUtil.setContentView<TimelineListBinding>(this, R.layout.activity_like_users).apply {
            lifecycleOwner = this@LikeUsersActivity
            viewModel = this@LikeUsersActivity.viewModel
        }
        // The ad is configured for the liked-users placement with the signed-in user and tied to
        // this activity's lifecycle through AdLifecycleObserver.
        val adManagerAdView = AdManagerAdView(this)
        adManagerAdView.applyAdPlacement(
            AdPlacement.USER_LIKED_LIST,
            viewModel.getCurrentUser(),
        )
        binding.container.addView(adManagerAdView)
        lifecycle.addObserver(AdLifecycleObserver(adManagerAdView))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.title_like_users)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        val adapter = LikeUserAdapter { userName -> userDetailRouter.openProfile(this, userName) }.apply {
            // PREVENT_WHEN_EMPTY holds back scroll-position restoration until the first page has
            // been submitted.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.recyclerView.adapter = adapter
        // The first page is already requested when the view model is built, and this listener asks
        // for later ones. Calls made while a page is loading are dropped by the view model.
        binding.recyclerView.addOnScrollListener(
            InfiniteScrollListener(
                onReachEnd = { viewModel.load() },
            )
        )

        // Each submission is a fresh copy of the list, so ListAdapter diffs it rather than
        // skipping it as the same instance.
        viewModel.likeUsersLiveData.observe(this, adapter::submitList)
        viewModel.errorLiveData.observe(this) { event ->
            event.valueOnce?.let { throwable ->
                val failureStatus = FailureStatus(throwable)
                // A non-empty FailureStatus message wins. Otherwise IOException and
                // TimeoutException show the network error text, and any other throwable, or none,
                // shows the generic error.
                val message = when {
                    failureStatus.message.isNotEmpty() -> failureStatus.message
                    failureStatus.throwable != null -> {
                        val t = failureStatus.throwable
                        getString(
                            if (t is IOException || t is TimeoutException) CommonR.string.error_network else CommonR.string.error
                        )
                    }
                    else -> {
                        getString(CommonR.string.error)
                    }
                }
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok) {}
                    .show()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Rows are matched by username and redrawn only when the LikeUser is unequal.
     */
    private class LikeUserAdapter(
        private val onUserClick: (String) -> Unit,
    ) : ListAdapter<LikeUser, TypedBindingViewHolder<ListItemSimpleUserBinding>>(
        object : DiffUtil.ItemCallback<LikeUser>() {
            override fun areContentsTheSame(oldItem: LikeUser, newItem: LikeUser): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: LikeUser, newItem: LikeUser): Boolean {
                return oldItem.username == newItem.username
            }
        }
    ) {
        override fun onBindViewHolder(holder: TypedBindingViewHolder<ListItemSimpleUserBinding>, position: Int) {
            holder.binding?.let { binding ->
                val item = getItem(position)
                binding.setTitle(item.userImageUrl)
                binding.setSubtitle(item.nickname)
                // The listener captures this bind's item, so a recycled holder opens the user it
                // currently shows.
                binding.root.setOnClickListener { onUserClick(item.username) }
                // Applies the binding now, so the row is correct before it is drawn.
                binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<ListItemSimpleUserBinding> {
            return TypedBindingViewHolder(parent.inflate2(R.layout.list_item_simple_user))
        }
    }

    companion object Launcher {

        /**
         * Both launchers use the keys likeType and id, the same names as the delegated properties
         * read above.
         */
        fun createLearningMaterialReviewIntent(context: Context, reviewId: Int): Intent {
            return Intent(context, LikeUsersActivity::class.java).apply {
                putExtra("likeType", LikeType.LEARNING_MATERIAL_REVIEW)
                putExtra("id", reviewId)
            }
        }

        fun createTimelineEventIntent(context: Context, eventId: Int): Intent {
            return Intent(context, LikeUsersActivity::class.java).apply {
                putExtra("likeType", LikeType.TIMELINE_EVENT)
                putExtra("id", eventId)
            }
        }
    }
}
