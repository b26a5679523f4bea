/*
 * Shows the detail screen of one community, whose id arrives as a navigation argument, by binding
 * a view model to the layout and reacting to its LiveData streams. onViewCreated loads the
 * community and wires the toolbar, click handlers and two list adapters. It then subscribes to the
 * community, topic, member and four result streams before calling start. Menu actions hand join,
 * request, cancel, leave and delete to the view model, and their outcomes return through the
 * result streams, where some successes invalidate the menu so onPrepareOptionsMenu recomputes
 * which items are visible. Navigation goes either through the graph's generated directions or
 * through the injected routers.
 */
package jp.dalsarex.android.app.ui.community

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.core.common.ext.UserDiffCallbacks
import jp.dalsarex.android.app.core.common.ext.observeNonNull
import jp.dalsarex.android.app.core.common.ext.showError
import jp.dalsarex.android.app.core.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.core.router.TimelineRouter
import jp.dalsarex.android.app.core.router.UserRouter
import jp.dalsarex.android.app.entity.ActionResult
import jp.dalsarex.android.app.entity.ErrorInfo
import jp.dalsarex.android.app.entity.UserFilter
import jp.dalsarex.android.app.entity.network.CommunityTopic
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.DialogHelper
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.community.databinding.CommunityDetailBinding
import jp.dalsarex.android.app.ui.community.databinding.CommunityMemberItemBinding
import jp.dalsarex.android.app.ui.community.databinding.CommunityTopicItemBinding

/**
 * The three lateinit fields are filled by dagger.android when the fragment attaches, so nothing
 * may read them, or viewModel, before that.
 */
class CommunityDetailFragment : DaggerFragment() {
    @Inject
    lateinit var userRouter: UserRouter
    @Inject
    lateinit var timelineRouter: TimelineRouter
    @Inject
    lateinit var factory: ViewModelFactory<CommunityDetailViewModel>

    /**
     * Created lazily on first access from the injected factory, so the first read must come after
     * injection.
     */
    private val viewModel: CommunityDetailViewModel by viewModels { factory }

    /**
     * The communityId read here is the single id used by every load, router and navigation call
     * below.
     */
    private val args: CommunityDetailFragmentArgs by navArgs()

