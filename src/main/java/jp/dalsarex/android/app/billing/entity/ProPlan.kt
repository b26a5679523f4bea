package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.JsonClass

/**
 * item_id has no default, so it must always be supplied.
 */
@JsonClass(generateAdapter = true)
data class ProPlan(
    val sort: Int = 0,
    val item_id: String,
    val plan_appeal: String? = null,
    val price_appeal: String? = null
)
