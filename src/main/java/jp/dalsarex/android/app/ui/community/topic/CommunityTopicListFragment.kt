/*
 * Shows a paged list of one community's topics, with a toolbar titled by the community's name, a
 * button that opens topic creation and rows that open a topic's detail. onViewCreated binds the
 * layout to the view model, starts loading with the community id from the navigation arguments,
 * then observes the community, its error, the topics and their error for as long as the view
 * lives. Paged topics flow from the view model into TopicListAdapter, whose row clicks send a
 * topic id back to navigateToTopicDetail. A community failure shows a dialog whose OK leaves the
 * screen, while topic failures go to showError on the root view.
 */
package jp.dalsarex.android.app.ui.community.topic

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
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.core.ui.ext.observeValue
import jp.dalsarex.android.app.core.ui.ext.showError
import jp.dalsarex.android.app.core.ui.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.entity.ErrorInfo
import jp.dalsarex.android.app.entity.network.CommunityTopic
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.util.showErrorDialog
import jp.dalsarex.android.app.ui.community.R
import jp.dalsarex.android.app.ui.community.databinding.CommunityTopicListBinding
import jp.dalsarex.android.app.ui.community.databinding.ListItemCommunityTopicBinding

class CommunityTopicListFragment : DaggerFragment() {

    @Inject
    lateinit var factory: ViewModelFactory<CommunityTopicViewModel>

    /**
     * Created lazily on first access, so it needs the injected factory in place before
     * onViewCreated reads it.
     */
    private val viewModel: CommunityTopicViewModel by viewModels { factory }
    private val args: CommunityTopicListFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this the fragment gets no onOptionsItemSelected calls, so the up arrow would not
        // work.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_community_topic_list, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // This is the up arrow that setDisplayHomeAsUpEnabled turns on in onViewCreated.
        android.R.id.home -> {
            navigateUpOrFinish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = CommunityTopicListBinding.bind(view)
        // Lets LiveData used in the layout's binding expressions update, and stop with the view
        // rather than the fragment.
        b.lifecycleOwner = viewLifecycleOwner
        b.viewModel = viewModel

        // Runs on every view creation, including a return from the back stack.
        viewModel.load(args.communityId)

        val toolbar = b.toolbarLayout.toolbar
        val activity = requireActivity() as AppCompatActivity
        activity.run {
            setSupportActionBar(toolbar)
            supportActionBar?.run {
                // Left blank until the community observer below sets the name-based title.
                setTitle("")
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }

        b.fabCreateTopic.setOnClickListener {
            navigateToCreateTopic()
        }

        val topicListAdapter = TopicListAdapter { navigateToTopicDetail(it) }
        b.topicList.adapter = topicListAdapter

        viewModel.community().observeValue(viewLifecycleOwner) { community ->
            activity.supportActionBar?.title =
                getString(R.string.title_activity_community_topics, community.communityName)
        }

        viewModel.communityError().observeValue(viewLifecycleOwner) {
            // With no community there is nothing to show, so confirming the dialog leaves the
            // screen.
            showErrorDialog(requireActivity(), getString(android.R.string.ok), DialogInterface.OnClickListener { _, _ ->
                navigateUpOrFinish()
            })
        }

        viewModel.topics().observe(viewLifecycleOwner, Observer {
            topicListAdapter.submitList(it)
        })

        viewModel.topicsError().observeValue(viewLifecycleOwner) {
            showError(b.root, ErrorInfo(it))
        }
    }

    private fun navigateUpOrFinish() {
        // navigateUp returns false when the graph has nowhere to go back to, for example at its
        // start destination, so the activity is finished instead.
        if (!findNavController().navigateUp()) {
            activity?.finish()
        }
    }

    private fun navigateToCreateTopic() {
        findNavController().navigate(
            CommunityTopicListDirections.toCreateTopic(args.communityId)
        )
    }

    private fun navigateToTopicDetail(topicId: Int) {
        findNavController().navigate(
            CommunityTopicListDirections.toTopicDetail(
                communityId = args.communityId,
                topicId = topicId
            )
        )
    }

    /**
     * Rows match by topicId and count as unchanged only when the whole topic is equal, so an
     * edited topic with the same id is rebound in place rather than removed and reinserted.
     */
    internal class TopicListAdapter(private val listener: (topicId: Int) -> Unit) :
        PagedListAdapter<CommunityTopic, BindingViewHolder>(object :
            DiffUtil.ItemCallback<CommunityTopic>() {

            override fun areContentsTheSame(
                oldItem: CommunityTopic,
                newItem: CommunityTopic
            ): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(
                oldItem: CommunityTopic,
                newItem: CommunityTopic
            ): Boolean =
                oldItem.topicId == newItem.topicId
        }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            return BindingViewHolder(parent.inflate2(R.layout.list_item_community_topic))
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            if (itemCount == 0) {
                return
            }

            // getItem can return null for a placeholder that is not loaded yet; that row is left
            // unbound.
            val topic = getItem(position) ?: return
            val b = holder.binding as? ListItemCommunityTopicBinding ?: return

            b.topic = topic
            // Set again on every bind so a recycled row reports the topic it now shows.
            b.topicItem.setOnClickListener {
                listener(topic.topicId)
            }
            // Applies the binding at once so the row has its data before it is laid out.
            b.executePendingBindings()
        }

        // The view type is the layout id, the same for every row once the list has items.
        override fun getItemViewType(position: Int): Int {
            if (itemCount == 0) {
                return super.getItemViewType(position)
            }

            return R.layout.list_item_community_topic
        }
    }
}
