/*
 * Wraps the message and block APIs and the local message table. Send, conversation and block calls
 * go straight to the network, while the message list is paged from Room with
 * MessageListRemoteMediator given both MessageApi and the DAO. Marking a message read reports it
 * to the server first and only then writes it to the DAO, so a failed request leaves the local
 * copy untouched.
 */
package jp.dalsarex.android.app.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingData
import jp.dalsarex.android.app.api.MessageApi
import jp.dalsarex.android.app.api.SpamAndFollowApi
import jp.dalsarex.android.app.database.dao.MessageDao
import jp.dalsarex.android.app.entity.network.Message
import jp.dalsarex.android.app.entity.network.request.FollowRequest
import jp.dalsarex.android.app.entity.network.request.MessagesCreateRequest
import jp.dalsarex.android.app.entity.network.request.MessagesImageRequest
import jp.dalsarex.android.app.entity.network.response.BlockResponse
import jp.dalsarex.android.app.entity.network.response.MessagesShowResponse
import jp.dalsarex.android.app.entity.room.ListMessage
import jp.dalsarex.android.app.paging.MessageConversationDataSource
import jp.dalsarex.android.app.paging.MessageListRemoteMediator
import jp.dalsarex.android.app.paging.PagingConfigProvider
import kotlinx.coroutines.flow.Flow

class MessageRepository(
    private val dao: MessageDao,
    private val messagesService: MessageApi,
    private val followService: SpamAndFollowApi
) {
    suspend fun sendMessage(username: String, body: String) {
        messagesService.createMessage(
            MessagesCreateRequest(username, body)
        )
    }

    suspend fun sendImage(username: String, reportImageId: Long) {
        messagesService.createImage(
            MessagesImageRequest(username, reportImageId)
        )
    }

    /**
     * Pages one user's conversation straight from MessageApi with no local cache; the factory
     * builds a fresh MessageConversationDataSource each time the Pager needs a new source, as
     * Paging requires.
     */
    fun pagedMessages(username: String): Flow<PagingData<Message>> = Pager(
        PagingConfigProvider.config,
        null
    ) {
        MessageConversationDataSource(messagesService, username)
    }.flow

    /**
     * Pages the message list out of Room through the DAO's paging source, while the mediator uses
     * MessageApi and the same DAO to load more data when Paging asks.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun pagedRoomMessages(): Flow<PagingData<ListMessage>> = Pager(
        PagingConfigProvider.config,
        null,
        pagingSourceFactory = {
            dao.pagingSource()
        },
        remoteMediator = MessageListRemoteMediator(
            messagesService,
            dao
        )
    ).flow

    suspend fun deleteDm(username: String) {
        messagesService.clickLink(username)
    }

    suspend fun blockDm(message: Message) {
        followService.createBlock(FollowRequest(message.username))
        // Only messages with a promotion are removed locally after the block request; if
        // createBlock throws, nothing is deleted.
        if (message.hasPromotion) {
            dao.deleteMessage(message)
        }

    }

    suspend fun deleteFollow(username: String) {
        followService.deleteBlock(username)
    }

    suspend fun createFollow(username: String): BlockResponse {
        return followService.createBlock(FollowRequest(username))
    }

    suspend fun showMessages(username: String): MessagesShowResponse {
        return messagesService.conversation(username)
    }

    suspend fun read(message: Message, ignore: Boolean) {
        if (message.hasPromotion) {
            // A promotion message without a refKey returns here, skipping both the server call and
            // the local insert.
            val refKey = message.promotion?.refKey ?: return
            if (ignore) {
                messagesService.markReadIgnored(message.username, refKey)
            } else {
                messagesService.markRead(message.username, refKey)
            }
        } else {
            messagesService.markAllRead(message.username)
        }
        // Runs after whichever server call was chosen; an exception from that call skips the
        // insert.
        dao.insertMessage(message)
    }

    suspend fun readMessage(message: Message, ignore: Boolean) = read(message, ignore)
}
