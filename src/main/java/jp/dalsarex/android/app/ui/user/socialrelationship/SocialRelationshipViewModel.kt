/*
 * Backs a paged user list for one relationship kind (favorite, mute or block): it fetches pages
 * from the repositories and lets entries be removed. The first page loads from init and reports
 * through listStatus. Later pages and refreshes report through actionStatus, which
 * loadMoreIfNeeded also reads to avoid starting a second fetch. page, hasMore and loadedUsers are
 * shared state that refresh resets before refetching. Each change publishes a fresh copy of
 * loadedUsers to usersLiveData.
 */
package jp.dalsarex.android.app.ui.user.socialrelationship

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.repository.FavoriteMuteRepository
import jp.dalsarex.android.app.repository.FollowRepository
import jp.dalsarex.android.app.ui.common.putBundleValue
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.user.UserStrings
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class SocialRelationshipViewModel @AssistedInject constructor(
    @Assisted
    private val username: String,
    @Assisted
    private val type: SocialRelationshipAction,
    context: Context,
    private val analytics: FirebaseAnalytics,
    private val followRepository: FollowRepository,
    private val socialRelationshipsRepository: FavoriteMuteRepository
) : ViewModel() {

    @AssistedFactory
    interface ViewModelFactory {
        fun create(
            username: String,
            type: SocialRelationshipAction
        ): SocialRelationshipViewModel
    }

    /**
     * Page number last returned by the server; zero means nothing loaded, so the next request asks
     * for page 1.
     */
    private var page: Int = 0

    val usersLiveData = MutableLiveData<List<User>>()

    val listStatus = MutableLiveData<Event<NetworkState>>()
    /**
     * Compares the wrapped state from peekValue with a new success value, so it is false while
     * loading or after an error.
     */
    val isLoaded: LiveData<Boolean> = listStatus.map { it.peekValue() == NetworkState.success() }

    val actionStatus = MutableLiveData<Event<NetworkState>>()

    /**
     * Accumulates users across pages; observers only receive toList copies, so later mutation
     * never reaches an already posted list.
     */
    private val loadedUsers = mutableListOf<User>()
    private var hasMore = true
    /**
     * Set only for fetches started with showListStatus false, so refresh can cancel a running
     * load-more or earlier refresh but not the initial load.
     */
    private var pageJob: Job? = null

    /**
     * Resolved on first use, which happens only after a successful favorite or mute removal.
     */
    private val unFavoriteKey by lazy { context.getString(UserStrings.un_favorite_key) }
    private val favoriteEventName by lazy { context.getString(UserStrings.un_favorite_event) }
    private val unMuteKey by lazy { context.getString(UserStrings.un_mute_key) }
    private val muteEventName by lazy { context.getString(UserStrings.un_mute_event) }

    init {
        fetchList(true)
    }

    /**
     * Calls the remove endpoint matching type, logs an analytics event for favorite or mute, then
     * drops the user locally. A failure posts an error to actionStatus and leaves the list
     * unchanged. A block entry without userRelationshipId ends the coroutine with no call and no
     * status.
     */
    fun remove(user: User) {
        viewModelScope.launch {
            runCatching {
                when (type) {
                    SocialRelationshipAction.FAVORITE -> socialRelationshipsRepository.removeFavorite(user.username)
                    SocialRelationshipAction.MUTE -> socialRelationshipsRepository.removeMute(user.username)
                    // Nothing to remove when the user has no relationship id
                    SocialRelationshipAction.BLOCK -> followRepository.unblockUser(
                        user.userRelationshipId ?: return@launch
                    )
                }
            }.getOrElse {
                actionStatus.value = Event(NetworkState.error(it))
                return@launch
            }
            when (type) {
                SocialRelationshipAction.FAVORITE -> analytics.logEvent(
                    favoriteEventName,
                    Bundle(1).apply { putBundleValue(unFavoriteKey, username) }
                )
                SocialRelationshipAction.MUTE -> analytics.logEvent(
                    muteEventName,
                    Bundle(1).apply { putBundleValue(unMuteKey, username) }
                )
                SocialRelationshipAction.BLOCK -> Unit
            }
            // Removes the first entry equal to user.
            loadedUsers.remove(user)
            usersLiveData.value = loadedUsers.toList()
        }
    }

    /**
     * Requests page + 1 and then takes page from the response. For example, after page 2 it asks
     * for 3, and a response page of 3 becomes the new page.
     */
    private fun fetchList(showListStatus: Boolean) {
        viewModelScope.launch {
            val status = if (showListStatus) listStatus else actionStatus
            status.value = Event(NetworkState.loading())
            val response = runCatching {
                val nextPage = page + 1
                when (type) {
                    SocialRelationshipAction.FAVORITE -> socialRelationshipsRepository.getFavoriteUsers(
                        nextPage
                    )
                    SocialRelationshipAction.MUTE -> socialRelationshipsRepository.getMutedUsers(
                        nextPage
                    )
                    SocialRelationshipAction.BLOCK -> followRepository.fetchBlockedUsers(
                        username,
                        nextPage
                    )
                }
            }.getOrElse {
                // Throws if refresh cancelled this job, so a stale result or error never
                // overwrites the reset state.
                ensureActive()
                status.value = Event(NetworkState.error(it))
                return@launch
            }
            ensureActive()
            page = response.page
            hasMore = response.hasNextPage()
            loadedUsers.addAll(response.users)
            usersLiveData.value = loadedUsers.toList()
            status.value = Event(NetworkState.success())
        }.also { if (!showListStatus) pageJob = it }
    }

    fun loadMoreIfNeeded() {
        // Only a pending load-more or refresh counts as busy, because the initial load reports on
        // listStatus.
        val isLoading = actionStatus.value?.peekValue() == NetworkState.loading()
        if (hasMore && !isLoading) {
            fetchList(false)
        }
    }

    fun refresh() {
        // Cancel before clearing so an older fetch cannot append its page to the emptied list.
        pageJob?.cancel()
        page = 0
        hasMore = true
        loadedUsers.clear()
        fetchList(false)
    }
}
