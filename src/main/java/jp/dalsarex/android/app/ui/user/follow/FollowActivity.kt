/*
 * Shows one of three user lists for a username (followed users, followers, or pending follow
 * requests), chosen by the listType extra, and wires it to a FollowViewModel built from the two
 * extras. onCreate binds the layout, picks an adapter by list type, feeds it from the users
 * LiveData, and turns the status and follow-result events into a dialog or snackbars. Row actions
 * call the view model, either directly or after a confirmation dialog. The companion builders set
 * both extras the activity reads, and the options menu reopens this activity in request mode.
 */
package jp.dalsarex.android.app.ui.user.follow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.extensions.userDiffCallback
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.view.InfiniteScrollListener
import jp.dalsarex.android.app.ui.user.R
import jp.dalsarex.android.app.ui.user.UserRelationListAdapter
import jp.dalsarex.android.app.ui.user.binding.FollowActivityBinding
import jp.dalsarex.android.app.ui.user.binding.UserItemBinding

class FollowActivity : DaggerAppCompatActivity() {

    @Inject lateinit var userDetailRouter: AccountPageNavigator
    @Inject lateinit var analytics: FirebaseAnalytics
    @Inject lateinit var factory: FollowViewModel.Factory

    /**
     * Both values come from the launching intent's extras, so the activity has to be started with
     * an intent from one of the companion builders.
     */
    private val listType: FollowListType by ActivityExtraDelegate()
    private val username: String by ActivityExtraDelegate()

