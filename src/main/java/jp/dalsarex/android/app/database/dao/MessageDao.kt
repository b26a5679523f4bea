package jp.dalsarex.android.app.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import jp.dalsarex.android.app.entity.network.Message
import jp.dalsarex.android.app.entity.room.MessageEntity

@Dao
interface MessageDao {

    @Transaction
    @Query("SELECT * FROM message ORDER BY created_at DESC")
    fun pagingSource(): PagingSource<Int, MessageEntity>

    @Transaction
    @Query("SELECT * FROM message WHERE id = :messageId")
    suspend fun findMessage(messageId: String): MessageEntity

    @Update
    suspend fun updateEntity(messageEntity: MessageEntity)

    @Delete
    suspend fun deleteEntity(messageEntity: MessageEntity)

    @Transaction
    suspend fun readMessage(message: Message) {
        val messageEntity = findMessage(message.username)
        // Only the read flag changes. Every other field is copied as stored.
        val readEntity = messageEntity.copy(message = messageEntity.message.copy(read = true))

        updateEntity(readEntity)
    }

    @Transaction
    suspend fun deleteMessage(message: Message) {
        val messageEntity = findMessage(message.username)

        deleteEntity(messageEntity)
    }

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessages(messageEntityList: List<MessageEntity>)

    @Transaction
    @Query("DELETE FROM message")
    suspend fun deleteAllMessages()

    /**
     * Clear and refill run in one transaction, so readers never see the table empty in between. An
     * empty list leaves the table empty.
     */
    @Transaction
    suspend fun replaceListMessage(messageEntityList: List<MessageEntity>) {
        deleteAllMessages()
        insertMessages(messageEntityList)
    }
}
