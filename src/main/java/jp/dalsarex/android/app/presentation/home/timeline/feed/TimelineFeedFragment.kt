/*
 * Shows a paged timeline feed in a RecyclerView with swipe-to-refresh and opens other screens when
 * items are tapped. newInstance stores the tab position, scope and key in the arguments, and
 * delegated properties read them back. A per-fragment view model is built from the scope and key,
 * while HomeViewModel is shared with the activity. In onViewCreated, the view model's feed
 * LiveData pushes paging data into TimelineAdapter, failure events show a toast, and the shared
 * LiveData can scroll the list to the top.
 */
package jp.dalsarex.android.app.presentation.home.timeline.feed

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.entity.FeedItemType
import jp.dalsarex.android.app.entity.TimelineScope as TimelineType
import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement
import jp.dalsarex.android.app.entity.network.timeline.TimelineChallenge
import jp.dalsarex.android.app.entity.network.timeline.TimelineQuiz
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import jp.dalsarex.android.app.entity.network.timeline.TimelineShareReview
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.navigation.BookshelfNavigator
import jp.dalsarex.android.app.navigation.CategoryNavigator
import jp.dalsarex.android.app.navigation.GoalNavigator
import jp.dalsarex.android.app.navigation.ReviewNavigator
import jp.dalsarex.android.app.presentation.navigation.HomeViewModel
import jp.dalsarex.android.app.presentation.timeline.adapter.TimelineAdView
import jp.dalsarex.android.app.presentation.timeline.adapter.TimelineAdapter
import jp.dalsarex.android.app.extension.toLayoutRes
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.putBundleValue
import jp.dalsarex.android.app.ui.common.binding2.RecyclerRefreshBinding
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory

class TimelineFeedFragment : dagger.android.support.DaggerFragment(R.layout.fragment_timeline_feed) {

    companion object FACTORY {
        /**
         * Callers that omit tabPosition get -1, so the scroll-to-top observer only reacts if the
         * shared value is also -1.
         */
        fun newInstance(tabPosition: Int = -1, type: TimelineType, key: String): TimelineFeedFragment =
            TimelineFeedFragment().apply {
                arguments = Bundle(3).apply {
                    putBundleValue("tabPosition", tabPosition)
                    putBundleValue("type", type)
                    putBundleValue("key", key)
                }
            }
    }

    @Inject
    lateinit var userDetailRouter: AccountPageNavigator

    @Inject
    lateinit var learningMaterialRouter: BookshelfNavigator

    @Inject
    lateinit var imageRouter: ReviewNavigator

    @Inject
    lateinit var timelineRouter: CategoryNavigator

    @Inject
    lateinit var fsRouter: GoalNavigator

    @Inject
    lateinit var timelineViewModelFactory: TimelineFeedComponent.Builder

    @Inject
    lateinit var factory: ViewModelFactory<HomeViewModel>

    private val typeDelegate: FragmentArgumentDelegate<TimelineType> =
        FragmentArgumentDelegate()
    private val tabPositionDelegate: FragmentArgumentDelegate<Int> = FragmentArgumentDelegate()
    private val keyDelegate: FragmentArgumentDelegate<String> = FragmentArgumentDelegate()
    private val type by typeDelegate
    private val tabPosition by tabPositionDelegate
    private val key by keyDelegate

    private val sharedViewModel: HomeViewModel by activityViewModels(factoryProducer = { factory })
    /**
     * The factory ignores modelClass and always returns the builder's result for this fragment's
     * type and key. The viewModels delegate is lazy, so it first runs in onViewCreated, after the
     * arguments from newInstance are in place.
     */
    private val timelineViewModel: TimelineFeedComponent by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return timelineViewModelFactory.create(type, key) as T
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = RecyclerRefreshBinding.bind(view)
        // Three ad views are built for each new view and bound to the view lifecycle rather than
        // the fragment's. The adapter receives them along with the number 3.
        val ads = (0 until 3).map {
            TimelineAdView(
                view.context,
                viewLifecycleOwner,
                sharedViewModel.linkingCode
            )
        }
        // The callbacks follow the adapter's parameter order: item tap, profile tap, material tap,
        // review share, then like. The review-share callback reads images[0], so it throws on a
        // timeline with no images.
        val adapter = TimelineAdapter(
            ads,
            3,
            { timeline ->
                val feedItemType = when (timeline) {
                    is TimelineRecord -> FeedItemType.STUDY_RECORD
                    is TimelineShareReview -> FeedItemType.SHARE_REVIEW
                    is TimelineAchievement -> FeedItemType.STUDY_ACHIEVEMENT
                    is TimelineChallenge -> FeedItemType.STUDY_CHALLENGE
                    is TimelineQuiz -> FeedItemType.QUIZ
                    else -> error("")
                }
                // feedItemType comes from the when above. A timeline of any other class throws
                // IllegalStateException before navigation happens.
                timelineRouter.openFeedItem(
                    requireContext(),
                    feedItemType,
                    timeline.eventId
                )
            },
            { profileId ->
                userDetailRouter.openProfile(requireContext(), profileId)
            },
            { materialId ->
                learningMaterialRouter.openBookshelfTab(requireContext(), materialId)
            },
            { timeline ->
                imageRouter.openReviewShare(
                    requireContext(),
                    timeline.images[0].url,
                    timeline.recordComment,
                    timeline.userImageUrl,
                    timeline.nickname
                )
            },
            { timeline ->
                timelineViewModel.onLike(timeline)
            },
            fsRouter
        ).apply {
            // Scroll state is not restored until the adapter has items, so a restored position is
            // not lost while paging data is still loading after recreation.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            // Only the refresh state drives the spinner. Append loads never show it, and it stops
            // when a refresh ends in either success or error.
            addLoadStateListener {
                binding.swipeRefresh.isRefreshing = it.refresh is LoadState.Loading
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // An empty view is set only when this scope maps to a layout; otherwise an empty list
        // stays blank.
        type.toLayoutRes()?.let { binding.recyclerView.setEmptyView(it) }

        binding.swipeRefresh.setOnRefreshListener {
            // Starts a new refresh load, and the load-state listener above then updates the
            // spinner.
            adapter.refresh()
        }

        timelineViewModel.apply {
            feed.observe(viewLifecycleOwner) {
                adapter.submitData(viewLifecycleOwner.lifecycle, it)
            }

            // When getValueOnce yields null, the event is skipped without a toast.
            failure.observe(viewLifecycleOwner) { event ->
                event.getValueOnce() ?: return@observe
                Toast.makeText(
                    context,
                    getString(R.string.error_network),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        sharedViewModel.showHomeCountLiveData.observe(viewLifecycleOwner) {
            // Null is ignored. For example, with tabPosition 1, an emitted 1 scrolls the list to
            // the top while an emitted 0 does nothing.
            if (it != null && tabPosition == it) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }
}