    /**
     * Built lazily on first access (binding.setViewModel in onCreate), after Dagger has set
     * factory during super.onCreate. The factory ignores modelClass and always builds a
     * FollowViewModel for this username and list type.
     */
    private val viewModel: FollowViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return factory.create(username, listType) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: FollowActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_swipe_refresh_recycler)
        // With a lifecycle owner set, LiveData bound in the layout updates the views while the
        // activity is active.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(listType.getActionBarTitle())
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // FOLLOW and FOLLOWER share the relation adapter, which has follow, unfollow-confirm and
        // request-cancel-confirm actions. FOLLOW_REQUEST gets the local adapter, whose button
        // cancels a request with no dialog.
        val adapter: ListAdapter<User, *> = when (listType) {
            FollowListType.FOLLOW,
            FollowListType.FOLLOWER -> UserRelationListAdapter(
                myUsername = viewModel.preferredFilter,
                follow = viewModel::follow,
                unFollow = ::showRemoveFollowerDialog,
                requestCancel = ::showCancelRequestDialog,
                layoutClick = { userDetailRouter.openProfile(this, it.username) }
            )
            FollowListType.FOLLOW_REQUEST ->
                FollowRequestAdapter(
                    requestCancelHandler = viewModel::requestCancelAndRemove,
                    userClickHandler = { userDetailRouter.openProfile(this, it.username) }
                )
        }

        // Users arrive asynchronously from LiveData, so the saved scroll position is held back
        // until the adapter has items instead of being applied to an empty list.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.recyclerView.apply {
            this.adapter = adapter
            setEmptyString(listType.getEmptyMessage())
            // Paging: reaching the end of the list asks the view model for the next page.
            addOnScrollListener(
                InfiniteScrollListener(onReachEnd = {
                    viewModel.loadMore()
                }))
        }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
            // The swipe spinner is hidden as soon as the refresh is requested, not when loading
            // ends.
            binding.swipeRefresh.isRefreshing = false
        }

        viewModel.users.observe(this) {
            adapter.submitList(it)
        }

        // Only a first-page error brings up the network error dialog; later pages report through a
        // snackbar below. Nothing happens when getValueOnce returns null.
        viewModel.firstPageStatus.observe(this) { event ->
            val status: NetworkState = event.getValueOnce() ?: return@observe
            if (status.status == LoadState.ERROR) {
                showNetworkErrorDialog()
            }
        }

        viewModel.moreStatus.observe(this) { event ->
            val status: NetworkState = event.getValueOnce() ?: return@observe
            if (status.status == LoadState.ERROR) {
                val failure = FailureStatus(status)
                // A message carried by the failure wins; otherwise the throwable picks the text.
                // For example, an empty message with a TimeoutException gives error_network, an
                // IllegalStateException gives the generic error, and no throwable also gives
                // error.
                val message = when {
                    failure.message.isNotEmpty() -> failure.message
                    failure.throwable != null -> when (failure.throwable) {
                        is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                        else -> getString(CommonR.string.error)
                    }
                    else -> getString(CommonR.string.error)
                }
                val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                // The OK action has an empty body; tapping it only dismisses the snackbar.
                snackbar.setAction(android.R.string.ok) { /* Do nothing */ }
                snackbar.show()
            }
        }

        viewModel.followResult.observe(this) { event ->
            val result = event.getValueOnce()
            if (result != null) {
                val message = when {
                    // true selects the request text and false the done text, so a followResult of
                    // true shows user_relation_updated_request.
                    result -> R.string.user_relation_updated_request
                    else -> R.string.user_relation_updated_done
                }
                val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                snackbar.setAction(android.R.string.ok, ::onSnackbarOk)
                snackbar.show()
            }
        }
    }

    /**
     * Empty click handler for the follow-result snackbar's OK action; the snackbar dismisses
     * itself when the action is tapped.
     */
    private fun onSnackbarOk(v: View) {}

    /**
     * Confirms before cancelling a follow request from the relation list. The request is cancelled
     * only on the positive button, and dismissing the dialog does nothing.
     */
    private fun showCancelRequestDialog(user: User) {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.user_follow_cancel_request_title)
            .setPositiveButton(R.string.user_follow_cancel_request_button_text) { _, _ ->
                viewModel.requestCancel(user)
            }
            .show()
    }

    /**
     * Asks with the user's nickname in the message before calling unFollow; wired as the relation
     * adapter's unFollow action.
     */
    private fun showRemoveFollowerDialog(user: User) {
        MaterialAlertDialogBuilder(this)
            .setMessage(getString(R.string.user_follow_remove_follower, user.nickname))
            .setPositiveButton(R.string.user_follow_remove_follower_button_text) { _, _ ->
                viewModel.unFollow(user)
            }
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Whether to inflate depends on both listType and the view model's hint flag for this
        // username; otherwise the result comes from super.
        return if (listType.shouldShowMenu(viewModel.isFollowHintShown(username))) {
            menuInflater.inflate(R.menu.user_follow, menu)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // Opens a new FollowActivity for the same username in FOLLOW_REQUEST mode; this one
            // stays on the back stack.
            R.id.request -> {
                startActivity(createFollowRequestIntent(this, username))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Logs a screen view on every resume, not only on creation, with the screen name matching the
     * list type.
     */
    override fun onResume() {
        super.onResume()
        when (listType) {
            FollowListType.FOLLOW ->
                with(UserAnalytics) { analytics.logScreenView(getString(R.string.screen_name_follow)) }
            FollowListType.FOLLOWER ->
                with(UserAnalytics) { analytics.logScreenView(getString(R.string.screen_name_follower)) }
            FollowListType.FOLLOW_REQUEST ->
                with(UserAnalytics) { analytics.logScreenView(getString(R.string.screen_name_follow_request)) }
        }
    }

    /**
     * 申請中のユーザーリストアダプタ。
     */
    private class FollowRequestAdapter(
        private val requestCancelHandler: (User) -> Unit,
        private val userClickHandler: (User) -> Unit
    ) : ListAdapter<User, TypedBindingViewHolder<UserItemBinding>>(userDiffCallback) {

        /**
         * Every row uses the layout with a button; onBindViewHolder relabels that button as a
         * cancel button.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TypedBindingViewHolder<UserItemBinding> {
            return TypedBindingViewHolder(parent.inflate2(R.layout.recycler_item_user_with_button))
        }

        override fun onBindViewHolder(holder: TypedBindingViewHolder<UserItemBinding>, position: Int) {
            // A holder without a binding leaves the row unbound.
            val binding = holder.binding ?: return
            val user = getItem(position)

            binding.setUser(user)
            // Listeners are set on every bind because holders are recycled, and each lambda
            // captures the user at this position.
            binding.followButton.apply {
                // Cancelling here calls requestCancelAndRemove directly, without the confirmation
                // dialog used in the relation lists.
                setOnClickListener { requestCancelHandler(user) }
                setText(R.string.user_follow_request_cancel_button)
            }
            // In this adapter only the avatar opens the profile.
            binding.avatarImage.setOnClickListener { userClickHandler(user) }

            // Applies the binding now so that a recycled row does not briefly show the previous
            // user.
            binding.executePendingBindings()
        }
    }

    companion object {

        /**
         * Each builder puts the extras under the keys listType and username, the names of the
         * delegated properties that read them; the three builders differ only in the list type.
         */
        fun createFollowIntent(context: Context, username: String): Intent {
            return Intent(context, FollowActivity::class.java).apply {
                putExtra("listType", FollowListType.FOLLOW)
                putExtra("username", username)
            }
        }

        fun createFollowerIntent(context: Context, username: String): Intent {
            return Intent(context, FollowActivity::class.java).apply {
                putExtra("listType", FollowListType.FOLLOWER)
                putExtra("username", username)
            }
        }

        fun createFollowRequestIntent(context: Context, username: String): Intent {
            return Intent(context, FollowActivity::class.java).apply {
                putExtra("listType", FollowListType.FOLLOW_REQUEST)
                putExtra("username", username)
            }
        }
    }
}
