/*
 * Room access to the subscription_skus table through suspend calls; refreshAll replaces all rows
 * by clearing the table and then inserting the given list.
 */
package jp.dalsarex.android.app.billing.repository.localdb.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import jp.dalsarex.android.app.billing.entity.SubscriptionSku

@Dao
interface SubscriptionSkuDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(skus: List<SubscriptionSku>)

    @Update
    suspend fun updateAll(skus: List<SubscriptionSku>)

    @Query("SELECT * FROM subscription_skus")
    suspend fun getAll(): List<SubscriptionSku>

    @Query("DELETE FROM subscription_skus")
    suspend fun deleteAll()

    /**
     * Runs as one transaction, so an insert that throws (ABORT on a repeated key) rolls back the
     * delete and the old rows stay.
     */
    @Transaction
    suspend fun refreshAll(skus: List<SubscriptionSku>) {
        deleteAll()
        insertAll(skus)
    }
}
