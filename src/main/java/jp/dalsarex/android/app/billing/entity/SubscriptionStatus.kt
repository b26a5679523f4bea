package jp.dalsarex.android.app.billing.entity

/**
 * Every field has a default, so the no-argument form gives key 0 and no entitlement.
 */
data class SubscriptionStatus(
    val primaryKey: Int = 0,
    val sku: String? = null,
    val subAlreadyOwned: Boolean = false,
    val purchaseToken: String? = null,
    val isEntitlementActive: Boolean = false
)
