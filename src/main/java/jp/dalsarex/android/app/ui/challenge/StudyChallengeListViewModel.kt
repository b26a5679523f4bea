/*
 * Loads study challenges page by page for one of three list modes and publishes the growing list
 * as LiveData. The assisted factory supplies the mode, the week and the username, and the init
 * block requests the first page straight away. fetchNext uses the loading and reachedEnd flags so
 * that only one request runs at a time and none run after the end. Each non-empty page is appended
 * to challengeList, copied into challenges, and then the page number advances.
 */
package jp.dalsarex.android.app.ui.challenge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.network.StudyChallenge
import jp.dalsarex.android.app.repository.MeRepository
import jp.dalsarex.android.app.repository.UserStudyChallengesRepository
import kotlinx.coroutines.launch

class StudyChallengeListViewModel @AssistedInject constructor(
    @Assisted private val mode: StudyChallengeListFragment.Mode,
    @Assisted private val week: ChallengePeriod,
    @Assisted private val username: String,
    private val meRepository: MeRepository,
    private val userChallengesRepository: UserStudyChallengesRepository
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            mode: StudyChallengeListFragment.Mode,
            week: ChallengePeriod,
            username: String
        ): StudyChallengeListViewModel
    }

    /**
     * Each page publishes a new copy of the whole accumulated list, not just the items that page
     * added.
     */
    val challenges = MutableLiveData<List<StudyChallenge>>()
    private val challengeList = mutableListOf<StudyChallenge>()
    /**
     * Once set, this is never cleared, so no further requests are made for the life of this view
     * model.
     */
    private var reachedEnd = false
    private var loading = false
    /**
     * Page numbers start at 1 and only go up after a non-empty page.
     */
    private var page = 1

    init {
        fetchNext()
    }

    fun fetchNext() {
        if (reachedEnd || loading) {
            return
        }

        viewModelScope.launch {
            loading = true
            // Failures are ignored; the next call retries the same page.
            runCatching {
                // Only follower mode uses week.offset, and only USER_HISTORY uses username.
                when (mode) {
                    StudyChallengeListFragment.Mode.MY_FOLLOWER -> {
                        meRepository.fetchFollowerChallenges(week.offset, page)
                    }
                    StudyChallengeListFragment.Mode.MY_HISTORY -> {
                        meRepository.fetchMyChallengeHistories(page)
                    }
                    StudyChallengeListFragment.Mode.USER_HISTORY -> {
                        userChallengesRepository.getHistories(username, page)
                    }
                }
            }.onSuccess { collection ->
                if (collection.isNullOrEmpty()) {
                    reachedEnd = true
                } else {
                    // Null entries are dropped before they are appended.
                    challengeList.addAll(collection.filterNotNull())
                    challenges.value = challengeList.toList()
                    page++
                }
            }
            // This runs after both success and a caught failure, so a later fetchNext call can
            // proceed.
            loading = false
        }
    }
}
