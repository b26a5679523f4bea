/*
 * Drives a conversation screen with one user, named by the assisted `username`. The repository
 * supplies paged messages, cached in `viewModelScope`. A status fetch fills the partner name,
 * badge flag, sendability and relationship LiveData fields. It runs on creation, on `refresh()`,
 * and after a successful block or unblock. `block()` records the relationship id that `unBlock()`
 * needs, and text and image sends share one `sendStatus` stream that goes from loading to success
 * or error.
 */
package jp.dalsarex.android.app.ui.messages.conversation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.OfficialStatus
import jp.dalsarex.android.app.entity.RelationStatus
import jp.dalsarex.android.app.repository.ImageEntriesRepository
import jp.dalsarex.android.app.repository.MessageRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MessageConversationViewModel @AssistedInject constructor(
    @Assisted private val username: String,
    private val repository: MessageRepository,
    private val imageEntryRepository: ImageEntriesRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {
    /**
     * Dagger assisted-injection factory: the caller passes the username at runtime and the
     * repositories are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(username: String): MessageConversationViewModel
    }

    /**
     * `cachedIn(viewModelScope)` keeps loaded pages for this ViewModel's lifetime, so new
     * observers reuse them instead of starting a fresh load.
     */
    val messages = repository.pagedMessages(username)
        .cachedIn(viewModelScope)
        .asLiveData()

    val partnerName = MutableLiveData<String>("")
    val isAgreed = MutableLiveData<Boolean>(false)
    val isSendable = MutableLiveData<Boolean?>()
    val isBlockable = MutableLiveData<Boolean?>()
    val relationship = MutableLiveData<RelationStatus?>()
    val messageInput = MutableLiveData<String>("")
    /**
     * Set only by a successful `block()` and held in memory, so it is lost whenever this ViewModel
     * is recreated.
     */
    private var targetUserId: String? = null

    init {
        fetchConversationStatus()
    }

    private fun fetchConversationStatus() {
        viewModelScope.launch {
            // Any exception becomes null. On failure, only sendability and blockability drop to
            // false; the partner name, `isAgreed` and `relationship` keep their previous values.
            val response = runCatching { repository.showMessages(username) }.getOrNull()
            if (response != null) {
                partnerName.value = response.nickname
                // Comes from the partner's badge type, not from the stored agreement preference
                // that `isAgreedToMessages()` reads.
                isAgreed.value = OfficialStatus.isOfficial(response.badgeType)
                isSendable.value = !response.disableReply
                isBlockable.value = response.allowSendImageMessage
                relationship.value = RelationStatus.fromValue(response.userRelationshipStatus)
            } else {
                isSendable.value = false
                isBlockable.value = false
            }
        }
    }

    /**
     * Returns the launched Job; the preference write finishes asynchronously.
     */
    fun setAgreedMessageAgreement(agreed: Boolean) =
        viewModelScope.launch {
            preferencesRepository.setAgreedMessageAgreement(agreed)
        }

    fun unBlock() {
        // Nothing to undo until a block has been made
        val relationshipId = targetUserId ?: return
        viewModelScope.launch {
            runCatching { repository.deleteFollow(relationshipId) }
                .onSuccess {
                    relationship.value = RelationStatus.NO_RELATION
                    // The relationship is set optimistically, then the server state is refetched
                    // after a 500 ms pause. A failed delete changes nothing.
                    delay(500L)
                    fetchConversationStatus()
                }
        }
    }

    fun block() {
        viewModelScope.launch {
            runCatching { repository.createFollow(username) }
                .onSuccess {
                    relationship.value = RelationStatus.BLOCKING
                    // Keeps the id returned by the create call so that `unBlock()` can delete it
                    // later.
                    targetUserId = it.userRelationshipId
                    delay(500L)
                    fetchConversationStatus()
                }
        }
    }

    /**
     * メッセージの同意状態を返します。
     *
     * @return 同意済ならtrue
     */
    fun isAgreedToMessages(): Boolean {
        return preferencesRepository.isAgreedMessageAgreement()
    }

    fun refresh() {
        fetchConversationStatus()
    }

    val sendStatus = MutableLiveData<NetworkState>()

    fun sendImage(path: String) {
        // Set synchronously before the coroutine starts, so observers see loading before any
        // result arrives.
        sendStatus.value = NetworkState.loading()
        viewModelScope.launch {
            runCatching {
                val imageEntry = imageEntryRepository.createImageEntries(path)
                // The image entry is created first and its id is what gets sent. A failure in
                // either step goes to `onFailure`.
                repository.sendImage(username, imageEntry.id)
            }.onSuccess {
                sendStatus.value = NetworkState.success()
            }.onFailure { throwable ->
                val error = throwable.toErrorResponse()
                if (error != null) {
                    sendStatus.value = NetworkState.error(error.errorMessage)
                } else {
                    sendStatus.value = NetworkState.error(throwable)
                }
            }
        }
    }

    fun sendMessage() {
        // A null input returns without touching `sendStatus`; an empty string would still be sent.
        val body = messageInput.value ?: return
        sendStatus.value = NetworkState.loading()
        viewModelScope.launch {
            runCatching {
                repository.sendMessage(username, body)
            }.onSuccess {
                // The input is cleared at once, but success is reported only 750 ms later.
                messageInput.value = ""
                delay(750L)
                sendStatus.value = NetworkState.success()
            }.onFailure { throwable ->
                val error = throwable.toErrorResponse()
                if (error != null) {
                    sendStatus.value = NetworkState.error(error.errorMessage)
                } else {
                    sendStatus.value = NetworkState.error(throwable)
                }
            }
        }
    }

    /**
     * True for any non-empty input: "" gives false, while a single space gives true.
     */
    val isSendEnabled = messageInput.map { !it.isNullOrEmpty() }
}
