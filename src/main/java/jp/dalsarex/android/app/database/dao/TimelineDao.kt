/*
 * Room data access for timeline_entity rows, which are paged by a type and key pair and can also
 * be found by event id. replace clears one type/key range and inserts the new rows in a single
 * transaction. REPLACE resolves any key clashes. updateLike rewrites the like state held in a feed
 * body across every row that shares an event id.
 */
package jp.dalsarex.android.app.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import jp.dalsarex.android.app.entity.room.TimelineEntity

@Dao
interface TimelineDao {

    @Query("SELECT * FROM timeline_entity WHERE type=:type AND `key`=:key")
    fun pagingSource(type: String, key: String): PagingSource<Int, TimelineEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(timelineEntityList: List<TimelineEntity>)

    @Update
    suspend fun updateAll(timelineEntityList: List<TimelineEntity>)

    @Query("SELECT * FROM timeline_entity WHERE event_id=:eventId")
    suspend fun findPage(eventId: Int): List<TimelineEntity>

    @Transaction
    suspend fun updateLike(eventId: Int, like: Boolean, likeCount: Int) {
        // One event id can match several rows, so all of them are loaded and then written back
        // together.
        val timelineEntityList = findPage(eventId)

        if (timelineEntityList.isEmpty()) {
            return
        }

        // The first row's body is the source. The updated copy is written into every row with that
        // event id.
        val shareReview = timelineEntityList[0].feed.body
        val updatedShareReview = shareReview?.copyWithEventAndLike(likeCount, like)
        val updatedTimelineList =
            timelineEntityList.map {
                // Because map is inline, the return after ?: leaves updateLike itself, not just
                // the lambda. If withBody yields null for any row, nothing is written.
                it.feed.withBody(updatedShareReview)
                    ?.let { updatedFeed ->
                        it.copy(feed = updatedFeed)
                    } ?: return
            }

        updateAll(updatedTimelineList)
    }

    @Query("DELETE FROM timeline_entity WHERE type=:type AND `key`=:key")
    suspend fun deleteByRange(type: String, key: String)

    @Transaction
    suspend fun replace(entities: List<TimelineEntity>, type: String, key: String) {
        // Clearing the range first drops rows that are absent from the new list. insertAll's
        // REPLACE still handles a clash with a row outside this range.
        deleteByRange(type, key)
        insertAll(entities)
    }
}
