package jp.dalsarex.android.app.billing.entity

import com.android.billingclient.api.SkuDetails

/**
 * Represents the billing period of a subscription
 */
enum class BillingPeriod(val value: String) {
    YEAR("P1Y"),
    MONTH("P1M"),
    ;

    companion object {
        /**
         * Throws NoSuchElementException unless the period is exactly P1Y or P1M.
         */
        fun fromSkuDetails(sku: SkuDetails) = values().first { sku.subscriptionPeriod == it.value }
    }
}
