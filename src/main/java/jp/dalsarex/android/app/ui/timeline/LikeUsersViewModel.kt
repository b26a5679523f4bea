/*
 * Loads the users who liked one timeline event or review, 20 per page, and keeps all pages fetched
 * so far in one list. load() picks the repository from likeType. Each fetch then appends the page,
 * publishes a copy, and advances paging, or posts the throwable to errorLiveData. The loading and
 * hasMore flags stop a second request while one runs or after the last page.
 */
package jp.dalsarex.android.app.ui.timeline

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.network.LikeUser
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.TimelineFeedRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.launch
import jp.dalsarex.android.app.ui.timeline.TimelineEventType as LikeType

class LikeUsersViewModel(
    private val likeType: LikeType,
    private val id: Int,
    private val timelineRepository: TimelineFeedRepository,
    private val reviewsRepository: LearningMaterialReviewRepository,
    private val preferencesRepository: PreferencesRepository,
) : ViewModel() {

    /**
     * Requests ask for nextPage + 1, so the first asks for page 1. If the response says page 1
     * with hasNextPage true, the next asks for page 2.
     */
    private var nextPage = 0
    private var loading = false
    private var hasMore = true
    private val likeUsers: MutableList<LikeUser> = mutableListOf()

    /**
     * Starts true because construction already begins the first fetch.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(true)
    val likeUsersLiveData: MutableLiveData<List<LikeUser>> = MutableLiveData()
    val errorLiveData: MutableLiveData<Lazy<Throwable>> = MutableLiveData()

    init {
        load()
    }

    fun load() {
        // Other event types load nothing, so loadingLiveData stays true.
        when (likeType) {
            LikeType.TIMELINE_EVENT -> fetchTimelineEventsLikes()
            LikeType.LEARNING_MATERIAL_REVIEW -> fetchReviewsLikeUsers()
            else -> { /* nop */ }
        }
    }

    private fun fetchReviewsLikeUsers() {
        if (hasMore && !loading) {
            // Set before launching so a repeated load() returns at the guard; both outcomes clear
            // it.
            loading = true
            viewModelScope
                .launch {
                    val result = runCatching {
                        reviewsRepository.getLikeUsers(
                            reviewId = id,
                            perPage = 20,
                            page = nextPage + 1,
                        )
                    }
                    result.onSuccess { response ->
                        likeUsers.addAll(response.likeUsers)
                        likeUsersLiveData.value = likeUsers.toList()
                        loadingLiveData.value = false
                        // Paging follows the server's reported page, and hasMore false ends all
                        // later loads.
                        nextPage = response.page
                        hasMore = response.hasNextPage
                        loading = false
                    }
                    // nextPage is unchanged, so the next load() retries the same page.
                    result.onFailure { throwable ->
                        errorLiveData.value = Lazy(throwable)
                        loadingLiveData.value = false
                        loading = false
                    }
                }
        }
    }

    /**
     * Same flow as fetchReviewsLikeUsers, reading users from the timeline response.
     */
    private fun fetchTimelineEventsLikes() {
        if (hasMore && !loading) {
            loading = true
            viewModelScope
                .launch {
                    val result = runCatching {
                        timelineRepository.getEventLikes(
                            eventId = id,
                            perPage = 20,
                            page = nextPage + 1,
                        )
                    }
                    result.onSuccess { response ->
                        likeUsers.addAll(response.users)
                        likeUsersLiveData.value = likeUsers.toList()
                        loadingLiveData.value = false
                        nextPage = response.page
                        hasMore = response.hasNextPage
                        loading = false
                    }
                    result.onFailure { throwable ->
                        errorLiveData.value = Lazy(throwable)
                        loadingLiveData.value = false
                        loading = false
                    }
                }
        }
    }

    fun getCurrentUser(): User {
        return preferencesRepository.getOwnerData()
    }

    interface Factory {

        fun create(likeType: LikeType, id: Int): LikeUsersViewModel
    }
}
