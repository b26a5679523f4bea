/*
 * Shows a paged, swipe-to-refresh list of study achievement timeline entries for one timeline
 * scope and key taken from the fragment arguments. The companion builders store the scope and key,
 * and the view model is built from them through the injected assisted factory. Once the view
 * exists, the view model's paging LiveData feeds a private PagingDataAdapter. Row taps go to the
 * navigator, like taps go back to the view model, and like failures come back as a toast.
 */
package jp.dalsarex.android.app.ui.achievement

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FeedItemType
import jp.dalsarex.android.app.entity.TimelineScope as TimelineType
import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement
import jp.dalsarex.android.app.entity.room.TimelineEntity
import jp.dalsarex.android.app.navigation.CategoryNavigator
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.binding2.RecyclerRefreshBinding
import jp.dalsarex.android.app.ui.common.binding2.TimelineAchievementBinding
import jp.dalsarex.android.app.ui.common.putBundleValue
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2

class StudyAchievementFeedFragment : DaggerFragment(R.layout.feed) {
    @Inject
    lateinit var factory: StudyAchievementFeedViewModel.Factory
    @Inject
    lateinit var timelineRouter: CategoryNavigator

    /**
     * Filled from the arguments that newInstance stores, and handed to the factory the first time
     * viewModel is read.
     */
    private val type by FragmentArgumentDelegate<TimelineType>()
    private val key by FragmentArgumentDelegate<String>()

    /**
     * The view model is scoped to this fragment's own viewModelStore. The anonymous factory
     * ignores modelClass and always calls the injected assisted factory, so the unchecked cast
     * relies on this lazy only ever requesting StudyAchievementFeedViewModel. The factory is
     * injected by DaggerFragment in onAttach, so viewModel must not be read before attach.
     */
    private val viewModel: StudyAchievementFeedViewModel by createViewModelLazy(
        StudyAchievementFeedViewModel::class,
        { viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    factory.create(type, key) as T
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = RecyclerRefreshBinding.bind(view)

        val adapter = TimelineAchievementAdapter(
            onClick = { achievement -> timelineRouter.openFeedItem(requireContext(), FeedItemType.STUDY_ACHIEVEMENT, achievement.eventId) },
            onClickLike = { achievement -> viewModel.onLike(achievement) }
        )
        // Scroll position is not restored until paging has delivered at least one item, so a saved
        // position is not applied to a still-empty list.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.recyclerView.let {
            it.adapter = adapter
            it.itemAnimator = null
            it.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
            it.setEmptyString(R.string.empty_message)
        }

        binding.swipeRefresh.setOnRefreshListener {
            adapter.refresh()
        }

        viewModel.feed.observe(viewLifecycleOwner) {
            // submitData is tied to the view lifecycle: each new PagingData replaces the adapter's
            // previous generation, and collection stops with the view.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        viewModel.likeResult.observe(viewLifecycleOwner) {
            // A null valueOnce shows nothing; any other failure shows the same generic message,
            // whatever the cause.
            if (it.valueOnce == null) return@observe
            Toast.makeText(context, getString(R.string.error_message), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Rows are matched by eventId and rebound only when their feed body differs, so a like that
     * changes one entry's body refreshes just that row.
     */
    private class TimelineAchievementAdapter(
        private val onClick: (TimelineAchievement) -> Unit,
        private val onClickLike: (TimelineAchievement) -> Unit
    ) : PagingDataAdapter<TimelineEntity, TypedBindingViewHolder<TimelineAchievementBinding>>(
        object : DiffUtil.ItemCallback<TimelineEntity>() {
            override fun areItemsTheSame(
                oldItem: TimelineEntity,
                newItem: TimelineEntity
            ): Boolean {
                return oldItem.eventId == newItem.eventId
            }

            override fun areContentsTheSame(
                oldItem: TimelineEntity,
                newItem: TimelineEntity
            ): Boolean {
                return oldItem.feed.body == newItem.feed.body
            }
        }
    ) {
        override fun onBindViewHolder(
            holder: TypedBindingViewHolder<TimelineAchievementBinding>,
            position: Int
        ) {
            if (itemCount == 0) return
            // getItem returns null for positions not loaded yet, and the safe cast also skips
            // bodies that are not TimelineAchievement; both cases leave the holder as it is.
            val achievement =
                getItem(position)?.feed?.body as? TimelineAchievement ?: return
            // The listeners capture this row's achievement, so a like tap sends the ifYouLike and
            // likeCount shown at bind time to the view model.
            with(holder.binding ?: return) {
                setAchievement(achievement)
                root.setOnClickListener { onClick(achievement) }
                button.setOnClickListener { onClickLike(achievement) }
                executePendingBindings()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TypedBindingViewHolder<TimelineAchievementBinding> {
            return TypedBindingViewHolder(parent.inflate2(jp.dalsarex.android.app.ui.common.R.layout.timeline_item_study_achievement))
        }
    }

    companion object {
        /**
         * Each builder pairs a scope with the key it needs: a username, a study goal key, or an
         * empty key for the all-achievements scope.
         */
        fun newAllAchievements(): StudyAchievementFeedFragment {
            return newInstance(TimelineType.ACHIEVEMENT_ALL, "")
        }

        fun newFollowAchievements(username: String): StudyAchievementFeedFragment {
            return newInstance(TimelineType.ACHIEVEMENT_FOLLOW, username)
        }

        fun newStudyGoalAchievements(studyGoalKey: String): StudyAchievementFeedFragment {
            return newInstance(TimelineType.ACHIEVEMENT_STUDY_GOAL, studyGoalKey)
        }

        fun newUserAchievements(username: String): StudyAchievementFeedFragment {
            return newInstance(TimelineType.ACHIEVEMENT_USER, username)
        }

        private fun newInstance(
            type: TimelineType,
            key: String
        ): StudyAchievementFeedFragment {
            return StudyAchievementFeedFragment().apply {
                // Sized for the two entries that the type and key delegates read back.
                arguments = Bundle(2).apply {
                    putBundleValue("type", type)
                    putBundleValue("key", key)
                }
            }
        }
    }
}
