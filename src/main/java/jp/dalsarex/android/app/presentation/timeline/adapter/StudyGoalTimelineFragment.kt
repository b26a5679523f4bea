/*
 * Shows one paged timeline feed in a swipe-to-refresh list, with three ad views mixed in by the
 * adapter. The fragment-scoped TimelineCardViewModel supplies PagingData through feed and errors
 * through failure. The activity-scoped HomeViewModel sends two signals: a tab index that scrolls
 * this list to the top when it matches the position argument, and a date that becomes the view
 * model's key before the feed reloads. Item clicks go to the injected routers.
 */
package jp.dalsarex.android.app.presentation.timeline.adapter

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.navigation.BookshelfNavigator
import jp.dalsarex.android.app.navigation.CategoryNavigator
import jp.dalsarex.android.app.navigation.GoalNavigator
import jp.dalsarex.android.app.navigation.ReviewNavigator
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.FeedItemType
import jp.dalsarex.android.app.entity.room.TimelineEntity
import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement
import jp.dalsarex.android.app.entity.network.timeline.TimelineChallenge
import jp.dalsarex.android.app.entity.network.timeline.TimelineQuiz
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import jp.dalsarex.android.app.entity.network.timeline.TimelineShareReview
import jp.dalsarex.android.app.presentation.navigation.HomeViewModel
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.binding2.RecyclerRefreshBinding
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory

/**
 * タイムライン画面のフィードのFragment
 */
class StudyGoalTimelineFragment : DaggerFragment(R.layout.fragment_timeline_feed) {

  // 遷移ルーター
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
  lateinit var timelineViewModelFactory: ViewModelFactory<TimelineCardViewModel>

  @Inject
  lateinit var homeTabViewModelFactory: ViewModelFactory<HomeViewModel>

  private val timelineViewModel by viewModels<TimelineCardViewModel> {
    timelineViewModelFactory
  }
  /**
   * Scoped to the activity, so this fragment and its sibling tabs share one HomeViewModel and
   * react to the same tab and date emissions.
   */
  private val homeTabViewModel by activityViewModels<HomeViewModel> {
    homeTabViewModelFactory
  }

  private val position by FragmentArgumentDelegate<Int>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = RecyclerRefreshBinding.bind(view)

    // Three ad views, each tied to the view lifecycle and the home view model's linkingCode; the
    // adapter is given the same count.
    val adView = List(3) {
      TimelineAdView(
        view.context,
        viewLifecycleOwner,
        homeTabViewModel.linkingCode
      )
    }

    val adapter = TimelineAdapter(
      adView,
      3,
      {
        // Maps the clicked item's class to the FeedItemType the router expects; a class other than
        // these five reaches error("") and throws IllegalStateException.
        timelineRouter.openFeedItem(
          requireContext(),
          when (it) {
            is TimelineRecord -> FeedItemType.STUDY_RECORD
            is TimelineShareReview -> FeedItemType.SHARE_REVIEW
            is TimelineAchievement -> FeedItemType.STUDY_ACHIEVEMENT
            is TimelineChallenge -> FeedItemType.STUDY_CHALLENGE
            is TimelineQuiz -> FeedItemType.QUIZ
            else -> error("")
          },
          it.eventId
        )
      },
      {
        userDetailRouter.openProfile(
          requireContext(),
          it
        )
      },
      {
        learningMaterialRouter.openBookshelfTab(
          requireContext(),
          it
        )
      },
      {
        // Only the first image is passed, so an item clicked here needs a non-empty images list or
        // indexing throws.
        imageRouter.openReviewShare(
          requireContext(),
          it.images[0].url,
          it.recordComment,
          it.userImageUrl,
          it.nickname
        )
      },
      { shareReviewData ->
        timelineViewModel.onLike(shareReviewData)
      },
      fsRouter,
    )
    // 一度もデータを取得できていない間はスクロール位置を復元しない
    adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    // The spinner follows the refresh load state alone: it shows for a pull, a filter refresh or
    // the first load, and appending pages does not show it.
    adapter.addLoadStateListener { loadState ->
      binding.swipeRefresh.setRefreshing(loadState.refresh is LoadState.Loading)
    }
    binding.recyclerView.adapter = adapter
    binding.recyclerView.itemAnimator = null
    binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayout.VERTICAL))
    binding.swipeRefresh.setOnRefreshListener {
      refreshFeed(adapter)
    }
    // Each new PagingData replaces what the adapter shows; submitData with the view lifecycle
    // stops collecting when the view is destroyed.
    timelineViewModel.feed.observe(viewLifecycleOwner) {
      observeLoadState(
        adapter = adapter,
        pagingData = it
      )
    }
    timelineViewModel.failure.observe(viewLifecycleOwner) {
      showNetworkError(it)
    }
    homeTabViewModel.showHomeCountLiveData.observe(viewLifecycleOwner) {
      scrollToTopIfSelected(binding, it)
    }
    // LiveData hands over its current value on observe, so a date already set reloads the feed
    // once the view is created, not only on later changes.
    homeTabViewModel.lastLinkingDateLiveData.observe(viewLifecycleOwner) {
      applyFilter(adapter, it)
    }
  }

  private fun refreshFeed(adapter: TimelineAdapter) {
    adapter.refresh()
  }

  private fun observeLoadState(
    adapter: TimelineAdapter,
    pagingData: PagingData<TimelineEntity>
  ) {
    adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
  }

  private fun showNetworkError(it: Event<FailureStatus>) {
    // A toast appears only when valueOnce yields non-null, and the failure itself is not shown,
    // only the generic network error text.
    it.valueOnce?.let {
      Toast.makeText(context, getString(R.string.error_network), Toast.LENGTH_LONG).show()
    }
  }

  private fun scrollToTopIfSelected(binding: RecyclerRefreshBinding, it: Int?) {
    // Position comes from newInstance; with position 1, an emitted 1 scrolls to the top, while 2
    // or null leaves the list where it is.
    if (position == it) {
      binding.recyclerView.scrollToPosition(0)
    }
  }

  private fun applyFilter(adapter: TimelineAdapter, lastLinkingDate: String) {
    // The new date is given to the view model before adapter.refresh() runs.
    timelineViewModel.setKey(lastLinkingDate)
    adapter.refresh()
  }

  companion object {
    /**
     * The tab index goes into the arguments bundle, where the position delegate reads it back
     * after recreation.
     */
    fun newInstance(position: Int): StudyGoalTimelineFragment = StudyGoalTimelineFragment().apply {
      arguments = Bundle(1).apply {
        putInt("position", position)
      }
    }
  }
}
