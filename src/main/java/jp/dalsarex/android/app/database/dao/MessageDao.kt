/*
 * Room data access for the list_message table: a paged read of all rows, a lookup by username, and
 * transactional helpers built on these. insertMessage and deleteMessage first find the stored row
 * with findMessage, then write back a changed copy or delete it. updateMessages replaces the whole
 * table's contents in one transaction.
 */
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
import jp.dalsarex.android.app.entity.room.ListMessage

@Dao
interface MessageDao {

    @Query("SELECT * FROM list_message")
    fun pagingSource(): PagingSource<Int, ListMessage>

    @Query("SELECT * FROM list_message WHERE username=:username")
    suspend fun findMessage(username: String): ListMessage

    @Update
    suspend fun updateEntity(messageEntity: ListMessage)

    @Delete
    suspend fun deleteEntity(messageEntity: ListMessage)

    @Transaction
    suspend fun insertMessage(message: Message) {
        val messageEntity = findMessage(message.username)
        // This marks the stored message as read by copying the row with its nested read flag set
        // to true. Only the username of the given message is used.
        val readEntity = messageEntity.copy(message = messageEntity.message.copy(read = true))

        updateEntity(readEntity)
    }

    @Transaction
    suspend fun deleteMessage(message: Message) {
        val messageEntity = findMessage(message.username)

        deleteEntity(messageEntity)
    }

    @Insert
    suspend fun insertMessages(messageEntityList: List<ListMessage>)

    @Query("DELETE FROM list_message")
    suspend fun deleteAllMessages()

    @Transaction
    suspend fun updateMessages(messageEntityList: List<ListMessage>) {
        // Deleting and then inserting inside one transaction makes the swap commit as one unit.
        deleteAllMessages()
        insertMessages(messageEntityList)
    }
}
