/*
 * Shows a community's members in a paged list where each member can be removed after confirmation
 * or opened as a profile. The fragment binds the layout to the view model, hands it the community
 * id from the navigation arguments and sets up the toolbar. The view model's members list feeds
 * the adapter, and a scroll listener asks it for further pages. One-shot events from the view
 * model drive error dialogs, snackbar-style errors and reloads. The community id must be set
 * before the first reload, because that load depends on it.
 */
package jp.dalsarex.android.app.ui.community.member

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ListAdapter
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.core.router.UserRouter
import jp.dalsarex.android.app.core.ui.util.ErrorDisplay
import jp.dalsarex.android.app.core.ui.util.UserDiffCallbacks
import jp.dalsarex.android.app.core.ui.util.observeEvent
import jp.dalsarex.android.app.core.ui.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.entity.ActionResult
import jp.dalsarex.android.app.entity.ErrorInfo
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.request.CommunitiesUsernameRequest
import jp.dalsarex.android.app.preference.AccountSession
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.DialogHelper
import jp.dalsarex.android.app.ui.common.util.ViewBindingInflater
import jp.dalsarex.android.app.ui.common.view.EndlessScrollListener
import jp.dalsarex.android.app.ui.community.R
import jp.dalsarex.android.app.ui.community.databinding.FragmentCommunityMemberManageBinding
import jp.dalsarex.android.app.ui.community.databinding.RecyclerItemMemberBinding

class CommunityMemberManageFragment : DaggerFragment() {

    @Inject
    lateinit var userRouter: UserRouter

    @Inject
    lateinit var factory: ViewModelFactory<CommunityMemberManageViewModel>

    /**
     * Created through the injected factory on first access in onViewCreated, by which point
     * DaggerFragment has already injected the factory.
     */
    private val viewModel: CommunityMemberManageViewModel by viewModels { factory }
    private val navArgsLazy: CommunityMemberManageFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this the fragment never receives onOptionsItemSelected, so the toolbar's home
        // arrow would do nothing.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_community_member_manage, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                navigateUpOrFinish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentCommunityMemberManageBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CommunityMemberManageFragment.viewModel
        }

        // Must run before the reload at the end of this method so that the first page is fetched
        // for this community.
        viewModel.setCommunityId(navArgsLazy.communityId)

        (requireActivity() as AppCompatActivity).let {
            it.setSupportActionBar(binding.appBar.toolbar)
            it.supportActionBar?.run {
                setTitle(R.string.title_activity_community_member_management)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }

        // Removal goes through a confirmation dialog. Only its positive button sends deleteMember
        // with the member's username. The cancel button has no listener, so it only dismisses the
        // dialog.
        val adapter = MemberAdapter(
            onDelete = {
                DialogHelper.showConfirm(
                    requireActivity(),
                    null,
                    getString(R.string.community_remove_member_confirm_format, it.displayName),
                    getString(R.string.community_remove_member),
                    DialogInterface.OnClickListener { _, _ ->
                        viewModel.deleteMember(CommunitiesUsernameRequest(it.username))
                    },
                    getString(android.R.string.cancel),
                    null
                )
            },
            onImageClick = {
                userRouter.openUserProfile(requireContext(), it.username)
            }
        )
        binding.recyclerView.adapter = adapter
        // Further pages are requested from the view model whenever the listener decides the list
        // has been scrolled far enough.
        binding.recyclerView.addOnScrollListener(EndlessScrollListener { viewModel.loadNextPage() })

        // Each new list is diffed against the current one with UserDiffCallbacks, so only changed
        // rows are rebound.
        viewModel.members.observe(viewLifecycleOwner, Observer(adapter::submitList))

        // A dialog error makes the screen unusable, so confirming the dialog leaves the screen
        // rather than retrying.
        viewModel.dialogError.observeEvent(viewLifecycleOwner) {
            DialogHelper.showError(
                requireActivity(),
                getString(android.R.string.ok),
                DialogInterface.OnClickListener { _, _ -> navigateUpOrFinish() }
            )
        }
        viewModel.error.observeEvent(viewLifecycleOwner) { ErrorDisplay.show(this, binding.root, ErrorInfo(it)) }
        // A successful action, such as a removal, reloads the list so the removed member
        // disappears. A cancelled result is ignored, and any other result is shown as an error.
        viewModel.actionResult.observeEvent(viewLifecycleOwner) {
            when (it) {
                ActionResult.success() -> {
                    viewModel.reload()
                }
                ActionResult.cancelled() -> { // do nothing
                }
                else -> ErrorDisplay.show(this, binding.root, ErrorInfo(it))
            }
        }
        // Runs on every view creation, so returning to this fragment refetches the list from the
        // start.
        viewModel.reload()
    }

    // Closes the activity when there is nothing left to navigate up to.
    private fun navigateUpOrFinish() {
        // navigateUp returns false when there is no destination to pop back to, for example when
        // this is the graph's start screen, so the whole activity is closed instead.
        if (!findNavController().navigateUp()) {
            activity?.finish()
        }
    }

    /**
     * Declared inner so that row bindings can use the fragment's injected userRouter directly.
     */
    private inner class MemberAdapter(
        private val onDelete: (User) -> Unit,
        private val onImageClick: (User) -> Unit
    ) : ListAdapter<User, BindingViewHolder<RecyclerItemMemberBinding>>(UserDiffCallbacks.create()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<RecyclerItemMemberBinding> {
            return BindingViewHolder(
                ViewBindingInflater.inflate(parent, R.layout.recycler_item_community_member_management_member)
            )
        }

        override fun onBindViewHolder(holder: BindingViewHolder<RecyclerItemMemberBinding>, position: Int) {
            val binding = holder.binding
            // Rows whose holder carries no binding are left unbound.
            binding ?: return
            val context = binding.root.context

            val user = getItem(position)
            binding.user = user
            // Marks the row of the logged-in account by comparing usernames with the stored
            // session username.
            binding.isMe = user.username == AccountSession.getLoginUsername(context)
            // Tapping the profile area opens the profile directly, while the image goes through
            // the onImageClick callback. Both lead to the same profile.
            binding.profileArea.setOnClickListener { userRouter.openUserProfile(context, user.username) }
            binding.deleteButton.setOnClickListener { onDelete(user) }
            binding.userImage.setOnClickListener { onImageClick(user) }
            // Applies the new variables immediately, so a recycled row never shows the previous
            // user's data for a frame.
            binding.executePendingBindings()
        }
    }
}
