package jp.dalsarex.android.app.billing.repository.localdb

import androidx.room.Database
import androidx.room.RoomDatabase
import jp.dalsarex.android.app.billing.entity.SubscriptionSku
import jp.dalsarex.android.app.billing.entity.SubscriptionStatus
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionSkuDao
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionStatusDao

/**
 * Local cache of the subscription product ids and of the subscription states, kept apart from
 * AppDatabase.
 */
@Database(
    entities = [SubscriptionSku::class, SubscriptionStatus::class],
    version = 1,
    exportSchema = false
)
abstract class LocalBillingDatabase : RoomDatabase() {

    abstract fun getSkuDao(): SubscriptionSkuDao

    abstract fun getSubscriptionDao(): SubscriptionStatusDao
}
