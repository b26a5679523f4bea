/*
 * Shows the user's friends as selectable rows and sends community invitations for the checked
 * ones. onViewCreated binds the layout to the view model, sets up the toolbar, send button and
 * endless scrolling, then starts the first friend load. Friend lists then flow from the view model
 * into the adapter through submitList. Row taps go to the view model's toggleSelection, so checked
 * state is kept there rather than in the views. Completion, the close icon and an empty selection
 * all leave through finishIfNoBackStack.
 */
package jp.dalsarex.android.app.ui.community.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.ErrorInfo
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.presentation.common.extension.observeWithErrorBlock
import jp.dalsarex.android.app.presentation.common.extension.showError
import jp.dalsarex.android.app.presentation.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.view.EndlessScrollListener
import jp.dalsarex.android.app.ui.community.R
import jp.dalsarex.android.app.ui.community.databinding.CommunityInvitationBinding
import jp.dalsarex.android.app.ui.community.databinding.FriendItemBinding

class CommunityInvitationFragment : DaggerFragment() {
    @Inject
    lateinit var factory: ViewModelFactory<CommunityInvitationViewModel>

    private val viewModel: CommunityInvitationViewModel by viewModels { factory }
    private val args: InvitationArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this, the fragment would not receive the toolbar's home item in
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_community_invitation, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = CommunityInvitationBinding.bind(view)
        // Binding expressions that observe LiveData need a lifecycle owner; the view's owner stops
        // them when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        (requireActivity() as AppCompatActivity).run {
            setSupportActionBar(binding.toolbarLayout.toolbar)
            supportActionBar?.apply {
                setTitle(R.string.title_activity_community_member_posting)
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                // The up arrow is swapped for a close icon, and onOptionsItemSelected treats it as
                // leaving the screen.
                setHomeAsUpIndicator(
                    R.drawable.ic_close_black_24dp,
                )
            }
        }

        binding.sendButton.setOnClickListener {
            sendInvitations()
        }

        val userAdapter =
            UserAdapter { viewModel.toggleSelection(it) }

        with(binding.recyclerView) {
            adapter = userAdapter
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL),
            )
            // Further pages are requested through the view model's loadMore when this listener
            // calls back.
            addOnScrollListener(EndlessScrollListener { viewModel.loadMore() })
        }

        // Each emitted list replaces the adapter contents; DiffUtil works out which rows changed.
        viewModel.friendList().observe(viewLifecycleOwner, userAdapter::submitList)

        // Once the view model signals completion, the screen closes the same way as pressing
        // close.
        viewModel.completeEvent().observeWithErrorBlock(viewLifecycleOwner) {
            finishIfNoBackStack()
        }

        viewModel.errorEvent().observeWithErrorBlock(viewLifecycleOwner) { throwable ->
            showError(binding.root, ErrorInfo(throwable))
        }

        // Runs on every view creation, so a recreated view starts a fresh load.
        viewModel.loadFriends()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finishIfNoBackStack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun sendInvitations() {
        // Despite the variable name, this collects the usernames of checked friends; for friends A
        // (checked) and B (unchecked) it yields ["A"]. It reads the view model's current snapshot
        // rather than adapter state.
        val communityCodes =
            viewModel.currentFriends().filter { it.checked }.map { it.user.username }
        // With nothing checked, the screen closes without calling invite.
        if (communityCodes.isEmpty()) {
            finishIfNoBackStack()
            return
        }
        viewModel.invite(args.communityId, communityCodes)
    }

    private fun finishIfNoBackStack() {
        // popBackStack returns false when there is nothing to pop, in which case the hosting
        // activity is finished instead.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    private class UserAdapter(
        private val onUserClick: (User) -> Unit,
    ) : ListAdapter<SelectableFriend, BindingViewHolder<FriendItemBinding>>(
        object : DiffUtil.ItemCallback<SelectableFriend>() {
            /**
             * Full equality means a changed checked flag counts as changed content, so a toggled
             * row is rebound.
             */
            override fun areContentsTheSame(
                oldItem: SelectableFriend,
                newItem: SelectableFriend,
            ) = oldItem == newItem

            /**
             * Rows are matched by user id, so toggling a friend updates the row in place instead
             * of treating it as a new item.
             */
            override fun areItemsTheSame(
                oldItem: SelectableFriend,
                newItem: SelectableFriend,
            ) = oldItem.user.id == newItem.user.id
        },
    ) {
        private class ItemClickListener(
            private val friend: SelectableFriend,
            private val adapter: UserAdapter,
            position: Int,
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                // Only the user is passed on; the view model decides the new checked state.
                adapter.onUserClick(friend.user)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ) = BindingViewHolder<FriendItemBinding>(
            parent.inflate2(
                R.layout.recycler_item_community_member_posting_friend,
            ),
        )

        override fun onBindViewHolder(
            holder: BindingViewHolder<FriendItemBinding>,
            position: Int,
        ) {
            // The binding is nullable here; if it is null, the row is left unbound.
            holder.binding?.apply {
                val friend = getItem(position)
                setUser(friend.user)
                // Set on every bind because recycled views would otherwise keep a previous row's
                // check state.
                checkBox.isChecked = friend.checked
                // A new listener is attached on each bind so it holds the friend currently shown
                // in this holder.
                root.setOnClickListener(ItemClickListener(friend, this@UserAdapter, position))
                executePendingBindings()
            }
        }
    }
}
