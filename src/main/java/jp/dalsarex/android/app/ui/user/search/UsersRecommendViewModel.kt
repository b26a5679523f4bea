/*
 * Holds a list of recommended users and applies follow, follow-request cancel and unfollow actions
 * to it. Construction starts a fetch of the users index that fills the private userList. Each
 * action calls FollowRepository in viewModelScope and, on success, swaps the matching entry for a
 * copy with new relationship fields. After every change a fresh copy of userList goes to
 * usersLiveData, and failures go to errorLiveData wrapped in Lazy.
 */
package jp.dalsarex.android.app.ui.user.search

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.HttpURLConnection
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.Visibility
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.repository.FollowRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.UsersRepository
import jp.dalsarex.android.app.ui.common.extensions.parseErrorBody
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.user.UserStrings
import kotlinx.coroutines.launch

class UsersRecommendViewModel(
    private val context: Context,
    private val analytics: FirebaseAnalytics,
    private val userRepository: UsersRepository,
    private val followRepository: FollowRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * Observers get a snapshot made by toList, never userList itself, so later edits don't alter a
     * list already delivered.
     */
    val usersLiveData = MutableLiveData<List<User>>()
    val errorLiveData = MutableLiveData<Lazy<FailureStatus>>()
    val followResultLiveData = MutableLiveData<Lazy<Boolean>>()

    /**
     * All edits are made against this list. It stays empty if the initial fetch fails.
     */
    private val userList = mutableListOf<User>()

    init {
        viewModelScope.launch {
            // On any thrown failure the error is posted and the coroutine returns before userList
            // is touched.
            val usersIndexResponse = runCatching {
                userRepository.fetchUsersIndex()
            }.getOrElse {
                errorLiveData.value = Lazy(FailureStatus(it))
                return@launch
            }

            // Clearing first means the list holds exactly the fetched users.
            userList.clear()
            userList.addAll(usersIndexResponse.users)
            usersLiveData.value = userList.toList()
        }
    }

    val lastSearchWord: String?
        get() = preferencesRepository.getUsername()

    fun isSearchAllowed(query: String?) = preferencesRepository.isCurrentUsername(query)

    val currentUser: User?
        get() = preferencesRepository.ownerData

    fun follow(user: User) {
        // Any feedVisibility that does not map to OPEN counts as private.
        val isPrivate = Visibility.fromValue(user.feedVisibility) != Visibility.OPEN
        // The event is logged before the request is sent, so it is recorded even when the follow
        // fails.
        analytics.logEvent(
            context.getString(UserStrings.followEvent),
            Bundle(2).apply {
                putInt(context.getString(UserStrings.followParamIsPrivate), if (isPrivate) 1 else 0)
                putString(context.getString(UserStrings.followParamUsername), user.username)
            }
        )
        viewModelScope.launch {
            val response = runCatching {
                followRepository.followUser(user.username)
            }.getOrElse {
                errorLiveData.value = Lazy(FailureStatus(it))
                return@launch
            }
            if (response.isSuccessful) {
                // indexOf matches by equals. If the passed user is not equal to a stored entry,
                // the result is -1 and nothing is replaced, but the list is still republished.
                val index = userList.indexOf(user)
                if (index != -1) {
                    // A null response body leaves both relationship fields null in the copy.
                    userList[index] = userList[index]
                        .copy(
                            userRelationshipStatus = response.body()?.userRelationshipStatus,
                            userRelationshipId = response.body()?.userRelationshipId
                        )
                }
                usersLiveData.value = userList.toList()
                // This carries whether the feed was non-OPEN, not whether the call succeeded.
                followResultLiveData.value = Lazy(isPrivate)
            } else {
                // Only a 400 response gets a server message. Any other error code posts a
                // FailureStatus built with no arguments.
                if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    try {
                        // A missing error_message makes checkNotNull throw IllegalStateException.
                        // The catch below reports it to Crashlytics and posts it like any parse
                        // failure.
                        val errorMessage = checkNotNull(response.errorBody().parseErrorBody()?.errorMessage) {
                            "error_message is null"
                        }
                        errorLiveData.value = Lazy(FailureStatus(errorMessage))
                    } catch (e: Throwable) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        errorLiveData.value = Lazy(FailureStatus(e))
                    }
                } else {
                    errorLiveData.value = Lazy(FailureStatus())
                }
            }
        }
    }

    fun requestCancel(user: User) {
        // Without a relationship id there is nothing to delete, so no request is sent and the list
        // is not updated.
        val relationshipId = user.userRelationshipId ?: return
        viewModelScope.launch {
            runCatching {
                @Suppress("TooGenericExceptionCaught")
                followRepository.deleteFollowRequest(relationshipId)
            }.getOrElse {
                errorLiveData.value = Lazy(FailureStatus(it))
                return@launch
            }

            // Clearing both fields puts the entry back in the no-relationship state.
            val index = userList.indexOf(user)
            if (index != -1) {
                userList[index] = userList[index].copy(
                    userRelationshipStatus = null,
                    userRelationshipId = null
                )
            }
            usersLiveData.value = userList.toList()
        }
    }

    /**
     * Sends the same deleteFollowRequest call as requestCancel, and differs only by logging the
     * unfollow event first.
     */
    fun unFollow(user: User) {
        val relationshipId = user.userRelationshipId ?: return
        analytics.logEvent(
            context.getString(UserStrings.unfollowEvent),
            Bundle(1).apply {
                putString(context.getString(UserStrings.unfollowParamUsername), user.username)
            }
        )
        viewModelScope.launch {
            runCatching {
                @Suppress("TooGenericExceptionCaught")
                followRepository.deleteFollowRequest(relationshipId)
            }.getOrElse {
                errorLiveData.value = Lazy(FailureStatus(it))
                return@launch
            }

            val index = userList.indexOf(user)
            if (index != -1) {
                userList[index] = userList[index]
                    .copy(
                        userRelationshipStatus = null,
                        userRelationshipId = null
                    )
            }
            usersLiveData.value = userList.toList()
        }
    }

}
