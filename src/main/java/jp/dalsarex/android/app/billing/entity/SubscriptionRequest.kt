/*
 * Request body pairing a data string with its signature, both required.
 */
package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionRequest(
    @Json(name = "data")
    val data: String,
    @Json(name = "signature")
    val signature: String,
)
