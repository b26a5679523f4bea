/*
 * Shows the articles for one home tab as a paged list that can be refreshed by swiping. Pages come
 * from the fragment-scoped ArticleTimelineViewModel's LiveData and go into ArticleAdapter. The
 * adapter's load-state listener drives the refresh spinner and shows a Snackbar when a load fails.
 * The activity-scoped HomeViewModel scrolls this list to the top when the value it emits equals
 * this fragment's tabPosition argument.
 */
package jp.dalsarex.android.app.presentation.home.timeline.articles

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.FragmentTimelineArticleBinding
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.presentation.navigation.HomeViewModel
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.extensions.getFailureResult
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.timeline.article.ArticleAdapter
import jp.dalsarex.android.app.ui.timeline.article.ArticleDetailActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class ArticleTimelineFragment : DaggerFragment(R.layout.fragment_timeline_article) {
    companion object Factory {
        /**
         * Create the fragment through this method so the tabPosition argument exists before the
         * tabPosition property reads it.
         */
        fun newInstance(tabPosition: Int): ArticleTimelineFragment {
            return ArticleTimelineFragment().apply {
                arguments = Bundle(1).apply { putInt("tabPosition", tabPosition) }
            }
        }
    }

    @Inject internal lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject internal lateinit var factory: ViewModelFactory<HomeViewModel>
    @Inject internal lateinit var articleViewModelFactory: ViewModelFactory<ArticleTimelineViewModel>
    /**
     * This view model is scoped to the fragment, so each tab instance keeps its own paging cache.
     * HomeViewModel below is shared with the activity and the other tabs.
     */
    private val articleViewModel: ArticleTimelineViewModel by viewModels { articleViewModelFactory }
    private val activityViewModel: HomeViewModel by activityViewModels { factory }

    private val tabPosition: Int by FragmentArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentTimelineArticleBinding.inflate(view)

        // A tap opens the article detail, then logs a Repro event and a Firebase event carrying
        // the article id converted by UserAnalytics.toIntOrZero.
        val adapter = ArticleAdapter({ article ->
            startActivity(
                ArticleDetailActivity.createIntent(requireContext(), article.id, article.title)
            )
            ReproTracker.trackEvent(getString(R.string.repro_event_home_article_tap))
            firebaseAnalytics.logEvent(
                getString(R.string.fa_event_tap_article),
                Bundle(1).apply {
                    putInt(
                        getString(R.string.fa_param_key_article_id),
                        UserAnalytics.toIntOrZero(article.id)
                    )
                }
            )
        })
        // RecyclerView restores the saved scroll position only after the adapter has items, so the
        // position is not spent on the empty list shown before the first page loads.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        adapter.addLoadStateListener { state ->
            binding.swipeRefresh.isRefreshing = state.refresh is LoadState.Loading

            // The message is chosen in this order: the failure's own message if it is non-empty,
            // then the network error string for an IOException or TimeoutException, and the
            // generic error string otherwise. For example, a TimeoutException with an empty
            // message shows error_network.
            state.getFailureResult()?.also {
                val status = FailureStatus(it.error)
                val error = when {
                    status.message.isNotEmpty() -> status.message
                    status.throwable != null -> {
                        getString(
                            when (status.throwable) {
                                is IOException, is TimeoutException -> {
                                    R.string.error_network
                                }
                                else -> R.string.error
                            }
                        )
                    }
                    else -> getString(R.string.error)
                }

                Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).apply {
                    // The empty action only gives the user an OK button to dismiss the Snackbar.
                    setAction(android.R.string.ok) {}
                    show()
                }
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )

        // refresh() reloads the list from the start. The load-state listener above clears the
        // spinner once the refresh state leaves Loading.
        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }

        // Pages are submitted on the view lifecycle, so collection stops when the view is
        // destroyed and a recreated view resubmits the cached data.
        articleViewModel.pagingData.observe(viewLifecycleOwner) { data ->
            adapter.submitData(viewLifecycleOwner.lifecycle, data)
        }

        activityViewModel.showHomeCountLiveData.observe(viewLifecycleOwner) { selectTabPosition ->
            if (selectTabPosition == null || tabPosition != selectTabPosition) return@observe
            binding.recyclerView.scrollToPosition(0)
        }
    }
}
