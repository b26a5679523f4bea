/*
 * Turns a store price given in micros into whole currency units.
 */
package jp.dalsarex.android.app.ui.premium.extensions

import com.android.billingclient.api.SkuDetails

/**
 * Integer division drops the fraction, so 1,490,000 micros becomes 1.
 */
val SkuDetails.priceAmount get() = (priceAmountMicros / 1000000L).toInt()