    /**
     * Without setHasOptionsMenu(true) the framework would not call onCreateOptionsMenu or
     * onPrepareOptionsMenu for this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_community_detail, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_community_detail, container, false)
    }

    /**
     * Returns true for every handled id and defers unknown ids to the superclass. Delete runs only
     * after the user confirms in a dialog. Its cancel button has no listener, so dismissing the
     * dialog does nothing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finishIfNoBackStack()
            R.id.join_community -> viewModel.joinCommunity()
            R.id.join_request_community -> viewModel.requestJoinCommunity()
            R.id.cancel_join_request_community -> viewModel.cancelJoinRequest()
            R.id.leave_community -> viewModel.leaveCommunity()
            R.id.edit_community -> navigateToEdit()
            R.id.delete_community -> {
                DialogHelper.showConfirmDialog(
                    requireActivity(),
                    null,
                    getString(R.string.community_edit_delete_confirm),
                    getString(R.string.do_delete),
                    DialogInterface.OnClickListener { _, _ -> viewModel.deleteCommunity() },
                    getString(R.string.cancel), null
                )
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Runs whenever the menu is shown or invalidated. Join, request and leave come from view-model
     * flags. The other three read the loaded community and stay hidden while it is null, so before
     * loading finishes even an owner sees no edit or delete item.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.join_community).isVisible = viewModel.isJoinable
        menu.findItem(R.id.join_request_community).isVisible = viewModel.isRequestable
        menu.findItem(R.id.cancel_join_request_community).isVisible =
            viewModel.community.value?.requesting ?: false
        menu.findItem(R.id.leave_community).isVisible = viewModel.isLeavable
        menu.findItem(R.id.edit_community).isVisible = viewModel.community.value?.isOwner ?: false
        menu.findItem(R.id.delete_community).isVisible = viewModel.community.value?.isOwner ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view inflated in onCreateView. Using the view lifecycle as owner lets LiveData
        // in layout expressions update, and it stops those updates when the view is destroyed.
        val binding = CommunityDetailBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Loading begins before the observers below are registered. LiveData still hands its
        // latest value to each observer when that observer starts.
        viewModel.load(args.communityId)

        val activity = requireActivity() as AppCompatActivity

        // Installs this layout's toolbar as the action bar, so the title and logo set later by the
        // community observer appear on it.
        activity.setSupportActionBar(binding.toolbarLayout.toolbar)
        activity.supportActionBar?.apply {
            setTitle(R.string.title_activity_active_communities)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The name and the image open the same admin profile. A tap does nothing until the
        // community has loaded, or when it has no admin username.
        binding.adminNameView.setOnClickListener {
            viewModel.community.value?.let { community ->
                community.adminUsername?.let { adminUsername ->
                    userRouter.open(requireContext(), adminUsername)
                }
            }
        }
        binding.adminImageView.setOnClickListener {
            viewModel.community.value?.let { community ->
                community.adminUsername?.let { adminUsername ->
                    userRouter.open(requireContext(), adminUsername)
                }
            }
        }

        binding.membersLayout.setOnClickListener {
            navigateToMembers()
        }
        binding.editMembersButton.setOnClickListener {
            navigateToEditMembers()
        }
        binding.topicsButton.setOnClickListener {
            navigateToTopics()
        }
        binding.timelineButton.setOnClickListener {
            // The timeline and member-list buttons use the routers rather than the graph. Each
            // needs the community name for its title, so a tap is ignored while the name is null.
            viewModel.community.value?.let { community ->
                community.communityName?.let { communityName ->
                    timelineRouter.open(
                        requireContext(),
                        getString(R.string.format_community_timeline_title, communityName),
                        args.communityId
                    )
                }
            }
        }
        binding.membersButton.setOnClickListener {
            viewModel.community.value?.let { community ->
                community.communityName?.let { communityName ->
                    userRouter.openMemberList(
                        requireContext(),
                        getString(R.string.format_community_members_title, communityName),
                        UserFilter().run {
                            // run returns the filter itself once communityId is set, which behaves
                            // like apply.
                            communityId = args.communityId
                            this
                        }
                    )
                }
            }
        }
        binding.timelineLayout.setOnClickListener {
            navigateToTimeline()
        }

        // A tapped topic is opened within the graph using both the community id and that topic's
        // id.
        val topicListAdapter = TopicListAdapter { topic ->
            navigateToTopic(topic.topicId)
        }.also { adapter ->
            binding.topicsLayout.adapter = adapter
            // Shows a centered message while there are no topics
            binding.topicsLayout.d(
                R.string.community_no_topic,
                Gravity.CENTER
            )
        }

        val memberListAdapter = MemberListAdapter { member ->
            userRouter.open(requireContext(), member.username)
        }.also {
            binding.memberListLayout.adapter = it
        }

        // Only non-null communities reach this callback. The badge logo is set only when hasBadge
        // is true, and nothing here removes it.
        viewModel.community.observeNonNull(viewLifecycleOwner) { community ->
            activity.supportActionBar?.apply {
                title = community.communityName
                if (community.hasBadge) {
                    setLogo(R.drawable.ic_organization_badge_college_18dp)
                }
            }
        }
        // submitList diffs against the current list and animates the changes. A null list empties
        // the adapter.
        viewModel.topics.observe(viewLifecycleOwner, Observer {
            topicListAdapter.submitList(it)
        })
        viewModel.members.observe(viewLifecycleOwner, Observer {
            memberListAdapter.submitList(it)
        })

        // Every result stream below follows one shape: failure() is ignored, success() has its own
        // reaction, and any other value counts as an error. Here success refreshes the menu, and
        // an error shows an alert whose OK button navigates up or finishes the activity.
        viewModel.actionState.observeNonNull(viewLifecycleOwner) { result ->
            when {
                result == ActionResult.success() -> activity.invalidateOptionsMenu()
                result != ActionResult.failure() -> {
                    DialogHelper.showAlertDialog(
                        requireActivity(),
                        getString(android.R.string.ok),
                        DialogInterface.OnClickListener { _, _ -> finishIfNoBackStack() }
                    )
                }
            }
        }
        // A success refreshes the menu, and any other non-failure result is shown against the root
        // view through an ErrorInfo built from it.
        viewModel.routeState.observeNonNull(viewLifecycleOwner) { result ->
            when {
                result == ActionResult.success() -> activity.invalidateOptionsMenu()
                result != ActionResult.failure() -> showError(this, binding.root, ErrorInfo(result))
            }
        }
        // A success leaves the screen the same way the home button does.
        viewModel.toggleState.observeNonNull(viewLifecycleOwner) { result ->
            when {
                result == ActionResult.success() -> finishIfNoBackStack()
                result != ActionResult.failure() -> showError(this, binding.root, ErrorInfo(result))
            }
        }
        viewModel.requestState.observeNonNull(viewLifecycleOwner) { result ->
            when {
                // A successful join request shows a long snackbar whose OK action only dismisses
                // it.
                result == ActionResult.success() -> Snackbar.make(
                    binding.root,
                    R.string.community_detail_complete_request,
                    Snackbar.LENGTH_LONG
                ).setAction(android.R.string.ok) {}.show()
                result != ActionResult.failure() -> showError(this, binding.root, ErrorInfo(result))
            }
        }

        // start is called only after every observer above has been registered.
        viewModel.start()
    }

    /**
     * navigateUp returns false when there is no destination above this one, for example when this
     * screen is the start of its graph. The hosting activity is then finished. When the fragment
     * has no activity, nothing happens.
     */
    private fun finishIfNoBackStack() {
        val navigated = findNavController().navigateUp()
        if (!navigated) {
            activity?.finish()
        }
    }

