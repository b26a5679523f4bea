/*
 * Holds one plan: item_id is required, sort defaults to 0, and both appeal texts default to null.
 */
package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProPlan(
    val sort: Int = 0,
    @Json(name = "item_id") val itemId: String,
    @Json(name = "plan_appeal") val planAppeal: String? = null,
    @Json(name = "price_appeal") val priceAppeal: String? = null
)
