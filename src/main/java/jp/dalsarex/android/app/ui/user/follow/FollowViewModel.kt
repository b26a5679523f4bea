/*
 * Loads a paged list of users for one username and one FollowListType (following, sent follow
 * requests or followers) through FollowRepository inside viewModelScope. Each page is appended to
 * the in-memory userList, and a fresh copy of that list is published on users. Load state goes out
 * as one-shot Event-wrapped NetworkState values: firstPageStatus covers the load started in init,
 * and moreStatus covers later loads, refreshes and action errors. Follow, request-cancel and
 * unfollow actions log analytics where shown, call the repository, then patch or remove the
 * matching userList entry and republish it. The page counter, hasNext and userList are shared by
 * every fetch and action, and refresh resets all three before fetching again.
 */
package jp.dalsarex.android.app.ui.user.follow

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.Visibility
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.repository.FollowRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.extensions.parseErrorBody
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.user.UserStrings
import kotlinx.coroutines.launch

class FollowViewModel(
    private val username: String,
    private val type: FollowListType,
    private val context: Context,
    private val repository: FollowRepository,
    private val preferencesRepository: PreferencesRepository,
    private val analytics: FirebaseAnalytics
) : ViewModel() {

    interface Factory {
        fun create(username: String, type: FollowListType): FollowViewModel
    }

    /**
     * Returns the username stored in preferences, not the username this list was opened for.
     */
    val preferredFilter: String
        get() = preferencesRepository.username

    fun isFollowHintShown(targetUsername: String): Boolean {
        return preferencesRepository.isCurrentUsername(targetUsername)
    }

    /**
     * Holds the last page number the server reported, and each request asks for page + 1. So 0
     * means nothing is loaded yet and the first request asks for page 1.
     */
    private var page = 0
    private val userList = mutableListOf<User>()
    private var hasNext = true
    val users = MutableLiveData<List<User>>()
    val firstPageStatus: MutableLiveData<Event<NetworkState>> = MutableLiveData()
    /**
     * Derived from firstPageStatus only, so results of loadMore or refresh never change it.
     */
    val isSuccess = firstPageStatus.map { it.peekValue() == NetworkState.success() }
    val moreStatus: MutableLiveData<Event<NetworkState>> = MutableLiveData()
    val followResult = MutableLiveData<Event<Boolean>>()

    init {
        fetchList(isFirstFetch = true)
    }

    private fun fetchList(isFirstFetch: Boolean) {
        viewModelScope.launch {
            // Only the load started from init reports on firstPageStatus; loadMore and refresh
            // report on moreStatus.
            val status = if (isFirstFetch) firstPageStatus else moreStatus
            status.value = Event(NetworkState.loading())
            runCatching {
                when (type) {
                    FollowListType.FOLLOW -> repository.fetchFollowingUsers(username, page + 1)
                    FollowListType.FOLLOW_REQUEST -> repository.fetchSentFollowRequestUsers(username, page + 1)
                    FollowListType.FOLLOWER -> repository.fetchFollowerUsers(username, page + 1)
                }
            }.onSuccess { response ->
                page = response.page
                hasNext = response.hasNextPage
                userList.addAll(response.users)
                // Publishes a copy so that later mutations of userList do not change a value
                // observers already hold.
                users.value = userList.toList()
                status.value = Event(NetworkState.success())
            }.onFailure { e ->
                status.value = Event(NetworkState.error(e))
            }
        }
    }

    fun loadMore() {
        // Skips a new page request while a load reported on moreStatus is still in progress or the
        // server said there is no next page. Without this check, overlapping loads could append
        // the same page twice.
        val isFetching = moreStatus.value?.peekValue() == NetworkState.loading()
        if (!hasNext || isFetching) {
            return
        }
        fetchList(isFirstFetch = false)
    }

    fun refresh() {
        // Resets paging before the fetch. users keeps showing the old list until the first page
        // arrives and replaces it.
        page = 0
        hasNext = true
        userList.clear()
        fetchList(isFirstFetch = false)
    }

    fun follow(user: User) {
        // Any visibility other than OPEN is counted as private, and that flag is both logged and
        // returned through followResult.
        val isPrivate = Visibility.fromValue(user.feedVisibility) != Visibility.OPEN
        val bundle = Bundle(2).apply {
            putInt(context.getString(UserStrings.analytics_param_is_private), if (isPrivate) 1 else 0) // 非公開ユーザか (0:公開, 1:非公開)
            putString(context.getString(UserStrings.analytics_param_followed_username), user.username) // フォローされたユーザ名
        }
        analytics.logEvent(context.getString(UserStrings.analytics_event_follow), bundle)

        viewModelScope.launch {
            runCatching { repository.followUser(user.username) }
                .onSuccess { response ->
                    if (response.isSuccessful) {
                        // update user
                        val index = userList.indexOf(user)
                        if (index != -1) {
                            val targetUser = userList[index]
                            // A missing body sets both relationship fields to null on the updated
                            // entry.
                            val body = response.body()
                            userList[index] = targetUser.copy(
                                userRelationshipStatus = body?.userRelationshipStatus,
                                userRelationshipId = body?.userRelationshipId
                            )
                        }
                        users.value = userList.toList()
                        followResult.value = Event(isPrivate)
                    } else if (response.code() == 400) {
                        // For a 400 response, the server's error_message is shown when it can be
                        // parsed. A missing message or a parse failure is recorded to Crashlytics
                        // and reported as the exception instead.
                        try {
                            val errorMessage = response.errorBody().parseErrorBody()?.errorMessage
                                ?: throw IllegalStateException("error_message is null")
                            moreStatus.value = Event(NetworkState.error(errorMessage))
                        } catch (e: Throwable) {
                            // parse error
                            FirebaseCrashlytics.getInstance().recordException(e)
                            moreStatus.value = Event(NetworkState.error(e))
                        }
                    } else {
                        // Any other unsuccessful status code is reported as a failure with no
                        // detail.
                        moreStatus.value = Event(NetworkState.failure(null))
                    }
                }
                .onFailure { e ->
                    moreStatus.value = Event(NetworkState.error(e))
                }
        }
    }

    fun requestCancel(user: User) {
        // Users without a relationship id have no request to cancel, so the call does nothing.
        val userRelationshipId = user.userRelationshipId ?: return
        viewModelScope.launch {
            runCatching { repository.deleteFollowRequest(userRelationshipId) }
                .onSuccess {
                    // update user
                    val index = userList.indexOf(user)
                    if (index != -1) {
                        // The cleared copy is made from the passed user, not from the stored
                        // entry.
                        userList[index] = user.copy(
                            userRelationshipStatus = null,
                            userRelationshipId = null
                        )
                    }
                    users.value = userList.toList()
                }
                .onFailure { e ->
                    moreStatus.value = Event(NetworkState.error(e))
                }
        }
    }

    fun requestCancelAndRemove(user: User) {
        val userRelationshipId = user.userRelationshipId ?: return
        viewModelScope.launch {
            runCatching { repository.deleteFollowRequest(userRelationshipId) }
                .onSuccess {
                    // Removes the first entry equal to user; if none matches, the list is
                    // republished unchanged.
                    userList.remove(user)
                    users.value = userList.toList()
                }
                .onFailure { e ->
                    moreStatus.value = Event(NetworkState.error(e))
                }
        }
    }

    fun unFollow(user: User) {
        // Requires a relationship id; without one, nothing is logged or sent.
        val userRelationshipId = user.userRelationshipId ?: return
        val bundle = Bundle(1).apply {
            putString(context.getString(UserStrings.analytics_param_unfollowed_username), user.username) // フォロー解除されたユーザ名
        }
        analytics.logEvent(context.getString(UserStrings.analytics_event_unfollow), bundle)

        viewModelScope.launch {
            runCatching { repository.unfollowUser(userRelationshipId) }
                .onSuccess {
                    // update user
                    val index = userList.indexOf(user)
                    if (index != -1) {
                        userList[index] = user.copy(
                            userRelationshipStatus = null,
                            userRelationshipId = null
                        )
                    }
                    users.value = userList.toList()
                }
        }
    }
}