    /**
     * Each navigate helper passes the same args.communityId to its generated direction, so the
     * target screen works on this community.
     */
    private fun navigateToEdit() {
        val direction =
            CommunityDetailFragmentDirections.actionToEdit(args.communityId)
        findNavController().navigate(direction)
    }

    private fun navigateToTimeline() {
        val direction =
            CommunityDetailFragmentDirections.actionToTimeline(args.communityId)
        findNavController().navigate(direction)
    }

    private fun navigateToMembers() {
        val direction =
            CommunityDetailFragmentDirections.actionToMembers(args.communityId)
        findNavController().navigate(direction)
    }

    private fun navigateToTopics() {
        val direction =
            CommunityDetailFragmentDirections.actionToTopics(args.communityId)
        findNavController().navigate(direction)
    }

    private fun navigateToTopic(topicId: Int) {
        val direction =
            CommunityDetailFragmentDirections.actionToTopic(args.communityId, topicId)
        findNavController().navigate(direction)
    }

    private fun navigateToEditMembers() {
        val direction =
            CommunityDetailFragmentDirections.actionToEditMembers(args.communityId)
        findNavController().navigate(direction)
    }


    /**
     * Rows are matched by topicId and compared by equals. A topic whose fields change under the
     * same id is therefore rebound in place instead of being removed and inserted again.
     */
    inner class TopicListAdapter(
        private val onClick: (CommunityTopic) -> Unit
    ) : ListAdapter<CommunityTopic, BindingViewHolder<CommunityTopicItemBinding>>(
        object : DiffUtil.ItemCallback<CommunityTopic>() {
            override fun areItemsTheSame(oldItem: CommunityTopic, newItem: CommunityTopic): Boolean {
                return oldItem.topicId == newItem.topicId
            }

            override fun areContentsTheSame(
                oldItem: CommunityTopic,
                newItem: CommunityTopic
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<CommunityTopicItemBinding> {
            return BindingViewHolder(
                parent.inflate2(
                    R.layout.recycler_item_community_topic
                )
            )
        }

        // A holder with a null binding is left unbound. The click listener is replaced on every
        // bind, so a recycled row always reports its current topic. executePendingBindings applies
        // the new topic immediately instead of on the next frame, so a reused row does not briefly
        // show the previous item.
        override fun onBindViewHolder(
            holder: BindingViewHolder<CommunityTopicItemBinding>,
            position: Int
        ) {
            holder.binding?.let { binding ->
                getItem(position).also { topic ->
                    binding.topic = topic
                    binding.root.setOnClickListener { onClick(topic) }
                    binding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Member identity and content comparison both come from UserDiffCallbacks.create().
     */
    inner class MemberListAdapter(
        private val onClick: (User) -> Unit
    ) : ListAdapter<User, BindingViewHolder<CommunityMemberItemBinding>>(
        UserDiffCallbacks.create()
    ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<CommunityMemberItemBinding> {
            return BindingViewHolder(
                parent.inflate2(
                    R.layout.recycler_item_community_member
                )
            )
        }

        /**
         * Binds the same way as the topic rows: it skips a null binding, resets the listener to
         * the current member and applies the binding at once.
         */
        override fun onBindViewHolder(
            holder: BindingViewHolder<CommunityMemberItemBinding>,
            position: Int
        ) {
            holder.binding?.let { binding ->
                getItem(position).also { member ->
                    binding.user = member
                    binding.root.setOnClickListener { onClick(member) }
                    binding.executePendingBindings()
                }
            }
        }
    }
}
