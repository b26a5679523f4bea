package jp.dalsarex.android.app.billing.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so the no-argument form gives key 0 and no entitlement.
 */
@Entity(tableName = "subscription_statuses")
data class SubscriptionStatus(
    @PrimaryKey(autoGenerate = true) val primaryKey: Int = 0,
    val sku: String? = null,
    val subAlreadyOwned: Boolean = false,
    val purchaseToken: String? = null,
    val isEntitlementActive: Boolean = false
)
