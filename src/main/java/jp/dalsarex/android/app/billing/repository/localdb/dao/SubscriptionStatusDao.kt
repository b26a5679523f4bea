/*
 * Room access to the subscription_statuses table through suspend calls that insert, update or
 * clear rows; refreshAll swaps the whole table for a new list.
 */
package jp.dalsarex.android.app.billing.repository.localdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import jp.dalsarex.android.app.billing.entity.SubscriptionStatus

@Dao
interface SubscriptionStatusDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(subscriptionSKus: List<SubscriptionStatus>)

    @Update
    suspend fun updateAll(subscriptionSkuStatuses: List<SubscriptionStatus>)

    @Query("DELETE FROM subscription_statuses")
    suspend fun deleteAll()

    /**
     * Delete and insert commit together; an empty list leaves the table empty, and an insert
     * failure restores the earlier rows.
     */
    @Transaction
    suspend fun refreshAll(subscriptionSkuStatuses: List<SubscriptionStatus>) {
        deleteAll()
        insertAll(subscriptionSkuStatuses)
    }
}
