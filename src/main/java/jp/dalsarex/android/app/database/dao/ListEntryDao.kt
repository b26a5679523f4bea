package jp.dalsarex.android.app.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import jp.dalsarex.android.app.entity.room.OfflineStudyRecord

/**
 * Reads, adds and removes OfflineStudyRecord rows. Each result arrives through the continuation
 * argument.
 */
@Dao
interface ListEntryDao {
  @Query("select * from offline_study_record")
  suspend fun getAll(): List<OfflineStudyRecord>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(record: OfflineStudyRecord)

  @Delete
  suspend fun delete(record: OfflineStudyRecord)
}
