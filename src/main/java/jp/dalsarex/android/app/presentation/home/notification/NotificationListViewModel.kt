/*
 * Loads one notification tab's list and publishes it to observers through LiveData. The tab is
 * fixed at creation: notifications, follower requests or what's new. The init block calls reset,
 * which cancels a running load, clears the kept list and loads page 1. Each later loadNextPage
 * loads the following page into the same list. Failed fetches and follow actions post their
 * Throwable to errors and leave the lists unchanged. Accepting or declining a request removes that
 * user from the kept list.
 */
package jp.dalsarex.android.app.presentation.home.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.SocialNotificationType
import jp.dalsarex.android.app.entity.network.Notification
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.WhatsNew
import jp.dalsarex.android.app.repository.FollowRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.SteakNotificationRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class NotificationListViewModel @AssistedInject constructor(
    @Assisted private val listType: NotificationTab,
    private val followRepository: FollowRepository,
    private val steakRepository: SteakNotificationRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(listType: NotificationTab): NotificationListViewModel
    }

    /**
     * Each failed fetch or follow action posts its Throwable here once, wrapped in an Event, and
     * then stops without touching any list.
     */
    val errors = MutableLiveData<Event<Throwable>>()

    /**
     * Holds every page loaded since the last reset. notificationsData gets a fresh copy after each
     * page, so observers never see this mutable list.
     */
    private val notifications = mutableListOf<Notification>()
    val notificationsData = MutableLiveData<List<Notification>>()

    private val followerRequests = mutableListOf<User>()
    val followerRequestsData = MutableLiveData<List<User>>()

    val whatsNewData = MutableLiveData<List<WhatsNew>>()

    val requestActionResult = MutableLiveData<Event<Boolean>>()

    private var page: Int = 1
    private var endReached = false
    /**
     * Only the coroutine from loadPage is kept here. Accept and decline coroutines are not
     * tracked, so reset does not cancel them.
     */
    private var loadJob: Job? = null

    init {
        reset()
    }

    /**
     * Does nothing once endReached is set. The WHATS_NEW tab ignores the page number.
     */
    private fun loadPage(page: Int) {
        if (endReached) {
            return
        }
        loadJob = viewModelScope.launch {
            when (listType) {
                NotificationTab.NOTIFICATION -> loadNotifications(page)
                NotificationTab.FOLLOWER_REQUEST -> loadFollowerRequests(page)
                NotificationTab.WHATS_NEW -> loadWhatsNew()
            }
        }
    }

    private suspend fun loadNotifications(page: Int) {
        val response = try {
            steakRepository.fetchNotifications(page, PER_PAGE)
        } catch (e: Throwable) {
            errors.value = Event(e)
            return
        }
        steakRepository.fetchUnreadNotification()
        // fetchUnreadNotification swallows errors, even the cancel of reset, so a page that reset
        // dropped stops here.
        coroutineContext.ensureActive()

        if (response.data.notifications.isNullOrEmpty()) {
            endReached = true
        }
        // 種類が分かる通知だけを残す
        val filteredResult = response.data.notifications.filter {
            SocialNotificationType.fromCode(it.type) != null
        }
        notifications.addAll(filteredResult)
        notificationsData.value = notifications.toList()
    }

    private suspend fun loadFollowerRequests(page: Int) {
        val username = preferencesRepository.getUsername()
        val users = try {
            followRepository.fetchFollowRequestUsers(username, page).users
        } catch (e: Throwable) {
            errors.value = Event(e)
            return
        }

        // An empty or null page marks the end of the list, and later loadNextPage calls skip
        // fetching.
        if (users.isNullOrEmpty()) {
            endReached = true
        }

        followerRequests.addAll(users)
        followerRequestsData.value = followerRequests.toList()
    }

    private suspend fun loadWhatsNew() {
        val response = try {
            steakRepository.fetchWhatsNew()
        } catch (e: Throwable) {
            errors.value = Event(e)
            return
        }

        // Replaces the whole list instead of appending. endReached is never set on this tab.
        whatsNewData.value = response.data.whatsNews
    }

    /**
     * フォローリクエストを承認します。
     */
    fun acceptRequest(user: User) {
        // A user without a targetUserRelationshipId is ignored, and no event is posted.
        val userId = user.targetUserRelationshipId ?: return
        viewModelScope.launch {
            try {
                followRepository.acceptFollowRequest(userId)
            } catch (e: Throwable) {
                errors.value = Event(e)
                return@launch
            }
            // Refreshes the unread count after an accept. declineRequest does not do this.
            steakRepository.fetchUnreadNotification()
            followerRequests.remove(user)
            followerRequestsData.value = followerRequests.toList()
            requestActionResult.value = Event(true)
        }
    }

    /**
     * リクエストを拒否します。
     */
    fun declineRequest(user: User) {
        val userId = user.targetUserRelationshipId ?: return
        viewModelScope.launch {
            try {
                followRepository.rejectFollowRequest(userId)
            } catch (e: Throwable) {
                errors.value = Event(e)
                return@launch
            }
            // Removal uses User equality. requestActionResult carries false here and true for an
            // accept, so observers can tell the two actions apart.
            followerRequests.remove(user)
            followerRequestsData.value = followerRequests.toList()
            requestActionResult.value = Event(false)
        }
    }

    fun loadNextPage() {
        // The page number rises before the load, so the first call fetches page 2. It also rises
        // when endReached skips the load. A call while a page still loads is ignored.
        if (loadJob?.isActive == true) {
            return
        }
        loadPage(++page)
    }

    fun reset() {
        // A page still loading would add its items to the cleared list.
        loadJob?.cancel()
        endReached = false
        page = 1
        // WHATS_NEW keeps no list, and the next load overwrites its LiveData.
        when (listType) {
            NotificationTab.NOTIFICATION -> notifications.clear()
            NotificationTab.FOLLOWER_REQUEST -> followerRequests.clear()
            else -> {}
        }
        loadPage(page)
    }

}

private const val PER_PAGE = 20
