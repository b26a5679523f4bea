/*
 * Shows the community search screen: it sets the toolbar as the action bar, fills a Groupie list
 * from the view model's `items` LiveData, and shows errors from `viewModel.error`. Every list
 * variant becomes a row with its own click handler, and each handler leads to a navigation action:
 * detail by id, a filtered list, or home. Both observers are attached before
 * `viewModel.search(defaultQuery)` runs, so the first results are shown.
 */
package jp.dalsarex.android.app.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.CommunityOrder
import jp.dalsarex.android.app.entity.ErrorInfo
import jp.dalsarex.android.app.preference.AccountSession
import jp.dalsarex.android.app.presentation.common.extension.ErrorDisplay
import jp.dalsarex.android.app.presentation.common.extension.LiveDataObserver
import jp.dalsarex.android.app.presentation.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.community.databinding.FragmentCommunitySearchBinding

class CommunitySearchFragment : DaggerFragment() {

    /**
     * Injected by Dagger when the fragment attaches; `viewModels` reads it lazily, so `viewModel`
     * must not be touched before injection.
     */
    @Inject
    lateinit var factory: ViewModelFactory<CommunitySearchViewModel>

    private val viewModel by viewModels<CommunitySearchViewModel> { factory }

    /**
     * Lazy because `requireContext()` throws before attach. It is first read in `onViewCreated`,
     * then reused for the entry-community navigation.
     */
    private val defaultQuery by lazy {
        AccountSession.defaultSearchQuery(requireContext())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this, `onOptionsItemSelected` would not get the toolbar's up-arrow clicks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is bound later with `FragmentCommunitySearchBinding.bind(view)` in
        // `onViewCreated`.
        return inflater.inflate(R.layout.fragment_community_search, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow sends `android.R.id.home`; returning true consumes the click.
            android.R.id.home -> {
                finishIfNoBackStack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentCommunitySearchBinding.bind(view)

        // The cast throws if the host is not an `AppCompatActivity`.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.appBar.toolbar)
        activity.supportActionBar?.apply {
            setTitle(R.string.title_activity_community)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val adapter = GroupAdapter<GroupieViewHolder>()
        binding.recyclerView.adapter = adapter

        // Tapping the search bar leaves this screen for home rather than searching here.
        binding.searchBar.setOnClickListener {
            navigateToHome()
        }

        // Each emission maps the whole list again, and the `when` is exhaustive over the handled
        // variants. `adapter.update` diffs the new rows against the current ones.
        viewModel.items.observe(viewLifecycleOwner, Observer { list ->
            val items = list.map { item ->
                when (item) {
                    is CommunityListItem.SearchHistory -> item.toItem(::submitSearch)
                    is CommunityListItem.EntryCommunity -> item.toItem {
                        // Passes `defaultQuery` as the category, so this list uses the same query
                        // as the first search, sorted by last update.
                        navigateToList(
                            getString(R.string.community_entry_community),
                            defaultQuery,
                            CommunityOrder.LAST_UPDATE.queryValue()
                        )
                    }
                    is CommunityListItem.Caption -> item.toItem()
                    is CommunityListItem.Community -> item.toItem(::navigateToDetail)
                    is CommunityListItem.NewCommunity -> item.toItem {
                        // The new and popular rows differ only in sort order; neither sets a
                        // category or keyword.
                        navigateToList(
                            getString(R.string.community_new_community),
                            order = CommunityOrder.LAST_UPDATE.queryValue()
                        )
                    }
                    is CommunityListItem.CommunityItem -> item.toItem(::navigateToDetail)
                    is CommunityListItem.Divider -> item.toItem()
                    is CommunityListItem.PopularCommunity -> item.toItem {
                        navigateToList(
                            getString(R.string.community_popular_community),
                            order = CommunityOrder.POPULARITY.queryValue()
                        )
                    }
                    is CommunityListItem.Footer -> item.toItem()
                    is CommunityListItem.SearchResult -> item.toItem { navigateToDetail(it) }
                    is CommunityListItem.Spacer -> item.toItem()
                }
            }
            // Replaces the adapter contents with exactly this emission's rows.
            adapter.update(items)
        })

        LiveDataObserver.observe(viewModel.error, viewLifecycleOwner) { error: Throwable ->
            ErrorDisplay.show(this, binding.root, ErrorInfo(error))
        }

        // Runs on every view creation, including when the user returns from the back stack, so the
        // list reloads each time.
        viewModel.search(defaultQuery)
    }

    private fun finishIfNoBackStack() {
        // `popBackStack()` returns false when there is nothing to pop. In that case the activity
        // is finished, so up still leaves the screen.
        if (findNavController().popBackStack().not()) {
            activity?.finish()
        }
    }

    private fun navigateToHome() {
        findNavController().navigate(CommunitySearchDirections.toHome())
    }

    private fun navigateToDetail(id: String) {
        findNavController().navigate(CommunitySearchDirections.toDetail(id))
    }

    private fun navigateToList(
        title: String,
        category: String? = null,
        order: String? = null,
        keyword: String? = null
    ) {
        findNavController().navigate(
            CommunitySearchDirections.toList(
                title = title,
                category = category,
                order = order,
                keyword = keyword
            )
        )
    }

    /**
     * An empty query does nothing. Any other query, for example "cats", opens the list with
     * keyword "cats" and no category or order.
     */
    private fun submitSearch(query: String) {
        if (query.isEmpty()) {
            return
        }

        navigateToList(
            title = getString(R.string.search_result),
            keyword = query
        )
    }
}
