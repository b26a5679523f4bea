/*
 * Builds the single item list for a college's ranking screen from three rankings: total users,
 * followed users and learning materials. Construction starts all three fetches at once. Each fetch
 * keeps its full result in a backing list and publishes only the first three entries to its own
 * LiveData. The MediatorLiveData `items` listens to those three sources and rebuilds the whole
 * list whenever any of them changes. A "more" button then publishes the full backing list, and the
 * next rebuild drops the button.
 */
package jp.dalsarex.android.app.ui.college.detail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.RankingLearningMaterial
import jp.dalsarex.android.app.entity.network.RankingUser
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.response.CollegeDetailMyRank
import jp.dalsarex.android.app.repository.CollegeDetailsRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.college.CollegeStrings
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CollegeDetailRankingViewModel @AssistedInject constructor(
    @Assisted private val collegeName: String,
    @Assisted studyGoalKey: String,
    private val repository: CollegeDetailsRepository,
    preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * Assisted factory: callers supply the college name and study goal key, and the two
     * repositories come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(collegeName: String, studyGoalKey: String): CollegeDetailRankingViewModel
    }

    /**
     * Each flag is set true when its fetch publishes only the top three, and is cleared by its
     * "more" button. While it is true and the full list has more than three entries, `updateItems`
     * adds the button.
     */
    private var totalExpanded = false
    private var followeesExpanded = false
    private var materialsExpanded = false

    /**
     * Read once at construction. Its username marks the owner's row in the total ranking and
     * decides whether the extra my-rank row is shown.
     */
    private val user: User = preferencesRepository.getOwnerData()

    private val totalHeader = CollegeDetailRankingListTitle(CollegeStrings.totalRankingLabel)
    private val totalRankingUsers = mutableListOf<RankingUser>()
    private val totalRankingLiveData = MutableLiveData<List<RankingUser>>()
    /**
     * Created lazily on first use. A click clears the flag and publishes a copy of the full list,
     * which triggers a rebuild that no longer adds this button.
     */
    private val totalExpander by lazy {
        CollegeDetailRankingMoreButton {
            totalExpanded = false
            totalRankingLiveData.value = totalRankingUsers.toList()
        }
    }

    private val followeesHeader = CollegeDetailRankingListTitle(CollegeStrings.followeesRankingLabel)
    private val followeesRankingUsers = mutableListOf<RankingUser>()
    private val followeesRankingLiveData = MutableLiveData<List<RankingUser>>()
    private val followeesExpander by lazy {
        CollegeDetailRankingMoreButton {
            followeesExpanded = false
            followeesRankingLiveData.value = followeesRankingUsers.toList()
        }
    }

    private val materialsHeader = CollegeDetailRankingListTitle(CollegeStrings.materialsRankingLabel)
    private val materialsRankingUsers = mutableListOf<RankingLearningMaterial>()
    private val materialsRankingLiveData = MutableLiveData<List<RankingLearningMaterial>>()
    private val materialsExpander by lazy {
        CollegeDetailRankingMoreButton {
            materialsExpanded = false
            materialsRankingLiveData.value = materialsRankingUsers.toList()
        }
    }

    /**
     * Stays empty until the total fetch returns, so no my-rank row can appear before then.
     */
    private var myRank: CollegeDetailMyRank = CollegeDetailMyRank()

    val items = MediatorLiveData<List<BindableItem<*>>>()
    val errorLiveData = MutableLiveData<Event<FailureStatus>>()

    init {
        items.addSource(totalRankingLiveData, ::onTotalRankingChanged)
        items.addSource(followeesRankingLiveData, ::onFolloweesRankingChanged)
        items.addSource(materialsRankingLiveData, ::onMaterialsRankingChanged)

        // With an empty key no fetch runs, so none of the ranking sources ever gets a value and
        // only the error event is emitted.
        if (studyGoalKey.isEmpty()) {
            errorLiveData.value = Event(FailureStatus())
        } else {
            viewModelScope.launch {
                runCatching {
                    // The three fetches run concurrently. If one throws, its siblings are
                    // cancelled and the exception reaches `runCatching`, but rankings already
                    // published stay visible.
                    coroutineScope {
                        launch { fetchTotalRanking(studyGoalKey) }
                        launch { fetchFolloweesRanking(studyGoalKey) }
                        launch { fetchMaterialRanking(studyGoalKey) }
                    }
                }.onFailure {
                    errorLiveData.value = Event(FailureStatus(it))
                }
            }
        }
    }

    /**
     * The argument is ignored here, because `updateItems` reads all three current values itself.
     */
    private fun onTotalRankingChanged(list: List<RankingUser>?) {
        updateItems()
    }

    private fun onFolloweesRankingChanged(list: List<RankingUser>?) {
        updateItems()
    }

    private fun onMaterialsRankingChanged(list: List<RankingLearningMaterial>?) {
        updateItems()
    }

    /**
     * Fixed order: top message, then each header followed by its rows or a spacer. For example, a
     * total ranking of 5 gives 3 rows plus a button, and after a click 5 rows and no button.
     */
    private fun updateItems()  {
        val totalRanking = totalRankingLiveData.value.orEmpty()
        val followeesRanking = followeesRankingLiveData.value.orEmpty()
        val materialsRanking = materialsRankingLiveData.value.orEmpty()

        val newItems = mutableListOf<BindableItem<*>>()

        newItems.add(CollegeDetailRankingTopMessage(collegeName = collegeName))

        newItems.add(totalHeader)

        if (totalRanking.isNotEmpty()) {
            newItems.addAll(totalRanking.map {
                val isMe = it.username == user.username
                CollegeDetailRankingUserBindable(it, isMe)
            })

            // The check counts the full backing list, not the three rows being shown.
            if (totalExpanded && totalRankingUsers.count() > 3) {
                newItems.add(totalExpander)
            }

            // Both values must be non-null and non-zero. The owner must also be absent from the
            // whole total list, not just the visible part, so an owner ranked fifth gets no extra
            // row even while collapsed.
            if (myRank.rank != null && myRank.duration != null && myRank.rank != 0L && myRank.duration != 0L) {
                // ランキングに含まれている場合は MyRankingUser を表示しない
                if (totalRankingUsers.none { it.username == user.username }) {
                    val myRankingUser = createMyRankingUser(myRank)
                    newItems.add(CollegeDetailRankingUserBindable(myRankingUser, true))
                }
            }
        } else {
            newItems.add(CollegeDetailRankingSpaceItem)
        }

        newItems.add(followeesHeader)

        if (followeesRanking.isNotEmpty()) {
            // These rows are built without an `isMe` value, unlike the total ranking rows.
            newItems.addAll(followeesRanking.map { CollegeDetailRankingUserBindable(it) })

            if (followeesExpanded && followeesRankingUsers.count() > 3) {
                newItems.add(followeesExpander)
            }
        } else {
            newItems.add(CollegeDetailRankingSpaceItem)
        }

        newItems.add(materialsHeader)

        if (materialsRanking.isNotEmpty()) {
            newItems.addAll(materialsRanking.map { CollegeDetailRankingMaterialBindable(it) })

            if (materialsExpanded && materialsRankingUsers.count() > 3) {
                newItems.add(materialsExpander)
            }
        } else {
            newItems.add(CollegeDetailRankingSpaceItem)
        }

        // Publishes a read-only copy so later edits to `newItems` cannot reach observers.
        items.value = newItems.toList()
    }

    /**
     * Combines the owner's stored profile with the server's rank and duration, and uses 0 for any
     * missing job code, grade, duration or rank.
     */
    private fun createMyRankingUser(rank: CollegeDetailMyRank): RankingUser {
        return RankingUser(
            user.nickname,
            user.username,
            user.userImageUrl,
            user.goal,
            user.jobCode ?: 0,
            user.jobGrade ?: 0,
            rank.duration ?: 0L,
            rank.rank ?: 0L
        )
    }

    /**
     * The flag is set before the request, so the button can show as soon as the first three rows
     * arrive.
     */
    private suspend fun fetchFolloweesRanking(studyGoalKey: String) {
        followeesExpanded = true

        followeesRankingUsers.clear()
        val response = repository.getRankingUsers(studyGoalKey)
        followeesRankingUsers.addAll(response.rankings)
        followeesRankingLiveData.value = followeesRankingUsers.take(3)
    }

    private suspend fun fetchMaterialRanking(studyGoalKey: String) {
        materialsExpanded = true

        materialsRankingUsers.clear()
        val response = repository.getRankingLearningMaterials(studyGoalKey)
        materialsRankingUsers.addAll(response.rankings)
        materialsRankingLiveData.value = materialsRankingUsers.take(3)
    }

    /**
     * `myRank` is assigned before the LiveData is set, so the rebuild that this LiveData update
     * triggers already sees the owner's rank.
     */
    private suspend fun fetchTotalRanking(studyGoalKey: String) {
        totalExpanded = true

        val response = repository.getTopRankingUsers(studyGoalKey)
        myRank = response.myRank ?: CollegeDetailMyRank()

        totalRankingUsers.clear()
        totalRankingUsers.addAll(response.rankings)
        totalRankingLiveData.value = totalRankingUsers.take(3)
    }

}
