/*
 * Shows a paged, swipe-to-refresh timeline feed for one user, identified by the string passed to
 * newInstance. That key goes from the arguments into the view model factory, and the view model's
 * pagingData is fed to a TimelineAdapter. The adapter's click callbacks open screens through the
 * injected navigators. Like clicks go to the view model, and any failure it reports comes back as
 * a toast. Dagger fills the injected fields when the fragment is attached, so they are set before
 * onViewCreated uses them.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FeedItemType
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
import jp.dalsarex.android.app.navigation.WebNavigator
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.binding2.RecyclerRefreshBinding
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.UserStrings

/**
 * ユーザーの詳細画面のフラグメント。
 */
class UserDetailFeedFragment : DaggerFragment(UserLayoutIds.fragment_user_detail_feed) {

    @Inject
    lateinit var userDetailRouter: AccountPageNavigator

    @Inject
    lateinit var learningMaterialRouter: BookshelfNavigator

    @Inject
    lateinit var imageRouter: ReviewNavigator

    @Inject
    lateinit var timelineRouter: CategoryNavigator

    @Inject
    lateinit var quizRouter: WebNavigator

    @Inject
    lateinit var fsRouter: GoalNavigator

    @Inject
    lateinit var factory: UserDetailFeedViewModel.UserDetailFeedViewModelFactory

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Holds the fragment argument read through key; newInstance stores the user key in the
     * arguments under "key".
     */
    private val keyDelegate = FragmentArgumentDelegate<String>()

    private val key: String by keyDelegate

    /**
     * viewModels is lazy, so key is first read when viewModel is first used in onViewCreated. An
     * instance already stored for this fragment is reused, so factory.create runs only when none
     * exists yet.
     */
    private val viewModel: UserDetailFeedViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast holds because viewModels only asks this provider for
                // UserDetailFeedViewModel, the type the factory returns.
                return factory.create(key) as T
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = RecyclerRefreshBinding.bind(view)

        // A new adapter is built for each view, and its callbacks capture requireContext(), so
        // they must only fire while the fragment is attached. For a feed click, the item's runtime
        // type picks the FeedItemType, for example a TimelineQuiz opens as QUIZ with its eventId.
        // Any type outside these five throws, so the feed may only hold these types.
        val adapter = TimelineAdapter(
            onFeedClick = {
                timelineRouter.openFeedItem(
                    requireContext(), when (it) {
                        is TimelineRecord -> FeedItemType.STUDY_RECORD
                        is TimelineShareReview -> FeedItemType.SHARE_REVIEW
                        is TimelineAchievement -> FeedItemType.STUDY_ACHIEVEMENT
                        is TimelineChallenge -> FeedItemType.STUDY_CHALLENGE
                        is TimelineQuiz -> FeedItemType.QUIZ
                        else -> throw IllegalStateException("")
                    }, it.eventId
                )
            },
            onUserClick = {
                userDetailRouter.openProfile(requireContext(), it)
            },
            onReviewClick = {
                learningMaterialRouter.openBookshelfTab(requireContext(), it)
            },
            onImageClick = {
                imageRouter.openReviewShare(
                    requireContext(),
                    it.images[0].url,
                    it.recordComment,
                    it.userImageUrl,
                    it.nickname,
                )
            },
            onLikeClick = {
                viewModel.onLike(it)
            },
            timelineRouter = timelineRouter,
            quizRouter = quizRouter,
            fsRouter = fsRouter,
            analytics = analytics
        )

        // Paging loads pages asynchronously, so the restored scroll position is held back until
        // the adapter has items. Otherwise it would be applied to an empty list and lost.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // The spinner follows only the refresh state, so appending further pages does not show it.
        // It stops when the refresh leaves Loading, whether it finished or failed.
        adapter.addLoadStateListener {
            binding.swipeRefresh.isRefreshing = it.refresh is LoadState.Loading
        }

        binding.recyclerView.adapter = adapter
        // With no item animator, item changes such as like counts are redrawn in place without
        // change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(), DividerItemDecoration.VERTICAL
            )
        )

        binding.swipeRefresh.setOnRefreshListener {
            // Reloads from the first page. The spinner is turned off by the load-state listener
            // above, not here.
            adapter.refresh()
        }

        viewModel.pagingData.observe(viewLifecycleOwner) {
            // Submitting with the view lifecycle ties collection to this view. Pages cached in the
            // view model are delivered again when the view is recreated.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        viewModel.result.observe(viewLifecycleOwner) {
            // Skips the toast whenever getValueOnce yields null. LiveData hands its last value to
            // each new observer, so this check decides whether an old failure is shown again.
            it.getValueOnce() ?: return@observe
            Toast.makeText(
                context,
                getString(UserStrings.timeline_like_error),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    companion object {
        /**
         * Only the key is stored in the arguments; the injected fields come from Dagger.
         */
        fun newInstance(key: String) = UserDetailFeedFragment().apply {
            arguments = bundleOf("key" to key)
        }
    }
}
