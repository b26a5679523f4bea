/*
 * Shows one user's list of favorited, muted or blocked users, with the list chosen by the type
 * extra. The view model is built from the username and type extras. Its users list feeds the
 * adapter, and its list and action status events raise an error dialog or a snackbar. Scrolling
 * near the end asks the view model for more. Swipe-to-refresh reloads the list. A row's button
 * goes to the view model's remove, and tapping an avatar opens that user's profile.
 */
package jp.dalsarex.android.app.ui.user.socialrelationship

import jp.dalsarex.android.app.ui.user.socialrelationship.SocialRelationshipAction as SocialRelationshipType
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.extensions.userDiffCallback
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.view.InfiniteScrollListener
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.UserStrings
import jp.dalsarex.android.app.ui.user.binding.SocialRelationshipBinding
import jp.dalsarex.android.app.ui.user.binding.UserItemBinding
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class SocialRelationshipActivity : DaggerAppCompatActivity() {

    /**
     * Both values come from the launching intent's extras. The companion factories below put them
     * under the keys "type" and "username".
     */
    private val type by ActivityExtraDelegate<SocialRelationshipType>()
    private val username by ActivityExtraDelegate<String>()

    @Inject
    lateinit var factory: SocialRelationshipViewModel.ViewModelFactory

    @Inject
    lateinit var userDetailRouter: AccountPageNavigator

    /**
     * Built lazily on first access. The anonymous factory ignores modelClass and always returns
     * the injected factory's SocialRelationshipViewModel for this username and type, so the
     * unchecked cast holds only for that class. It is first read in onCreate after super.onCreate,
     * by which point Dagger injection has already set factory.
     */
    private val viewModel: SocialRelationshipViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(
                    username,
                    type
                ) as T
        }
    }

    /**
     * Binds each User to a user item row. The row's button label depends on the relationship type,
     * the button calls relationCancel and the avatar calls userClick, each with that row's user.
     */
    private class SocialRelationshipAdapter(
        private val type: SocialRelationshipType,
        private val relationCancel: (User) -> Unit,
        private val userClick: (User) -> Unit
    ) : ListAdapter<User, TypedBindingViewHolder<UserItemBinding>>(userDiffCallback) {
        override fun onBindViewHolder(
            holder: TypedBindingViewHolder<UserItemBinding>,
            position: Int
        ) {
            // Rows whose holder has no binding are left unbound.
            val binding = holder.binding ?: return
            val user = getItem(position)
            binding.setUser(user)
            // The when covers all three relationship values, so adding a value needs a new label
            // here.
            binding.followButton.setText(
                when (type) {
                    SocialRelationshipType.FAVORITE -> UserStrings.favoriteActionText
                    SocialRelationshipType.MUTE -> UserStrings.muteActionText
                    SocialRelationshipType.BLOCK -> UserStrings.blockActionText
                }
            )
            binding.followButton.setOnClickListener { relationCancel(user) }
            binding.avatarImage.setOnClickListener {
                userClick(user)
            }

            // Applies the bound user right away, so a recycled row does not briefly show the
            // previous user.
            binding.executePendingBindings()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TypedBindingViewHolder<UserItemBinding> {
            val view = parent.inflate2(UserLayoutIds.userItem, false)
            return TypedBindingViewHolder(view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SocialRelationshipBinding>(
            this, UserLayoutIds.activitySocialRelationship
        )
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(type.summaryResId)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        // Button taps go straight to viewModel.remove. Avatar taps open the tapped user's profile
        // by username.
        val adapter = SocialRelationshipAdapter(type, viewModel::remove) { user ->
            userDetailRouter.openProfile(this, user.username)
        }
        // Holds back restoring the saved scroll position until the adapter has items, so the
        // position is not lost against the initially empty list.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.recyclerView.adapter = adapter
        // The type's title string is the text shown while the list is empty.
        binding.recyclerView.setEmptyString(type.titleResId)
        binding.recyclerView.addOnScrollListener(InfiniteScrollListener { viewModel.loadMoreIfNeeded() })
        // The spinner is cleared right after refresh is requested, so it does not track the reload
        // itself.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
            binding.swipeRefresh.isRefreshing = false
        }

        // Each new users list is diffed against the shown one using userDiffCallback.
        viewModel.usersLiveData.observe(this, adapter::submitList)
        viewModel.listStatus.observe(this) { onListStatusChanged(it) }
        viewModel.actionStatus.observe(this) { onActionStatusChanged(binding, it) }
    }

    private fun onListStatusChanged(event: Event<NetworkState>) {
        // A null from getValueOnce means there is nothing to handle, and only ERROR states show
        // the dialog.
        val state = event.getValueOnce() ?: return
        when (state.status) {
            LoadState.ERROR -> {
                showNetworkErrorDialog()
            }
            else -> {
            }
        }
    }

    private fun onActionStatusChanged(binding: SocialRelationshipBinding, event: Event<NetworkState>) {
        val eventValue = event.getValueOnce() ?: return
        when (eventValue.status) {
            LoadState.ERROR -> {
                val status = FailureStatus(eventValue)
                // Message priority is the status's own non-empty message first, then the network
                // error text for an IOException or TimeoutException, and otherwise the generic
                // error. For example, a TimeoutException with an empty message shows the network
                // error text.
                val message = when {
                    status.message.isNotEmpty() -> status.message
                    status.throwable != null -> when (status.throwable) {
                        is IOException, is TimeoutException -> getString(ResourceIds.errorNetwork)
                        else -> getString(ResourceIds.error)
                    }
                    else -> getString(ResourceIds.error)
                }
                // The OK action does nothing beyond the snackbar's own dismissal on tap.
                Snackbar
                    .make(binding.root, message, Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok) {
                        // this is intentionally left blank
                    }.show()
            }
            else -> {
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {
        /**
         * Each factory sets the same two extras and differs only in the relationship type.
         */
        fun newFavoriteIntent(context: Context, username: String): Intent {
            return Intent(context, SocialRelationshipActivity::class.java).apply {
                putExtra("type", SocialRelationshipType.FAVORITE)
                putExtra("username", username)
            }
        }
        fun newMuteIntent(context: Context, username: String): Intent {
            return Intent(context, SocialRelationshipActivity::class.java).apply {
                putExtra("type", SocialRelationshipType.MUTE)
                putExtra("username", username)
            }
        }
        fun newBlockIntent(context: Context, username: String): Intent {
            return Intent(context, SocialRelationshipActivity::class.java).apply {
                putExtra("type", SocialRelationshipType.BLOCK)
                putExtra("username", username)
            }
        }
    }
}
