/*
 * Shows a paged, pull-to-refresh list of study achievements for one study-goal feed key. The key
 * comes from the arguments bundle filled by newInstance, and it is read when the view model is
 * first created through the injected factory. The view model's feed is observed and handed to a
 * private PagingDataAdapter, and the adapter's refresh load state drives the swipe-refresh
 * spinner. Tapping a row opens the item through the navigator. Tapping its button launches a
 * coroutine on the view lifecycle that calls the view model and, on one branch, sends analytics
 * events.
 */
package jp.dalsarex.android.app.ui.college.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FeedItemType
import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement
import jp.dalsarex.android.app.entity.room.TimelineEntity
import jp.dalsarex.android.app.navigation.CategoryNavigator
import jp.dalsarex.android.app.ui.college.R
import jp.dalsarex.android.app.ui.college.binding.CollegeListRefreshBinding
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.binding2.TimelineAchievementBinding
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.util.inflate2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class CollegeDetailAchievementFragment :
    DaggerFragment(R.layout.fragment_college_detail_achievement) {

    companion object Factory {
        /**
         * The key is stored in the arguments bundle, so it is available again when the system
         * recreates the fragment.
         */
        fun newInstance(studyGoalFeedKey: String) =
            CollegeDetailAchievementFragment().apply {
                arguments = bundleOf("studyGoalFeedKey" to studyGoalFeedKey)
            }
    }

    private val studyGoalFeedKey: String
        by FragmentArgumentDelegate()

    @Inject lateinit var timelineRouter: CategoryNavigator
    @Inject lateinit var timelineViewModelFactory: CollegeDetailFeedViewModel.Factory
    @Inject lateinit var analytics: FirebaseAnalytics

    /**
     * The factory runs only when viewModels first needs an instance for this fragment, and
     * studyGoalFeedKey is read at that moment. The unchecked cast always returns a
     * CollegeDetailFeedViewModel, whatever class is requested.
     */
    private val viewModel: CollegeDetailFeedViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return timelineViewModelFactory.create(studyGoalFeedKey) as T
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = CollegeListRefreshBinding.bind(view)

        val adapter = AchievementAdapter(
            onClick = {
                timelineRouter.openFeedItem(
                    requireContext(),
                    FeedItemType.STUDY_ACHIEVEMENT,
                    it.eventId
                )
            },
            onLikeClick = {
                viewLifecycleOwner.lifecycleScope.launch {
                    // A failure from either call, or from logging, ends in the same toast and is
                    // not rethrown. A cancellation is rethrown.
                    try {
                        // Both branches receive the item's eventId and its likeCount as shown in
                        // the row. When ifYouLike is true, loadOlder runs. When it is false,
                        // loadNewer runs and is followed by the logging below.
                        if (it.ifYouLike) {
                            viewModel.loadOlder(it.eventId, it.likeCount)
                        } else {
                            viewModel.loadNewer(it.eventId, it.likeCount)
                            // Events are only sent when a like is added
                            analytics.logEvent(
                                getString(R.string.firebase_event_like),
                                bundleOf(
                                    getString(R.string.firebase_param_username) to with(UserAnalytics) { it.username.nonEmptyOrPlaceholder() },
                                    getString(R.string.firebase_param_screen_name) to with(UserAnalytics) { 
                                        // The screen name comes from a string resource and, like
                                        // the username, passes through nonEmptyOrPlaceholder
                                        // inside the UserAnalytics scope.
                                        getString(
                                            R.string.screen_name_college_detail
                                        )
                                    .nonEmptyOrPlaceholder() }
                                )
                            )
                            ReproTracker.trackEvent(getString(R.string.repro_event_timeline_like))
                        }
                    } catch (e: CancellationException) {
                        // Cancellation happens when the view lifecycle scope ends. Rethrowing it
                        // means that case never shows the error toast.
                        throw e
                    } catch (ignored: Throwable) {
                        Toast.makeText(
                            context,
                            getString(R.string.like_error_message),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }
        )

        // With PREVENT_WHEN_EMPTY, RecyclerView holds back the saved scroll position until the
        // adapter has items. After recreation, the position is therefore applied to the first
        // loaded page rather than to an empty list.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        adapter.addLoadStateListener {
            // Only the refresh state is checked. A swipe calls refresh(), refresh becomes Loading
            // and the spinner shows, and a later NotLoading or Error hides it. Append and prepend
            // loads leave the spinner unchanged.
            viewBinding.refreshLayout.isRefreshing = it.refresh is LoadState.Loading
        }

        viewBinding.recyclerView.adapter = adapter
        // With no item animator, rows that change when new paging data arrives update in place
        // without animation.
        viewBinding.recyclerView.itemAnimator = null
        viewBinding.recyclerView.setEmptyString(R.string.college_detail_achievement_empty)
        viewBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        viewBinding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }

        // Each emitted PagingData replaces the one before. Passing the view lifecycle ties
        // collection to the view, so it stops when the view is destroyed.
        viewModel.feed.observe(viewLifecycleOwner) {
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    /**
     * Items are TimelineEntity rows, but only those whose feed body is a TimelineAchievement get
     * bound. Both click callbacks receive that achievement.
     */
    private class AchievementAdapter(
        private val onClick: (TimelineAchievement) -> Unit,
        private val onLikeClick: (TimelineAchievement) -> Unit
    ) : PagingDataAdapter<TimelineEntity, TypedBindingViewHolder<TimelineAchievementBinding>>(
        object : DiffUtil.ItemCallback<TimelineEntity>() {
            override fun areItemsTheSame(
                oldItem: TimelineEntity,
                newItem: TimelineEntity
            ): Boolean {
                // Two rows count as the same item when their whole bodies are equal under equals,
                // and two null bodies also match.
                return oldItem.feed.body == newItem.feed.body
            }

            override fun areContentsTheSame(
                oldItem: TimelineEntity,
                newItem: TimelineEntity
            ): Boolean {
                // Contents match when the eventIds match, compared null-safely. For example,
                // bodies with eventId 5 and 5 count as unchanged, while 5 and 6 trigger a rebind.
                return oldItem.feed.body?.eventId == newItem.feed.body?.eventId
            }
        }
    ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TypedBindingViewHolder<TimelineAchievementBinding> {
            val binding = parent.inflate2(jp.dalsarex.android.app.ui.common.R.layout.timeline_item_study_achievement)
            return TypedBindingViewHolder(
                binding
            )
        }

        override fun onBindViewHolder(
            holder: TypedBindingViewHolder<TimelineAchievementBinding>,
            position: Int
        ) {
            // When the adapter has no items, it returns before getItem is called.
            if (itemCount == 0) {
                return
            }
            // A null item (such as a placeholder), a null feed or body, or a body of another type
            // all return without binding.
            val achievement = getItem(position)?.feed?.body as? TimelineAchievement ?: return
            // If the holder has no binding, the row is left as it is.
            with(holder.binding ?: return) {
                setAchievement(achievement)
                // The listeners are set again on every bind, so each one captures the achievement
                // for the current position, not an earlier one.
                root.setOnClickListener {
                    onClick(achievement)
                }
                button.setOnClickListener {
                    onLikeClick(achievement)
                }
                // Applies the pending data-binding changes now, so the row shows this achievement
                // before it is laid out rather than on a later frame.
                executePendingBindings()
            }
        }
    }
}
