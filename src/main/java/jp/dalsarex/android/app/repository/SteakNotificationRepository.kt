/*
 * Keeps unread counts from a GraphQL service in LiveData and sends GraphQL queries for
 * notifications and what's-new items. fetchUnreadNotification writes the three counters, and the
 * two public flags are derived from them, so observers see changes only after a fetch posts new
 * values.
 */
package jp.dalsarex.android.app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import jp.dalsarex.android.app.api.GraphQlApi
import jp.dalsarex.android.app.entity.network.GraphQLBody
import jp.dalsarex.android.app.entity.network.NotificationResponse
import jp.dalsarex.android.app.entity.network.UnreadNotificationResponse
import jp.dalsarex.android.app.entity.network.WhatsNewResponse

class SteakNotificationRepository(
    private val service: GraphQlApi
) {
    /**
     * All counters start at 0, so both flags read false once observed until a fetch succeeds.
     */
    private val unreadNotificationCount = MutableLiveData(0)
    private val unreadFollowRequestCount = MutableLiveData(0)
    private val unreadMessageCount = MutableLiveData(0)

    /**
     * Recomputed when the notification count or the follow-request count changes, but not the
     * message count. For example, notification 0 and follow request 3 give true.
     */
    val hasUnreadActivity: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(unreadNotificationCount) { updateHasUnread() }
            addSource(unreadFollowRequestCount) { updateHasUnread() }
        }

    val hasUnreadMessage: LiveData<Boolean> =
        unreadMessageCount.map { it > 0 }

    /**
     * The property already compiles to a JVM getter named getHasUnreadActivity, so this function
     * needs another JVM name to avoid a clash.
     */
    @JvmName("hasUnreadActivityOf")
    fun getHasUnreadActivity(): LiveData<Boolean> = hasUnreadActivity

    private fun MediatorLiveData<Boolean>.updateHasUnread() {
        value = if ((unreadNotificationCount.value ?: 0) > 0) {
            true
        } else {
            (unreadFollowRequestCount.value ?: 0) > 0
        }
    }

    suspend fun fetchUnreadNotification() {
        // Any failure is caught and dropped, which leaves the counters at their last values.
        // postValue lets this run off the main thread.
        runCatching {
            service.getUnreadNotifications(
                body = GraphQLBody(
                    query = "query { unread { notification follow_request message } }",
                    variables = "{}"
                )
            )
        }.getOrNull()?.let { res: UnreadNotificationResponse ->
            unreadNotificationCount.postValue(
                res.data.unread.notification
            )
            unreadFollowRequestCount.postValue(
                res.data.unread.followRequest
            )
            unreadMessageCount.postValue(
                res.data.unread.message
            )
        }
    }

    /**
     * Page and size go in as GraphQL variables built by string interpolation. The escaped dollar
     * signs stop Kotlin from reading the query's variables as templates.
     */
    suspend fun fetchNotifications(page: Int, perPage: Int): NotificationResponse {
        return service.getNotifications(
            body = GraphQLBody(
                query = "query (\$perPage: Int!, \$page: Int!) { notification(per_page: \$perPage, page: \$page) { id type content read_at created_at updated_at } }",
                variables = "{\"perPage\": $perPage, \"page\": $page}"
            )
        )
    }

    suspend fun fetchWhatsNew(): WhatsNewResponse {
        return service.getWhatsNew(
            body = GraphQLBody(
                query = "query { whats_new { id title contents opened_at } }",
                variables = "{}"
            )
        )
    }
}
