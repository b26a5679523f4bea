/*
 * Backs a user detail screen: it loads a profile (the signed-in account or one named user) and
 * that user's timeline into shared LiveData, and runs one-off relationship actions such as follow,
 * mute, favorite, block and spam reporting. Profile loads share one private load state, from which
 * the public loading flag and error event are derived, so the screen watches one progress signal
 * for both fetchMe and fetchUser. Each action method instead returns its own new LiveData that
 * receives one Result when the request ends, so the caller must observe the returned object rather
 * than a field. All network work runs in viewModelScope, so it stops when the ViewModel is
 * cleared, and a few synchronous getters read cached preferences and remote config directly.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.response.BlockResponse
import jp.dalsarex.android.app.entity.network.response.FollowResponse
import jp.dalsarex.android.app.entity.network.response.SpamReason
import jp.dalsarex.android.app.entity.network.timeline.TimelineFeedItem
import jp.dalsarex.android.app.repository.FavoriteMuteRepository
import jp.dalsarex.android.app.repository.FollowRepository
import jp.dalsarex.android.app.repository.MeRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.RemoteConfigRepository
import jp.dalsarex.android.app.repository.TimelineFeedRepository
import jp.dalsarex.android.app.repository.UsersRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.user.UserStrings
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response

class UserViewModel(
    private val context: Context,
    private val analytics: FirebaseAnalytics,
    private val firebaseRemoteConfigRepository: RemoteConfigRepository,
    private val followRepository: FollowRepository,
    private val socialRelationshipsRepository: FavoriteMuteRepository,
    private val userRepository: UsersRepository,
    private val meRepository: MeRepository,
    private val timelineRepository: TimelineFeedRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {
    /**
     * Written by both fetchMe and fetchUser, so if both run on one instance the profile shown is
     * whichever request finished last.
     */
    val user = MutableLiveData<User>()
    val timelineFeeds = MutableLiveData<List<TimelineFeedItem>>()

    /**
     * Kept private so only fetchMe and fetchUser drive it; each sets the loading state first and
     * then either success or error.
     */
    private val loadState = MutableLiveData<NetworkState>()
    /**
     * True only while the current state equals the loading value; like errorEvent it is recomputed
     * on every state change while observed.
     */
    val loading = loadState.map { it == NetworkState.loading() }
    /**
     * Emits on every state change, loading and success included, wrapping whatever throwable that
     * state carries, so observers must decide which events to act on.
     */
    val errorEvent = loadState.map { Event(it.throwable) }

    /**
     * The analytics event is logged synchronously before the request starts, so it is recorded
     * even when the follow fails; isFirstTime is sent as the int 1 or 0.
     */
    fun follow(username: String, isFirstTime: Boolean): LiveData<Result<Response<FollowResponse>>> {
        analytics.logEvent(
            context.getString(UserStrings.EVENT_FOLLOW),
            Bundle(2).apply {
                putInt(context.getString(UserStrings.PARAM_FOLLOW_IS_FIRST_TIME), if (isFirstTime) 1 else 0)
                putString(context.getString(UserStrings.PARAM_FOLLOW_USERNAME), username)
            }
        )
        // A fresh LiveData per call keeps concurrent actions from overwriting each other's result;
        // if the ViewModel is cleared before the request ends, no value is ever posted.
        val liveData = MutableLiveData<Result<Response<FollowResponse>>>()
        viewModelScope.launch {
            liveData.postValue(
                runCatching {
                    // Any exception from the repository becomes a failed Result instead of
                    // escaping the coroutine; a successful Result wraps the Retrofit Response, so
                    // the caller still has to check its status.
                    followRepository.followUser(username)
                }
            )
        }
        return liveData
    }

    /**
     * The request is keyed by the relationship id, while the username is used only for the
     * analytics parameter.
     */
    fun unfollow(userRelationshipId: String, username: String): LiveData<Result<Unit>> {
        analytics.logEvent(
            context.getString(UserStrings.EVENT_UNFOLLOW),
            Bundle(1).apply {
                putString(context.getString(UserStrings.PARAM_UNFOLLOW_USERNAME), username)
            }
        )
        val liveData = MutableLiveData<Result<Unit>>()
        viewModelScope.launch {
            liveData.postValue(
                runCatching {
                    followRepository.unfollowUser(userRelationshipId)
                }
            )
        }
        return liveData
    }

    /**
     * Same result pattern as unfollow but logs no analytics event.
     */
    fun cancelFollow(userRelationshipId: String): LiveData<Result<Unit>> {
        val liveData = MutableLiveData<Result<Unit>>()
        viewModelScope.launch {
            liveData.postValue(
                runCatching {
                    followRepository.deleteFollowRequest(userRelationshipId)
                }
            )
        }
        return liveData
    }

    /**
     * Mute, unmute, favorite and unfavorite all follow one pattern keyed by username, each
     * delivering one Result through its own LiveData.
     */
    fun mute(username: String): LiveData<Result<Unit>> {
        val liveData = MutableLiveData<Result<Unit>>()
        viewModelScope.launch {
            liveData.postValue(
                runCatching {
                    socialRelationshipsRepository.addMute(username)
                }
            )
        }
        return liveData
    }

    fun unmute(username: String): LiveData<Result<Unit>> {
        val liveData = MutableLiveData<Result<Unit>>()
        viewModelScope.launch {
            liveData.postValue(
                runCatching {
                    socialRelationshipsRepository.removeMute(username)
                }
            )
        }
        return liveData
    }

    fun favorite(username: String): LiveData<Result<Unit>> {
        val liveData = MutableLiveData<Result<Unit>>()
        viewModelScope.launch {
            liveData.postValue(
                runCatching {
                    socialRelationshipsRepository.addFavorite(username)
                }
            )
        }
        return liveData
    }

    fun unfavorite(username: String): LiveData<Result<Unit>> {
        val liveData = MutableLiveData<Result<Unit>>()
        viewModelScope.launch {
            liveData.postValue(
                runCatching {
                    socialRelationshipsRepository.removeFavorite(username)
                }
            )
        }
        return liveData
    }

    fun fetchMe() {
        viewModelScope.launch {
            // Set on the main thread before the request, so observers see the loading flag before
            // any network call begins.
            loadState.value = NetworkState.loading()
            runCatching {
                meRepository.fetchMe()
            }.fold(
                onSuccess = {
                    user.value = it
                    loadState.value = NetworkState.success()
                },
                onFailure = {
                    loadState.value = NetworkState.error(it)
                }
            )
        }
    }

    /**
     * Shares loadState and user with fetchMe, so the same observers handle both kinds of profile
     * load.
     */
    fun fetchUser(username: String) {
        viewModelScope.launch {
            loadState.value = NetworkState.loading()
            runCatching {
                userRepository.fetchUser(username)
            }.fold(
                onSuccess = {
                    user.value = it
                    loadState.value = NetworkState.success()
                },
                onFailure = {
                    loadState.value = NetworkState.error(it)
                }
            )
        }
    }

    /**
     * Failures are dropped: timelineFeeds keeps its previous value and no loading or error state
     * is emitted; only the feeds of the page the repository returns are stored.
     */
    fun fetchTimeline(username: String) {
        viewModelScope.launch {
            runCatching {
                timelineRepository.getFeedsPage(username)
            }.onSuccess {
                timelineFeeds.value = it.feeds
            }
        }
    }

    /**
     * Block is keyed by username and yields the response body, while unblock takes the
     * relationship id and yields Unit.
     */
    fun block(
        username: String
    ): LiveData<Result<BlockResponse>> {
        val liveData = MutableLiveData<Result<BlockResponse>>()
        viewModelScope.launch {
            liveData.postValue(
                runCatching {
                    followRepository.blockUser(username)
                }
            )
        }
        return liveData
    }

    fun unblock(
        userRelationshipId: String
    ): LiveData<Result<Unit>> {
        val liveData = MutableLiveData<Result<Unit>>()
        viewModelScope.launch {
            liveData.postValue(
                runCatching {
                    followRepository.unblockUser(userRelationshipId)
                }
            )
        }
        return liveData
    }

    /**
     * Accept and decline act on an incoming request through its relationship id, each with its own
     * one-shot Result.
     */
    fun acceptFollowerRequest(
        targetUserRelationshipId: String
    ): LiveData<Result<Unit>> {
        val liveData = MutableLiveData<Result<Unit>>()
        viewModelScope.launch {
            liveData.postValue(
                runCatching {
                    followRepository.acceptFollowRequest(targetUserRelationshipId)
                }
            )
        }
        return liveData
    }

    fun declineFollowerRequest(
        targetUserRelationshipId: String
    ): LiveData<Result<Unit>> {
        val liveData = MutableLiveData<Result<Unit>>()
        viewModelScope.launch {
            liveData.postValue(
                runCatching {
                    followRepository.rejectFollowRequest(targetUserRelationshipId)
                }
            )
        }
        return liveData
    }

    /**
     * A failed Result means the check itself did not complete, which the caller can tell apart
     * from a successful false.
     */
    fun isSpamReportable(
        username: String
    ): LiveData<Result<Boolean>> {
        val liveData = MutableLiveData<Result<Boolean>>()
        viewModelScope.launch {
            liveData.postValue(
                runCatching {
                    followRepository.isSpamReportable(username)
                }
            )
        }
        return liveData
    }

    /**
     * Progress goes to the returned LiveData rather than loadState, so a report never toggles the
     * profile loading flag; value is set directly because viewModelScope runs on the main thread.
     */
    fun reportSpam(
        username: String,
        reason: String
    ): LiveData<NetworkState> {
        val liveData = MutableLiveData<NetworkState>()
        viewModelScope.launch {
            liveData.value = NetworkState.loading()
            // The repository receives the reason before the username; every failure ends as an
            // error state, and only the 422 case is also sent to Crashlytics.
            runCatching {
                followRepository.reportSpam(reason, username)
            }.fold(
                onSuccess = {
                    liveData.value = NetworkState.success()
                },
                onFailure = {
                    // A rejected report (HTTP 422) is recorded as a non-fatal error
                    if (it is HttpException && it.code() == 422) {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                    liveData.value = NetworkState.error(it)
                }
            )
        }
        return liveData
    }

    /**
     * These getters read stored preferences synchronously without any network call and return null
     * when nothing is stored.
     */
    fun getCachedMe(): User? =
        preferencesRepository.getOwnerData()

    fun isLoggedIn(): Boolean =
        preferencesRepository.isPremiumUser()

    fun getCachedUsername(): String? =
        preferencesRepository.getUsername()

    /**
     * Reasons come from the remote config repository and are read synchronously each time this is
     * called.
     */
    fun getSpamReasons(): List<SpamReason> =
        firebaseRemoteConfigRepository.getSpamReasons()

    fun isUserMuted(username: String?): Boolean =
        preferencesRepository.isCurrentUsername(username)

    /**
     * Fire-and-forget: no result is returned, and the write is cancelled if the ViewModel is
     * cleared before it runs.
     */
    fun setJobCode(jobCode: Int) {
        viewModelScope.launch { preferencesRepository.setJobCode(jobCode) }
    }
}
