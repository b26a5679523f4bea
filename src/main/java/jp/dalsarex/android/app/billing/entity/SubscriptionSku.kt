package jp.dalsarex.android.app.billing.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One product id of a subscription that the store sells, as cached from the product id list.
 */
@Entity(tableName = "subscription_skus")
data class SubscriptionSku(
    @PrimaryKey val productId: String
)
