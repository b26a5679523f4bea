/*
 * Drives a paged user search, narrowed by school grade and prefecture, and lets the user follow,
 * unfollow or cancel a follow request from the results. The selected grade and prefecture indexes
 * are mapped to entries, and two observers rebuild currentQuery from them whenever either changes.
 * fetchUser reads currentQuery, requests the current page, appends the results to users and
 * publishes a copy through usersResult. reset clears the paging state and raises fetchGeneration
 * so that a fetch still in flight is discarded. The follow actions find the same User in users,
 * replace it with updated relationship fields and publish the list again.
 */
package jp.dalsarex.android.app.ui.user.search

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.Prefecture
import jp.dalsarex.android.app.entity.SearchQuery
import jp.dalsarex.android.app.entity.Visibility
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.repository.FollowRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.UsersRepository
import jp.dalsarex.android.app.ui.common.extensions.parseErrorBody
import jp.dalsarex.android.app.ui.common.extensions.resolvePrefectureNameRes
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.user.UserStrings
import kotlinx.coroutines.launch

/**
 * The query is the assisted parameter and is never replaced. Only the grade and prefecture fields
 * of copies built from it change.
 */
class UserSearchResultViewModel @AssistedInject constructor(
    @Assisted private val query: SearchQuery,
    @ApplicationContext private val context: Context,
    private val analytics: FirebaseAnalytics,
    private val userRepository: UsersRepository,
    private val followRepository: FollowRepository,
    private val preferencesRepository: PreferencesRepository,
) : ViewModel() {
    /**
     * Blocks overlapping page fetches. Set inside each fetch coroutine, cleared when it ends and
     * cleared by reset.
     */
    private var isLoading = false
    /**
     * Each fetch captures this value at launch and drops its result if reset has changed it since.
     */
    private var fetchGeneration = 0

    @AssistedFactory
    interface Factory {
        fun create(searchQuery: SearchQuery): UserSearchResultViewModel
    }

    private val optionItems = SchoolGrade.gradesFor(false)
    /**
     * Has one more entry than optionItems, because index 0 is the unspecified label. Index i
     * selects optionItems[i - 1], so index 3 gives optionItems[2].
     */
    val optionLabels = listOf(context.getString(UserStrings.userSearchGradeUnspecified)) + optionItems.map { it.label }
    /**
     * Only these two query types are narrowed. Every other type passes through the observers
     * unchanged, so the filter controls have no effect on it.
     */
    val isFilterable = query is SearchQuery.SearchByKeywordQuery ||
        query is SearchQuery.SearchByStudyGoalQuery
    /**
     * Starts at 0, which means no grade is selected.
     */
    val selectedOptionIndex = MutableLiveData(0)

    // Position 0 is the "unspecified" entry, so it maps to no selection.
    private val selectedOption = selectedOptionIndex.map { if (it < 1) null else optionItems[it - 1] }
    /**
     * Follows the same pattern as the grade options. Labels are resolved from resources once, when
     * the ViewModel is built.
     */
    private val filterItems = Prefecture.prefectureItems()
    val filterLabels = listOf(context.getString(UserStrings.userSearchPrefectureUnspecified)) + filterItems.map {
        context.getString(it.resolvePrefectureNameRes())
    }
    val selectedFilterIndex = MutableLiveData(0)
    /**
     * Index 0 or lower gives null, so no prefecture. Index 5 gives filterItems[4].
     */
    private val selectedFilter = selectedFilterIndex.map { if (it < 1) null else filterItems[it - 1] }

    // Rebuilds the search query whenever the selected grade or prefecture changes.
    val currentQuery: LiveData<SearchQuery> = MediatorLiveData<SearchQuery>().apply {
        // Both sources run the same rebuild from the current values of both mapped LiveData, so a
        // change to either emits a complete query. MediatorLiveData only attaches its sources
        // while it has an active observer, so currentQuery stays null until something observes it.
        addSource(selectedOption, QueryPositionObserver(this, selectedOption, selectedFilter))
        addSource(selectedFilter, QuerySelectionObserver(this, selectedOption, selectedFilter))
    }

    /**
     * Always receives a snapshot of users, so later changes to the backing list do not alter a
     * value already delivered.
     */
    val usersResult = MutableLiveData<List<User>>()
    val errorEvent = MutableLiveData<Event<FailureStatus>>()
    val followResultEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Changes only in fetches started with withLoadState true. idleState stays true until such a
     * fetch succeeds or fails.
     */
    private val loadState = MutableLiveData(NetworkState.initial())
    val idleState = loadState.map { it == NetworkState.initial() }
    /**
     * Backing list that collects results across pages. The follow actions find entries in it by
     * equality with the User they are passed.
     */
    private val users = mutableListOf<User>()
    /**
     * The page number for the next request, replaced by response.nextPage after each success.
     */
    private var page = 1
    private var hasMore = true
    /**
     * Analytics event names and parameter keys, resolved from resources on first use.
     */
    private val followEventName by lazy { context.getString(UserStrings.faEventFollow) }
    private val faParamKeyFollowRequest by lazy { context.getString(UserStrings.faParamKeyFollowRequest) }
    private val followUserIdParamKey by lazy { context.getString(UserStrings.faParamKeyFollowUserId) }
    private val unFollowEventName by lazy { context.getString(UserStrings.faEventUnFollow) }
    private val unFollowUserIdParamKey by lazy { context.getString(UserStrings.faParamKeyUnFollowUserId) }

    /**
     * Ignores the value it receives and reads both selections. It sets locationCode to the
     * prefecture id, and jobCode and jobGrade to the grade's fields. A null selection clears the
     * matching field.
     */
    private inner class QueryPositionObserver(
        private val mediator: MediatorLiveData<SearchQuery>,
        private val selectedOption: LiveData<SchoolGrade?>,
        private val selectedFilter: LiveData<Prefecture?>,
    ) : Observer<Any?> {
        override fun onChanged(ignored: Any?) {
            val option = selectedOption.value
            val filter = selectedFilter.value
            mediator.value = when (val searchQuery = query) {
                is SearchQuery.SearchByKeywordQuery ->
                    searchQuery.copy(
                        locationCode = filter?.id,
                        jobCode = option?.grade,
                        jobGrade = option?.year,
                    )
                is SearchQuery.SearchByStudyGoalQuery ->
                    searchQuery.copy(
                        locationCode = filter?.id,
                        jobCode = option?.grade,
                        jobGrade = option?.year,
                    )
                else -> query
            }
        }
    }

    /**
     * Registered for prefecture changes. It builds the query exactly as QueryPositionObserver
     * does.
     */
    private inner class QuerySelectionObserver(
        private val mediator: MediatorLiveData<SearchQuery>,
        private val selectedOption: LiveData<SchoolGrade?>,
        private val selectedFilter: LiveData<Prefecture?>,
    ) : Observer<Any?> {
        override fun onChanged(ignored: Any?) {
            val option = selectedOption.value
            val filter = selectedFilter.value
            mediator.value = when (val searchQuery = query) {
                is SearchQuery.SearchByKeywordQuery ->
                    searchQuery.copy(
                        locationCode = filter?.id,
                        jobCode = option?.grade,
                        jobGrade = option?.year,
                    )
                is SearchQuery.SearchByStudyGoalQuery ->
                    searchQuery.copy(
                        locationCode = filter?.id,
                        jobCode = option?.grade,
                        jobGrade = option?.year,
                    )
                else -> query
            }
        }
    }

    /**
     * Each of these three passes straight through to PreferencesRepository.
     */
    fun getSavedKeyword() = preferencesRepository.username
    fun getSavedUser() = preferencesRepository.ownerData
    fun addSearchHistory(username: String) = preferencesRepository.isCurrentUsername(username)

    /**
     * Clears the results and paging before loading the first page again with load-state tracking.
     * A fetch still running when this is called is ignored when it finishes.
     */
    fun reset() {
        // Raised before anything else so a pending fetch drops its result. isLoading is cleared so
        // that fetch cannot block the fetchUser call below.
        fetchGeneration++
        isLoading = false
        users.clear()
        usersResult.value = emptyList()
        page = 1
        hasMore = true
        loadState.value = NetworkState.initial()
        // Loads page 1 again and updates loadState, so idleState turns false once the load
        // finishes.
        fetchUser(true)
    }

    /**
     * Does nothing when the user has no relationship id. On success it clears both relationship
     * fields on the matching entry.
     */
    fun requestCancel(user: User) {
        val userRelationshipId = user.userRelationshipId
            ?: return
        viewModelScope.launch {
            runCatching {
                followRepository.deleteFollowRequest(userRelationshipId)
            }.fold(
                onSuccess = {
                    val index = users.indexOf(user)
                    if (index != -1) {
                        // indexOf compares by equality with the passed User. If the entry was
                        // replaced or the list was reset in the meantime, the index is -1 and
                        // nothing changes.
                        users[index] = users[index].copy(
                            userRelationshipStatus = null,
                            userRelationshipId = null,
                        )
                        usersResult.value = users.toList()
                    }
                },
                onFailure = { t ->
                    errorEvent.value = Event(FailureStatus(t))
                },
            )
        }
    }

    /**
     * The analytics event is logged before the request, so it is recorded even if the deletion
     * later fails.
     */
    fun unFollow(user: User) {
        val userRelationshipId = user.userRelationshipId
            ?: return
        analytics.logEvent(
            unFollowEventName,
            bundleOf(
                unFollowUserIdParamKey to user.username,
            ),
        )
        viewModelScope.launch {
            runCatching {
                followRepository.deleteFollowRequest(userRelationshipId)
            }.fold(
                onSuccess = {
                    val index = users.indexOf(user)
                    if (index != -1) {
                        users[index] = users[index].copy(
                            userRelationshipStatus = null,
                            userRelationshipId = null,
                        )
                        usersResult.value = users.toList()
                    }
                },
                onFailure = { t ->
                    errorEvent.value = Event(FailureStatus(t))
                },
            )
        }
    }

    /**
     * Does nothing when there are no more pages, when a fetch is already running, or when
     * currentQuery has no value yet. withLoadState makes the outcome visible through loadState and
     * idleState.
     */
    fun fetchUser(withLoadState: Boolean = false) {
        if (!hasMore || isLoading) return
        val targetQuery = currentQuery.value ?: return
        // Captured so the completion handlers can tell whether reset ran while this request was
        // pending.
        val generation = fetchGeneration
        viewModelScope.launch {
            isLoading = true
            runCatching {
                // Uses the shared page counter at request time. On success hasMore takes the
                // server's flag, so a false value stops later fetches until reset.
                userRepository.searchUsers(targetQuery, page)
            }.fold(
                onSuccess = { response ->
                    if (generation != fetchGeneration) return@launch
                    page = response.nextPage
                    hasMore = response.hasNextPage
                    users.addAll(response.users)
                    usersResult.value = users.toList()
                    if (withLoadState) {
                        // Fetches that only load further pages leave loadState untouched, so only
                        // the first load moves it out of its initial state.
                        loadState.value = NetworkState.success()
                    }
                },
                onFailure = { t ->
                    if (generation != fetchGeneration) return@launch
                    errorEvent.value = Event(FailureStatus(t))
                    if (withLoadState) {
                        loadState.value = NetworkState.failure(t)
                    }
                },
            )
            // Skipped when a stale result returns early. In that case reset has already cleared
            // the flag.
            isLoading = false
        }
    }

    fun follow(user: User) {
        // True whenever the user's feed visibility is anything other than OPEN. The value goes to
        // analytics and to followResultEvent.
        val requestType = Visibility.fromValue(user.feedVisibility) != Visibility.OPEN
        analytics.logEvent(
            followEventName,
            bundleOf(
                faParamKeyFollowRequest to requestType,
                followUserIdParamKey to user.username,
            ),
        )
        viewModelScope.launch {
            runCatching {
                followRepository.followUser(user.username)
            }.fold(
                onSuccess = { response ->
                    if (response.isSuccessful) {
                        // The entry takes its relationship status and id from the response body.
                        // If the body is null, both fields are cleared.
                        val index = users.indexOf(user)
                        if (index != -1) {
                            val responseBody = response.body()
                            users[index] = users[index].copy(
                                userRelationshipStatus = responseBody?.userRelationshipStatus,
                                userRelationshipId = responseBody?.userRelationshipId,
                            )
                            usersResult.value = users.toList()
                        }
                        // Sent on every successful response, even when the user is no longer in
                        // the list.
                        followResultEvent.value = Event(requestType)
                        return@launch
                    }

                    if (response.code() == 400) {
                        try {
                            val errorBody = response.errorBody().parseErrorBody()
                            val errorMessage = errorBody?.errorMessage
                            if (errorMessage != null) {
                                errorEvent.value = Event(
                                    FailureStatus(errorMessage),
                                )
                                return@launch
                            }
                            val illegalStateException = IllegalStateException("error_message is null")
                            FirebaseCrashlytics.getInstance().recordException(
                                illegalStateException,
                            )
                            errorEvent.value = Event(
                                FailureStatus(illegalStateException),
                            )
                            return@launch
                        } catch (t: Throwable) {
                            FirebaseCrashlytics.getInstance().recordException(t)
                            errorEvent.value = Event(FailureStatus(t))
                            return@launch
                        }
                    }

                    errorEvent.value = Event(FailureStatus())
                },
                onFailure = { t ->
                    errorEvent.value = Event(FailureStatus(t))
                },
            )
        }
    }
}
