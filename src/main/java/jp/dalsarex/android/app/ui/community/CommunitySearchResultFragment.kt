/*
 * Shows the paged result list of a community search: onViewCreated builds a search condition from
 * the navigation arguments, asks the view model to search, and feeds the paged communities it
 * emits into a private adapter. The view model is created lazily from the Dagger-injected factory.
 * Tapping a row navigates to the search screen with that community's key name as the keyword. The
 * toolbar's up button and the OK button of the error dialog both go up the navigation stack, or
 * finish the activity when there is nothing to go up to.
 */
package jp.dalsarex.android.app.ui.community

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.core.ui.ext.ErrorDisplay
import jp.dalsarex.android.app.core.ui.ext.LiveDataObserver
import jp.dalsarex.android.app.core.ui.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.entity.CommunitySearchCondition
import jp.dalsarex.android.app.entity.ErrorInfo
import jp.dalsarex.android.app.entity.network.Community
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.DialogHelper
import jp.dalsarex.android.app.ui.common.util.ViewBindingInflater
import jp.dalsarex.android.app.ui.community.databinding.CommunityItemBinding
import jp.dalsarex.android.app.ui.community.databinding.CommunitySearchResultBinding

/**
 * コミュニティ探す画面の検索結果画面
 */
@Suppress("TooManyFunctions")
class CommunitySearchResultFragment : DaggerFragment() {
    @Inject
    internal lateinit var factory: ViewModelFactory<CommunitySearchViewModel>

    /**
     * Scoped to this fragment; the lambda reads factory only on first access, which comes after
     * Dagger has injected it.
     */
    private val viewModel: CommunitySearchViewModel by viewModels { factory }

    private val args: CommunitySearchArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this call, onOptionsItemSelected is not called for the home (up) button enabled
        // in onViewCreated.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            CommunityLayouts.fragment_community_search_result,
            container,
            false
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            navigateUpOrFinish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = CommunitySearchResultBinding.bind(view)
        // Ties LiveData bound in the layout to the view's lifecycle, so updates stop when the view
        // is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val keyword = args.keyword
        val type = args.type
        val sort = args.sort
        val condition = CommunitySearchCondition(
            name = keyword,
            type = sort,
            category = type
        )
        viewModel.search(condition)

        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbarLayout.toolbar)
        activity.supportActionBar?.apply {
            title = args.title
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        val adapter = CommunityAdapter { navigateToSearch(it) }
        binding.communityList.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
        }
        // Each new paged list is diffed against the current one with the adapter's item callback,
        // so only changed rows are rebound.
        viewModel.communities.observe(viewLifecycleOwner, adapter::submitList)

        // The emitted value is not shown here; the dialog only offers an OK button that leaves
        // this screen.
        LiveDataObserver.observe(viewModel.dialogError, viewLifecycleOwner) {
            DialogHelper.show(
                requireActivity(),
                getString(android.R.string.ok),
                DialogInterface.OnClickListener { _, _ -> navigateUpOrFinish() }
            )
        }
        // Non-fatal errors are wrapped in ErrorInfo and shown against the root view, keeping the
        // list on screen.
        LiveDataObserver.observe(viewModel.error, viewLifecycleOwner) {
            ErrorDisplay.show(
                this,
                binding.root,
                ErrorInfo(it)
            )
        }
    }

    /**
     * navigateUp returns false when the navigation graph has no destination to go up to, for
     * example when this is the start destination; the whole activity is then closed instead.
     */
    private fun navigateUpOrFinish() {
        if (findNavController().navigateUp()) {
            return
        }
        activity?.finish()
    }

    private fun navigateToSearch(keyword: String) {
        findNavController().navigate(
            CommunitySearchDirections.actionToSearch(keyword = keyword)
        )
    }

    private class CommunityAdapter(private val listener: (String) -> Unit) :
        PagedListAdapter<Community, BindingViewHolder>(
            object :
                DiffUtil.ItemCallback<Community>() {
                /**
                 * Two rows are the same community when their communityKeyName matches; only then
                 * are their contents compared with equals to decide whether to rebind.
                 */
                override fun areItemsTheSame(old: Community, new: Community): Boolean {
                    return old.communityKeyName == new.communityKeyName
                }

                override fun areContentsTheSame(old: Community, new: Community): Boolean {
                    return old == new
                }
            }
        ) {
        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            if (itemCount == 0) {
                return
            }

            // A paged list may return null for placeholders of pages not loaded yet; such rows are
            // left unbound.
            val item = getItem(position) ?: return
            // Holders are inflated from the common item layout; any other binding type leaves the
            // row unbound.
            val binding = holder.binding as? CommunityItemBinding
            binding?.run {
                community = item
                // The key name, not the display name, becomes the keyword for the next search.
                root.setOnClickListener { listener(item.communityKeyName) }
                executePendingBindings()
            }
        }

        // viewType is ignored, so every holder uses the common community item layout.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            return BindingViewHolder(
                ViewBindingInflater.inflate(
                    parent,
                    CommunityLayouts.recycler_item_community_common
                )
            )
        }

        // With items, the layout id serves as the view type; with an empty list, the default type
        // is returned instead.
        override fun getItemViewType(position: Int): Int {
            return if (itemCount == 0) {
                super.getItemViewType(position)
            } else {
                CommunityLayouts.recycler_item_community_common
            }
        }
    }
}
