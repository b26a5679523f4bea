/*
 * One subscription list row: sort order, SKU details, optional appeal texts and an ownership flag.
 */
package jp.dalsarex.android.app.ui.premium.plan

import com.android.billingclient.api.SkuDetails

data class SubscriptionRecyclerItem(
    val sort: Int,
    val skuDetails: SkuDetails,
    val planAppeal: String?,
    val priceAppeal: String?,
    val isOwnedSku: Boolean
)
