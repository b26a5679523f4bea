/*
 * Shows a paged list of study challenges in one of three modes: followers, own history, or another
 * user's history. The factory methods put mode, period and username into the arguments bundle,
 * keyed by property name, and FragmentArgumentDelegate reads them back by those names.
 * onViewCreated chooses the adapter flags and the empty-list message from mode and period. It asks
 * the view model for the next page whenever the scroll listener fires, and passes each list the
 * view model emits to the adapter.
 */
package jp.dalsarex.android.app.ui.challenge

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.ui.challenge.binding.EmptyRecyclerBinding
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.view.InfiniteScrollListener

class StudyChallengeListFragment : DaggerFragment(ChallengeLayoutIds.LIST_FRAGMENT) {
    enum class Mode {
        MY_FOLLOWER,
        MY_HISTORY,
        USER_HISTORY,
    }

    /**
     * The bundle keys come from these property names through ::name in newInstance, so renaming a
     * property also changes its key.
     */
    private val mode: Mode by FragmentArgumentDelegate()
    private val week: ChallengePeriod by FragmentArgumentDelegate()
    private val username: String by FragmentArgumentDelegate()

    companion object Factory {

        fun newMyHistory(): StudyChallengeListFragment {
            return newInstance(Mode.MY_HISTORY)
        }

        fun newMyFollower(): StudyChallengeListFragment {
            return newInstance(Mode.MY_FOLLOWER, ChallengePeriod.CURRENT_WEEK)
        }

        fun newLastWeekFollower(): StudyChallengeListFragment {
            return newInstance(Mode.MY_FOLLOWER, ChallengePeriod.LAST_WEEK)
        }

        fun newUserHistory(username: String): StudyChallengeListFragment {
            return newInstance(Mode.USER_HISTORY, username = username)
        }

        // Every key is always written, so each delegate finds a value. History and follower modes
        // get an empty username, and own history defaults to the current week.
        private fun newInstance(
            mode: Mode,
            week: ChallengePeriod = ChallengePeriod.CURRENT_WEEK,
            username: String = ""
        ): StudyChallengeListFragment {
            return StudyChallengeListFragment().apply {
                arguments = bundleOf(
                    StudyChallengeListFragment::mode.name to mode,
                    StudyChallengeListFragment::week.name to week,
                    StudyChallengeListFragment::username.name to username
                )
            }
        }
    }

    /**
     * Must be assigned before viewModel is first read, because the lazy factory below calls it.
     */
    lateinit var viewModelFactory: StudyChallengeListViewModel.Factory
    /**
     * viewModels creates the instance lazily and keeps it across configuration changes. The
     * factory runs only when no instance exists yet, and it passes the argument values through.
     */
    private val viewModel by viewModels<StudyChallengeListViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(mode, week, username) as T
            }
        }
    }
    lateinit var userDetailRouter: AccountPageNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = EmptyRecyclerBinding.bind(view)

        // For example, MY_FOLLOWER with LAST_WEEK gives showNumber true and showFollowButton
        // false. Both history modes get showNumber false and showFollowButton true.
        val challengeAdapter = when (mode) {
            Mode.MY_FOLLOWER -> StudyChallengeAdapter(
                context = requireContext(),
                userDetailRouter = userDetailRouter,
                showNumber = true,
                showFollowButton = week.isCurrentWeek
            )
            else -> StudyChallengeAdapter(
                context = requireContext(),
                userDetailRouter = userDetailRouter,
                showNumber = false,
                showFollowButton = true
            )
        }
        // With PREVENT_WHEN_EMPTY, the RecyclerView holds back a saved scroll position until the
        // adapter has items, so the position is applied once data has loaded.
        challengeAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.recyclerView.adapter = challengeAdapter
        // Each time the listener fires it calls fetchNext, and the paging state lives in the view
        // model.
        binding.recyclerView.addOnScrollListener(InfiniteScrollListener {
            viewModel.fetchNext()
        })

        // String resource shown while the list is empty
        binding.recyclerView.setEmptyString(
            when (mode) {
                // Followers have separate messages for the current week and the last week, while
                // both history modes share one message.
                Mode.MY_FOLLOWER -> if (week.isCurrentWeek) {
                    ChallengeStrings.EMPTY_FOLLOWER_CURRENT_WEEK
                } else {
                    ChallengeStrings.EMPTY_FOLLOWER_LAST_WEEK
                }
                else -> ChallengeStrings.EMPTY_HISTORY
            }
        )

        // Observing with viewLifecycleOwner stops updates when the view is destroyed. submitList
        // diffs each new list against the current one using the adapter's callback.
        viewModel.challenges.observe(viewLifecycleOwner, Observer {
            challengeAdapter.submitList(it)
        })
    }
}
